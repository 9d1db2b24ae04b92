/*
 * Re-applies language-dependent text, typefaces and layout or text directions to one fragment's
 * bound views each time a language string is observed. onChanged casts the value to String and
 * hands it to applyLocale, whose branch decides which fragment type host is cast to and which
 * binding views are filled. Fixed labels come from per-language resources or localeUtils, and the
 * four public ErrorMessage fields are resolved on each call with the same language. The
 * ForgotPasswordFragment constructor fills three of those fields, and the other constructor leaves
 * all four null until they are assigned.
 */
package app.challenge.detail;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.challenges.ChallengeProgressFragment;

import com.alvedex.progresswidget.LinearProgressView;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.challenge.detail.HeadToHeadChallengeDetailFragment;
import com.alvedex.sportsforall.ui.forgot.ForgotPasswordFragment;

import core.AppConfig;
import core.ErrorMessage;
import core.ResourceText;

import app.binding.ActivityLevelBinding;
import app.binding.FragmentForgotPasswordBinding;
import app.binding.HeadToHeadFragmentBinding;

import typefaces.TypefaceHelper;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleUtils;

import app.base.BaseFragment;

/**
 * Applies a language to one screen; branch 0 is the head-to-head detail,
 * branch 1 the challenge progress and any other value the forgot password screen.
 */
public final class ChallengeLocaleObserver implements Observer {
    /**
     * The fourth text slot holds the opponent name in branches 0 and 1 and the email error in the
     * forgot branch, where null hides the error view.
     */
    public ErrorMessage optionalText;
    /**
     * Selects the screen in both switches. 0 and 1 have their own cases, and any other value,
     * including the 2 set by the ForgotPasswordFragment constructor, runs the forgot password
     * code.
     */
    public final int branch;
    /**
     * Cast in applyLocale to the fragment type the branch expects, so a host that does not match
     * the branch fails with a ClassCastException on the first language change.
     */
    public final BaseFragment host;
    /**
     * Shown in the user name view in branches 0 and 1, and as the primary button label in the
     * forgot branch.
     */
    public ErrorMessage buttonText;
    /**
     * The challenge description or requirement in branches 0 and 1, and the page message in the
     * forgot branch.
     */
    public ErrorMessage messageText;
    /**
     * The challenge name in branches 0 and 1 (shown twice in branch 0), and the page title in the
     * forgot branch.
     */
    public ErrorMessage titleText;

    /**
     * Sets branch 2 and the first page's title, message and button texts, which the forgot branch
     * dereferences without null checks. optionalText stays null, so the email error starts hidden.
     */
    public ChallengeLocaleObserver(ForgotPasswordFragment forgotPasswordFragment) {
        this.branch = 2;
        this.host = forgotPasswordFragment;
        this.titleText = new ResourceText(R.string.forgot_page_title_1);
        this.messageText = new ResourceText(R.string.forgot_page_message_1);
        this.buttonText = new ResourceText(R.string.forgot_page_button_1);
    }

    /**
     * Leaves every text field null. Branches 0 and 1 then show empty text in those views until the
     * fields are assigned, while the forgot branch reaches titleText.resolve on a null field.
     */
    public ChallengeLocaleObserver(BaseFragment baseFragment, int index) {
        this.branch = index;
        this.host = baseFragment;
    }

    /**
     * Every case makes the same call, and the cast means a non-String value fails with a
     * ClassCastException before any view changes.
     */
    @Override
    public final void onChanged(Object object) {
        switch (this.branch) {
            default: {
                this.applyLocale((String)object);
                return;
            }
            case 1: {
                this.applyLocale((String)object);
                return;
            }
            case 0: 
        }
        this.applyLocale((String)object);
    }

