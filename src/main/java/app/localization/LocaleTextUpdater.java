/*
 * Observes a language code and rewrites one screen's texts, hints, typefaces and layout or text
 * directions to match it. The constructor fixes screenId and fragment. onChanged casts the value
 * to String and hands it to applyLocale, which picks one per-screen method by screenId. That
 * method casts fragment to the screen's class to reach its binding, fetches a Resources and a
 * direction for the language, and sets views in place. primaryText and secondaryText are shared
 * optional messages that each screen resolves in the new language; several screens set the paired
 * view to GONE when a message is null.
 */
package app.localization;

import databinding.FragmentLoginBinding;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.communities.new_post.FragmentNewPost;
import com.alvedex.sportsforall.ui.dashboard.ActivityCardFragment;
import com.alvedex.sportsforall.ui.login.LoginFragment;
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;
import com.alvedex.sportsforall.ui.register.VerificationFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorSubmitFragment;

import app.binding.HealthDetailBinding;
import app.binding.EventTicketsBinding;
import app.binding.CardLayoutBinding;
import app.binding.SettingsFormBinding;
import app.binding.DrawerMainBinding;
import app.binding.ProgressBinding;

import app.auth.SessionState;
import app.base.BaseFragment;
import a9.ArgumentChecks;
import core.AppConfig;
import core.ErrorMessage;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleUtils;
import typefaces.TypefaceHelper;
import app.util.AppUtils;

/**
 * Re-applies localized texts, typefaces and layout/text directions to one screen's views
 * whenever the selected language changes.
 */
public final class LocaleTextUpdater implements Observer {
    /**
     * Chooses the screen: 0 new post, 1 activity summary, 2 login, 3 side menu, 4 verification,
     * and any other value the venue form. It must match the real class of fragment, or the cast in
     * the chosen method throws ClassCastException.
     */
    public final int screenId;
    /**
     * Cast on every update to the class the screenId names, so its binding can be read; no method
     * stores a view, so each call reads the binding fresh.
     */
    public final BaseFragment fragment;
    /**
     * Optional message re-resolved with the new language on each change. Its target view per
     * screen is titleErrorText (new post), titleText (summary), iconImage (login), noticeText
     * (side menu), mobileErrorText (venue), and labelFourth (verification, under a country-code
     * condition).
     */
    public ErrorMessage primaryText;
    /**
     * Second optional message. Its target view per screen is descriptionErrorText (new post),
     * captionText (summary), menuImage (login), labelNineteen (side menu), nameErrorText (venue)
     * and switchSecondary (verification).
     */
    public ErrorMessage secondaryText;

    public LocaleTextUpdater(BaseFragment fragment, int screenId) {
        this.screenId = screenId;
        this.fragment = fragment;
    }

    /**
     * Every branch makes the same call, so the observed value is always cast to String and passed
     * to applyLocale; a value of another type throws ClassCastException here.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (screenId) {
            case 0:
                applyLocale((String) obj);
                return;
            case 1:
                applyLocale((String) obj);
                return;
            case 2:
                applyLocale((String) obj);
                return;
            case 3:
                applyLocale((String) obj);
                return;
            case 4:
                applyLocale((String) obj);
                return;
            default:
                applyLocale((String) obj);
                return;
        }
    }

    /**
     * Dispatches on screenId alone. Ids outside 0 to 4 fall to the venue screen and cast fragment
     * to JalvaNorSubmitFragment.
     */
    public final void applyLocale(String langCode) {
        switch (screenId) {
            case 0:
                applyLocaleNew(langCode);
                break;
            case 1:
                applyLocaleSummary(langCode);
                break;
            case 2:
                applyLocaleLogin(langCode);
                break;
            case 3:
                applyLocaleSideMenu(langCode);
                break;
            case 4:
                applyLocaleVerification(langCode);
                break;
            default:
                applyLocaleVenue(langCode);
                break;
        }
    }

