/*
 * Handles the verification screen's button clicks by kind. Going back pops the navigation stack.
 * The two server actions, checking and resending the code, each run as a suspend call in the
 * fragment's lifecycle scope.
 */
package registration;

import android.view.View;

import com.alvedex.sportsforall.ui.register.VerificationFragment;

import dialogs.DialogUtils;
import scopes.LifecycleScopes;

/** The verification screen's buttons: 0 back, 1 checks the code sent, 2 sends a new code. */
public final class VerificationClickListener implements View.OnClickListener {
    public final VerificationFragment fragment;
    public final int kind;

    public VerificationClickListener(VerificationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The default branch takes kind 2 and any other value not listed.
        switch (kind) {
            case 0:
                DialogUtils.findNavController(fragment).popBackStack();
                return;
            case 1:
                // The call runs only while the fragment is at least started and is cancelled when
                // its lifecycle ends; each click starts a new run.
                LifecycleScopes.lifecycleScope(fragment).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> SubmitVerificationCodeKt.submitVerificationCode(fragment, (kotlin.coroutines.Continuation) continuation));
                return;
            default:
                LifecycleScopes.lifecycleScope(fragment).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> ResendVerificationCodeKt.resendVerificationCode(fragment, (kotlin.coroutines.Continuation) continuation));
        }
    }
}
