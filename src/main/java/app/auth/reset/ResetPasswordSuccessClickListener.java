/*
 * Handles clicks on the screen shown after a successful password reset, with kind choosing the
 * action. Kind 0 pops the navigation back stack, and any other value asks the hosting MainActivity
 * to start its session observer. The fragment is held so that both actions can reach its
 * navigation controller and host activity.
 */
package app.auth.reset;

import android.view.View;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.ui.reset_password.ResetPasswordSuccessFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordSuccessClickListener implements View.OnClickListener {
    public final int kind;
    public final ResetPasswordSuccessFragment this$0;

    public ResetPasswordSuccessClickListener(ResetPasswordSuccessFragment resetPasswordSuccessFragment, int i) {
        this.kind = i;
        this.this$0 = resetPasswordSuccessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = ResetPasswordSuccessFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                NavHostFragment.findNavController(this.this$0).popBackStack();
                break;
            default:
                int i2 = ResetPasswordSuccessFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                ((MainActivity) this.this$0.requireActivity()).startSessionObserver();
                break;
        }
    }
}