    /**
     * Mirrors the root, scroll view and content layout for the language, then sets the title, both
     * field labels and hints, their error texts, the upload texts and the publish button.
     */
    private void applyLocaleNew(final String langCode) {
        int dir = LocaleUtils.layoutDirection(langCode);
        Resources r = LocaleUtils.getResources(langCode);
        EventTicketsBinding binding = ((FragmentNewPost) fragment).binding;
        binding.rootLayout.setLayoutDirection(dir);

        binding.titleText.setText(r.getString(R.string.title_new_post));
        binding.titleText.setTypeface(TypefaceHelper.headingTypeface(langCode));

        binding.scrollView.setLayoutDirection(dir);
        binding.contentLayout.setLayoutDirection(dir);

        // The title label's text comes from the same string id that is then used as the input's
        // hint, so label and hint always read alike.
        ArgumentChecks.applyLabel(r, R.string.label_new_post_title, binding.titleLabel, langCode);

        binding.titleInput.setHint(r.getString(R.string.label_new_post_title));
        binding.titleInput.setTypeface(TypefaceHelper.bodyTypeface(langCode));

        TextView errorText = binding.titleErrorText;
        // Visibility is set from whether a message exists and then read back from the view, so
        // text and typeface are applied only when the view ended up visible.
        AppUtils.setVisible(errorText, primaryText != null);
        if (errorText.getVisibility() == View.VISIBLE) {
            errorText.setText(primaryText != null ? (CharSequence) primaryText.resolve(langCode) : null);
            errorText.setTypeface(TypefaceHelper.bodyTypeface(langCode));
        }

        ArgumentChecks.applyLabel(r, R.string.label_new_post_description, binding.descriptionLabel, langCode);

        binding.descriptionInput.setHint(r.getString(R.string.label_new_post_description));
        binding.descriptionInput.setTypeface(TypefaceHelper.bodyTypeface(langCode));

        // The same visibility-then-fill sequence is repeated for the description field, driven by
        // secondaryText instead of primaryText.
        errorText = binding.descriptionErrorText;
        AppUtils.setVisible(errorText, secondaryText != null);
        if (errorText.getVisibility() == View.VISIBLE) {
            errorText.setText(secondaryText != null ? (CharSequence) secondaryText.resolve(langCode) : null);
            errorText.setTypeface(TypefaceHelper.bodyTypeface(langCode));
        }

        binding.uploadLabel.setText(r.getString(R.string.label_new_post_upload));
        binding.uploadLabel.setTypeface(TypefaceHelper.labelTypeface(langCode));

        binding.uploadDescriptionText.setText(r.getString(R.string.label_new_post_upload_description));
        binding.uploadDescriptionText.setTypeface(TypefaceHelper.bodyTypeface(langCode));

        // The upload button reuses the upload label's string id, with the label typeface rather
        // than the body one.
        binding.uploadButtonText.setText(r.getString(R.string.label_new_post_upload));
        binding.uploadButtonText.setTypeface(TypefaceHelper.labelTypeface(langCode));

        binding.publishButton.setText(r.getString(R.string.btn_publish));
        binding.publishButton.setTypeface(TypefaceHelper.labelTypeface(langCode));
    }

    /**
     * Only the root gets a layout direction here. The two messages are written straight into
     * titleText and captionText; a null message gives an empty text but leaves the view visible.
     */
    private void applyLocaleSummary(String langCode) {
        Resources r = LocaleUtils.getResources(langCode);
        int dir = LocaleUtils.layoutDirection(langCode);
        ProgressBinding binding = ((ActivityCardFragment) fragment).binding;
        binding.rootLayout.setLayoutDirection(dir);

        ((TextView) binding.titleText).setText(primaryText != null ? (CharSequence) primaryText.resolve(langCode) : null);
        ((TextView) binding.titleText).setTypeface(TypefaceHelper.labelTypeface(langCode));

        ((TextView) binding.captionText).setText(secondaryText != null ? (CharSequence) secondaryText.resolve(langCode) : null);
        ((TextView) binding.captionText).setTypeface(TypefaceHelper.captionTypeface(langCode));

        ((TextView) binding.stepElevenText).setTypeface(TypefaceHelper.labelTypeface(langCode));
        ((TextView) binding.stepTenText).setTypeface(TypefaceHelper.headingTypeface(langCode));

        // The step-goal label goes through applyAccentLabel, not applyLabel; the numeric views
        // around it only get a new typeface, and their text is left as it was.
        ArgumentChecks.applyAccentLabel(r, R.string.daily_step_goal, (TextView) binding.stepThreeText, langCode);
        ((TextView) binding.stepTwoText).setTypeface(TypefaceHelper.headingTypeface(langCode));

        // Each metric is a pair: a unit label set through applyLabel (kcal, km, min) and a caption
        // set directly (calories, distance, duration).
        ArgumentChecks.applyLabel(r, R.string.kcal, (TextView) binding.stepOneText, langCode);
        ((TextView) binding.messageText).setText(r.getString(R.string.calories));
        ((TextView) binding.messageText).setTypeface(TypefaceHelper.captionTypeface(langCode));

        ((TextView) binding.stepSixText).setTypeface(TypefaceHelper.headingTypeface(langCode));

        ArgumentChecks.applyLabel(r, R.string.km, (TextView) binding.stepFiveText, langCode);
        ((TextView) binding.stepFourText).setText(r.getString(R.string.distance));
        ((TextView) binding.stepFourText).setTypeface(TypefaceHelper.captionTypeface(langCode));

        ((TextView) binding.stepNineText).setTypeface(TypefaceHelper.headingTypeface(langCode));
        ArgumentChecks.applyLabel(r, R.string.min, (TextView) binding.stepEightText, langCode);
        ((TextView) binding.stepSevenText).setText(r.getString(R.string.duration));
        ((TextView) binding.stepSevenText).setTypeface(TypefaceHelper.captionTypeface(langCode));

    }

