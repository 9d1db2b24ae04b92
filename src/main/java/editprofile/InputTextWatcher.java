package editprofile;

import android.view.View;
import android.widget.TextView;

import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment;

import core.ResourceText;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The edit-profile form's validation errors. The save click sets one error per field (null when
 * the field is valid) and calls update, which hands the language to state; ProfileStateCollector
 * shows the errors under their inputs each time state changes.
 */
public final class InputTextWatcher {
    public final EditProfileFragment fragment;
    public ResourceText nameError;
    public ResourceText emailError;
    public ResourceText levelError;
    public ResourceText thirdInputError;
    public ResourceText footerError;
    public ResourceText dateError;
    public ResourceText countError;
    public ResourceText idError;
    public final MutableStateFlow<Object[]> state = StateFlowKt.MutableStateFlow(null);

    public InputTextWatcher(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    public final void update(String language) {
        state.setValue(new Object[]{language});
    }

    /** Shows each error under its input (name, e-mail, level, height, weight, BMI, birth date, nationality). */
    public final void show(String language) {
        app.binding.ItemDetailBinding b = fragment.binding;
        if (b == null) {
            return;
        }
        show(b.extraView, nameError, language);
        show(b.labelView, emailError, language);
        show(b.subtitleView, levelError, language);
        show(b.sectionOne, thirdInputError, language);
        show(b.footerLabel, footerError, language);
        show(b.authorView, dateError, language);
        show(b.ratingView, countError, language);
        show(b.contentTen, idError, language);
    }

    private static void show(View view, ResourceText error, String language) {
        TextView text = (TextView) view;
        text.setVisibility(error == null ? View.GONE : View.VISIBLE);
        text.setText(error == null ? "" : String.valueOf(error.resolve(language)));
    }
}
