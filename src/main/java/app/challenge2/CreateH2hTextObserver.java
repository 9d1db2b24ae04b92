/*
 * Re-renders the create-challenge screen's text in the locale given by each emitted locale code.
 * For that code it gets localized Resources, layout and text directions, and fonts. It then sets
 * the page and section titles, the name input, the optional error title, the distance description,
 * the duration title, the create button and the terms text on the fragment's binding. The
 * ErrorMessage in formatter decides whether the error title is shown and what it says.
 */
package app.challenge2;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressBinding;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment;

import core.AppConfig;
import core.ErrorMessage;

import typefaces.TypefaceHelper;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleUtils;


import a9.ArgumentChecks;

import text.TextBinder;

/**
 * This is a raw Observer, and onChanged casts each value to String, so the source must emit locale
 * codes.
 */
public final class CreateH2hTextObserver implements Observer {
    /**
     * Assigned from outside this class. While it is null, each bind hides the title view.
     */
    public ErrorMessage formatter;
    public final CreateHeadToHeadChallengeFragment fragment;

    public CreateH2hTextObserver(CreateHeadToHeadChallengeFragment createHeadToHeadChallengeFragment) {
        this.fragment = createHeadToHeadChallengeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        bindLocalizedText((String) obj);
    }

    /**
     * Public, so it can be run without a LiveData emission, for example to re-apply the current
     * locale after formatter changes.
     */
    public final void bindLocalizedText(String str) {
        LocaleUtils localeUtils = AppConfig.localeUtils;
        // Every getString below reads from these Resources and not from the fragment's context, so
        // the text follows the emitted locale even when the device locale differs.
        Resources resourcesFromLocale = LocaleUtils.setLocale(str);
        int layoutDirection = LocaleUtils.layoutDirection(str);
        int textDirection = LocaleUtils.textDirection(str);
        CreateHeadToHeadChallengeFragment createHeadToHeadChallengeFragment = this.fragment;
        ProgressBinding progressBinding = createHeadToHeadChallengeFragment.binding;
        // The binding is checked once here, before any view is touched, so an early call fails
        // before it changes any view.
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) progressBinding.iconImage).setLayoutDirection(layoutDirection);
        TextBinder.bindPageTitle(resourcesFromLocale, R.string.create_h2h_page_title, (TextView) progressBinding.stepSixText, str);
        ((NestedScrollView) progressBinding.stepNineText).setLayoutDirection(layoutDirection);
        ((LinearLayout) progressBinding.stepEightText).setLayoutDirection(layoutDirection);
        TextBinder.bindSectionTitle(resourcesFromLocale, R.string.create_h2h_title_challenge_name, (TextView) progressBinding.messageText, str);
        EditText nameInput = (EditText) progressBinding.stepSevenText;
        nameInput.setTypeface(TypefaceHelper.fontFor(str));
        nameInput.setTextDirection(LocaleUtils.textDirection(str));
        ErrorMessage errorMessage = this.formatter;
        CharSequence message;
        if (errorMessage != null) {
            message = (CharSequence) errorMessage.resolve(str);
        } else {
            message = null;
        }
        View titleView = progressBinding.titleText;
        // The title takes no space when there is no message.
        if (message == null) {
            ((TextView) titleView).setVisibility(View.GONE);
        } else {
            ProgressBinding progressBinding2 = createHeadToHeadChallengeFragment.binding;
            if (progressBinding2 != null) {
                ((NestedScrollView) progressBinding2.stepNineText).post(new androidx.activity.PostedViewAction(createHeadToHeadChallengeFragment, 6));
                ArgumentChecks.showText((TextView) titleView, 0, message, str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        TextBinder.bindSectionTitle(resourcesFromLocale, R.string.create_h2h_title_distance_target, (TextView) progressBinding.stepFourText, str);
        TextView distanceDescription = (TextView) progressBinding.stepThreeText;
        distanceDescription.setText(resourcesFromLocale.getString(R.string.create_h2h_distance_target_desc));
        distanceDescription.setTypeface(TypefaceHelper.mediumFontFor(str));
        distanceDescription.setTextDirection(textDirection);
        RecyclerView recyclerView = (RecyclerView) progressBinding.stepTenText;
        recyclerView.setLayoutDirection(layoutDirection);
        // Rebinding every row lets rows that read locale state at bind time refresh. If no adapter
        // is set yet, nothing is done.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Each block below sets the text, typeface and direction together. Switching between a
        // left-to-right and a right-to-left locale therefore changes the alignment as well as the
        // wording.
        TextView createButton = (TextView) progressBinding.stepOneText;
        createButton.setTextDirection(textDirection);
        createButton.setText(resourcesFromLocale.getString(R.string.create_h2h_button_create_challenge));
        createButton.setTypeface(TypefaceHelper.mediumFontFor(str));
        TextView durationTitle = (TextView) progressBinding.stepTwoText;
        durationTitle.setText(resourcesFromLocale.getString(R.string.days_duration_title_h2h_challenge));
        durationTitle.setTypeface(TypefaceHelper.mediumFontFor(str));
        durationTitle.setTextDirection(textDirection);
        TextView termsText = (TextView) progressBinding.stepFiveText;
        termsText.setText(resourcesFromLocale.getString(R.string.h2h_terms_text));
        termsText.setTypeface(TypefaceHelper.regularFontFor(str));
        termsText.setTextDirection(textDirection);
    }
}