    /**
     * Uses two directions: dir for containers and dir2, a text direction, for the two input
     * fields, so typed text follows the language.
     */
    private void applyLocaleLogin(String langCode) {
        final Resources r = LocaleUtils.getResources(langCode);

        final int dir = LocaleUtils.layoutDirection(langCode);
        final int dir2 = LocaleUtils.textDirection(langCode);

        final FragmentLoginBinding binding = ((LoginFragment) fragment).binding;
        binding.rootLayout.setLayoutDirection(dir);
        ((ImageView) binding.infoCard).setLayoutDirection(dir);
        ((TextView) binding.dividerView).setText(r.getString(R.string.login_title_welcome_back));
        ((TextView) binding.dividerView).setTypeface(TypefaceHelper.captionTypeface(langCode));

        ((TextView) binding.noteText).setText(r.getString(R.string.login_sign_in_title));
        ((TextView) binding.noteText).setTypeface(TypefaceHelper.captionTypeface(langCode));

        // Binding fields are cast to the view types this screen uses; the email label goes into
        // contentLayout, and its input, footerLayout, then gets the text direction and body
        // typeface.
        ArgumentChecks.applyLabel(r, R.string.login_title_email_address, (TextView) binding.contentLayout, langCode);
        ((EditText) binding.footerLayout).setTextDirection(dir2);
        ((EditText) binding.footerLayout).setTypeface(TypefaceHelper.bodyTypeface(langCode));

        ArgumentChecks.applyLabel(r, R.string.login_title_password, (TextView) binding.titleText, langCode);
        ((EditText) binding.favoriteImage).setTypeface(TypefaceHelper.bodyTypeface(langCode));
        ((EditText) binding.favoriteImage).setTextDirection(dir2);

        ArgumentChecks.applyLabel(r, R.string.login_title_forgot_password, (TextView) binding.shareImage, langCode);
        // The sign-in and register buttons use applyAccentLabel, while their neighbouring titles
        // use applyLabel.
        ArgumentChecks.applyAccentLabel(r, R.string.login_button_sign_in, (TextView) binding.statusText, langCode);

        ArgumentChecks.applyLabel(r, R.string.login_title_register, (TextView) binding.priceText, langCode);
        ArgumentChecks.applyAccentLabel(r, R.string.login_button_register, (TextView) binding.dateText, langCode);

        // A null primary message sets iconImage to GONE; otherwise showText displays it with the
        // language. menuImage then follows the same rule with secondaryText.
        CharSequence content = primaryText != null ? (CharSequence) primaryText.resolve(langCode) : null;
        final TextView titleView = (TextView) binding.iconImage;

        if (content == null) {
            titleView.setVisibility(View.GONE);
        } else {
            ArgumentChecks.showText(titleView, 0, content, langCode);
        }

        content = secondaryText != null ? (CharSequence) secondaryText.resolve(langCode) : null;
        final TextView iconImage = (TextView) binding.menuImage;

        if (content == null) {
            iconImage.setVisibility(View.GONE);
        } else {
            ArgumentChecks.showText(iconImage, 0, content, langCode);
        }
    }

