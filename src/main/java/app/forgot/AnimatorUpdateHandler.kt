package app.forgot

import android.animation.ValueAnimator
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout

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
                val iconView = fragment.binding.iconView
                iconView.scaleX = value
                // The same value goes to both axes, so the icon scales evenly.
                iconView.scaleY = value
            }
            1 -> {
                val alpha = animation.animatedValue as Int
                (target as CollapsingToolbarLayout).setScrimAlpha(alpha)
            }
            2 -> {
                val value = animation.animatedValue as Float
                val behavior = target as BottomSheetBehavior<*>
                // When i is null, this update does nothing.
                behavior.i?.o(value)
            }
            3 -> {
                val scrollX = animation.animatedValue as Int
                (target as TabLayout).scrollTo(scrollX, 0)
            }
            else -> {
                (target as TextInputLayout).E0.p(animation.animatedValue as Float)
            }
        }
    }
}