    /**
     * Does one pass over the branch's screen. It sets view properties, so it runs on the main
     * thread, and only while the host's binding is set.
     */
    public final void applyLocale(String language) {
        int index = this.branch;
        BaseFragment host = this.host;
        switch (index) {
            case 0: {
                LocaleUtils localeUtils = AppConfig.localeUtils;
                // Fixed labels here are read from the Resources returned for the given language,
                // and the ErrorMessage fields resolve against the same language string.
                Resources resources = LocaleUtils.getResources(language);
                int layoutDirection = LocaleUtils.getLayoutDirection(language);
                // A null binding makes the Kotlin helper throw
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                HeadToHeadFragmentBinding binding = ((HeadToHeadChallengeDetailFragment) host).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The root, scroll layout, scroll view and detail layout each get the direction
                // separately, so a right-to-left result mirrors every nested layout.
                binding.root.setLayoutDirection(layoutDirection);
                binding.contentScrollLayout.setLayoutDirection(layoutDirection);
                String headerTitle = resources.getString(R.string.h2h_detail_title);
                TextView toolbarTitle = binding.toolbarTitleText;
                toolbarTitle.setText(headerTitle);
                // TypefaceHelper picks typefaces per language, so a language change can swap the
                // font as well as the text.
                toolbarTitle.setTypeface(TypefaceHelper.regularTypeface(language));
                binding.contentScrollView.setLayoutDirection(layoutDirection);
                binding.challengeDetailLayout.setLayoutDirection(layoutDirection);
                ErrorMessage title = titleText;
                // A null field gives setText(null), which TextView shows as empty text.
                CharSequence challengeTitle = title != null ? (CharSequence) title.resolve(language) : null;
                TextView challengeTitleText = binding.challengeNameText;
                challengeTitleText.setText(challengeTitle);
                challengeTitleText.setTypeface(TypefaceHelper.titleTypeface(language));
                ErrorMessage message = messageText;
                CharSequence challengeMessage = message != null ? (CharSequence) message.resolve(language) : null;
                TextView challengeMessageText = binding.challengeDescriptionText;
                challengeMessageText.setText(challengeMessage);
                challengeMessageText.setTypeface(TypefaceHelper.regularTypeface(language));
                binding.challengeDetailLayout.setLayoutDirection(layoutDirection);
                // The same h2h_detail_title string fills both the toolbar title and this detail
                // header.
                String detailHeader = resources.getString(R.string.h2h_detail_title);
                TextView detailHeaderText = binding.challengeDetailTitleText;
                detailHeaderText.setText(detailHeader);
                detailHeaderText.setTypeface(TypefaceHelper.titleTypeface(language));
                // titleText and messageText are shown a second time in the detail card views,
                // resolved again for the same language.
                ErrorMessage detailTitle = titleText;
                CharSequence detailTitleValue = detailTitle != null ? (CharSequence) detailTitle.resolve(language) : null;
                TextView detailTitleText = binding.challengeDetailNameText;
                detailTitleText.setText(detailTitleValue);
                detailTitleText.setTypeface(TypefaceHelper.titleTypeface(language));
                ErrorMessage detailMessage = messageText;
                CharSequence detailMessageValue = detailMessage != null ? (CharSequence) detailMessage.resolve(language) : null;
                TextView detailMessageText = binding.challengeDetailDescriptionText;
                detailMessageText.setText(detailMessageValue);
                // The detail description uses the title typeface, while challengeDescriptionText
                // above uses the regular one.
                detailMessageText.setTypeface(TypefaceHelper.titleTypeface(language));
                ErrorMessage button = this.buttonText;
                CharSequence footerValue = button != null ? (CharSequence) button.resolve(language) : null;
                TextView detailFooterText = binding.userNameText;
                detailFooterText.setText(footerValue);
                detailFooterText.setTypeface(TypefaceHelper.regularTypeface(language));
                // The "you" label is a fixed resource string, while the opponent label beside it
                // comes from optionalText.
                String you = resources.getString(R.string.h2h_detail_you);
                TextView youLabel = binding.youText;
                youLabel.setText(you);
                youLabel.setTypeface(TypefaceHelper.regularTypeface(language));
                ErrorMessage optional = optionalText;
                CharSequence opponentValue = optional != null ? (CharSequence) optional.resolve(language) : null;
                TextView opponentLabel = binding.opponentNameText;
                opponentLabel.setText(opponentValue);
                opponentLabel.setTypeface(TypefaceHelper.regularTypeface(language));
                // Both button rows get the layout direction, so their children swap sides when the
                // direction is right-to-left.
                binding.buttonLayout.setLayoutDirection(layoutDirection);
                binding.shareButtonLayout.setLayoutDirection(layoutDirection);
                // All four button labels are set on every change. This code does not change which
                // buttons are visible.
                String share = resources.getString(R.string.h2h_detail_button_share);
                TextView shareButton = binding.shareButton;
                shareButton.setText(share);
                shareButton.setTypeface(TypefaceHelper.regularTypeface(language));
                String cancel = resources.getString(R.string.h2h_detail_button_cancel);
                TextView cancelButton = binding.cancelButton;
                cancelButton.setText(cancel);
                cancelButton.setTypeface(TypefaceHelper.regularTypeface(language));
                String accept = resources.getString(R.string.h2h_detail_button_accept_challenge);
                TextView acceptButton = binding.acceptButton;
                acceptButton.setText(accept);
                acceptButton.setTypeface(TypefaceHelper.regularTypeface(language));
                String withdraw = resources.getString(R.string.h2h_detail_button_withdraw_challenge);
                TextView withdrawButton = binding.withdrawButton;
                withdrawButton.setText(withdraw);
                withdrawButton.setTypeface(TypefaceHelper.regularTypeface(language));
                return;
            }
            case 1: {
                LocaleUtils localeUtils = AppConfig.localeUtils;
                int layoutDirection = LocaleUtils.getLayoutDirection(language);
                LocaleUtils.getResources(language);
                ChallengeProgressFragment fragment = (ChallengeProgressFragment) host;
                ActivityLevelBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The containers take the layout direction, and each text view below also gets its
                // own text direction, which branch 0 does not set.
                binding.root.setLayoutDirection(layoutDirection);
                binding.contentLayout.setLayoutDirection(layoutDirection);
                TextView titleView = binding.challengeNameText;
                titleView.setTextDirection(LocaleUtils.getTextDirection(language));
                ErrorMessage title = titleText;
                titleView.setText(title != null ? (CharSequence) title.resolve(language) : null);
                titleView.setTypeface(TypefaceHelper.titleTypeface(language));
                TextView messageView = binding.challengeRequirementText;
                ErrorMessage message = messageText;
                messageView.setText(message != null ? (CharSequence) message.resolve(language) : null);
                messageView.setTypeface(TypefaceHelper.regularTypeface(language));
                int userNameDirection = LocaleUtils.getTextDirection(language);
                TextView userNameText = binding.userNameText;
                userNameText.setTextDirection(userNameDirection);
                ErrorMessage button = this.buttonText;
                userNameText.setText(button != null ? (CharSequence) button.resolve(language) : null);
                userNameText.setTypeface(TypefaceHelper.regularTypeface(language));
                TextView userStepsText = binding.userStepsText;
                userStepsText.setTextDirection(LocaleUtils.getTextDirection(language));
                // Step counts become text through String.valueOf, which gives ASCII digits
                // whatever the language.
                userStepsText.setText(String.valueOf(fragment.userProgressSteps));
                userStepsText.setTypeface(TypefaceHelper.regularTypeface(language));
                View userProgressBar = (LinearProgressView) binding.userProgressBar;
                // Only "en" and "ar" are accepted. With "en" the user bar keeps scale 1 and the
                // opponent bar gets -1, and with "ar" the user bar gets -1 and the opponent bar 1.
                // Any other code throws IllegalStateException before the user bar is changed.
                boolean english = Intrinsics.areEqual(language, "en");
                // Holds the English value, and only the Arabic check below turns it to 1.
                float opponentScale = -1.0F;
                float userScale;
                // The progress bars are mirrored for right-to-left languages.
                if (english) {
                    userScale = 1.0F;
                } else {
                    if (!Intrinsics.areEqual(language, "ar")) {
                        throw new IllegalStateException("Unknown locale: " + language);
                    }
                    userScale = -1.0F;
                }
                userProgressBar.setScaleX(userScale);
                int opponentNameDirection = LocaleUtils.getTextDirection(language);
                TextView opponentNameText = binding.opponentNameText;
                opponentNameText.setTextDirection(opponentNameDirection);
                ErrorMessage optional = optionalText;
                opponentNameText.setText(optional != null ? (CharSequence) optional.resolve(language) : null);
                opponentNameText.setTypeface(TypefaceHelper.regularTypeface(language));
                int opponentStepsDirection = LocaleUtils.getTextDirection(language);
                TextView opponentStepsText = binding.opponentStepsText;
                opponentStepsText.setTextDirection(opponentStepsDirection);
                opponentStepsText.setText(String.valueOf(fragment.opponentProgressSteps));
                opponentStepsText.setTypeface(TypefaceHelper.regularTypeface(language));
                View opponentProgressBar = (LinearProgressView) binding.opponentProgressBar;
                if (!Intrinsics.areEqual(language, "en")) {
                    if (!Intrinsics.areEqual(language, "ar")) {
                        throw new IllegalStateException("Unknown locale: " + language);
                    }
                    opponentScale = 1.0F;
                }
                opponentProgressBar.setScaleX(opponentScale);
                int createNewDirection = LocaleUtils.getTextDirection(language);
                TextView createNewButton = binding.createChallengeButton;
                createNewButton.setTextDirection(createNewDirection);
                // This label and the ends-in texts below come from
                // AppConfig.localeUtils.getString, which this code does not pass the language.
                createNewButton.setText(localeUtils.getString(R.string.discover_ongoing_challenge_button_create_new));
                createNewButton.setTypeface(TypefaceHelper.regularTypeface(language));
                TextView endsInText = binding.endDaysText;
                // VISIBLE is set on every language change.
                endsInText.setVisibility(View.VISIBLE);
                endsInText.setTextDirection(LocaleUtils.getTextDirection(language));
                String endsIn;
                // A "finished" state shows the completed label. Any other state builds the ends-in
                // text from targetStepsDays.
                if (Intrinsics.areEqual(fragment.challengeState, "finished")) {
                    endsIn = localeUtils.getString(R.string.h2h_challenge_completed);
                } else {
                    StringBuilder builder;
                    int dayLabel;
                    // Only exactly 1 uses the singular day label, and 0, 3 or a negative count use
                    // the plural. For 3 the text is the ends-in string, a space, 3, a space and
                    // the plural label.
                    if (fragment.targetStepsDays == 1) {
                        builder = new StringBuilder();
                        builder.append(localeUtils.getString(R.string.h2h_challenge_ends_in));
                        builder.append(' ');
                        builder.append(fragment.targetStepsDays);
                        builder.append(' ');
                        dayLabel = R.string.h2h_challenge_singular_day_small;
                    } else {
                        builder = new StringBuilder();
                        builder.append(localeUtils.getString(R.string.h2h_challenge_ends_in));
                        builder.append(' ');
                        builder.append(fragment.targetStepsDays);
                        builder.append(' ');
                        dayLabel = R.string.h2h_challenge_plural_day_small;
                    }
                    endsIn = builder.append(localeUtils.getString(dayLabel)).toString();
                }
                endsInText.setText(endsIn);
                endsInText.setTypeface(TypefaceHelper.regularTypeface(language));
                return;
            }
            default: {
                LocaleUtils localeUtils = AppConfig.localeUtils;
                int layoutDirection = LocaleUtils.getLayoutDirection(language);
                int textDirection = LocaleUtils.getTextDirection(language);
                Resources resources = LocaleUtils.getResources(language);
                // This branch rereads fragment.binding and repeats the null check before each view
                // access, so a binding cleared midway throws at the next access.
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) host;
                FragmentForgotPasswordBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.root.setLayoutDirection(layoutDirection);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentLayout.setLayoutDirection(layoutDirection);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The toolbar text comes from per-language resources, while the page title,
                // message and button come from the ErrorMessage fields.
                String toolbarTitle = resources.getString(R.string.forgot_toolbar_title);
                binding.toolbarTitleText.setText(toolbarTitle);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The toolbar and page title share the title typeface, while the message uses
                // messageTypeface and the email hint the regular one.
                Typeface toolbarTypeface = TypefaceHelper.titleTypeface(language);
                binding.toolbarTitleText.setTypeface(toolbarTypeface);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Typeface pageTitleTypeface = TypefaceHelper.titleTypeface(language);
                binding.pageTitleText.setTypeface(pageTitleTypeface);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // titleText, messageText and buttonText are resolved without null checks, so all
                // three must be set before this branch runs, as the ForgotPasswordFragment
                // constructor does.
                CharSequence title = (CharSequence) titleText.resolve(language);
                binding.pageTitleText.setText(title);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence message = (CharSequence) messageText.resolve(language);
                binding.pageMessageText.setText(message);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Typeface messageTypeface = TypefaceHelper.messageTypeface(language);
                binding.pageMessageText.setTypeface(messageTypeface);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentLayout.setLayoutDirection(layoutDirection);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String emailHint = resources.getString(R.string.forgot_email_input_hint);
                binding.emailInputHintText.setText(emailHint);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Typeface labelTypeface = TypefaceHelper.regularTypeface(language);
                binding.emailInputHintText.setTypeface(labelTypeface);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Text direction and layout direction are separate view properties, so the email
                // input gets both from the same language.
                binding.emailInput.setTextDirection(textDirection);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emailInput.setLayoutDirection(layoutDirection);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The email input uses inputTypeface, the same typeface the error text gets below.
                binding.emailInput.setTypeface(TypefaceHelper.inputTypeface(language));
                // A null optionalText and an ErrorMessage that resolves to null both count as no
                // error.
                ErrorMessage optional = optionalText;
                CharSequence error;
                if (optional != null) {
                    error = (CharSequence) optional.resolve(language);
                } else {
                    error = null;
                }
                // With no error text the view is set to GONE, so it takes no space. Otherwise
                // it is shown with the text and the input typeface.
                if (error == null) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.emailInputErrorText.setVisibility(View.GONE);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.emailInputErrorText.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.emailInputErrorText.setText(error);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Typeface errorTypeface = TypefaceHelper.inputTypeface(language);
                    binding.emailInputErrorText.setTypeface(errorTypeface);
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The primary button label comes from buttonText, which is the button resource set
                // by the ForgotPasswordFragment constructor unless it has been reassigned.
                CharSequence button = (CharSequence) this.buttonText.resolve(language);
                binding.primaryButton.setText(button);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The primary button uses the title typeface, like the toolbar and page title,
                // rather than the regular label typeface.
                Typeface buttonTypeface = TypefaceHelper.titleTypeface(language);
                binding.primaryButton.setTypeface(buttonTypeface);
                return;
            }
        }
    }
}
