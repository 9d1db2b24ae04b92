/*
 * Handles two click actions on the login form, and which constructor built the listener decides
 * which one runs. The binding-first constructor sets kind 0. That case checks the email and
 * password fields, puts error texts on the fragment's LocaleTextUpdater, and starts a
 * LoginRequestCoroutine in the fragment's lifecycle scope when both fields pass. The
 * fragment-first constructor sets kind 1. That case flips the fragment's pendingLogin flag and
 * shows or masks the password to match. The binding and fragment belong to the fragment, so every
 * change lands on its views and fields.
 */
package app.login;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.login.LoginFragment;

import databinding.FragmentLoginBinding;

import app.localization.LocaleTextUpdater;

import core.AppConfig;
import core.ResourceText;

import kotlin.jvm.internal.Intrinsics;

import scopes.LifecycleScopes;

import text.StringUtils;

public final class LoginFormClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentLoginBinding binding;
    public final LoginFragment fragment;

    /**
     * Only the argument order picks the behaviour: this overload gives kind 0, the submit handler.
     */
    public LoginFormClickListener(FragmentLoginBinding cardLayoutBinding, LoginFragment loginFragment) {
        this.kind = 0;
        this.binding = cardLayoutBinding;
        this.fragment = loginFragment;
    }

    /**
     * With the arguments swapped, the listener gets kind 1, the password visibility toggle.
     */
    public LoginFormClickListener(LoginFragment loginFragment, FragmentLoginBinding cardLayoutBinding) {
        this.kind = 1;
        this.fragment = loginFragment;
        this.binding = cardLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FragmentLoginBinding cardLayoutBinding = this.binding;
        LoginFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int REQUEST_CODE = LoginFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(cardLayoutBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the login is trimmed. The password is taken exactly as typed, so leading or
                // trailing spaces stay part of it.
                String login = StringUtils.trim(cardLayoutBinding.emailInput.getText().toString()).toString();
                String password = cardLayoutBinding.passwordInput.getText().toString();
                // Each field must be non-empty and pass the isBlank check. Both flags are worked
                // out before any error is set, so a click with both fields empty reports both
                // errors at once instead of stopping at the first.
                boolean loginValid = login.length() > 0 && !StringUtils.isBlank(login);
                boolean passwordValid = password.length() > 0 && !StringUtils.isBlank(password);
                boolean valid = true;
                LocaleTextUpdater localeTextUpdater = fragment.observer;
                // Setting null when the field passes replaces any error text left by an earlier
                // attempt, so only current failures remain.
                if (loginValid) {
                    localeTextUpdater.primaryText = null;
                } else {
                    localeTextUpdater.primaryText = new ResourceText(R.string.validation_invalid_login);
                    valid = false;
                }
                if (passwordValid) {
                    localeTextUpdater.secondaryText = null;
                } else {
                    localeTextUpdater.secondaryText = new ResourceText(R.string.validation_invalid_password);
                    valid = false;
                }
                // applyLocale runs once, after both texts are set, so both are applied with
                // AppConfig.currentLanguage in a single pass.
                localeTextUpdater.applyLocale(AppConfig.currentLanguage);
                if (valid) {
                    // launchWhenStarted holds the request while the fragment is below STARTED. The
                    // login and password are captured as they were at the moment of the click.
                    LifecycleScopes.getLifecycleScope(fragment).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new LoginRequestCoroutine(fragment, login, password).invoke((kotlin.coroutines.Continuation) continuation));
                    return;
                }
                return;
            default:
                int REQUEST_CODE2 = LoginFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(cardLayoutBinding, "$this_apply");
                // pendingLogin serves here as the password-shown flag, and each click inverts it.
                // For example, false becomes true, which picks the visible icon and removes the
                // transformation so the text appears in clear.
                boolean visible = !fragment.pendingLogin;
                fragment.pendingLogin = visible;
                cardLayoutBinding.passwordVisibilityToggleButton.setImageResource(visible ? R.drawable.password_visible : R.drawable.password_obscured);
                // A null transformation shows plain text, and a new PasswordTransformationMethod
                // masks it again. Both choices read the flag after it was flipped.
                cardLayoutBinding.passwordInput.setTransformationMethod(fragment.pendingLogin ? null : new PasswordTransformationMethod());
                return;
        }
    }
}
