/*
 * Applies one of five colour palettes to a fragment each time an observed LiveData value changes.
 * Each fragment type has its own constructor, which records the fragment with an index from 0 to
 * 6. Every constructor builds the same five palettes and a fresh PaletteTransition. onChanged
 * casts the new value to String and passes it to applyTheme. applyTheme matches that string
 * against five HealthState tags, picks the paired palette, and hands it to
 * PaletteTransition.applyPalette with a callback built around the fragment cast back to its
 * concrete type. The index and fragment are set together and never reassigned, so each observer
 * takes one branch for its whole life.
 */
package app.fragment.theme;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.callbacks.SwitchCallback;
import app.callbacks2.ColorPalettes;
import app.callbacks2.HealthState;
import app.callbacks2.PaletteTransition;
import handlers.ThemeCallback;
import app.ui.palette.PaletteCallback;

import com.alvedex.sportsforall.ui.leaderbord.LeaderBoardDetailFragment;
import com.alvedex.sportsforall.ui.notification.NotificationFragment;
import com.alvedex.sportsforall.ui.participants.ParticipantsFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorPaymentFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorStatusFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorSubmitFragment;

import kotlin.jvm.internal.Intrinsics;

import collections.ColorMap;
import collections.MapFactory;


public final class ColorThemeObserver implements Observer {
    /**
     * Stored as Fragment and cast back in applyTheme to the concrete type chosen by fragmentIndex.
     * Each constructor sets both fields together, so the cast matches the stored object.
     */
    public final Fragment fragment;
    /**
     * 0 to 5 match the first six constructors; JalvaNorSubmitFragment uses 6, which reaches
     * only the default branches.
     */
    public final int fragmentIndex;
    /**
     * Set in the constructor; applyTheme passes exactly one of these five fields to
     * PaletteTransition.applyPalette on each call that does not throw.
     */
    public final ColorMap primaryPalette;
    public final ColorMap secondaryPalette;
    public final ColorMap tertiaryPalette;
    public final ColorMap accentPalette;
    public final ColorMap surfacePalette;
    /**
     * One PaletteTransition per observer, given as the first argument to every applyPalette call
     * this observer makes.
     */
    public final PaletteTransition themeApplier;

    /**
     * Index 0: applyTheme casts fragment back to LeaderBoardDetailFragment and builds a
     * PaletteCallback. The palette setup below is the same in all seven constructors; only the
     * index and the fragment type differ.
     */
    public ColorThemeObserver(LeaderBoardDetailFragment leaderBoardDetailFragment) {
        this.fragmentIndex = 0;
        this.fragment = leaderBoardDetailFragment;

        // Each palette starts from a new map from MapFactory.create() and is filled by putAll, so it holds its
        // own copy of the shared ColorPalettes entries.
        ColorMap m = MapFactory.create();
        // The yellow set becomes primaryPalette, which applyTheme selects for stateTagTwo.
        m.putAll(ColorPalettes.yellowPalette);
        // The field holds what MapFactory.wrap returns for m, and that result is what applyTheme
        // later passes on.
        this.primaryPalette = MapFactory.wrap(m);

        ColorMap m2 = MapFactory.create();
        // The blue set becomes secondaryPalette, selected for stateTagThree.
        m2.putAll(ColorPalettes.bluePalette);
        this.secondaryPalette = MapFactory.wrap(m2);

        ColorMap m3 = MapFactory.create();
        // The black set becomes tertiaryPalette, selected for stateTagFour.
        m3.putAll(ColorPalettes.blackPalette);
        this.tertiaryPalette = MapFactory.wrap(m3);

        ColorMap m4 = MapFactory.create();
        // The orange set becomes accentPalette, selected for stateTagFive.
        m4.putAll(ColorPalettes.orangePalette);
        this.accentPalette = MapFactory.wrap(m4);

        ColorMap m5 = MapFactory.create();
        // The charcoal set becomes surfacePalette, selected for stateTagOne, the last tag tested.
        m5.putAll(ColorPalettes.charcoalPalette);
        this.surfacePalette = MapFactory.wrap(m5);

        this.themeApplier = new PaletteTransition();
    }

