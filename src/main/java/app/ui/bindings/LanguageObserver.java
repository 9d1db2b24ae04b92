/*
 * Re-applies localized text, typefaces and layout or text direction to one of three fragments'
 * view bindings whenever an observed language value changes. The mode fixed at construction picks
 * the screen, and onChanged hands the new value, cast to String, to applyLanguage. applyLanguage
 * gets resources and directions for that language from AppConfig.localeUtils, reads the owner's
 * binding and rewrites each view. The three ErrorMessage fields are shared state read on every
 * pass: each one is resolved against the language and shown when present; when absent its view is
 * cleared or hidden. The owner's binding must already exist when a value arrives.
 */
package app.ui.bindings;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import app.binding.CardBinding;
import app.binding.EventTicketSubmitBinding;
import app.binding.ListItemViews;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.discover.leaderboard.LeaderboardFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketSubmitFragment;
import com.alvedex.sportsforall.ui.reset_password.ResetPasswordFragment;

import core.AppConfig;
import core.ErrorMessage;
import core.ResourceText;

import typefaces.TypefaceHelper;

import a9.ArgumentChecks;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleUtils;


/**
 * Implements the raw Observer type, so the value arrives as Object and is only narrowed to String
 * in onChanged.
 */
public final class LanguageObserver implements Observer {
    // 0: leaderboard screen, 1: event ticket submit screen, otherwise: reset password screen
    public final int mode;
    /**
     * applyLanguage casts this to LeaderboardFragment, EventTicketSubmitFragment or
     * ResetPasswordFragment by mode, so a fragment of another type for that mode throws
     * ClassCastException on the first change.
     */
    public final BaseFragment owner;
    /**
     * These message fields are public and mutable but read only inside applyLanguage, so an
     * assignment reaches the screen only on the next call. This one feeds the leaderboard message
     * view, the ticket screen's appCompatTextView3 and the confirm-password error, and may be null
     * in every mode.
     */
    public ErrorMessage optionalText;
    /**
     * Used as the leaderboard description, which has no null check, as the ticket screen's
     * appCompatTextView2 text and as the new-password error; null hides the view in the last two
     * modes.
     */
    public ErrorMessage descriptionText;
    /**
     * Used as the leaderboard title, which has no null check, as the ticket screen's
     * appCompatTextView4 text and as the current-password error; null hides the view in the last
     * two modes.
     */
    public ErrorMessage titleText;

