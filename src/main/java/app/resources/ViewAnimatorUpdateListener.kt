/*
 * Drives view properties from a running float animation, with the selector choosing which screen
 * the target is and how each animated value is applied. Kinds 0, 3, 4 and 5 push the value into a
 * circular progress view and redraw it. Kind 1 scales a page image, and kind 2 stages the landing
 * screen's intro across the animation's fraction. The target must have the type its selector
 * expects, and the animator must produce Float values, or the casts throw ClassCastException.
 */
package app.resources

import android.animation.ValueAnimator
import com.alvedex.progresswidget.CircularProgressView
import com.alvedex.sportsforall.ui.forgot.ForgotPasswordFragment
import com.alvedex.sportsforall.ui.landing.LandingFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.alvedex.sportsforall.ui.profile.ProfileFragment
import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment
import dialogs.DialogUtils

/**
 * The selector is fixed at construction, so one listener serves only one kind of target.
 */
class ViewAnimatorUpdateListener(val target: Any, val selector: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        when (selector) {
            0 -> {
                val self = target as CircularProgressView
                val value = updatedAnimation.animatedValue as Float
                self.progress = value
                // Invalidating right after the progress changes makes the view redraw on every
                // frame.
                self.invalidate()
            }
            1 -> {
                val self = target as ForgotPasswordFragment
                val value = updatedAnimation.animatedValue as Float
                self.binding.pageImage.scaleX = value
                self.binding.pageImage.scaleY = value
            }
            2 -> {
                val self = target as LandingFragment
                val factor = updatedAnimation.animatedValue as Float
                with(self.binding) {
                    // Branches are tested in order, so the shared bounds 0.1 and 0.6 go to the
                    // earlier branch. A value outside 0..1, such as one from an overshooting
                    // interpolator, matches none and leaves the views as they were.
                    when (factor) {
                        in 0.0f..0.1f -> {
                            // For example, a factor of 0.05 gives an intro alpha of 0.5.
                            val alpha = (factor - 0.0f) / 0.1f
                            introView.alpha = alpha
                        }
                        in 0.1f..0.6f -> {
                            // Eased fade-in; the upper text slides down and the lower text slides up into place
                            introView.alpha = 1f
                            // At factor 0.35 this is (0.25 / 0.5)^2 = 0.25, so each text sits 16 ×
                            // 0.75 = 12 density-scaled pixels from its resting place.
                            val alpha = Math.pow((factor - 0.1f) / 0.5, 2.0).toFloat()
                            upperText.alpha = alpha
                            lowerText.alpha = alpha
                            upperText.translationY = -16f * DialogUtils.getDensity(self) * (1 - alpha)
                            lowerText.translationY = 16f * DialogUtils.getDensity(self) * (1 - alpha)
                        }
                        in 0.6f..1.0f -> {
                            // Earlier stages are pinned to their final values here, so a frame
                            // that jumps past their ranges still leaves them fully shown.
                            introView.alpha = 1f
                            upperText.alpha = 1f
                            lowerText.alpha = 1f
                            upperText.translationY = 0f
                            lowerText.translationY = 0f
                            // The footer fades in linearly over the last 40 percent, so factor 0.8
                            // gives alpha 0.5.
                            val alpha = (factor - 0.6f) / (1.0f - 0.6f)
                            footerTitle.alpha = alpha
                            footerButton.alpha = alpha
                            footerSubtitle.alpha = alpha
                            footerCaption.alpha = alpha
                            footerLink.alpha = alpha
                        }
                    }
                }
            }
            3 -> {
                val self = target as SideMenuFragment
                val value = updatedAnimation.animatedValue as Float
                self.binding.progressView.apply {
                    setProgress(value)
                    invalidate()
                }
            }
            4 -> {
                val self = target as ProfileFragment
                val value = updatedAnimation.animatedValue as Float
                (self.binding.circularProgressView as CircularProgressView).apply {
                    progress = value
                    invalidate()
                }
            }
            5 -> {
                val self = target as EditProfileFragment
                val value = updatedAnimation.animatedValue as Float
                self.binding.progressView.apply {
                    setProgress(value)
                    invalidate()
                }
            }
            // Kinds 6 and above animated library views (the two-option switch, a calendar week, a
            // fading drawable, a dialog's view), which the libraries animate themselves; no screen
            // starts them.
            else -> {
            }
        }

    }
}
