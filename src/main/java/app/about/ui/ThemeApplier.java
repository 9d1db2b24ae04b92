/*
 * Re-styles one of many screens whenever an observed value changes, either by swapping its colour
 * palette or, for the new-community form, by re-localizing its texts and fonts. Each constructor
 * records a fixed type number and the fragment it serves; every constructor except the type-9 one
 * also builds six per-instance palette maps and a PaletteTransition. onChanged casts the value to
 * String and hands it to applyTheme, which switches on type: colour types pick the palette whose
 * theme constant equals the value and pass it, with a callback holding the fragment, to
 * PaletteTransition.applyPalette. For type 9 the value is a language code, and the same six fields
 * are read as ErrorMessage objects instead of palettes. In every colour branch, a value matching
 * none of the six theme constants throws IllegalStateException before anything is applied.
 */
package app.about.ui;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.discover.actions.DiscoverAdapter;
import app.binding.NewCommunityBinding;
import app.ui.palette.PaletteCallback;
import collections.MapFactory;
import core.AppConfig;
import core.ErrorMessage;
import typefaces.TypefaceHelper;
import app.callbacks.SwitchCallback;
import locale.LocaleUtils;
import collections.ColorMap;
import app.callbacks2.ColorPalettes;
import palette.ColorThemes;
import app.callbacks2.PaletteTransition;
import app.challenge2.CustomDaysBottomSheet;
import app.challenge2.CustomStepsBottomSheet;
import views.ViewUtils;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.about.FragmentAbout;
import com.alvedex.sportsforall.ui.booknow.BookNowFragment;
import com.alvedex.sportsforall.ui.booknow_maps.BookNowMapFragment;
import com.alvedex.sportsforall.ui.calendar.CalendarFragment;
import com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment;
import com.alvedex.sportsforall.ui.challenge.detail.share.ChallengeLinkShareDialogFragment;
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment;
import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity;
import com.alvedex.sportsforall.ui.contact.FragmentContactUs;
import com.alvedex.sportsforall.ui.dashboard.ActivityCardFragment;
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment;
import com.alvedex.sportsforall.ui.dashboard.detail.DashboardDetailFragment;
import com.alvedex.sportsforall.ui.discover.DiscoverFragment;
import com.alvedex.sportsforall.ui.discover.featuredevents.FeaturedEventsFragment;
import com.alvedex.sportsforall.ui.discover.telvara.TelvaRaSnipetFragment;
import com.alvedex.sportsforall.ui.discover.leaderboard.LeaderboardFragment;
import com.alvedex.sportsforall.ui.discover.syvitor.SyviTorFragment;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.OngoingChallengesFragment;
import com.alvedex.sportsforall.ui.discover.suggestedcommunities.SuggestedCommunitiesFragment;
import com.alvedex.sportsforall.ui.discover.useractivity.UserActivityFragment;
import com.alvedex.sportsforall.ui.discoverapp.DiscoverAppFragment;
import com.alvedex.sportsforall.ui.events.booking.EventBookingOtpSuccessFragment;
import com.alvedex.sportsforall.ui.events.booking.EventBookingPaymentFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketSubmitFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment;
import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment;
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeDetailsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * Observer shared by many fragments; {@code type} selects which fragment it serves.
 * Most fragments get their color palette re-applied when the observed theme changes,
 * FragmentNewCommunity re-localizes its form when the observed language changes.
 */
public final class ThemeApplier implements Observer {
   /**
    * Branch selector fixed by the constructor, 0 to 29 across the thirty constructors; applyTheme
    * switches on it. It must agree with the runtime class of fragment, because each branch casts
    * fragment to one concrete class, e.g. type 14 casts to DiscoverFragment. Type 29, and any
    * value outside 0–28, lands in applyTheme's default branch.
    */
   public final int type;
   /**
    * Screen this instance serves, kept as the common Fragment type and downcast inside applyTheme,
    * so a fragment/type mismatch would only show up as a ClassCastException when a value arrives.
    * Nothing here checks it for null.
    */
   public final Fragment fragment;
   /**
    * Palette chosen for ColorThemes.YELLOW, filled from ColorPalettes.yellowPalette and then
    * replaced by MapFactory.wrap's result. In a type-9 instance the same field is read as the
    * ErrorMessage for the community-name input; the type-9 constructor leaves it null.
    */
   public Object lightThemeColors;
   /**
    * Palette chosen for ColorThemes.BLUE, filled from bluePalette. In type 9 it is read as the
    * ErrorMessage shown under the description input.
    */
   public Object blueThemeColors;
   /**
    * Despite its name, filled from ColorPalettes.blackPalette and chosen for ColorThemes.BLACK. In
    * type 9 it is read as the location input's ErrorMessage.
    */
   public Object redThemeColors;
   /**
    * Palette chosen for ColorThemes.ORANGE, filled from orangePalette; in type 9 it is read as the
    * website input's ErrorMessage.
    */
   public Object orangeThemeColors;
   /**
    * Filled from charcoalPalette and chosen for ColorThemes.CHARCOAL, whatever its name says; in
    * type 9 it is read as the activities input's ErrorMessage.
    */
   public Object purpleThemeColors;
   /**
    * Filled from ColorPalettes.redPalette and chosen for ColorThemes.RED. The type-9 branch never
    * reads it.
    */
   public Object darkThemeColors;
   /**
    * PaletteTransition passed as the first argument of every applyPalette call; it is declared as
    * Object, so each use casts it back. The type-9 constructor leaves it null, and case 9 does not
    * touch it.
    */
   public Object themeSwitcher;

