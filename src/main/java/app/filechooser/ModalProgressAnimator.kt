/*
 * Drives the modal progress spinner's fade and zoom. On each animation frame, the animated Float
 * becomes the alpha of the fragment's root view and both scales of the indicator layout.
 */
package app.filechooser

import android.animation.ValueAnimator
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment

// Animate the Modal Progress spinner
class ModalProgressAnimator(
    private val fragment: ModalProgressIndicatorFragment,
    private val variant: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (variant) {
            0 -> {
                val b = fragment.binding
                // The animator must produce Float values, such as 0f to 1f, or this cast throws; a
                // value of 0.5 gives half opacity at half size.
                val progress = animator.animatedValue as Float
                b.root.alpha = progress
                b.progressIndicatorLayout.scaleX = progress
                b.progressIndicatorLayout.scaleY = progress
            }
            else -> {
                val b = fragment.binding
                val progress = animator.animatedValue as Float
                b.root.alpha = progress
                b.progressIndicatorLayout.scaleX = progress
                b.progressIndicatorLayout.scaleY = progress
            }
        }
    }
}
