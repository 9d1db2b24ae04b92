/*
 * Supplies colour palettes to one of twelve screen fragments whenever an observed theme value
 * changes. Each constructor takes one concrete fragment type, records a matching caseIndex from 0
 * to 11, fills six palette maps from the ColorPalettes sources and creates a PaletteTransition.
 * When a value arrives, onChanged casts it to String and passes it to applyTheme. applyTheme then
 * matches the string against six HealthState tags to pick a palette. It builds a PaletteCallback
 * or ThemeCallback for the stored fragment and passes helper, palette and callback to
 * PaletteTransition.applyPalette. All fields are final and set only in constructors, so the index
 * and the fragment type always agree for the lifetime of an observer.
 */
package app.expo.challenge;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.Map;

import app.callbacks2.ColorPalettes;
import app.callbacks2.HealthState;
import app.callbacks2.PaletteTransition;
import handlers.ThemeCallback;
import app.ui.palette.PaletteCallback;
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment;
import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment;
import com.alvedex.sportsforall.ui.my_tickets.detail.MyTicketDetailFragment;
import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment;
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;
import com.alvedex.sportsforall.ui.profile.ProfileFragment;
import com.alvedex.sportsforall.ui.settings.SettingsFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanListFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanLocationFragment;
import com.alvedex.sportsforall.ui.theme.ThemeSelectionFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorFragment;
import com.alvedex.sportsforall.ui.venuedetail.VenueDetailFragment;
import f.HashUtils;
import collections.ColorMap;
import collections.MapFactory;
import util.NullChecks;

/**
 * Implements the raw Observer type, so onChanged receives a plain Object and the String type of
 * the value is enforced only by the cast inside onChanged. One instance serves exactly one
 * fragment, chosen by which constructor was called; the twelve constructors differ only in the
 * caseIndex they store and the parameter type of the fragment.
 */
public final class ThemeObserver implements Observer {
    /**
     * Chosen by applyTheme when the theme equals HealthState.stateTagTwo; every constructor fills
     * it from ColorPalettes.yellowPalette and stores the result of MapFactory.wrap.
     */
    public final ColorMap primaryPalette;
    /**
     * Chosen when the theme equals HealthState.stateTagThree; filled from
     * ColorPalettes.bluePalette in every constructor.
     */
    public final ColorMap secondaryPalette;
    /**
     * Chosen when the theme equals HealthState.stateTagFour; filled from
     * ColorPalettes.blackPalette in every constructor.
     */
    public final ColorMap tertiaryPalette;
    /**
     * Chosen when the theme equals HealthState.stateTagFive; filled from
     * ColorPalettes.orangePalette in every constructor.
     */
    public final ColorMap quaternaryPalette;
    /**
     * Chosen when the theme equals HealthState.stateTagOne, which is tested fifth in applyTheme;
     * filled from ColorPalettes.charcoalPalette.
     */
    public final ColorMap fifthPalette;
    /**
     * Chosen when the theme equals HealthState.stateTagSeven, the last tag tested before
     * applyTheme throws; filled from ColorPalettes.redPalette.
     */
    public final ColorMap sixthPalette;

    // Tells which kind of fragment this observer was created for
    public final int caseIndex;
    /**
     * Created once per observer and passed as the first argument to the static
     * PaletteTransition.applyPalette on every applyTheme call, so successive theme changes for one
     * fragment go through the same helper instance.
     */
    public final PaletteTransition themeHelper;
    /**
     * Held as the base Fragment type; applyTheme casts it back to the concrete class that
     * caseIndex names before building the callback.
     */
    public final Fragment fragment;

