/*
 * Swaps the forgot-password page image once an animation ends, then starts a 300 ms follow-up
 * animation from 0 to 1 whose frames go to AnimatorUpdateHandler in mode 0. Only the end callback
 * does any work; the start, repeat and cancel callbacks just check their argument.
 */
package app.forgot;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.binding.FragmentForgotPasswordBinding;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.forgot.ForgotPasswordFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotIconAnimatorListener implements Animator.AnimatorListener {
    public final ForgotPasswordFragment fragment;
    public final int iconRes;

    public ForgotIconAnimatorListener(ForgotPasswordFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
        // Drawable shown once the first animation ends.
        this.iconRes = R.drawable.forgot_password_2;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    /**
     * Platform animators call this after a cancel as well, so a cancelled animation still swaps
     * the image and starts the follow-up.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        FragmentForgotPasswordBinding fragmentForgotPasswordBinding = forgotPasswordFragment.binding;
        if (fragmentForgotPasswordBinding != null) {
            fragmentForgotPasswordBinding.pageImage.setImageResource(this.iconRes);

            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            valueAnimator.addUpdateListener(new AnimatorUpdateHandler(forgotPasswordFragment, 0));
            valueAnimator.setDuration(300L);
            valueAnimator.start();
            return;
        }
        // A null binding raises Kotlin's uninitialized-property exception instead of updating the
        // image.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
