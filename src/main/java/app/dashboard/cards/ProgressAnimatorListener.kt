/*
 * Writes each animation frame's value into a progress widget and redraws it.
 */
package app.dashboard.cards

import android.animation.ValueAnimator
import app.binding.ProgressBinding
import com.alvedex.progresswidget.ActivityProgressView

/**
 * Mode 0 and every other mode take the same path here.
 */
class ProgressAnimatorListener(private val binding: ProgressBinding, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                // The animator must produce Float values, otherwise this cast throws on the first
                // frame; invalidate forces a redraw for each frame.
                val animatedValue = animator.animatedValue as Float
                (binding.progressView as ActivityProgressView).progress = animatedValue
                (binding.progressView as ActivityProgressView).invalidate()
            }
            else -> {
                val animatedValue = animator.animatedValue as Float
                (binding.progressView as ActivityProgressView).progress = animatedValue
                (binding.progressView as ActivityProgressView).invalidate()
            }
        }
    }
}
