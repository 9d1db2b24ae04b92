/*
 * Completes a palette animation that gets cancelled: it hands the callback the same map that
 * applyPalette also gives the update listener, and stores that map as the transition's current
 * palette. Start, end and repeat only reject a null animator.
 */
package app.callbacks2;

import android.animation.Animator;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PaletteAnimatorListener implements Animator.AnimatorListener {

    public final PaletteCallback callback;
    public final Map palette;
    public final PaletteTransition state;

    public PaletteAnimatorListener(PaletteCallback callback, LinkedHashMap palette, PaletteTransition state) {
        this.callback = callback;
        this.palette = palette;
        this.state = state;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        PaletteCallback callback = this.callback;
        Map palette = this.palette;
        callback.apply2(palette);
        // Storing the map means the next applyPalette starts from it, even if the animation
        // stopped midway.
        this.state.currentPalette = palette;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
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
