/*
 * Handles the sign-up screen's button clicks, picking the action from kind. It can go back, go to
 * login, or open a country picker whose choice is stored on the fragment and shown with its flag.
 * It can also check the form. For the check, it writes one error per field into the fragment's
 * navigationHelper and redraws them. Registration is started in the lifecycle scope only when
 * every error is null.
 */
package registration;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.register.RegistrationFragment;
import com.bumptech.glide.Glide;

import org.json.JSONObject;

import app.binding.ItemEditBinding;
import app.country.CountryPickerFragment;
import core.AppConfig;
import core.ResourceText;
import dialogs.DialogUtils;
import kotlin.Unit;
import scopes.LifecycleScopes;

/**
 * The sign-up screen's buttons: 0 back, 1 on to login, 2 the calling-code picker, 3 checks the
 * form (every field filled, a valid email, the passwords equal) and registers.
 */
public final class RegistrationClickListener implements View.OnClickListener {
    public final RegistrationFragment fragment;
    public final int kind;

    public RegistrationClickListener(RegistrationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ItemEditBinding binding = fragment.binding;
        // The default branch takes kind 3 and any other value not listed.
        switch (kind) {
            case 0:
                DialogUtils.findNavController(fragment).popBackStack();
                return;
            case 1:
                DialogUtils.findNavController(fragment).navigate(R.id.action_registrationFragment_to_loginFragment);
                return;
            case 2: {
                CountryPickerFragment picker = new CountryPickerFragment();
                // The picker calls this once a country is chosen; the whole JSONObject is kept in
                // registrationData, and the code is shown with a plus, so "966" shows "+966", and
                // a missing code shows "+" alone.
                picker.selectionListener = country -> {
                    JSONObject selected = (JSONObject) country;
                    fragment.registrationData = selected;
                    binding.detailView.setText("+" + selected.optString("code"));
                    Glide.with(fragment).load(selected.optString("flag")).placeholder(R.drawable.placeholder).into((ImageView) binding.actionIcon);
                    return Unit.INSTANCE;
                };
                // The child fragment manager ties the dialog to this fragment rather than to the
                // activity.
                picker.show(fragment.getChildFragmentManager(), "CountryPickerDialog");
                return;
            }
            default: {
                // Name, email and mobile are trimmed, so spaces alone count as empty; the two
                // passwords are not trimmed, so a trailing space makes them differ.
                String name = ((EditText) binding.inputView).getText().toString().trim();
                String email = binding.noteInput.getText().toString().trim();
                String mobile = ((TextView) binding.commentInput).getText().toString().trim();
                String password = ((TextView) binding.tagInput).getText().toString();
                String confirm = binding.nameInput.getText().toString();
                RegistrationLocaleObserver form = fragment.navigationHelper;
                form.nameError = name.isEmpty() ? new ResourceText(R.string.validation_invalid_name) : null;
                // The email must match Android's EMAIL_ADDRESS pattern as a whole; an empty email
                // fails.
                form.emailError = android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches() ? null : new ResourceText(R.string.validation_invalid_email);
                form.mobileError = mobile.isEmpty() ? new ResourceText(R.string.validation_invalid_mobile) : null;
                form.passwordError = password.isEmpty() ? new ResourceText(R.string.validation_invalid_password) : null;
                // Two empty passwords are equal, so this stays null and only passwordError reports
                // the empty field.
                form.confirmPasswordError = password.equals(confirm) ? null : new ResourceText(R.string.password_mismatch);
                // The errors are redrawn before the check, so messages show even when registration
                // is not started.
                form.setState(AppConfig.language);
                if (form.nameError == null && form.emailError == null && form.mobileError == null && form.passwordError == null && form.confirmPasswordError == null) {
                    // launchWhenStarted runs the suspend call only while the fragment is at least
                    // started, and the lifecycle scope cancels it when the fragment is destroyed;
                    // mobile is passed last, after password.
                    LifecycleScopes.lifecycleScope(fragment).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> PerformRegistrationKt.performRegistration(fragment, name, email, password, mobile, (kotlin.coroutines.Continuation) continuation));
                }
            }
        }
    }
}