    /**
     * Index 1: applyTheme casts fragment to NotificationFragment and builds a ThemeCallback with
     * the number 0.
     */
    public ColorThemeObserver(NotificationFragment notificationFragment) {
        this.fragmentIndex = 1;
        this.fragment = notificationFragment;

        ColorMap m = MapFactory.create();
        m.putAll(ColorPalettes.yellowPalette);
        this.primaryPalette = MapFactory.wrap(m);

        ColorMap m2 = MapFactory.create();
        m2.putAll(ColorPalettes.bluePalette);
        this.secondaryPalette = MapFactory.wrap(m2);

        ColorMap m3 = MapFactory.create();
        m3.putAll(ColorPalettes.blackPalette);
        this.tertiaryPalette = MapFactory.wrap(m3);

        ColorMap m4 = MapFactory.create();
        m4.putAll(ColorPalettes.orangePalette);
        this.accentPalette = MapFactory.wrap(m4);

        ColorMap m5 = MapFactory.create();
        m5.putAll(ColorPalettes.charcoalPalette);
        this.surfacePalette = MapFactory.wrap(m5);

        this.themeApplier = new PaletteTransition();
    }

    /**
     * Index 2: applyTheme casts fragment to ParticipantsFragment and passes 21 to SwitchCallback.
     */
    public ColorThemeObserver(ParticipantsFragment participantsFragment) {
        this.fragmentIndex = 2;
        this.fragment = participantsFragment;

        ColorMap m = MapFactory.create();
        m.putAll(ColorPalettes.yellowPalette);
        this.primaryPalette = MapFactory.wrap(m);

        ColorMap m2 = MapFactory.create();
        m2.putAll(ColorPalettes.bluePalette);
        this.secondaryPalette = MapFactory.wrap(m2);

        ColorMap m3 = MapFactory.create();
        m3.putAll(ColorPalettes.blackPalette);
        this.tertiaryPalette = MapFactory.wrap(m3);

        ColorMap m4 = MapFactory.create();
        m4.putAll(ColorPalettes.orangePalette);
        this.accentPalette = MapFactory.wrap(m4);

        ColorMap m5 = MapFactory.create();
        m5.putAll(ColorPalettes.charcoalPalette);
        this.surfacePalette = MapFactory.wrap(m5);

        this.themeApplier = new PaletteTransition();
    }

    /**
     * Index 3: applyTheme casts fragment to RaldaVanActivityDetailsFragment and passes 22 to
     * SwitchCallback.
     */
    public ColorThemeObserver(RaldaVanActivityDetailsFragment raldaVanActivityDetailsFragment) {
        this.fragmentIndex = 3;
        this.fragment = raldaVanActivityDetailsFragment;

        ColorMap m = MapFactory.create();
        m.putAll(ColorPalettes.yellowPalette);
        this.primaryPalette = MapFactory.wrap(m);

        ColorMap m2 = MapFactory.create();
        m2.putAll(ColorPalettes.bluePalette);
        this.secondaryPalette = MapFactory.wrap(m2);

        ColorMap m3 = MapFactory.create();
        m3.putAll(ColorPalettes.blackPalette);
        this.tertiaryPalette = MapFactory.wrap(m3);

        ColorMap m4 = MapFactory.create();
        m4.putAll(ColorPalettes.orangePalette);
        this.accentPalette = MapFactory.wrap(m4);

        ColorMap m5 = MapFactory.create();
        m5.putAll(ColorPalettes.charcoalPalette);
        this.surfacePalette = MapFactory.wrap(m5);

        this.themeApplier = new PaletteTransition();
    }

    /**
     * Index 4: applyTheme casts fragment to JalvaNorPaymentFragment and passes 24 to
     * SwitchCallback.
     */
    public ColorThemeObserver(JalvaNorPaymentFragment jalvaNorPaymentFragment) {
        this.fragmentIndex = 4;
        this.fragment = jalvaNorPaymentFragment;

        ColorMap m = MapFactory.create();
        m.putAll(ColorPalettes.yellowPalette);
        this.primaryPalette = MapFactory.wrap(m);

        ColorMap m2 = MapFactory.create();
        m2.putAll(ColorPalettes.bluePalette);
        this.secondaryPalette = MapFactory.wrap(m2);

        ColorMap m3 = MapFactory.create();
        m3.putAll(ColorPalettes.blackPalette);
        this.tertiaryPalette = MapFactory.wrap(m3);

        ColorMap m4 = MapFactory.create();
        m4.putAll(ColorPalettes.orangePalette);
        this.accentPalette = MapFactory.wrap(m4);

        ColorMap m5 = MapFactory.create();
        m5.putAll(ColorPalettes.charcoalPalette);
        this.surfacePalette = MapFactory.wrap(m5);

        this.themeApplier = new PaletteTransition();
    }