   /**
    * Type-0 instance for FragmentAbout; applyTheme routes it to applyAboutTheme. Like every colour
    * constructor, it builds its own six palettes and its own PaletteTransition, so these fields
    * are not shared between instances.
    */
   public ThemeApplier(FragmentAbout fragment) {
      this.type = 0;
      this.fragment = fragment;
      // Every palette is built in three steps: create an empty container, fill it from the
      // ColorPalettes source with putAll, then replace the field with MapFactory.wrap's result for
      // the filled container. wrap must come after putAll, or it would receive the container
      // before any entries are in it.
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      // From here on, the field holds wrap's result, and applyTheme casts it to Map. Whatever wrap
      // returns must therefore be a Map, or the first YELLOW change throws ClassCastException.
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      // Field named red, contents from blackPalette, selected for ColorThemes.BLACK. Edit a
      // theme's colours by its ColorPalettes source, not by the field name.
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      // purple field, charcoal contents: ColorThemes.CHARCOAL selects it.
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      // dark field, red contents: ColorThemes.RED selects it, and RED is the last theme tested
      // before the exception is thrown.
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      // Every applyPalette call this instance makes goes through this one object, so all
      // transitions for this screen share it.
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Colour branch for type 0. The if-chain maps the theme to one of six palette fields, and the
    * result goes to PaletteTransition.applyPalette together with a new PaletteCallback holding the
    * FragmentAbout and the theme string. applyTheme's case 0 is its only caller, and only the
    * type-0 constructor accepts a FragmentAbout, so the cast in the final call matches.
    */
   private void applyAboutTheme(String theme) {
      Map colors;
      // Objects.equals keeps a null theme from throwing NullPointerException here. Null matches no
      // constant that is itself non-null, so it falls through to the IllegalStateException below
      // with the message Invalid color theme: null.
      if(Objects.equals(theme, ColorThemes.YELLOW)) {
         colors = (Map)this.lightThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLUE)) {
         colors = (Map)this.blueThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLACK)) {
         // BLACK selects redThemeColors, which the constructor filled from blackPalette; each
         // theme constant meets the palette of its own colour name, even where the field names
         // differ.
         colors = (Map)this.redThemeColors;
      } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
         colors = (Map)this.orangeThemeColors;
      } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
         colors = (Map)this.purpleThemeColors;
      } else {
         // RED is tested last. A theme equal to none of the six constants, say "green", fails
         // every test and throws here before this method touches the transition object or the
         // fragment.
         if(!Objects.equals(theme, ColorThemes.RED)) {
            throw new IllegalStateException("Invalid color theme: " + theme);
         }

         colors = (Map)this.darkThemeColors;
      }

      // A new PaletteCallback is made for each change and captures the current theme string. The
      // leading 1 is one of a set of numbers that differ across every PaletteCallback created in
      // this class, so keep each number paired with its fragment class when editing.
      PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, colors, new PaletteCallback(1, (FragmentAbout)this.fragment, theme));
   }

   /**
    * Type-1 branch for BookNowFragment. Palette selection is identical to the other colour
    * branches; only the callback number 2 and the cast target differ.
    */
   private void applyBookNowTheme(String theme) {
      Map colors;
      // At most six string comparisons per change: e.g. ORANGE matches on the fourth test, after
      // YELLOW, BLUE and BLACK have failed.
      if(Objects.equals(theme, ColorThemes.YELLOW)) {
         colors = (Map)this.lightThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLUE)) {
         colors = (Map)this.blueThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLACK)) {
         colors = (Map)this.redThemeColors;
      } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
         colors = (Map)this.orangeThemeColors;
      } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
         colors = (Map)this.purpleThemeColors;
      } else {
         if(!Objects.equals(theme, ColorThemes.RED)) {
            // The exception propagates out of applyTheme and onChanged to whatever dispatched the
            // value; nothing in this class catches it.
            throw new IllegalStateException("Invalid color theme: " + theme);
         }

         colors = (Map)this.darkThemeColors;
      }

      // fragment is cast to BookNowFragment; only the type-1 constructor produces an instance that
      // reaches this line.
      PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, colors, new PaletteCallback(2, (BookNowFragment)this.fragment, theme));
   }

   /**
    * Type-2 branch for BookNowMapFragment; it passes callback number 3.
    */
   private void applyBookNowMapTheme(String theme) {
      Map colors;
      if(Objects.equals(theme, ColorThemes.YELLOW)) {
         colors = (Map)this.lightThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLUE)) {
         colors = (Map)this.blueThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLACK)) {
         colors = (Map)this.redThemeColors;
      } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
         colors = (Map)this.orangeThemeColors;
      } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
         // CHARCOAL reads purpleThemeColors, the field filled from charcoalPalette.
         colors = (Map)this.purpleThemeColors;
      } else {
         if(!Objects.equals(theme, ColorThemes.RED)) {
            throw new IllegalStateException("Invalid color theme: " + theme);
         }

         colors = (Map)this.darkThemeColors;
      }

      // By this point the palette lookup has succeeded, so the BookNowMapFragment cast and the
      // transition only run for one of the six known themes.
      PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, colors, new PaletteCallback(3, (BookNowMapFragment)this.fragment, theme));
   }

   /**
    * Type-3 branch for CalendarFragment, passing PaletteCallback number 4.
    */
   private void applyCalendarTheme(String theme) {
      Map colors;
      if(Objects.equals(theme, ColorThemes.YELLOW)) {
         colors = (Map)this.lightThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLUE)) {
         colors = (Map)this.blueThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLACK)) {
         colors = (Map)this.redThemeColors;
      } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
         colors = (Map)this.orangeThemeColors;
      } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
         colors = (Map)this.purpleThemeColors;
      } else {
         if(!Objects.equals(theme, ColorThemes.RED)) {
            throw new IllegalStateException("Invalid color theme: " + theme);
         }

         // The RED case returns darkThemeColors, the field filled from redPalette.
         colors = (Map)this.darkThemeColors;
      }

      // applyPalette receives this instance's own PaletteTransition, cast back from the
      // Object-typed field; the type-3 constructor sets that field.
      PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, colors, new PaletteCallback(4, (CalendarFragment)this.fragment, theme));
   }

   /**
    * Type-4 branch for CreateHeadToHeadChallengeFragment, passing callback number 5.
    */
   private void applyCreateChallengeTheme(String theme) {
      Map colors;
      if(Objects.equals(theme, ColorThemes.YELLOW)) {
         colors = (Map)this.lightThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLUE)) {
         colors = (Map)this.blueThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLACK)) {
         colors = (Map)this.redThemeColors;
      } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
         colors = (Map)this.orangeThemeColors;
      } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
         colors = (Map)this.purpleThemeColors;
      } else {
         if(!Objects.equals(theme, ColorThemes.RED)) {
            throw new IllegalStateException("Invalid color theme: " + theme);
         }

         colors = (Map)this.darkThemeColors;
      }

      // The theme string goes into the callback unchanged, so PaletteCallback receives exactly the
      // value the observer delivered.
      PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, colors, new PaletteCallback(5, (CreateHeadToHeadChallengeFragment)this.fragment, theme));
   }

   /**
    * Type-5 branch for CustomDaysBottomSheet; its constructor sits near the end of the class, so
    * the type numbers do not follow the order in which the constructors appear.
    */
   private void applyCustomDaysTheme(String theme) {
      Map colors;
      if(Objects.equals(theme, ColorThemes.YELLOW)) {
         colors = (Map)this.lightThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLUE)) {
         colors = (Map)this.blueThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLACK)) {
         colors = (Map)this.redThemeColors;
      } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
         colors = (Map)this.orangeThemeColors;
      } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
         colors = (Map)this.purpleThemeColors;
      } else {
         if(!Objects.equals(theme, ColorThemes.RED)) {
            throw new IllegalStateException("Invalid color theme: " + theme);
         }

         colors = (Map)this.darkThemeColors;
      }

      // The bottom sheet is stored in the Fragment-typed field, so it is a Fragment subtype; this
      // cast restores its concrete type for PaletteCallback number 6.
      PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, colors, new PaletteCallback(6, (CustomDaysBottomSheet)this.fragment, theme));
   }

   /**
    * Type-6 branch for CustomStepsBottomSheet, whose constructor also comes last in the class; it
    * passes callback number 7.
    */
   private void applyCustomStepsTheme(String theme) {
      Map colors;
      if(Objects.equals(theme, ColorThemes.YELLOW)) {
         colors = (Map)this.lightThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLUE)) {
         colors = (Map)this.blueThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLACK)) {
         colors = (Map)this.redThemeColors;
      } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
         colors = (Map)this.orangeThemeColors;
      } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
         colors = (Map)this.purpleThemeColors;
      } else {
         if(!Objects.equals(theme, ColorThemes.RED)) {
            throw new IllegalStateException("Invalid color theme: " + theme);
         }

         colors = (Map)this.darkThemeColors;
      }

      // The cast to CustomStepsBottomSheet matches only a type-6 instance, which is the only type
      // routed here by applyTheme.
      PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, colors, new PaletteCallback(7, (CustomStepsBottomSheet)this.fragment, theme));
   }

   /**
    * Type-7 branch for ChallengeLinkShareDialogFragment, passing callback number 8. It is the last
    * of the eight private helpers; types 8 and up are handled inline in applyTheme.
    */
   private void applyChallengeShareTheme(String theme) {
      Map colors;
      if(Objects.equals(theme, ColorThemes.YELLOW)) {
         colors = (Map)this.lightThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLUE)) {
         colors = (Map)this.blueThemeColors;
      } else if(Objects.equals(theme, ColorThemes.BLACK)) {
         colors = (Map)this.redThemeColors;
      } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
         colors = (Map)this.orangeThemeColors;
      } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
         colors = (Map)this.purpleThemeColors;
      } else {
         if(!Objects.equals(theme, ColorThemes.RED)) {
            throw new IllegalStateException("Invalid color theme: " + theme);
         }

         colors = (Map)this.darkThemeColors;
      }

      // The dialog fragment receives the palette through the same transition path as full-screen
      // fragments; only the cast target and callback number change.
      PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, colors, new PaletteCallback(8, (ChallengeLinkShareDialogFragment)this.fragment, theme));
   }

   /**
    * androidx Observer callback invoked with each new observed value. Each of the 29 numbered
    * cases and the default makes the same call, so all per-type differences live in applyTheme. A
    * non-String value throws ClassCastException at the cast; null passes the cast and reaches
    * applyTheme as null.
    */
   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      case 0:
         this.applyTheme((String)value);
         return;
      case 1:
         this.applyTheme((String)value);
         return;
      case 2:
         this.applyTheme((String)value);
         return;
      case 3:
         this.applyTheme((String)value);
         return;
      case 4:
         this.applyTheme((String)value);
         return;
      case 5:
         this.applyTheme((String)value);
         return;
      case 6:
         this.applyTheme((String)value);
         return;
      case 7:
         this.applyTheme((String)value);
         return;
      case 8:
         this.applyTheme((String)value);
         return;
      case 9:
         this.applyTheme((String)value);
         return;
      case 10:
         this.applyTheme((String)value);
         return;
      case 11:
         this.applyTheme((String)value);
         return;
      case 12:
         this.applyTheme((String)value);
         return;
      case 13:
         this.applyTheme((String)value);
         return;
      case 14:
         this.applyTheme((String)value);
         return;
      case 15:
         this.applyTheme((String)value);
         return;
      case 16:
         this.applyTheme((String)value);
         return;
      case 17:
         this.applyTheme((String)value);
         return;
      case 18:
         this.applyTheme((String)value);
         return;
      case 19:
         this.applyTheme((String)value);
         return;
      case 20:
         this.applyTheme((String)value);
         return;
      case 21:
         this.applyTheme((String)value);
         return;
      case 22:
         this.applyTheme((String)value);
         return;
      case 23:
         this.applyTheme((String)value);
         return;
      case 24:
         this.applyTheme((String)value);
         return;
      case 25:
         this.applyTheme((String)value);
         return;
      case 26:
         this.applyTheme((String)value);
         return;
      case 27:
         this.applyTheme((String)value);
         return;
      case 28:
         this.applyTheme((String)value);
         return;
      // Covers type 29 and any value outside 0–28, matching applyTheme's own default branch.
      default:
         this.applyTheme((String)value);
      }
   }

   /**
    * Applies one theme or language string to this instance's fragment according to type. Branches
    * 0–7 delegate to the private helpers, 8 and 10–29 inline the same six-way palette choice, and
    * 9 re-localizes the new-community form. Since branches end in view updates or a transition
    * call, run it where the fragment's views may be changed.
    */
   public final void applyTheme(String theme) {
      int type = this.type;
      // Shared by all the inline colour branches; each assigns it on every path that does not
      // throw, so it is set before it is read.
      Map colors;
      switch(type) {
      // Types 0 to 7 map to the eight helpers in the order they are declared; each helper casts
      // fragment to the class its constructor accepted.
      case 0:
         this.applyAboutTheme(theme);
         break;
      case 1:
         this.applyBookNowTheme(theme);
         break;
      case 2:
         this.applyBookNowMapTheme(theme);
         break;
      case 3:
         this.applyCalendarTheme(theme);
         break;
      case 4:
         this.applyCreateChallengeTheme(theme);
         break;
      case 5:
         this.applyCustomDaysTheme(theme);
         break;
      case 6:
         this.applyCustomStepsTheme(theme);
         break;
      case 7:
         this.applyChallengeShareTheme(theme);
         break;
      // Type 8, CommunitiesFragment: an inline copy of the palette chain, with the same constants,
      // fields and exception as the helpers.
      case 8:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette8 = colors;
         // Passes PaletteCallback number 9 with the CommunitiesFragment cast.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette8, new PaletteCallback(9, (CommunitiesFragment)this.fragment, theme));
         break;
      // Type-9 branch: no palette work at all. Five of the palette fields are read as ErrorMessage
      // objects, and themeSwitcher and darkThemeColors are not used. Every step below goes through
      // fragment.binding, which must be non-null when a value arrives.
      case 9: {
         // for this fragment the observed value is a language code
         LocaleUtils localeUtils = AppConfig.localeUtils;
         // Every label, hint and button text below comes from this Resources object, so the texts
         // follow whatever localizedResources returns for the observed code.
         Resources resources = LocaleUtils.localizedResources(theme);
         // Read once up front; if binding is null, the first field read on the next line throws
         // NullPointerException before any text or font changes.
         NewCommunityBinding binding = ((FragmentNewCommunity)this.fragment).binding;
         // Four container views get a layout direction that ViewUtils derives from the same code;
         // the list is rebuilt on every call.
         ViewUtils.applyLayoutDirection(theme, new ArrayList<View>(Arrays.asList(new View[]{binding.rootLayout, binding.toolbar, binding.scrollView, binding.formLayout})));
         TextView toolbarTitleText = binding.toolbarTitleText;
         // The toolbar title gets its own title font; it is kept out of the label list below.
         TypefaceHelper.applyTitleFont(toolbarTitleText, theme);
         TextView communityNameLabel = binding.communityNameLabel;
         TextView descriptionLabel = binding.descriptionLabel;
         TextView communityImageLabel = binding.communityImageLabel;
         TextView communityImageUploadText = binding.communityImageUploadText;
         TextView coverImageLabel = binding.coverImageLabel;
         TextView coverImageUploadText = binding.coverImageUploadText;
         TextView locationLabel = binding.locationLabel;
         TextView websiteLabel = binding.websiteLabel;
         TextView activitiesLabel = binding.activitiesLabel;
         TextView createCommunityButton = binding.createCommunityButton;
         // Ten views get the label font for the code: seven field labels, the two upload prompts
         // and the create button. Inputs, descriptions and error texts are handled separately in
         // the loop that follows.
         TypefaceHelper.applyLabelFont(theme, new ArrayList<TextView>(Arrays.asList(new TextView[]{communityNameLabel, descriptionLabel, communityImageLabel, communityImageUploadText, coverImageLabel, coverImageUploadText, locationLabel, websiteLabel, activitiesLabel, createCommunityButton})));
         TextView communityNameInput = binding.communityNameInput;
         TextView communityNameError = binding.communityNameError;
         TextView descriptionInput = binding.descriptionInput;
         TextView descriptionError = binding.descriptionError;
         TextView communityImageDescription = binding.communityImageDescription;
         TextView coverImageDescription = binding.coverImageDescription;
         TextView locationInput = binding.locationInput;
         TextView locationError = binding.locationError;
         TextView websiteInput = binding.websiteInput;
         TextView websiteError = binding.websiteError;
         TextView activitiesInput = binding.activitiesInput;
         TextView activitiesError = binding.activitiesError;
         // inputs and error texts use the regular font of the language
         for(TextView field : new ArrayList<TextView>(Arrays.asList(new TextView[]{communityNameInput, communityNameError, descriptionInput, descriptionError, communityImageDescription, coverImageDescription, locationInput, locationError, websiteInput, websiteError, activitiesInput, activitiesError}))) {
            // Both candidate fonts are read from TypefaceHelper's static fields on each iteration;
            // only the choice between them depends on the code.
            Typeface englishFont = TypefaceHelper.englishRegularFont;
            Typeface arabicFont = TypefaceHelper.arabicRegularFont;
            Boolean isEnglish;
            // Three-way result: exactly "en" gives TRUE, any other non-null code gives FALSE, and
            // null gives null without calling equals on it.
            if(theme != null) {
               isEnglish = theme.equals("en");
            } else {
               isEnglish = null;
            }

            // Boolean.TRUE.equals maps both FALSE and null to the Arabic font. For example, "ar",
            // "EN" (the comparison is case-sensitive) and a null code all select
            // arabicRegularFont; only "en" selects englishRegularFont.
            field.setTypeface(Boolean.TRUE.equals(isEnglish) ? englishFont : arabicFont);
         }

         // The title, and every text below, is refreshed from the localized Resources on each
         // call, so repeating a code is harmless.
         toolbarTitleText.setText(resources.getString(R.string.title_new_community));
         communityNameLabel.setText(resources.getString(R.string.label_community_name));
         // The label and the input hint share one string resource, so the hint repeats the label
         // in the chosen language.
         communityNameInput.setHint(resources.getString(R.string.label_community_name));
         // Visibility follows whether lightThemeColors holds a community-name error. In a type-9
         // instance built by its own constructor, that field is null unless assigned from outside,
         // so false is passed here.
         ViewUtils.setVisible(communityNameError, (ErrorMessage)this.lightThemeColors != null);
         // The text is replaced only when the view is VISIBLE after setVisible; a hidden error
         // view keeps whatever text it had before.
         if(communityNameError.getVisibility() == View.VISIBLE) {
            ErrorMessage nameError = (ErrorMessage)this.lightThemeColors;
            // forLanguage receives the same code, so the error text switches language together
            // with the labels; the null guard yields a null text if the field was cleared in
            // between.
            communityNameError.setText(nameError != null ? (CharSequence)nameError.forLanguage(theme) : null);
         }

         descriptionLabel.setText(resources.getString(R.string.label_new_post_description));
         // The description hint reuses the description label resource, just as the name field
         // does.
         descriptionInput.setHint(resources.getString(R.string.label_new_post_description));
         // blueThemeColors is read as the description's ErrorMessage; a non-null object that is
         // not an ErrorMessage would throw ClassCastException at this cast.
         ViewUtils.setVisible(descriptionError, (ErrorMessage)this.blueThemeColors != null);
         if(descriptionError.getVisibility() == View.VISIBLE) {
            ErrorMessage descriptionMessage = (ErrorMessage)this.blueThemeColors;
            descriptionError.setText(descriptionMessage != null ? (CharSequence)descriptionMessage.forLanguage(theme) : null);
         }

         // The community-image and cover-image blocks use the same description and upload
         // resources, so both read identically apart from their own labels.
         communityImageLabel.setText(resources.getString(R.string.label_upload_community_image));
         communityImageDescription.setText(resources.getString(R.string.label_new_post_upload_description));
         communityImageUploadText.setText(resources.getString(R.string.label_new_post_upload));
         coverImageLabel.setText(resources.getString(R.string.label_upload_cover_image));
         coverImageDescription.setText(resources.getString(R.string.label_new_post_upload_description));
         coverImageUploadText.setText(resources.getString(R.string.label_new_post_upload));
         locationLabel.setText(resources.getString(R.string.label_location));
         locationInput.setHint(resources.getString(R.string.label_location));
         // redThemeColors is read as the location's ErrorMessage, following the same show-then-set
         // pattern as the fields above.
         ViewUtils.setVisible(locationError, (ErrorMessage)this.redThemeColors != null);
         if(locationError.getVisibility() == View.VISIBLE) {
            ErrorMessage locationMessage = (ErrorMessage)this.redThemeColors;
            locationError.setText(locationMessage != null ? (CharSequence)locationMessage.forLanguage(theme) : null);
         }

         websiteLabel.setText(resources.getString(R.string.label_website));
         websiteInput.setHint(resources.getString(R.string.label_website));
         // orangeThemeColors is read as the website's ErrorMessage; the text is set only while the
         // view is visible.
         ViewUtils.setVisible(websiteError, (ErrorMessage)this.orangeThemeColors != null);
         if(websiteError.getVisibility() == View.VISIBLE) {
            ErrorMessage websiteMessage = (ErrorMessage)this.orangeThemeColors;
            websiteError.setText(websiteMessage != null ? (CharSequence)websiteMessage.forLanguage(theme) : null);
         }

         activitiesLabel.setText(resources.getString(R.string.label_activities));
         activitiesInput.setHint(resources.getString(R.string.label_activities));
         // purpleThemeColors is read as the activities' ErrorMessage, the last of the five error
         // fields. darkThemeColors has no error view here.
         ViewUtils.setVisible(activitiesError, (ErrorMessage)this.purpleThemeColors != null);
         if(activitiesError.getVisibility() == View.VISIBLE) {
            ErrorMessage activitiesMessage = (ErrorMessage)this.purpleThemeColors;
            activitiesError.setText(activitiesMessage != null ? (CharSequence)activitiesMessage.forLanguage(theme) : null);
         }

         // The button text is set last; the branch ends without touching themeSwitcher.
         createCommunityButton.setText(resources.getString(R.string.btn_create_community));
         break;
      }
      // Type 10, FragmentContactUs: the inline palette chain followed by PaletteCallback number
      // 10.
      case 10:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette10 = colors;
         // The cast to FragmentContactUs runs only after a palette was found, so an unknown theme
         // never reaches the callback.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette10, new PaletteCallback(10, (FragmentContactUs)this.fragment, theme));
         break;
      // Type 11, ActivityCardFragment, using PaletteCallback number 11.
      case 11:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette11 = colors;
         // As in every colour branch, a new callback is made per change while the transition
         // object stays the same.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette11, new PaletteCallback(11, (ActivityCardFragment)this.fragment, theme));
         break;
      // Type 12, DashboardFragment. Its callback number is 13, so type numbers and callback
      // numbers are not the same sequence from here on.
      case 12:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette12 = colors;
         // Callback number 13 pairs with DashboardFragment; keep that pairing if the cases are
         // reordered.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette12, new PaletteCallback(13, (DashboardFragment)this.fragment, theme));
         break;
      // Type 13, DashboardDetailFragment, with PaletteCallback number 14.
      case 13:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette13 = colors;
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette13, new PaletteCallback(14, (DashboardDetailFragment)this.fragment, theme));
         break;
      // Type 14, DiscoverFragment: the only colour branch that notifies the fragment directly in
      // addition to starting the transition.
      case 14:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette14 = colors;
         // Runs after the palette lookup, so an unknown theme throws before the fragment is
         // notified. It also runs before applyPalette, so the fragment's own handling comes ahead
         // of the transition call.
         DiscoverFragment.onThemeChanged((DiscoverFragment)this.fragment);
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette14, new PaletteCallback(15, (DiscoverFragment)this.fragment, theme));
         break;
      // Type 15, FeaturedEventsFragment: it uses SwitchCallback instead of PaletteCallback.
      case 15:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette15 = colors;
         // SwitchCallback receives the fragment and the number 10 but not the theme string, unlike
         // the PaletteCallback branches.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette15, new SwitchCallback((FeaturedEventsFragment)this.fragment, 10));
         break;
      // Type 16, TelvaRaSnipetFragment, with PaletteCallback number 16.
      case 16:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette16 = colors;
         // The theme string is passed through to the callback along with the fragment.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette16, new PaletteCallback(16, (TelvaRaSnipetFragment)this.fragment, theme));
         break;
      // Type 17, LeaderboardFragment, with PaletteCallback number 17.
      case 17:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette17 = colors;
         // Same transition object as every other change on this instance, with a fresh callback.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette17, new PaletteCallback(17, (LeaderboardFragment)this.fragment, theme));
         break;
      // Type 18, SyviTorFragment, with PaletteCallback number 18.
      case 18:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette18 = colors;
         // Cast to SyviTorFragment; a type-18 instance is only built by the SyviTorFragment
         // constructor.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette18, new PaletteCallback(18, (SyviTorFragment)this.fragment, theme));
         break;
      // Type 19, OngoingChallengesFragment, which uses SwitchCallback.
      case 19:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette19 = colors;
         // SwitchCallback number 11 with the fragment only; the theme is not passed.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette19, new SwitchCallback((OngoingChallengesFragment)this.fragment, 11));
         break;
      // Type 20, SuggestedCommunitiesFragment, another SwitchCallback branch.
      case 20:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette20 = colors;
         // SwitchCallback number 12; its numbers are a separate series from PaletteCallback's.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette20, new SwitchCallback((SuggestedCommunitiesFragment)this.fragment, 12));
         break;
      // Type 21, UserActivityFragment, with SwitchCallback.
      case 21:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette21 = colors;
         // SwitchCallback number 13, fragment only.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette21, new SwitchCallback((UserActivityFragment)this.fragment, 13));
         break;
      // Type 22, DiscoverAppFragment: its adapter is updated with the theme before the transition
      // starts.
      case 22: {
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette22 = colors;
         DiscoverAppFragment discoverAppFragment = (DiscoverAppFragment)this.fragment;
         // Reads the adapter through the fragment's eventsCallback field; a null adapter throws
         // NullPointerException at the mode read below, after the palette lookup has succeeded.
         DiscoverAdapter adapter = discoverAppFragment.eventsCallback;
         // Both arms store the same theme string, so whatever mode the adapter is in, it records
         // the new theme before applyPalette runs.
         switch(adapter.mode) {
         case 0:
            adapter.theme = theme;
            break;
         default:
            adapter.theme = theme;
            break;
         }

         // The local alias is passed to PaletteCallback number 19, avoiding a second cast of
         // fragment.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette22, new PaletteCallback(19, discoverAppFragment, theme));
         break;
      }
      // Type 23, EventBookingOtpSuccessFragment, with SwitchCallback.
      case 23:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette23 = colors;
         // SwitchCallback number 14; the theme string is not passed.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette23, new SwitchCallback((EventBookingOtpSuccessFragment)this.fragment, 14));
         break;
      // Type 24, EventBookingPaymentFragment, with PaletteCallback.
      case 24:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette24 = colors;
         // PaletteCallback number 20 with the payment fragment and the theme string.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette24, new PaletteCallback(20, (EventBookingPaymentFragment)this.fragment, theme));
         break;
      // Type 25, EventTicketSubmitFragment, with SwitchCallback.
      case 25:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette25 = colors;
         // SwitchCallback number 15, fragment only.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette25, new SwitchCallback((EventTicketSubmitFragment)this.fragment, 15));
         break;
      // Type 26, EventTicketVerifyFragment, with SwitchCallback.
      case 26:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette26 = colors;
         // SwitchCallback number 16, the highest in that series here.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette26, new SwitchCallback((EventTicketVerifyFragment)this.fragment, 16));
         break;
      // Type 27, EventTicketsFragment, with PaletteCallback.
      case 27:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette27 = colors;
         // PaletteCallback number 21 with the tickets fragment and the theme.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette27, new PaletteCallback(21, (EventTicketsFragment)this.fragment, theme));
         break;
      // Type 28, EventDetailFragment, with PaletteCallback.
      case 28:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette28 = colors;
         // PaletteCallback number 22 with the event-detail fragment.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette28, new PaletteCallback(22, (EventDetailFragment)this.fragment, theme));
         break;
      // Reached by type 29 (ExpoChallengeDetailsFragment). Any other type outside 0–28 would also
      // land here and fail at the cast below after a palette was chosen.
      default:
         if(Objects.equals(theme, ColorThemes.YELLOW)) {
            colors = (Map)this.lightThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLUE)) {
            colors = (Map)this.blueThemeColors;
         } else if(Objects.equals(theme, ColorThemes.BLACK)) {
            colors = (Map)this.redThemeColors;
         } else if(Objects.equals(theme, ColorThemes.ORANGE)) {
            colors = (Map)this.orangeThemeColors;
         } else if(Objects.equals(theme, ColorThemes.CHARCOAL)) {
            colors = (Map)this.purpleThemeColors;
         } else {
            if(!Objects.equals(theme, ColorThemes.RED)) {
               throw new IllegalStateException("Invalid color theme: " + theme);
            }

            colors = (Map)this.darkThemeColors;
         }

         Map palette = colors;
         // PaletteCallback number 23, the last in this class, with the expo-challenge fragment.
         PaletteTransition.applyPalette((PaletteTransition)this.themeSwitcher, palette, new PaletteCallback(23, (ExpoChallengeDetailsFragment)this.fragment, theme));
      }
   }

   /**
    * Type-1 instance for BookNowFragment; applyTheme routes it to applyBookNowTheme. Its palettes
    * are built with the same create, putAll, wrap steps as the type-0 constructor.
    */
   public ThemeApplier(BookNowFragment fragment) {
      this.type = 1;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      // As in every colour constructor, the dark field receives redPalette and is chosen for
      // ColorThemes.RED.
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-2 instance for BookNowMapFragment, routed to applyBookNowMapTheme and PaletteCallback
    * number 3.
    */
   public ThemeApplier(BookNowMapFragment fragment) {
      this.type = 2;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-3 instance for CalendarFragment; its changes go through applyCalendarTheme.
    */
   public ThemeApplier(CalendarFragment fragment) {
      this.type = 3;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-4 instance for CreateHeadToHeadChallengeFragment, handled by applyCreateChallengeTheme.
    */
   public ThemeApplier(CreateHeadToHeadChallengeFragment fragment) {
      this.type = 4;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type 7, not 5: ChallengeLinkShareDialogFragment maps to applyChallengeShareTheme, while types
    * 5 and 6 belong to the bottom-sheet constructors at the end of the class.
    */
   public ThemeApplier(ChallengeLinkShareDialogFragment fragment) {
      this.type = 7;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-8 instance for CommunitiesFragment, handled by the first inline branch of applyTheme.
    */
   public ThemeApplier(CommunitiesFragment fragment) {
      this.type = 8;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-9 instance: only type and fragment are set, leaving the six map fields and themeSwitcher
    * null. applyTheme's case 9 reads five of those fields as ErrorMessage values, so unless they
    * are assigned from outside, setVisible receives false for each of the five error views.
    */
   public ThemeApplier(FragmentNewCommunity fragment) {
      this.type = 9;
      this.fragment = fragment;
   }

   /**
    * Type-10 instance for FragmentContactUs, with palettes built as for every colour type.
    */
   public ThemeApplier(FragmentContactUs fragment) {
      this.type = 10;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-11 instance for ActivityCardFragment, which receives PaletteCallback number 11.
    */
   public ThemeApplier(ActivityCardFragment fragment) {
      this.type = 11;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-12 instance for DashboardFragment, which receives PaletteCallback number 13.
    */
   public ThemeApplier(DashboardFragment fragment) {
      this.type = 12;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-13 instance for DashboardDetailFragment, which receives PaletteCallback number 14.
    */
   public ThemeApplier(DashboardDetailFragment fragment) {
      this.type = 13;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-14 instance for DiscoverFragment, whose branch also calls
    * DiscoverFragment.onThemeChanged before the transition.
    */
   public ThemeApplier(DiscoverFragment fragment) {
      this.type = 14;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-15 instance for FeaturedEventsFragment; its branch ends in SwitchCallback number 10
    * rather than a PaletteCallback.
    */
   public ThemeApplier(FeaturedEventsFragment fragment) {
      this.type = 15;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-16 instance for TelvaRaSnipetFragment, which receives PaletteCallback number 16.
    */
   public ThemeApplier(TelvaRaSnipetFragment fragment) {
      this.type = 16;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-17 instance for LeaderboardFragment, which receives PaletteCallback number 17.
    */
   public ThemeApplier(LeaderboardFragment fragment) {
      this.type = 17;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-18 instance for SyviTorFragment, which receives PaletteCallback number 18.
    */
   public ThemeApplier(SyviTorFragment fragment) {
      this.type = 18;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-19 instance for OngoingChallengesFragment, answered with SwitchCallback number 11.
    */
   public ThemeApplier(OngoingChallengesFragment fragment) {
      this.type = 19;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-20 instance for SuggestedCommunitiesFragment, answered with SwitchCallback number 12.
    */
   public ThemeApplier(SuggestedCommunitiesFragment fragment) {
      this.type = 20;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-21 instance for UserActivityFragment, answered with SwitchCallback number 13.
    */
   public ThemeApplier(UserActivityFragment fragment) {
      this.type = 21;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-22 instance for DiscoverAppFragment; its branch also writes the theme into the
    * fragment's DiscoverAdapter.
    */
   public ThemeApplier(DiscoverAppFragment fragment) {
      this.type = 22;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-23 instance for EventBookingOtpSuccessFragment, answered with SwitchCallback number 14.
    */
   public ThemeApplier(EventBookingOtpSuccessFragment fragment) {
      this.type = 23;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-24 instance for EventBookingPaymentFragment, which receives PaletteCallback number 20.
    */
   public ThemeApplier(EventBookingPaymentFragment fragment) {
      this.type = 24;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-25 instance for EventTicketSubmitFragment, answered with SwitchCallback number 15.
    */
   public ThemeApplier(EventTicketSubmitFragment fragment) {
      this.type = 25;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-26 instance for EventTicketVerifyFragment, answered with SwitchCallback number 16.
    */
   public ThemeApplier(EventTicketVerifyFragment fragment) {
      this.type = 26;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-27 instance for EventTicketsFragment, which receives PaletteCallback number 21.
    */
   public ThemeApplier(EventTicketsFragment fragment) {
      this.type = 27;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-28 instance for EventDetailFragment, the highest type with its own case in both
    * switches.
    */
   public ThemeApplier(EventDetailFragment fragment) {
      this.type = 28;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type 29 has no case of its own; it reaches applyTheme's default branch, which casts to
    * ExpoChallengeDetailsFragment and uses PaletteCallback number 23.
    */
   public ThemeApplier(ExpoChallengeDetailsFragment fragment) {
      this.type = 29;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-5 instance for CustomDaysBottomSheet, handled by applyCustomDaysTheme with
    * PaletteCallback number 6, even though this constructor is declared after type 29's.
    */
   public ThemeApplier(CustomDaysBottomSheet fragment) {
      this.type = 5;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      // Like every colour instance, it gets its own PaletteTransition; two open bottom sheets
      // would not share one through this field.
      this.themeSwitcher = new PaletteTransition();
   }

   /**
    * Type-6 instance for CustomStepsBottomSheet, handled by applyCustomStepsTheme with
    * PaletteCallback number 7; it is the last constructor and completes the set of types 0 to 29.
    */
   public ThemeApplier(CustomStepsBottomSheet fragment) {
      this.type = 6;
      this.fragment = fragment;
      this.lightThemeColors = MapFactory.create();
      ((ColorMap)this.lightThemeColors).putAll(ColorPalettes.yellowPalette);
      this.lightThemeColors = MapFactory.wrap((ColorMap)this.lightThemeColors);
      this.blueThemeColors = MapFactory.create();
      ((ColorMap)this.blueThemeColors).putAll(ColorPalettes.bluePalette);
      this.blueThemeColors = MapFactory.wrap((ColorMap)this.blueThemeColors);
      this.redThemeColors = MapFactory.create();
      ((ColorMap)this.redThemeColors).putAll(ColorPalettes.blackPalette);
      this.redThemeColors = MapFactory.wrap((ColorMap)this.redThemeColors);
      this.orangeThemeColors = MapFactory.create();
      ((ColorMap)this.orangeThemeColors).putAll(ColorPalettes.orangePalette);
      this.orangeThemeColors = MapFactory.wrap((ColorMap)this.orangeThemeColors);
      this.purpleThemeColors = MapFactory.create();
      ((ColorMap)this.purpleThemeColors).putAll(ColorPalettes.charcoalPalette);
      this.purpleThemeColors = MapFactory.wrap((ColorMap)this.purpleThemeColors);
      // The red palette again lands in darkThemeColors, so ColorThemes.RED resolves the same way
      // here as for every other colour type.
      this.darkThemeColors = MapFactory.create();
      ((ColorMap)this.darkThemeColors).putAll(ColorPalettes.redPalette);
      this.darkThemeColors = MapFactory.wrap((ColorMap)this.darkThemeColors);
      this.themeSwitcher = new PaletteTransition();
   }
}