    /**
     * Constructor for index 0. applyTheme case 0 later casts the fragment back to
     * ExpoChallengeFragment and builds PaletteCallback(24, fragment, theme). The palette-building
     * steps below repeat unchanged in all twelve constructors, so palettes never differ between
     * observers.
     */
    public ThemeObserver(ExpoChallengeFragment paramFragment) {
        // Must agree with the fragment type stored next, because applyTheme selects its cast from
        // this value; both are final, so the pairing cannot change after construction.
        this.caseIndex = 0;
        // Plain widening to the base type; no conversion happens, and the concrete class is
        // recovered only by the cast in applyTheme.
        Fragment fragment = paramFragment;
        this.fragment = fragment;
        // Each palette follows the same three steps: obtain a map from MapFactory.create, add the
        // entries of one ColorPalettes source with putAll, then store what MapFactory.wrap
        // returns. The field holds the wrapped object, not the map that was filled.
        ColorMap map = MapFactory.create();
        // target is only a second name for map, so putAll through target fills the same object
        // that is later given to wrap.
        ColorMap target = map;
        Map source = ColorPalettes.yellowPalette;
        target.putAll(source);
        // The wrapped result is assigned to a final field, so this palette is fixed for the life
        // of the observer.
        this.primaryPalette = MapFactory.wrap(map);
        // map is reassigned to a new MapFactory.create result before each palette, so each putAll
        // writes into the map obtained for that step rather than the one already wrapped.
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.bluePalette;
        target.putAll(source);
        this.secondaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.blackPalette;
        target.putAll(source);
        this.tertiaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.orangePalette;
        target.putAll(source);
        this.quaternaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.charcoalPalette;
        target.putAll(source);
        this.fifthPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.redPalette;
        target.putAll(source);
        this.sixthPalette = MapFactory.wrap(map);
        // Created after all six palettes; the constructor itself never uses it, and it is first
        // used when applyTheme calls applyPalette.
        PaletteTransition transition = new PaletteTransition();
        this.themeHelper = transition;
    }

    /**
     * Constructor for index 1; applyTheme case 1 casts to MyProgressFragment and uses
     * PaletteCallback(25, fragment, theme).
     */
    public ThemeObserver(MyProgressFragment paramFragment) {
        // Index 1 pairs with MyProgressFragment; no other constructor stores this value.
        this.caseIndex = 1;
        Fragment fragment = paramFragment;
        this.fragment = fragment;
        ColorMap map = MapFactory.create();
        ColorMap target = map;
        Map source = ColorPalettes.yellowPalette;
        target.putAll(source);
        this.primaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.bluePalette;
        target.putAll(source);
        this.secondaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.blackPalette;
        target.putAll(source);
        this.tertiaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.orangePalette;
        target.putAll(source);
        this.quaternaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.charcoalPalette;
        target.putAll(source);
        this.fifthPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.redPalette;
        target.putAll(source);
        this.sixthPalette = MapFactory.wrap(map);
        PaletteTransition transition = new PaletteTransition();
        this.themeHelper = transition;
    }

    /**
     * Constructor for index 2; applyTheme case 2 casts to MyTicketDetailFragment and uses
     * PaletteCallback(27, fragment, theme).
     */
    public ThemeObserver(MyTicketDetailFragment paramFragment) {
        // Index 2 pairs only with MyTicketDetailFragment.
        this.caseIndex = 2;
        Fragment fragment = paramFragment;
        this.fragment = fragment;
        ColorMap map = MapFactory.create();
        ColorMap target = map;
        Map source = ColorPalettes.yellowPalette;
        target.putAll(source);
        this.primaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.bluePalette;
        target.putAll(source);
        this.secondaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.blackPalette;
        target.putAll(source);
        this.tertiaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.orangePalette;
        target.putAll(source);
        this.quaternaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.charcoalPalette;
        target.putAll(source);
        this.fifthPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.redPalette;
        target.putAll(source);
        this.sixthPalette = MapFactory.wrap(map);
        PaletteTransition transition = new PaletteTransition();
        this.themeHelper = transition;
    }

    /**
     * Constructor for index 3; applyTheme case 3 casts to MyTicketsListingFragment and uses
     * PaletteCallback(28, fragment, theme).
     */
    public ThemeObserver(MyTicketsListingFragment paramFragment) {
        // Index 3 pairs only with MyTicketsListingFragment.
        this.caseIndex = 3;
        Fragment fragment = paramFragment;
        this.fragment = fragment;
        ColorMap map = MapFactory.create();
        ColorMap target = map;
        Map source = ColorPalettes.yellowPalette;
        target.putAll(source);
        this.primaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.bluePalette;
        target.putAll(source);
        this.secondaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.blackPalette;
        target.putAll(source);
        this.tertiaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.orangePalette;
        target.putAll(source);
        this.quaternaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.charcoalPalette;
        target.putAll(source);
        this.fifthPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.redPalette;
        target.putAll(source);
        this.sixthPalette = MapFactory.wrap(map);
        PaletteTransition transition = new PaletteTransition();
        this.themeHelper = transition;
    }