    /**
     * Sets layout directions on the drawer, its cards and icons, then the profile name, both
     * messages, and every menu label with its text direction, typeface and string.
     */
    private void applyLocaleSideMenu(final String langCode) {
        CharSequence content;
        final Resources r = LocaleUtils.getResources(langCode);
        int dir1 = LocaleUtils.layoutDirection(langCode);
        final DrawerMainBinding binding = ((SideMenuFragment) fragment).binding;
        binding.drawerLayout.setLayoutDirection(dir1);
        binding.cardSeven.setLayoutDirection(dir1);
        binding.iconTwo.setLayoutDirection(dir1);

        binding.scrollContent.setLayoutDirection(dir1);
        binding.cardSix.setLayoutDirection(dir1);
        // Calls layoutDirection again with the same argument as dir1, and uses the result only for
        // frameHolder.
        int dir = LocaleUtils.layoutDirection(langCode);
        binding.frameHolder.setLayoutDirection(dir);

        binding.nameText.setTypeface(TypefaceHelper.headingTypeface(langCode));
        // The user's name comes from SessionState and is not translated; only its typeface follows
        // the language.
        binding.nameText.setText(SessionState.name);

        content = primaryText != null ? (CharSequence) primaryText.resolve(langCode) : null;
        AppCompatTextView logoutText = binding.noticeText;
        // A null message hides noticeText. The non-null branch makes it visible again and sets
        // text and typeface.
        if (content == null) {
            // Setting GONE here and VISIBLE in the other branch lets a message that later appears
            // show again on the next language change.
            logoutText.setVisibility(View.GONE);
        } else {
            logoutText.setVisibility(View.VISIBLE);
            logoutText.setTypeface(TypefaceHelper.bodyTypeface(langCode));
            logoutText.setText(content);
        }

        binding.labelNineteen.setTextDirection(LocaleUtils.textDirection(langCode));
        // Unlike noticeText, labelNineteen is never hidden; a null secondary message just leaves
        // it with empty text.
        binding.labelNineteen.setText(secondaryText != null ? (CharSequence) secondaryText.resolve(langCode) : null);
        binding.labelNineteen.setTypeface(TypefaceHelper.labelTypeface(langCode));

        binding.labelEight.setTypeface(TypefaceHelper.headingTypeface(langCode));
        binding.labelEight.setText(r.getString(R.string.side_menu_title_menu));

        binding.labelEighteen.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelEighteen.setTypeface(TypefaceHelper.labelTypeface(langCode));
        binding.labelEighteen.setText(r.getString(R.string.side_menu_button_profile));

        binding.labelTwenty.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelTwenty.setTypeface(TypefaceHelper.labelTypeface(langCode));
        binding.labelTwenty.setText(r.getString(R.string.side_menu_button_settings));
        binding.labelFourteen.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelFourteen.setTypeface(TypefaceHelper.labelTypeface(langCode));
        binding.labelFourteen.setText(r.getString(R.string.side_menu_button_notifications));

        // labelFifteen only gets a typeface; its text is not touched by language changes.
        binding.labelFifteen.setTypeface(TypefaceHelper.captionTypeface(langCode));

        binding.labelThree.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelThree.setTypeface(TypefaceHelper.labelTypeface(langCode));
        binding.labelThree.setText(r.getString(R.string.side_menu_button_contact));

        binding.titleLabel.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.titleLabel.setTypeface(TypefaceHelper.labelTypeface(langCode));
        binding.titleLabel.setText(r.getString(R.string.side_menu_button_about));
        binding.labelTwentyOne.setTypeface(TypefaceHelper.labelTypeface(langCode));
        binding.labelTwentyOne.setText(r.getString(R.string.side_menu_button_theme));
        // Text direction follows the app's current language rather than the observed one
        binding.labelTwentyOne.setTextDirection(LocaleUtils.textDirection(AppConfig.currentLanguage));

        // The menu cards are mirrored one by one, each just before the label it holds.
        binding.cardOne.setLayoutDirection(dir1);

        binding.cardFive.setLayoutDirection(dir1);

        binding.labelFive.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelFive.setText(r.getString(R.string.bottom_navigation_button_discover));
        binding.labelFive.setTypeface(TypefaceHelper.bodyTypeface(langCode));

        binding.cardThree.setLayoutDirection(dir1);

        binding.labelTwo.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelTwo.setText(r.getString(R.string.bottom_navigation_button_communities));
        binding.labelTwo.setTypeface(TypefaceHelper.bodyTypeface(langCode));

        binding.cardFour.setLayoutDirection(dir1);

        binding.labelFour.setText(r.getString(R.string.bottom_navigation_button_dashboard));
        binding.labelFour.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelFour.setTypeface(TypefaceHelper.bodyTypeface(langCode));

        binding.cardTwo.setLayoutDirection(dir1);

        binding.labelOne.setText(r.getString(R.string.bottom_navigation_button_calendar));
        binding.labelOne.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelOne.setTypeface(TypefaceHelper.bodyTypeface(langCode));

        binding.labelTwentyTwo.setTextDirection(LocaleUtils.textDirection(langCode));
        // These three labels take their text from AppConfig.localeUtils, not from r, while their
        // direction and typeface still follow langCode.
        binding.labelTwentyTwo.setText(AppConfig.localeUtils.getString(R.string.venue_menu_text));
        binding.labelTwentyTwo.setTypeface(TypefaceHelper.labelTypeface(langCode));

        binding.labelSeventeen.setText(AppConfig.localeUtils.getString(R.string.play_ground_menu_text));
        binding.labelSeventeen.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelSeventeen.setTypeface(TypefaceHelper.labelTypeface(langCode));

        binding.labelSix.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelSix.setText(AppConfig.localeUtils.getString(R.string.text_events_side_menu_icon));
        binding.labelSix.setTypeface(TypefaceHelper.labelTypeface(langCode));

        binding.labelNine.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelNine.setText(r.getString(R.string.my_application));
        binding.labelNine.setTypeface(TypefaceHelper.labelTypeface(langCode));

        binding.labelEleven.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelEleven.setText(r.getString(R.string.side_menu_my_progress));
        binding.labelEleven.setTypeface(TypefaceHelper.labelTypeface(langCode));

        binding.labelTwelve.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelTwelve.setText(r.getString(R.string.side_menu_button_my_tickets));
        binding.labelTwelve.setTypeface(TypefaceHelper.labelTypeface(langCode));

        binding.labelTen.setTextDirection(LocaleUtils.textDirection(langCode));
        binding.labelTen.setText(r.getString(R.string.my_challenge_text_side_menu));
        binding.labelTen.setTypeface(TypefaceHelper.labelTypeface(langCode));
        // Computed a third time with the same argument, this direction is applied only to
        // iconThirteen.
        int dir11 = LocaleUtils.layoutDirection(langCode);
        binding.iconThirteen.setLayoutDirection(dir11);

    }

