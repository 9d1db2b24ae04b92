/*
 * Watches a switch widget's animation. When it ends, the listener clears the widget's isAnimating
 * flag and applies the position captured at construction, passing false and the stored animated
 * flag to updateSelection. Start, repeat and cancel only null-check the animator.
 */
package app.ui;

import android.animation.Animator;

import com.alvedex.switchwidget.SwitchWidget;

import util.NullChecks;

public final class SwitchAnimatorListener implements Animator.AnimatorListener {

    // Variable declarations
    public final boolean animated;
    public final int position;
    public final SwitchWidget widget;

    public SwitchAnimatorListener(SwitchWidget widget, int position, boolean animated) {
        this.widget = widget;
        this.position = position;
        this.animated = animated;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        NullChecks.requireNonNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        NullChecks.requireNonNullParameter(animator, "animator");
        SwitchWidget widget = this.widget;
        // Cleared before updateSelection runs, so the widget is no longer marked animating during
        // that call.
        widget.isAnimating = false;
        widget.updateSelection(position, false, animated);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        NullChecks.requireNonNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        NullChecks.requireNonNullParameter(animator, "animator");
    }
}
