/*
 * Sends three navigation buttons of the login screen through one click listener, with the int
 * given at construction choosing the target. 0 pops the back stack, 1 opens registration, and any
 * other value opens the forgot-password screen. Each case looks up the fragment's NavController at
 * click time instead of keeping one.
 */
package app.login;

import android.view.View;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.login.LoginFragment;

import dialogs.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import coroutine.context.NavigationUtils;

public final class LoginNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginNavigationClickListener(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        LoginFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int REQUEST_CODE = LoginFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pops the current destination, which returns to whichever screen opened login.
                DialogUtils.findNavController(fragment).popBackStack();
                return;
            case 1:
                int REQUEST_CODE2 = LoginFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavigationUtils.navigate(R.id.action_loginFragment_to_registrationFragment, DialogUtils.findNavController(fragment));
                return;
            default:
                int REQUEST_CODE3 = LoginFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This is the default branch, so any kind other than 0 or 1 ends here.
                NavigationUtils.navigate(R.id.action_loginFragment_to_forgotPasswordFragment, DialogUtils.findNavController(fragment));
                return;
        }
    }
}