    /**
     * Strings come from r for langCode, but the static labels, inputs and button take typefaces
     * from AppConfig.currentLanguage. The two error texts use langCode, so the two sources agree
     * only when currentLanguage already equals the observed code.
     */
    private void applyLocaleVenue(String langCode) {
        CharSequence content;
        final Resources r = LocaleUtils.getResources(langCode);
        int dir = LocaleUtils.layoutDirection(langCode);

        final HealthDetailBinding binding = ((JalvaNorSubmitFragment) fragment).binding;
        binding.rootLayout.setLayoutDirection(dir);
        binding.titleText.setText(r.getString(R.string.venue_booking));
        binding.titleText.setTypeface(TypefaceHelper.headingTypeface(AppConfig.currentLanguage));
        binding.venueLabel.setText(r.getString(R.string.venue));
        binding.venueLabel.setTypeface(TypefaceHelper.headingTypeface(AppConfig.currentLanguage));
        binding.venueNameText.setTypeface(TypefaceHelper.headingTypeface(AppConfig.currentLanguage));

        binding.subtitleText.setText(r.getString(R.string.venue_booking_sub_title));
        binding.subtitleText.setTypeface(TypefaceHelper.subtitleTypeface(AppConfig.currentLanguage));

        binding.nameLabel.setText(r.getString(R.string.name_title));
        binding.nameLabel.setTypeface(TypefaceHelper.labelTypeface(AppConfig.currentLanguage));

        binding.nameInput.setHint(r.getString(R.string.name_title));
        binding.nameInput.setTypeface(TypefaceHelper.bodyTypeface(AppConfig.currentLanguage));

        binding.mobileLabel.setText(r.getString(R.string.registration_title_mobile));
        binding.mobileLabel.setTypeface(TypefaceHelper.labelTypeface(AppConfig.currentLanguage));

        binding.mobileInput.setTypeface(TypefaceHelper.bodyTypeface(AppConfig.currentLanguage));

        binding.submitButton.setText(r.getString(R.string.submit_text));
        binding.submitButton.setTypeface(TypefaceHelper.headingTypeface(AppConfig.currentLanguage));

        // secondaryText feeds nameErrorText and primaryText feeds mobileErrorText; a null message
        // sets the view to GONE. Otherwise the view is made visible, then given its text and
        // typeface.
        content = secondaryText != null ? (CharSequence) secondaryText.resolve(langCode) : null;
        final AppCompatTextView errorTextView = binding.nameErrorText;

        if (content == null) {
            errorTextView.setVisibility(View.GONE);
        } else {
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setText(content);
            errorTextView.setTypeface(TypefaceHelper.bodyTypeface(langCode));
        }

        content = primaryText != null ? (CharSequence) primaryText.resolve(langCode) : null;
        final AppCompatTextView emailErrorTextView = binding.mobileErrorText;

        if (content == null) {
            emailErrorTextView.setVisibility(View.GONE);
        } else {
            emailErrorTextView.setVisibility(View.VISIBLE);
            emailErrorTextView.setText(content);
            emailErrorTextView.setTypeface(TypefaceHelper.bodyTypeface(langCode));
        }
    }

