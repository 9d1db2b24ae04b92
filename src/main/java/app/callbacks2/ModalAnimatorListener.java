/*
 * Serves as the animator listener for two kinds of target chosen by variant: with variant 0 the
 * target is a PaletteTransition, otherwise a ModalProgressIndicatorFragment. Only onAnimationEnd
 * does work; start, repeat and cancel just reject a null animator. Because ValueAnimator.cancel
 * also ends the animation, the end handling runs for cancelled animations as well.
 */
package app.callbacks2;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment;

import bindings.CellCountryItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ModalAnimatorListener implements Animator.AnimatorListener {

    // 0: palette transition, otherwise: modal progress indicator fragment
    public final int variant;
    /**
     * Typed as Object and cast in onAnimationEnd according to variant, so a target of the wrong
     * type fails there with a ClassCastException.
     */
    public final Object target;

    public ModalAnimatorListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) (Object) ((PaletteTransition) target).extras;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ModalProgressIndicatorFragment modalProgressIndicatorFragment = (ModalProgressIndicatorFragment) target;
                // The fragment's binding must already be set; a null binding throws
                // UninitializedPropertyAccessException instead of skipping the hide.
                CellCountryItemBinding binding = modalProgressIndicatorFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The root and then the frame are removed from layout once the
                // animation ends.
                binding.getRoot().setVisibility(View.GONE);
                // The binding is read again rather than reused, and the same uninitialized check
                // applies before the progress indicator frame is hidden.
                CellCountryItemBinding currentBinding = modalProgressIndicatorFragment.binding;
                if (currentBinding != null) {
                    ((FrameLayout) currentBinding.progressIndicatorLayout).setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }
}
