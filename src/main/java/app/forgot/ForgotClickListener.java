/*
 * Handles taps on the forgot-password screen: each instance either navigates back or validates the
 * typed email and starts the reset request. On the submit path, it reads the email field from the
 * fragment's binding, trims it and checks it against the Android email pattern. A match launches
 * submitForgotPassword on the fragment's lifecycle scope, while a mismatch hands an invalid-email
 * message to the fragment's locale observer. The fragment's binding must be set before a submit
 * click, or Kotlin's uninitialized-property exception is thrown.
 */
package app.forgot;

import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;
import app.binding.FragmentForgotPasswordBinding;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.forgot.ForgotPasswordFragment;

import core.AppConfig;
import core.ResourceText;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import androidx.core.util.PatternsCompat;

import androidx.lifecycle.LifecycleOwnerKt;

import app.challenge.detail.ChallengeLocaleObserver;

/**
 * The action passed in picks the behaviour: 1 checks and submits the email, while 0 and every
 * other value call NavHostFragment.findNavController(fragment).popBackStack().
 */
public final class ForgotClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; onClick switches on it each time.
     */
    public final int action;
    /**
     * The owning fragment, whose binding, lifecycle scope, navigation controller and locale
     * observer are all used here.
     */
    public final ForgotPasswordFragment fragment;

    public ForgotClickListener(ForgotPasswordFragment forgotPasswordFragment, int i) {
        this.action = i;
        this.fragment = forgotPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultState = ForgotPasswordFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                // Pops the top destination off the fragment's navigation back stack.
                NavHostFragment.findNavController(forgotPasswordFragment).popBackStack();
                return;
            }
            case 1:
                FragmentForgotPasswordBinding fragmentForgotPasswordBinding = forgotPasswordFragment.binding;
                if (fragmentForgotPasswordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The string returned by StringUtils.trim is both matched and submitted, so the job receives
                // exactly the text that passed the pattern.
                String obj = StringUtils.trim(fragmentForgotPasswordBinding.emailInput.getText().toString()).toString();
                // Leading and trailing whitespace is removed before the match, so input padded
                // with spaces can still pass.
                if (PatternsCompat.EMAIL_ADDRESS.matcher(obj).matches()) {
                    // launchWhenStarted holds the submit coroutine until the fragment is at least
                    // started, and suspends it while the fragment is below that state.
                    LifecycleOwnerKt.getLifecycleScope(forgotPasswordFragment).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> SubmitForgotPasswordJobKt.submitForgotPassword(forgotPasswordFragment, obj, (kotlin.coroutines.Continuation) continuation));
                    return;
                }
                ResourceText resourceText = new ResourceText(R.string.validation_invalid_email);
                ChallengeLocaleObserver challengeLocaleObserver = forgotPasswordFragment.callback;
                // The message is stored on the observer before applyLocale runs with the shared
                // error key.
                challengeLocaleObserver.optionalText = resourceText;
                challengeLocaleObserver.applyLocale(AppConfig.errorKey);
                return;
            default: {
                int defaultState = ForgotPasswordFragment.DEFAULT_STATE;
                forgotPasswordFragment.getClass();
                // Same back navigation as action 0.
                NavHostFragment.findNavController(forgotPasswordFragment).popBackStack();
                return;
            }
        }
    }
}
