/*
 * Keeps the sign-up form's five field errors and draws them in a language. The click listener sets
 * the errors and calls setState at once. The language observer calls the same method through
 * onChanged on every language change, so each message is resolved again in the new language. The
 * layout direction follows the same language.
 */
package registration;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.ItemEditBinding;
import com.alvedex.sportsforall.ui.register.RegistrationFragment;
import core.ErrorMessage;
import locale.LocaleUtils;

/**
 * The sign-up screen in a language: its direction and the per-field error messages (set by the
 * form check and by the server's validation errors); a field without an error hides its label.
 */
public final class RegistrationLocaleObserver implements Observer<Object> {
    public final RegistrationFragment fragment;
    public ErrorMessage nameError;
    public ErrorMessage emailError;
    public ErrorMessage mobileError;
    public ErrorMessage passwordError;
    public ErrorMessage confirmPasswordError;

    public RegistrationLocaleObserver(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object language) {
        // Each value from the language source is taken as a language code string.
        setState((String) language);
    }

    public void setState(String language) {
        ItemEditBinding binding = fragment.binding;
        // With no binding nothing is drawn, but the errors stay stored for the next call.
        if (binding == null) {
            return;
        }
        binding.getRoot().setLayoutDirection(LocaleUtils.getLayoutDirection(language));
        show(binding.startView, nameError, language);
        show(binding.captionView, emailError, language);
        show(binding.actionLabel, mobileError, language);
        show(binding.tagLabel, passwordError, language);
        show(binding.labelView, confirmPasswordError, language);
    }

    /**
     * GONE also frees the label's space, so a form without errors closes up.
     */
    private static void show(TextView label, ErrorMessage error, String language) {
        label.setVisibility(error == null ? View.GONE : View.VISIBLE);
        if (error != null) {
            // The message is resolved on every call, so a language change translates errors
            // already shown.
            label.setText(String.valueOf(error.resolve(language)));
        }
    }
}
