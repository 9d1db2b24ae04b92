/*
 * Applies a known language to one of five screens, chosen by a kind number. The screen is cast to
 * the fragment type that belongs to that kind, so the caller must pass a matching screen or the
 * cast throws. Every branch does nothing while the screen's binding is null. Texts come from the
 * resources for the given language, not from the current configuration.
 */
package app.locale.ui;

import android.widget.TextView;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.contact.FragmentContactUs;
import com.alvedex.sportsforall.ui.discover.featuredevents.FeaturedEventsFragment;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.CreateChallengeFragment;
import com.alvedex.sportsforall.ui.discover.syvitor.SyviTorFragment;
import com.alvedex.sportsforall.ui.discover.telvara.TelvaRaSnipetFragment;

import a9.ArgumentChecks;
import locale.LocaleUtils;
import typefaces.TypefaceHelper;

/**
 * What the screens whose ExitAction observes the language show once it is known, as their sibling
 * screens do: Contact us's title (the side menu's Contact text, as About's), the Discover sections'
 * "view all" button (as the leaderboard's), the create-challenge card's button (as the challenge card's).
 */
public final class ScreenLanguageTexts {
    private ScreenLanguageTexts() {
    }

    /**
     * The checks are separate ifs, but their kinds are distinct, so at most one branch runs; kinds
     * other than 20 and 24 to 27 change nothing. For example, kind 25 with a TelvaRaSnipetFragment
     * whose binding is set gives its viewAllButton the button_view_all text in that language.
     */
    public static void show(int kind, Object screen, String language) {
        if (kind == 20) contactUs((FragmentContactUs) screen, language);
        if (kind == 24 && ((FeaturedEventsFragment) screen).binding != null) viewAll(((FeaturedEventsFragment) screen).binding.viewAllButton, language);
        if (kind == 25 && ((TelvaRaSnipetFragment) screen).binding != null) viewAll(((TelvaRaSnipetFragment) screen).binding.viewAllButton, language);
        if (kind == 26 && ((SyviTorFragment) screen).binding != null) viewAll(((SyviTorFragment) screen).binding.viewAllButton, language);
        if (kind == 27) createChallenge((CreateChallengeFragment) screen, language);
    }

    private static void contactUs(FragmentContactUs screen, String language) {
        if (screen.binding == null) return;
        // The direction is set on the root so that all children mirror for a right-to-left
        // language, not only the title.
        screen.binding.rootLayout.setLayoutDirection(LocaleUtils.layoutDirectionOf(language));
        TextView title = screen.binding.titleText;
        title.setTextDirection(LocaleUtils.textDirectionOf(language));
        title.setTypeface(TypefaceHelper.headingTypeface(language));
        title.setText(LocaleUtils.resourcesFor(language).getString(R.string.side_menu_button_contact));
    }

    /**
     * The button arrives as Object from the three section bindings and is cast here, so each
     * passed view must be a TextView.
     */
    private static void viewAll(Object viewAllButton, String language) {
        ArgumentChecks.setLocalizedText(LocaleUtils.resourcesFor(language), R.string.button_view_all, (TextView) viewAllButton, language);
    }

    /**
     * Sets the direction before the text, then the typeface, on the card's create button only.
     */
    private static void createChallenge(CreateChallengeFragment card, String language) {
        if (card.binding == null) return;
        TextView button = card.binding.createChallengeButton;
        button.setTextDirection(LocaleUtils.textDirectionOf(language));
        button.setText(LocaleUtils.resourcesFor(language).getString(R.string.discover_ongoing_challenge_button_create_new));
        button.setTypeface(TypefaceHelper.regularTypeface(language));
    }
}