    /**
     * Mirrors the containers for the language, but the phone number and code inputs are fixed
     * left-to-right. Messages appear through showText or are hidden when null.
     */
    private void applyLocaleVerification(String langCode) {
        CharSequence content;
        int dir = LocaleUtils.layoutDirection(langCode);
        final Resources r = LocaleUtils.getResources(langCode);
        // Kept as a local because the view model is also read below, besides the binding.
        VerificationFragment verificationFragmentO = (VerificationFragment) fragment;
        final SettingsFormBinding binding = verificationFragmentO.binding;
        binding.rootLayout.setLayoutDirection(dir);
        ((ImageView) binding.iconSecond).setLayoutDirection(dir);
        binding.valueEighth.setText(r.getString(R.string.verification_title_verification));
        binding.valueEighth.setTypeface(TypefaceHelper.labelTypeface(langCode));
        binding.scrollContainer.setLayoutDirection(dir);
        binding.firstSection.setLayoutDirection(dir);

        binding.labelSixth.setText(r.getString(R.string.registration_title_mobile));
        binding.labelSixth.setTypeface(TypefaceHelper.labelTypeface(langCode));

        // Phone number views always stay left-to-right
        ((ConstraintLayout) binding.labelFifth).setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        binding.secondSection.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        binding.valueFifth.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        binding.valueFifth.setTextDirection(View.TEXT_DIRECTION_LTR);
        binding.valueFifth.setTypeface(TypefaceHelper.bodyTypeface(langCode));


        // The primary message is only shown for the 974 country code
        if (Intrinsics.areEqual(verificationFragmentO.getViewModel().countryCode, "974")) {
            // When the country code is anything else, labelFourth is left as it was: neither
            // hidden nor updated.
            content = primaryText != null ? (CharSequence) primaryText.resolve(langCode) : null;
            final TextView titleView = binding.labelFourth;

            if (content == null) {
                titleView.setVisibility(View.GONE);
            } else {
                ArgumentChecks.showText(titleView, 0, content, langCode);
            }

        }

        ((TextView) binding.containerFragment).setText(r.getString(R.string.verification_button_verify));
        ((TextView) binding.containerFragment).setTypeface(TypefaceHelper.headingTypeface(langCode));

        // The code input below is always left-to-right in both layout and text direction, while
        // its typeface still follows the language.
        binding.switchTertiary.setText(r.getString(R.string.verification_title_verification_code));
        binding.switchTertiary.setTypeface(TypefaceHelper.labelTypeface(langCode));

        ((EditText) binding.iconPrimary).setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        ((EditText) binding.iconPrimary).setTextDirection(View.TEXT_DIRECTION_LTR);
        ((EditText) binding.iconPrimary).setTypeface(TypefaceHelper.headingTypeface(langCode));


        // Unlike the primary message, this one is handled for every country code: null sets
        // switchSecondary to GONE, otherwise showText displays it.
        content = secondaryText != null ? (CharSequence) secondaryText.resolve(langCode) : null;
        final TextView titleView = binding.switchSecondary;

        if (content == null) {
            titleView.setVisibility(View.GONE);
        } else {
            ArgumentChecks.showText(titleView, 0, content, langCode);
        }

        ((ConstraintLayout) binding.dividerSix).setLayoutDirection(dir);

        ((TextView) binding.thirdSection).setText(r.getString(R.string.verification_label_didnt_receive_otp));
        ((TextView) binding.thirdSection).setTypeface(TypefaceHelper.captionTypeface(langCode));

        // The resend action gets the heading typeface, and the prompt before it gets the caption
        // one.
        binding.labelSeventh.setText(r.getString(R.string.verification_button_resend));
        binding.labelSeventh.setTypeface(TypefaceHelper.headingTypeface(langCode));
    }
}