    /**
     * Index 5: applyTheme casts fragment to JalvaNorStatusFragment and passes 25 to
     * SwitchCallback.
     */
    public ColorThemeObserver(JalvaNorStatusFragment jalvaNorStatusFragment) {
        this.fragmentIndex = 5;
        this.fragment = jalvaNorStatusFragment;

        ColorMap m = MapFactory.create();
        m.putAll(ColorPalettes.yellowPalette);
        this.primaryPalette = MapFactory.wrap(m);

        ColorMap m2 = MapFactory.create();
        m2.putAll(ColorPalettes.bluePalette);
        this.secondaryPalette = MapFactory.wrap(m2);

        ColorMap m3 = MapFactory.create();
        m3.putAll(ColorPalettes.blackPalette);
        this.tertiaryPalette = MapFactory.wrap(m3);

        ColorMap m4 = MapFactory.create();
        m4.putAll(ColorPalettes.orangePalette);
        this.accentPalette = MapFactory.wrap(m4);

        ColorMap m5 = MapFactory.create();
        m5.putAll(ColorPalettes.charcoalPalette);
        this.surfacePalette = MapFactory.wrap(m5);

        this.themeApplier = new PaletteTransition();
    }

    /**
     * In applyTheme, the default branch casts this fragment to JalvaNorSubmitFragment and passes
     * 26 to SwitchCallback.
     */
    public ColorThemeObserver(JalvaNorSubmitFragment jalvaNorSubmitFragment) {
        this.fragmentIndex = 6;
        this.fragment = jalvaNorSubmitFragment;

        ColorMap m = MapFactory.create();
        m.putAll(ColorPalettes.yellowPalette);
        this.primaryPalette = MapFactory.wrap(m);

        ColorMap m2 = MapFactory.create();
        m2.putAll(ColorPalettes.bluePalette);
        this.secondaryPalette = MapFactory.wrap(m2);

        ColorMap m3 = MapFactory.create();
        m3.putAll(ColorPalettes.blackPalette);
        this.tertiaryPalette = MapFactory.wrap(m3);

        ColorMap m4 = MapFactory.create();
        m4.putAll(ColorPalettes.orangePalette);
        this.accentPalette = MapFactory.wrap(m4);

        ColorMap m5 = MapFactory.create();
        m5.putAll(ColorPalettes.charcoalPalette);
        this.surfacePalette = MapFactory.wrap(m5);

        this.themeApplier = new PaletteTransition();
    }