    /**
     * Constructor for index 4; applyTheme case 4 casts to SideMenuFragment and uses
     * PaletteCallback(29, fragment, theme). This is the last index that uses PaletteCallback.
     */
    public ThemeObserver(SideMenuFragment paramFragment) {
        // Index 4 pairs only with SideMenuFragment.
        this.caseIndex = 4;
        Fragment fragment = paramFragment;
        this.fragment = fragment;
        ColorMap map = MapFactory.create();
        ColorMap target = map;
        Map source = ColorPalettes.yellowPalette;
        target.putAll(source);
        this.primaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.bluePalette;
        target.putAll(source);
        this.secondaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.blackPalette;
        target.putAll(source);
        this.tertiaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.orangePalette;
        target.putAll(source);
        this.quaternaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.charcoalPalette;
        target.putAll(source);
        this.fifthPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.redPalette;
        target.putAll(source);
        this.sixthPalette = MapFactory.wrap(map);
        PaletteTransition transition = new PaletteTransition();
        this.themeHelper = transition;
    }

    /**
     * Constructor for index 5, the first index whose applyTheme branch builds a ThemeCallback
     * (with 1) instead of a PaletteCallback; the fragment is cast back to ProfileFragment.
     */
    public ThemeObserver(ProfileFragment paramFragment) {
        // Index 5 pairs only with ProfileFragment.
        this.caseIndex = 5;
        Fragment fragment = paramFragment;
        this.fragment = fragment;
        ColorMap map = MapFactory.create();
        ColorMap target = map;
        Map source = ColorPalettes.yellowPalette;
        target.putAll(source);
        this.primaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.bluePalette;
        target.putAll(source);
        this.secondaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.blackPalette;
        target.putAll(source);
        this.tertiaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.orangePalette;
        target.putAll(source);
        this.quaternaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.charcoalPalette;
        target.putAll(source);
        this.fifthPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.redPalette;
        target.putAll(source);
        this.sixthPalette = MapFactory.wrap(map);
        PaletteTransition transition = new PaletteTransition();
        this.themeHelper = transition;
    }

    /**
     * Constructor for index 6; applyTheme case 6 casts to SettingsFragment and builds
     * ThemeCallback(2, fragment, theme).
     */
    public ThemeObserver(SettingsFragment paramFragment) {
        // Index 6 pairs only with SettingsFragment.
        this.caseIndex = 6;
        Fragment fragment = paramFragment;
        this.fragment = fragment;
        ColorMap map = MapFactory.create();
        ColorMap target = map;
        Map source = ColorPalettes.yellowPalette;
        target.putAll(source);
        this.primaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.bluePalette;
        target.putAll(source);
        this.secondaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.blackPalette;
        target.putAll(source);
        this.tertiaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.orangePalette;
        target.putAll(source);
        this.quaternaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.charcoalPalette;
        target.putAll(source);
        this.fifthPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.redPalette;
        target.putAll(source);
        this.sixthPalette = MapFactory.wrap(map);
        PaletteTransition transition = new PaletteTransition();
        this.themeHelper = transition;
    }

    /**
     * Constructor for index 7; applyTheme case 7 casts to RaldaVanListFragment and builds
     * ThemeCallback(3, fragment, theme).
     */
    public ThemeObserver(RaldaVanListFragment paramFragment) {
        // Index 7 pairs only with RaldaVanListFragment.
        this.caseIndex = 7;
        Fragment fragment = paramFragment;
        this.fragment = fragment;
        ColorMap map = MapFactory.create();
        ColorMap target = map;
        Map source = ColorPalettes.yellowPalette;
        target.putAll(source);
        this.primaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.bluePalette;
        target.putAll(source);
        this.secondaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.blackPalette;
        target.putAll(source);
        this.tertiaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.orangePalette;
        target.putAll(source);
        this.quaternaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.charcoalPalette;
        target.putAll(source);
        this.fifthPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.redPalette;
        target.putAll(source);
        this.sixthPalette = MapFactory.wrap(map);
        PaletteTransition transition = new PaletteTransition();
        this.themeHelper = transition;
    }

