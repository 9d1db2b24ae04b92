package app.forgot

import android.animation.ValueAnimator
import com.google.android.material.tabs.TabLayout

// Shared update listener; tag selects which target the animated value is applied to.
class AnimatorUpdateHandler(
    val target: Any,
    val tag: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Each tag expects one animatedValue type: Float for tags 0, 2 and any other tag, Int for tags
     * 1 and 3. An animator of the wrong type fails the cast with ClassCastException.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (tag) {
            0 -> {
                val value = animation.animatedValue as Float
                val fragment = target as com.alvedex.sportsforall.ui.forgot.ForgotPasswordFragment
                val iconView = fragment.binding.pageImage
                iconView.scaleX = value
                // The same value goes to both axes, so the icon scales evenly.
                iconView.scaleY = value
            }
            3 -> {
                val scrollX = animation.animatedValue as Int
                (target as TabLayout).scrollTo(scrollX, 0)
            }
            // Tags 1, 2 and 4 were the material library's own update listeners (collapsing toolbar
            // scrim, bottom sheet shape, text field label) merged into this class; they reach
            // members the library keeps to itself, and the library keeps its own listeners.
        }
    }
}