    /**
     * Every branch makes the same call, so fragmentIndex has no effect here; it matters only
     * inside applyTheme. A non-String value fails the cast with ClassCastException. A null value
     * passes the cast but is then rejected by the null check in applyTheme.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.fragmentIndex) {
            case 0:
                applyTheme((String) obj);
                break;
            case 1:
                applyTheme((String) obj);
                break;
            case 2:
                applyTheme((String) obj);
                break;
            case 3:
                applyTheme((String) obj);
                break;
            case 4:
                applyTheme((String) obj);
                break;
            case 5:
                applyTheme((String) obj);
                break;
            default:
                applyTheme((String) obj);
                break;
        }
    }

    /**
     * Each branch runs the same three steps: a null check on str, an if-else chain that stops at
     * the first HealthState tag equal to str, then one applyPalette call whose callback differs by
     * branch. Example: a LeaderBoardDetailFragment observer given a string equal to
     * HealthState.stateTagFour takes case 0. It picks tertiaryPalette, filled from
     * ColorPalettes.blackPalette, and applies it with a PaletteCallback holding that fragment, the
     * number 26 and the string.
     */
    public final void applyTheme(String str) {
        ColorMap colorMap;
        // Switches on fragmentIndex again so that the fragment cast and the callback type match
        // the constructor that was used.
        switch (this.fragmentIndex) {
            case 0:
                // The null check throws before any comparison and names the parameter "theme" in
                // its message.
                Intrinsics.checkNotNullParameter(str, "theme");
                // Intrinsics.areEqual compares with equals and accepts null on either side. If two
                // tags held equal strings, the earlier test in this chain would always win.
                if (Intrinsics.areEqual(str, HealthState.stateTagTwo)) {
                    colorMap = this.primaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagThree)) {
                    colorMap = this.secondaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFour)) {
                    colorMap = this.tertiaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFive)) {
                    colorMap = this.accentPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagOne)) {
                    colorMap = this.surfacePalette;
                } else {
                    // A string matching none of the five tags ends here, before applyPalette runs.
                    // Nothing is applied, and the exception propagates out of onChanged to
                    // whatever delivered the value.
                    throw new IllegalStateException("Invalid color theme: ".concat(str).toString());
                }
                // Unlike the SwitchCallback branches, this callback receives the theme string
                // along with the fragment and the number 26.
                PaletteTransition.applyPalette(this.themeApplier, colorMap, new PaletteCallback(26, (LeaderBoardDetailFragment) this.fragment, str));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "theme");
                if (Intrinsics.areEqual(str, HealthState.stateTagTwo)) {
                    colorMap = this.primaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagThree)) {
                    colorMap = this.secondaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFour)) {
                    colorMap = this.tertiaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFive)) {
                    colorMap = this.accentPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagOne)) {
                    colorMap = this.surfacePalette;
                } else {
                    throw new IllegalStateException("Invalid color theme: ".concat(str).toString());
                }
                // Index 1 uses ThemeCallback rather than SwitchCallback, and this callback also
                // receives the theme string.
                PaletteTransition.applyPalette(this.themeApplier, colorMap, new ThemeCallback(0, (NotificationFragment) this.fragment, str));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(str, "theme");
                if (Intrinsics.areEqual(str, HealthState.stateTagTwo)) {
                    colorMap = this.primaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagThree)) {
                    colorMap = this.secondaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFour)) {
                    colorMap = this.tertiaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFive)) {
                    colorMap = this.accentPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagOne)) {
                    colorMap = this.surfacePalette;
                } else {
                    throw new IllegalStateException("Invalid color theme: ".concat(str).toString());
                }
                // Here and in the later branches, SwitchCallback takes only the fragment and a
                // branch-specific number; the theme string is not passed on.
                PaletteTransition.applyPalette(this.themeApplier, colorMap, new SwitchCallback((ParticipantsFragment) this.fragment, 21));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(str, "theme");
                if (Intrinsics.areEqual(str, HealthState.stateTagTwo)) {
                    colorMap = this.primaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagThree)) {
                    colorMap = this.secondaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFour)) {
                    colorMap = this.tertiaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFive)) {
                    colorMap = this.accentPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagOne)) {
                    colorMap = this.surfacePalette;
                } else {
                    throw new IllegalStateException("Invalid color theme: ".concat(str).toString());
                }
                PaletteTransition.applyPalette(this.themeApplier, colorMap, new SwitchCallback((RaldaVanActivityDetailsFragment) this.fragment, 22));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(str, "theme");
                if (Intrinsics.areEqual(str, HealthState.stateTagTwo)) {
                    colorMap = this.primaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagThree)) {
                    colorMap = this.secondaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFour)) {
                    colorMap = this.tertiaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFive)) {
                    colorMap = this.accentPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagOne)) {
                    colorMap = this.surfacePalette;
                } else {
                    throw new IllegalStateException("Invalid color theme: ".concat(str).toString());
                }
                PaletteTransition.applyPalette(this.themeApplier, colorMap, new SwitchCallback((JalvaNorPaymentFragment) this.fragment, 24));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(str, "theme");
                if (Intrinsics.areEqual(str, HealthState.stateTagTwo)) {
                    colorMap = this.primaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagThree)) {
                    colorMap = this.secondaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFour)) {
                    colorMap = this.tertiaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFive)) {
                    colorMap = this.accentPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagOne)) {
                    colorMap = this.surfacePalette;
                } else {
                    throw new IllegalStateException("Invalid color theme: ".concat(str).toString());
                }
                PaletteTransition.applyPalette(this.themeApplier, colorMap, new SwitchCallback((JalvaNorStatusFragment) this.fragment, 25));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "theme");
                if (Intrinsics.areEqual(str, HealthState.stateTagTwo)) {
                    colorMap = this.primaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagThree)) {
                    colorMap = this.secondaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFour)) {
                    colorMap = this.tertiaryPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagFive)) {
                    colorMap = this.accentPalette;
                } else if (Intrinsics.areEqual(str, HealthState.stateTagOne)) {
                    colorMap = this.surfacePalette;
                } else {
                    throw new IllegalStateException("Invalid color theme: ".concat(str).toString());
                }
                // Any index other than 0 to 5 lands here and casts to JalvaNorSubmitFragment,
                // which matches only the constructor that sets 6.
                PaletteTransition.applyPalette(this.themeApplier, colorMap, new SwitchCallback((JalvaNorSubmitFragment) this.fragment, 26));
                return;
        }
    }
}