    /**
     * Constructor for index 8; applyTheme case 8 casts to RaldaVanLocationFragment and builds
     * ThemeCallback(4, fragment, theme).
     */
    public ThemeObserver(RaldaVanLocationFragment paramFragment) {
        // Index 8 pairs only with RaldaVanLocationFragment.
        this.caseIndex = 8;
        Fragment fragment = paramFragment;
        this.fragment = fragment;
        ColorMap map = MapFactory.create();
        ColorMap target = map;
        Map source = ColorPalettes.yellowPalette;
        target.putAll(source);
        this.primaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.bluePalette;
        target.putAll(source);
        this.secondaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.blackPalette;
        target.putAll(source);
        this.tertiaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.orangePalette;
        target.putAll(source);
        this.quaternaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.charcoalPalette;
        target.putAll(source);
        this.fifthPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.redPalette;
        target.putAll(source);
        this.sixthPalette = MapFactory.wrap(map);
        PaletteTransition transition = new PaletteTransition();
        this.themeHelper = transition;
    }

    /**
     * Constructor for index 9. Its applyTheme branch casts to ThemeSelectionFragment and builds
     * ThemeCallback(5, fragment, theme). That branch skips requireNonNullParameter and builds its
     * error message with HashUtils.concat.
     */
    public ThemeObserver(ThemeSelectionFragment paramFragment) {
        // Index 9 pairs only with ThemeSelectionFragment.
        this.caseIndex = 9;
        Fragment fragment = paramFragment;
        this.fragment = fragment;
        ColorMap map = MapFactory.create();
        ColorMap target = map;
        Map source = ColorPalettes.yellowPalette;
        target.putAll(source);
        this.primaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.bluePalette;
        target.putAll(source);
        this.secondaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.blackPalette;
        target.putAll(source);
        this.tertiaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.orangePalette;
        target.putAll(source);
        this.quaternaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.charcoalPalette;
        target.putAll(source);
        this.fifthPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.redPalette;
        target.putAll(source);
        this.sixthPalette = MapFactory.wrap(map);
        PaletteTransition transition = new PaletteTransition();
        this.themeHelper = transition;
    }

    /**
     * Constructor for index 10; applyTheme case 10 casts to JalvaNorFragment and builds
     * ThemeCallback(6, fragment, theme).
     */
    public ThemeObserver(JalvaNorFragment paramFragment) {
        // Index 10 pairs only with JalvaNorFragment.
        this.caseIndex = 10;
        Fragment fragment = paramFragment;
        this.fragment = fragment;
        ColorMap map = MapFactory.create();
        ColorMap target = map;
        Map source = ColorPalettes.yellowPalette;
        target.putAll(source);
        this.primaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.bluePalette;
        target.putAll(source);
        this.secondaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.blackPalette;
        target.putAll(source);
        this.tertiaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.orangePalette;
        target.putAll(source);
        this.quaternaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.charcoalPalette;
        target.putAll(source);
        this.fifthPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.redPalette;
        target.putAll(source);
        this.sixthPalette = MapFactory.wrap(map);
        PaletteTransition transition = new PaletteTransition();
        this.themeHelper = transition;
    }

    /**
     * Constructor for index 11. No applyTheme case names 11, so this observer is served by the
     * default branch. That branch casts to VenueDetailFragment and builds ThemeCallback(7,
     * fragment, theme).
     */
    public ThemeObserver(VenueDetailFragment paramFragment) {
        // 11 is the highest index stored and the only one that reaches the default arms of both
        // switches.
        this.caseIndex = 11;
        Fragment fragment = paramFragment;
        this.fragment = fragment;
        ColorMap map = MapFactory.create();
        ColorMap target = map;
        Map source = ColorPalettes.yellowPalette;
        target.putAll(source);
        this.primaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.bluePalette;
        target.putAll(source);
        this.secondaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.blackPalette;
        target.putAll(source);
        this.tertiaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.orangePalette;
        target.putAll(source);
        this.quaternaryPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.charcoalPalette;
        target.putAll(source);
        this.fifthPalette = MapFactory.wrap(map);
        map = MapFactory.create();
        target = map;
        source = ColorPalettes.redPalette;
        target.putAll(source);
        this.sixthPalette = MapFactory.wrap(map);
        PaletteTransition transition = new PaletteTransition();
        this.themeHelper = transition;
    }