    /**
     * Leaves all three messages null, so for mode 0 a title and description must be assigned
     * before the first change arrives.
     */
    public LanguageObserver(BaseFragment baseFragment, int i) {
        mode = i;
        owner = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                applyLanguage((String) obj);
                return;
            case 1:
                applyLanguage((String) obj);
                return;
            default:
                applyLanguage((String) obj);
                return;
        }
    }

    public final void applyLanguage(String language) {
        // Shared by the ticket and reset cases. It stays null unless titleText (mode 1) or
        // optionalText (otherwise) resolves, and that null is what hides the last view in each
        // case.
        CharSequence string = null;
        switch (mode) {
            case 0:
                LocaleUtils language2 = AppConfig.localeUtils;
                Resources localizedResources = language2.getLocalizedResources(language);
                int layoutDirection = language2.getLayoutDirection(language);
                int textDirection = language2.getTextDirection(language);
                ListItemViews viewBinding = ((LeaderboardFragment) owner).binding;
                // A null binding means the fragment's view is not set up; the call throws Kotlin's
                // UninitializedPropertyAccessException naming "binding", and the throw after it is
                // never reached.
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The same layoutDirection goes to the root, table header, list and current-user
                // row; the info view gets the text direction instead.
                viewBinding.root.setLayoutDirection(layoutDirection);
                TextView titleTextView = (TextView) viewBinding.leaderboardTitle;
                // Resolved with no null check; the leaderboard constructor sets both titleText and
                // descriptionText to ResourceText values.
                titleTextView.setText((CharSequence) titleText.resolve(language));
                titleTextView.setTypeface(TypefaceHelper.getPrimaryTypeface(language));
                // The button and the three column headers each go to
                // ArgumentChecks.setLocalizedText with the localized resources, a string id, the
                // view and the language.
                ArgumentChecks.setLocalizedText(localizedResources, R.string.button_view_all, (TextView) viewBinding.viewAllButton, language);
                TextView descriptionTextView = (TextView) viewBinding.descriptionView;
                descriptionTextView.setText((CharSequence) descriptionText.resolve(language));
                descriptionTextView.setTypeface(TypefaceHelper.getSecondaryTypeface(language));
                ConstraintLayout headerContainer = (ConstraintLayout) viewBinding.tableHeader;
                headerContainer.setLayoutDirection(layoutDirection);
                ArgumentChecks.setLocalizedText(localizedResources, R.string.discover_leaderboard_rank, (TextView) viewBinding.rankHeader, language);
                ArgumentChecks.setLocalizedText(localizedResources, R.string.discover_leaderboard_name, (TextView) viewBinding.nameHeader, language);
                ArgumentChecks.setLocalizedText(localizedResources, R.string.discover_leaderboard_steps, (TextView) viewBinding.stepsHeader, language);
                RecyclerView recyclerView = (RecyclerView) viewBinding.leaderboardList;
                recyclerView.setLayoutDirection(layoutDirection);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    // Row views are not touched here, so the adapter is told its whole data set
                    // changed and rebinds every row; with no adapter attached nothing happens.
                    adapter.notifyDataSetChanged();
                }
                ConstraintLayout leaderboardContainer = (ConstraintLayout) viewBinding.currentUserRow;
                leaderboardContainer.setLayoutDirection(layoutDirection);
                Typeface titleTypeface = TypefaceHelper.getTitleTypeface(language);
                viewBinding.titleText.setTypeface(titleTypeface);
                TextView optionalTextView = (TextView) viewBinding.messageView;
                ErrorMessage errorMessage = optionalText;
                // The message is optional: when optionalText is null the view's text is set to
                // null, clearing an earlier message, but the view stays visible.
                optionalTextView.setText(errorMessage != null ? (CharSequence) errorMessage.resolve(language) : null);
                optionalTextView.setTypeface(TypefaceHelper.getBoldTypeface(language));
                TextView extraTextView = (TextView) viewBinding.infoView;
                // Only the direction and typeface of the info view change; its text is left as it
                // is.
                extraTextView.setTextDirection(textDirection);
                extraTextView.setTypeface(TypefaceHelper.getPrimaryTypeface(language));
                return;
            case 1:
                LocaleUtils language3 = AppConfig.localeUtils;
                Resources localizedResources2 = language3.getLocalizedResources(language);
                int layoutDirection2 = language3.getLayoutDirection(language);
                int textDirection2 = language3.getTextDirection(language);
                EventTicketSubmitFragment eventTicketSubmitFragment = (EventTicketSubmitFragment) owner;
                EventTicketSubmitBinding submitBinding = eventTicketSubmitFragment.binding;
                if (submitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                submitBinding.root.setLayoutDirection(layoutDirection2);
                // The view model's isFromExpo flag picks the heading: true gives expo_events_text,
                // false gives event_booking.
                String text = localizedResources2.getString(eventTicketSubmitFragment.getViewModel().isFromExpo ? R.string.expo_events_text : R.string.event_booking);
                AppCompatTextView appCompatTextView = submitBinding.appCompatTextView5;
                appCompatTextView.setText(text);
                appCompatTextView.setTypeface(TypefaceHelper.getPrimaryTypeface(language));
                appCompatTextView.setTextDirection(textDirection2);
                String eventNameText = localizedResources2.getString(R.string.event_name_title);
                AppCompatTextView appCompatTextView2 = submitBinding.appCompatTextView11;
                appCompatTextView2.setText(eventNameText);
                appCompatTextView2.setTypeface(TypefaceHelper.getPrimaryTypeface(language));
                appCompatTextView2.setTextDirection(textDirection2);
                submitBinding.appCompatTextView8.setTypeface(TypefaceHelper.getPrimaryTypeface(language));
                String venueSubtitleText = localizedResources2.getString(R.string.venue_booking_sub_title);
                AppCompatTextView appCompatTextView3 = submitBinding.appCompatTextView10;
                appCompatTextView3.setText(venueSubtitleText);
                appCompatTextView3.setTypeface(TypefaceHelper.getLightTypeface(language));
                appCompatTextView3.setTextDirection(textDirection2);
                String firstNameText = localizedResources2.getString(R.string.name_title);
                AppCompatTextView appCompatTextView4 = submitBinding.appCompatTextView9;
                appCompatTextView4.setText(firstNameText);
                appCompatTextView4.setTextDirection(textDirection2);
                appCompatTextView4.setTypeface(TypefaceHelper.getBoldTypeface(language));
                String lastNameText = localizedResources2.getString(R.string.last_name_title);
                AppCompatTextView appCompatTextView5 = submitBinding.appCompatTextView6;
                appCompatTextView5.setText(lastNameText);
                appCompatTextView5.setTypeface(TypefaceHelper.getBoldTypeface(language));
                appCompatTextView5.setTextDirection(textDirection2);
                EditText editText = submitBinding.editText;
                editText.setTypeface(TypefaceHelper.getSecondaryTypeface(language));
                editText.setTextDirection(textDirection2);
                // The hints come from localeUtils.getLocalizedString, which takes only the
                // resource id.
                editText.setHint(language3.getLocalizedString(R.string.first_name_hint));
                AppCompatTextView appCompatTextView6 = submitBinding.appCompatTextView2;
                // appCompatTextView2 and appCompatTextView3 get a typeface here whether or not
                // they are hidden below; their visible branches set it again along with the text.
                appCompatTextView6.setTypeface(TypefaceHelper.getSecondaryTypeface(language));
                EditText editText2 = submitBinding.editText2;
                editText2.setTypeface(TypefaceHelper.getSecondaryTypeface(language));
                editText2.setHint(language3.getLocalizedString(R.string.last_name_hint));
                editText2.setTextDirection(textDirection2);
                AppCompatTextView appCompatTextView7 = submitBinding.appCompatTextView3;
                appCompatTextView7.setTypeface(TypefaceHelper.getSecondaryTypeface(language));
                String mobileTitleText = localizedResources2.getString(R.string.registration_title_mobile);
                TextView textView = submitBinding.appCompatTextView7;
                textView.setText(mobileTitleText);
                textView.setTypeface(TypefaceHelper.getBoldTypeface(language));
                // textView and editText3 only get a typeface; their text is left unchanged.
                submitBinding.textView.setTypeface(TypefaceHelper.getSecondaryTypeface(language));
                submitBinding.editText3.setTypeface(TypefaceHelper.getSecondaryTypeface(language));
                String submitButtonText = localizedResources2.getString(R.string.submit_text);
                TextView textView2 = submitBinding.appCompatTextView;
                textView2.setText(submitButtonText);
                textView2.setTypeface(TypefaceHelper.getPrimaryTypeface(language));
                ErrorMessage errorMessage2 = descriptionText;
                CharSequence descriptionValue = errorMessage2 != null ? (CharSequence) errorMessage2.resolve(language) : null;
                // Example: descriptionText null gives descriptionValue null, so appCompatTextView2
                // is GONE; a later call with descriptionText set makes it VISIBLE and fills it.
                if (descriptionValue == null) {
                    // A missing message removes the field
                    // from layout instead of leaving blank space.
                    appCompatTextView6.setVisibility(View.GONE);
                } else {
                    appCompatTextView6.setVisibility(View.VISIBLE);
                    appCompatTextView6.setText(descriptionValue);
                    appCompatTextView6.setTypeface(TypefaceHelper.getSecondaryTypeface(language));
                }
                ErrorMessage errorMessage3 = optionalText;
                CharSequence optionalValue = errorMessage3 != null ? (CharSequence) errorMessage3.resolve(language) : null;
                // Same pattern for optionalText and appCompatTextView3.
                if (optionalValue == null) {
                    appCompatTextView7.setVisibility(View.GONE);
                } else {
                    appCompatTextView7.setVisibility(View.VISIBLE);
                    appCompatTextView7.setText(optionalValue);
                    appCompatTextView7.setTypeface(TypefaceHelper.getSecondaryTypeface(language));
                }
                ErrorMessage errorMessage4 = titleText;
                if (errorMessage4 != null) {
                    string = (CharSequence) errorMessage4.resolve(language);
                }
                AppCompatTextView appCompatTextView8 = submitBinding.appCompatTextView4;
                // string is still null here unless titleText resolved, so a missing title hides
                // appCompatTextView4. Both branches return, which ends the case.
                if (string == null) {
                    appCompatTextView8.setVisibility(View.GONE);
                    return;
                } else {
                    appCompatTextView8.setVisibility(View.VISIBLE);
                    appCompatTextView8.setText(string);
                    appCompatTextView8.setTypeface(TypefaceHelper.getSecondaryTypeface(language));
                    return;
                }
            default:
                LocaleUtils language4 = AppConfig.localeUtils;
                Resources localizedResources3 = language4.getLocalizedResources(language);
                int layoutDirection3 = language4.getLayoutDirection(language);
                int textDirection3 = language4.getTextDirection(language);
                // The CardBinding fields are used by what they show here: locationText holds the
                // create-new-password heading, reviewText the subtitle, ratingText the
                // reset-password label, and priceText, timeText and subtitleText the three field
                // labels.
                CardBinding cardBinding = ((ResetPasswordFragment) owner).binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardBinding.rootLayout.setLayoutDirection(layoutDirection3);
                ImageView locationImageView = (ImageView) cardBinding.thumbnailView;
                locationImageView.setLayoutDirection(layoutDirection3);
                TextView locationTextView = (TextView) cardBinding.locationText;
                locationTextView.setText(localizedResources3.getString(R.string.create_new_password));
                locationTextView.setTypeface(TypefaceHelper.getBoldTypeface(language));
                locationTextView.setTextDirection(textDirection3);
                TextView reviewTextView = (TextView) cardBinding.reviewText;
                reviewTextView.setText(localizedResources3.getString(R.string.reset_password_subtitle));
                reviewTextView.setTypeface(TypefaceHelper.getLightTypeface(language));
                reviewTextView.setTextDirection(textDirection3);
                TextView ratingTextView = (TextView) cardBinding.ratingText;
                ratingTextView.setTypeface(TypefaceHelper.getPrimaryTypeface(language));
                ratingTextView.setText(localizedResources3.getString(R.string.reset_password));
                ratingTextView.setTextDirection(textDirection3);
                String currentPasswordText = localizedResources3.getString(R.string.key_Current_Password);
                TextView currentPasswordTextView = (TextView) cardBinding.priceText;
                currentPasswordTextView.setText(currentPasswordText);
                currentPasswordTextView.setTypeface(TypefaceHelper.getBoldTypeface(language));
                currentPasswordTextView.setTextDirection(textDirection3);
                // The three inputs are the binding fields shareIcon, photoImage and badgeText cast
                // to EditText; each gets the secondary typeface and the text direction but no
                // hint.
                EditText currentPasswordEditText = (EditText) cardBinding.shareIcon;
                currentPasswordEditText.setTypeface(TypefaceHelper.getSecondaryTypeface(language));
                currentPasswordEditText.setTextDirection(textDirection3);
                // Each password field has an error view fed by one message: titleText feeds
                // detailText, descriptionText feeds dateText, and optionalText feeds the binding's
                // titleText view. A null message hides its view; otherwise the view, 0, the text
                // and the language go to ArgumentChecks.showText, and nothing here sets VISIBLE
                // directly.
                ErrorMessage errorMessage5 = titleText;
                CharSequence currentPasswordError = errorMessage5 != null ? (CharSequence) errorMessage5.resolve(language) : null;
                TextView currentPasswordErrorTextView = (TextView) cardBinding.detailText;
                if (currentPasswordError == null) {
                    currentPasswordErrorTextView.setVisibility(View.GONE);
                } else {
                    ArgumentChecks.showText(currentPasswordErrorTextView, 0, currentPasswordError, language);
                }
                String newPasswordText = localizedResources3.getString(R.string.key_New_Password);
                TextView newPasswordTextView = (TextView) cardBinding.timeText;
                newPasswordTextView.setText(newPasswordText);
                newPasswordTextView.setTypeface(TypefaceHelper.getBoldTypeface(language));
                newPasswordTextView.setTextDirection(textDirection3);
                EditText newPasswordEditText = (EditText) cardBinding.photoImage;
                newPasswordEditText.setTypeface(TypefaceHelper.getSecondaryTypeface(language));
                newPasswordEditText.setTextDirection(textDirection3);
                ErrorMessage errorMessage6 = descriptionText;
                CharSequence newPasswordError = errorMessage6 != null ? (CharSequence) errorMessage6.resolve(language) : null;
                TextView newPasswordErrorTextView = (TextView) cardBinding.dateText;
                if (newPasswordError == null) {
                    newPasswordErrorTextView.setVisibility(View.GONE);
                } else {
                    ArgumentChecks.showText(newPasswordErrorTextView, 0, newPasswordError, language);
                }
                String confirmPasswordText = localizedResources3.getString(R.string.confirm_password);
                TextView confirmPasswordTextView = (TextView) cardBinding.subtitleText;
                confirmPasswordTextView.setText(confirmPasswordText);
                confirmPasswordTextView.setTypeface(TypefaceHelper.getBoldTypeface(language));
                confirmPasswordTextView.setTextDirection(textDirection3);
                EditText confirmPasswordEditText = (EditText) cardBinding.badgeText;
                confirmPasswordEditText.setTypeface(TypefaceHelper.getSecondaryTypeface(language));
                confirmPasswordEditText.setTextDirection(textDirection3);
                ErrorMessage errorMessage7 = optionalText;
                if (errorMessage7 != null) {
                    string = (CharSequence) errorMessage7.resolve(language);
                }
                TextView confirmPasswordErrorTextView = cardBinding.titleText;
                // string can only have been set by the optionalText check just above, because the
                // ticket case never runs in the same call.
                if (string == null) {
                    confirmPasswordErrorTextView.setVisibility(View.GONE);
                    return;
                } else {
                    ArgumentChecks.showText(confirmPasswordErrorTextView, 0, string, language);
                    return;
                }
        }
    }

    /**
     * Sets mode 0 and builds the title and description as ResourceText messages from string ids,
     * meeting the leaderboard case's need for both; optionalText stays null until assigned.
     */
    public LanguageObserver(LeaderboardFragment leaderboardFragment) {
        mode = 0;
        owner = leaderboardFragment;
        titleText = new ResourceText(R.string.discover_leaderboard_title);
        descriptionText = new ResourceText(R.string.discover_leaderboard_description);
    }
}