    /**
     * Called with each new observed value. Every arm, default included, casts the value to String
     * and forwards it to applyTheme, so any difference in behaviour lives in applyTheme. A
     * non-String value throws ClassCastException here. A null value passes the cast and reaches
     * applyTheme, where every branch but 9 first passes it to requireNonNullParameter.
     */
    @Override
    public final void onChanged(Object object) {
        // Dispatch on the index fixed by the constructor; since all arms make the same call,
        // adding a new fragment type needs a new case in applyTheme, not here.
        switch(caseIndex) {
            case 2:
                this.applyTheme((String)object);
                break;
            case 3:
                this.applyTheme((String)object);
                break;
            case 4:
                this.applyTheme((String)object);
                break;
            case 5:
                this.applyTheme((String)object);
                break;
            case 6:
                this.applyTheme((String)object);
                break;
            case 7:
                this.applyTheme((String)object);
                break;
            case 8:
                this.applyTheme((String)object);
                break;
            case 9:
                this.applyTheme((String)object);
                break;
            case 10:
                this.applyTheme((String)object);
                break;
            case 11:
                this.applyTheme((String)object);
                break;
            case 0:
                this.applyTheme((String)object);
                break;
            default:
                this.applyTheme((String)object);
                break;
        }
    }

    /**
     * Maps a theme string to one of the six palettes, then pairs it with a callback for this
     * observer's fragment and hands both to PaletteTransition.applyPalette. For example, an
     * observer built for SettingsFragment (caseIndex 6) receiving a string equal to
     * HealthState.stateTagFour selects tertiaryPalette, builds ThemeCallback(2, settingsFragment,
     * theme) and calls applyPalette(themeHelper, tertiaryPalette, callback).
     */
    public final void applyTheme(String theme) {
        // Each branch returns explicitly instead of breaking, and the unmatched-theme path throws,
        // so control never falls through into the next case.
        switch(caseIndex) {
            case 2:
                {
                    // Runs before any comparison, so a null theme is passed to
                    // requireNonNullParameter before the tag checks or the theme.toString() call
                    // in the error message are reached.
                    NullChecks.requireNonNullParameter(theme, "theme");
                    ColorMap palette;
                    // Tags are tested in a fixed order (Two, Three, Four, Five, One, Seven) with
                    // NullChecks.equal, and the first match decides the palette. The
                    // tag-to-palette order here is the same in every branch.
                    if (NullChecks.equal(theme, HealthState.stateTagTwo)) {
                        palette = this.primaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagThree)) {
                        palette = this.secondaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFour)) {
                        palette = this.tertiaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFive)) {
                        palette = this.quaternaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagOne)) {
                        palette = this.fifthPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagSeven)) {
                        palette = this.sixthPalette;
                    } else {
                        // A string matching none of the six tags throws IllegalStateException
                        // carrying the theme text, so no callback is built and applyPalette is not
                        // called.
                        throw new IllegalStateException("Invalid color theme: " + theme.toString());
                    }
                    // Holds because caseIndex 2 is stored only by the MyTicketDetailFragment
                    // constructor.
                    MyTicketDetailFragment fragment = (MyTicketDetailFragment)this.fragment;
                    // The int, the cast fragment and the original theme string are passed through
                    // unchanged; this branch uses 27.
                    PaletteCallback callback = new PaletteCallback(27, fragment, theme);
                    // Static call with the observer's own helper as the first argument; the chosen
                    // palette and callback complete the arguments.
                    PaletteTransition.applyPalette(themeHelper, palette, callback);
                    return;
                }
            case 3:
                {
                    // Same null check and tag order as the other branches; only the cast type and
                    // the callback differ for index 3.
                    NullChecks.requireNonNullParameter(theme, "theme");
                    ColorMap palette;
                    if (NullChecks.equal(theme, HealthState.stateTagTwo)) {
                        palette = this.primaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagThree)) {
                        palette = this.secondaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFour)) {
                        palette = this.tertiaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFive)) {
                        palette = this.quaternaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagOne)) {
                        palette = this.fifthPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagSeven)) {
                        palette = this.sixthPalette;
                    } else {
                        // Unknown theme strings stop here for the MyTicketsListingFragment
                        // observer, before any callback is created.
                        throw new IllegalStateException("Invalid color theme: " + theme.toString());
                    }
                    // Holds because caseIndex 3 is stored only by the MyTicketsListingFragment
                    // constructor.
                    MyTicketsListingFragment fragment = (MyTicketsListingFragment)this.fragment;
                    // PaletteCallback with 28 for the tickets listing fragment.
                    PaletteCallback callback = new PaletteCallback(28, fragment, theme);
                    PaletteTransition.applyPalette(themeHelper, palette, callback);
                    return;
                }
            case 4:
                {
                    // Index 4 branch for SideMenuFragment; it checks for null before the tag
                    // comparisons, as the other branches do.
                    NullChecks.requireNonNullParameter(theme, "theme");
                    ColorMap palette;
                    if (NullChecks.equal(theme, HealthState.stateTagTwo)) {
                        palette = this.primaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagThree)) {
                        palette = this.secondaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFour)) {
                        palette = this.tertiaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFive)) {
                        palette = this.quaternaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagOne)) {
                        palette = this.fifthPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagSeven)) {
                        palette = this.sixthPalette;
                    } else {
                        throw new IllegalStateException("Invalid color theme: " + theme.toString());
                    }
                    // Holds because caseIndex 4 is stored only by the SideMenuFragment
                    // constructor.
                    SideMenuFragment fragment = (SideMenuFragment)this.fragment;
                    // PaletteCallback with 29, the last PaletteCallback branch; indexes 5 and
                    // above use ThemeCallback.
                    PaletteCallback callback = new PaletteCallback(29, fragment, theme);
                    PaletteTransition.applyPalette(themeHelper, palette, callback);
                    return;
                }
            case 5:
                {
                    // Index 5 branch for ProfileFragment; the palette choice is identical to the
                    // earlier branches.
                    NullChecks.requireNonNullParameter(theme, "theme");
                    ColorMap palette;
                    if (NullChecks.equal(theme, HealthState.stateTagTwo)) {
                        palette = this.primaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagThree)) {
                        palette = this.secondaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFour)) {
                        palette = this.tertiaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFive)) {
                        palette = this.quaternaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagOne)) {
                        palette = this.fifthPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagSeven)) {
                        palette = this.sixthPalette;
                    } else {
                        throw new IllegalStateException("Invalid color theme: " + theme.toString());
                    }
                    // Holds because caseIndex 5 is stored only by the ProfileFragment constructor.
                    ProfileFragment fragment = (ProfileFragment)this.fragment;
                    // First ThemeCallback branch; the callback class comes from the handlers
                    // package, with 1 as its first argument.
                    ThemeCallback callback = new ThemeCallback(1, fragment, theme);
                    // applyPalette receives a ThemeCallback here instead of a PaletteCallback,
                    // with the same helper and palette arguments as before.
                    PaletteTransition.applyPalette(themeHelper, palette, callback);
                    return;
                }
            case 6:
                {
                    // Index 6 branch for SettingsFragment.
                    NullChecks.requireNonNullParameter(theme, "theme");
                    ColorMap palette;
                    if (NullChecks.equal(theme, HealthState.stateTagTwo)) {
                        palette = this.primaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagThree)) {
                        palette = this.secondaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFour)) {
                        palette = this.tertiaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFive)) {
                        palette = this.quaternaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagOne)) {
                        palette = this.fifthPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagSeven)) {
                        palette = this.sixthPalette;
                    } else {
                        // An unmatched string throws before the SettingsFragment cast, so the cast
                        // runs only for a known theme.
                        throw new IllegalStateException("Invalid color theme: " + theme.toString());
                    }
                    // Holds because caseIndex 6 is stored only by the SettingsFragment
                    // constructor.
                    SettingsFragment fragment = (SettingsFragment)this.fragment;
                    // ThemeCallback with 2 for the settings fragment.
                    ThemeCallback callback = new ThemeCallback(2, fragment, theme);
                    PaletteTransition.applyPalette(themeHelper, palette, callback);
                    return;
                }
            case 7:
                {
                    // Index 7 branch for RaldaVanListFragment.
                    NullChecks.requireNonNullParameter(theme, "theme");
                    ColorMap palette;
                    if (NullChecks.equal(theme, HealthState.stateTagTwo)) {
                        palette = this.primaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagThree)) {
                        palette = this.secondaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFour)) {
                        palette = this.tertiaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFive)) {
                        palette = this.quaternaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagOne)) {
                        palette = this.fifthPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagSeven)) {
                        palette = this.sixthPalette;
                    } else {
                        throw new IllegalStateException("Invalid color theme: " + theme.toString());
                    }
                    // Cast for caseIndex 7. It relies on the RaldaVanListFragment constructor
                    // having set both the index and the fragment.
                    RaldaVanListFragment fragment = (RaldaVanListFragment)this.fragment;
                    // ThemeCallback with 3, built with the same theme string that selected the
                    // palette.
                    ThemeCallback callback = new ThemeCallback(3, fragment, theme);
                    PaletteTransition.applyPalette(themeHelper, palette, callback);
                    return;
                }
            case 8:
                {
                    // Index 8 branch for RaldaVanLocationFragment.
                    NullChecks.requireNonNullParameter(theme, "theme");
                    ColorMap palette;
                    if (NullChecks.equal(theme, HealthState.stateTagTwo)) {
                        palette = this.primaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagThree)) {
                        palette = this.secondaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFour)) {
                        palette = this.tertiaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFive)) {
                        palette = this.quaternaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagOne)) {
                        palette = this.fifthPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagSeven)) {
                        palette = this.sixthPalette;
                    } else {
                        throw new IllegalStateException("Invalid color theme: " + theme.toString());
                    }
                    // Cast for caseIndex 8. It relies on the RaldaVanLocationFragment
                    // constructor having set both the index and the fragment.
                    RaldaVanLocationFragment fragment = (RaldaVanLocationFragment)this.fragment;
                    // ThemeCallback with 4 for the location fragment.
                    ThemeCallback callback = new ThemeCallback(4, fragment, theme);
                    PaletteTransition.applyPalette(themeHelper, palette, callback);
                    return;
                }
            case 9:
                {
                    // Index 9 branch, for ThemeSelectionFragment. It goes straight to the tag
                    // comparisons without a requireNonNullParameter call, so a null theme is
                    // handed directly to NullChecks.equal.
                    ColorMap palette;
                    if (NullChecks.equal(theme, HealthState.stateTagTwo)) {
                        palette = this.primaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagThree)) {
                        palette = this.secondaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFour)) {
                        palette = this.tertiaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFive)) {
                        palette = this.quaternaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagOne)) {
                        palette = this.fifthPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagSeven)) {
                        palette = this.sixthPalette;
                    } else {
                        // The message is built with HashUtils.concat from the prefix and the
                        // theme, instead of string concatenation with theme.toString() as in the
                        // other branches.
                        throw new IllegalStateException(HashUtils.concat("Invalid color theme: ", theme));
                    }
                    // Holds because caseIndex 9 is stored only by the ThemeSelectionFragment
                    // constructor.
                    ThemeSelectionFragment fragment = (ThemeSelectionFragment)this.fragment;
                    // ThemeCallback with 5 for the theme selection fragment.
                    ThemeCallback callback = new ThemeCallback(5, fragment, theme);
                    PaletteTransition.applyPalette(themeHelper, palette, callback);
                    return;
                }
            case 10:
                {
                    // Index 10 branch for JalvaNorFragment.
                    NullChecks.requireNonNullParameter(theme, "theme");
                    ColorMap palette;
                    if (NullChecks.equal(theme, HealthState.stateTagTwo)) {
                        palette = this.primaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagThree)) {
                        palette = this.secondaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFour)) {
                        palette = this.tertiaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFive)) {
                        palette = this.quaternaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagOne)) {
                        palette = this.fifthPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagSeven)) {
                        palette = this.sixthPalette;
                    } else {
                        throw new IllegalStateException("Invalid color theme: " + theme.toString());
                    }
                    // Cast for caseIndex 10. It relies on the JalvaNorFragment constructor
                    // having set both the index and the fragment.
                    JalvaNorFragment fragment = (JalvaNorFragment)this.fragment;
                    // ThemeCallback with 6 for the JalvaNorFragment.
                    ThemeCallback callback = new ThemeCallback(6, fragment, theme);
                    PaletteTransition.applyPalette(themeHelper, palette, callback);
                    return;
                }
            case 0:
                {
                    // Index 0 branch for ExpoChallengeFragment. It sits after the higher cases in
                    // the source, but switch order has no effect because each case returns or
                    // throws.
                    NullChecks.requireNonNullParameter(theme, "theme");
                    ColorMap palette;
                    if (NullChecks.equal(theme, HealthState.stateTagTwo)) {
                        palette = this.primaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagThree)) {
                        palette = this.secondaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFour)) {
                        palette = this.tertiaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFive)) {
                        palette = this.quaternaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagOne)) {
                        palette = this.fifthPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagSeven)) {
                        palette = this.sixthPalette;
                    } else {
                        throw new IllegalStateException("Invalid color theme: " + theme.toString());
                    }
                    // Holds because caseIndex 0 is stored only by the ExpoChallengeFragment
                    // constructor.
                    ExpoChallengeFragment fragment = (ExpoChallengeFragment)this.fragment;
                    // PaletteCallback with 24 for the expo challenge fragment.
                    PaletteCallback callback = new PaletteCallback(24, fragment, theme);
                    PaletteTransition.applyPalette(themeHelper, palette, callback);
                    return;
                }
            case 1:
                {
                    // Index 1 branch for MyProgressFragment.
                    NullChecks.requireNonNullParameter(theme, "theme");
                    ColorMap palette;
                    if (NullChecks.equal(theme, HealthState.stateTagTwo)) {
                        palette = this.primaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagThree)) {
                        palette = this.secondaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFour)) {
                        palette = this.tertiaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFive)) {
                        palette = this.quaternaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagOne)) {
                        palette = this.fifthPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagSeven)) {
                        palette = this.sixthPalette;
                    } else {
                        throw new IllegalStateException("Invalid color theme: " + theme.toString());
                    }
                    // Holds because caseIndex 1 is stored only by the MyProgressFragment
                    // constructor.
                    MyProgressFragment fragment = (MyProgressFragment)this.fragment;
                    // PaletteCallback with 25 for the progress fragment.
                    PaletteCallback callback = new PaletteCallback(25, fragment, theme);
                    PaletteTransition.applyPalette(themeHelper, palette, callback);
                    return;
                }
            // Only caseIndex 11 reaches here: the constructors store 0 to 11 and every other value
            // has its own case, so this branch serves the VenueDetailFragment observer.
            default:
                {
                    // Same null check and tag order as the numbered cases.
                    NullChecks.requireNonNullParameter(theme, "theme");
                    ColorMap palette;
                    if (NullChecks.equal(theme, HealthState.stateTagTwo)) {
                        palette = this.primaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagThree)) {
                        palette = this.secondaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFour)) {
                        palette = this.tertiaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagFive)) {
                        palette = this.quaternaryPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagOne)) {
                        palette = this.fifthPalette;
                    } else if (NullChecks.equal(theme, HealthState.stateTagSeven)) {
                        palette = this.sixthPalette;
                    } else {
                        // An unmatched theme for the venue detail observer throws here, like the
                        // other branches.
                        throw new IllegalStateException("Invalid color theme: " + theme.toString());
                    }
                    // The cast is valid for index 11, which only the VenueDetailFragment
                    // constructor sets.
                    VenueDetailFragment fragment = (VenueDetailFragment)this.fragment;
                    // ThemeCallback with 7, the highest value among the ThemeCallback branches.
                    ThemeCallback callback = new ThemeCallback(7, fragment, theme);
                    // Final applyPalette call; as in every other branch, it is the last step
                    // before return.
                    PaletteTransition.applyPalette(themeHelper, palette, callback);
                    return;
                }
        }
    }
}
