package app.resources

import android.animation.ValueAnimator
import calendar.CalendarWeekViewHolder
import challenges.ExpoChallengeDialogBinding
import com.alvedex.progresswidget.CircularProgressView
import com.alvedex.sportsforall.ui.forgot.ForgotPasswordFragment
import com.alvedex.sportsforall.ui.landing.LandingFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.alvedex.sportsforall.ui.profile.ProfileFragment
import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment
import com.alvedex.switchwidget.SwitchWidget
import extensions.displayDensity
import registration.RegistrationFormState

/**
 * One listener serves several animated targets; selector picks the cast and the properties to
 * update, so target must be of the matching type or the cast throws. Any selector outside 0..8 is
 * treated as ExpoChallengeDialogBinding.
 */
class ViewAnimatorUpdateListener(val target: Any, val selector: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        when (selector) {
            0 -> {
                val self = target as CircularProgressView
                // The animator must produce Float values (for example ValueAnimator.ofFloat); any
                // other type fails the cast on the first frame.
                val value = updatedAnimation.animatedValue as Float
                self.animatedProgress = value
                self.invalidate()
            }
            1 -> {
                val self = target as ForgotPasswordFragment
                val value = updatedAnimation.animatedValue as Float
                self.binding.scaledView.scaleX = value
                self.binding.scaledView.scaleY = value
            }
            2 -> {
                val self = target as LandingFragment
                val factor = updatedAnimation.animatedValue as Float
                with(self.binding) {
                    // Three phases over the factor, with intro first, then texts, then footer. A
                    // factor outside 0..1 matches no range and changes nothing. A factor on a
                    // shared boundary such as 0.1 takes the earlier range, so introView ends at
                    // full alpha.
                    when (factor) {
                        in 0.0f..0.1f -> {
                            // For example, factor 0.05 gives alpha 0.5.
                            val alpha = (factor - 0.0f) / 0.1f
                            introView.alpha = alpha
                        }
                        in 0.1f..0.6f -> {
                            // Eased fade-in; the upper text slides down and the lower text slides up into place
                            val alpha = Math.pow((factor - 0.1f) / 0.5, 2.0).toFloat()
                            // For example, factor 0.35 gives ((0.25 / 0.5)^2) = 0.25 alpha, and
                            // upperText sits at -16 * density * 0.75, which is 12dp above its
                            // place.
                            upperText.alpha = alpha
                            lowerText.alpha = alpha
                            upperText.translationY = -16f * self.displayDensity() * (1 - alpha)
                            lowerText.translationY = 16f * self.displayDensity() * (1 - alpha)
                        }
                        in 0.6f..1.0f -> {
                            // For example, factor 0.8 gives alpha 0.5.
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
                self.binding.progressView.apply {
                    setProgress(value)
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
            6 -> {
                SwitchWidget.updateFromAnimator(target as SwitchWidget, updatedAnimation)
            }
            7 -> {
                val self = target as CalendarWeekViewHolder
                self.animationFraction = updatedAnimation.animatedValue as Float
                // Only dirtyRect is redrawn on each frame, not the whole view.
                self.invalidate(self.dirtyRect)
            }
            8 -> {
                val self = target as RegistrationFormState
                val alpha = updatedAnimation.animatedValue as Float
                // Drawable alpha takes 0..255 while fadeFraction keeps 0..1. For example, 0.5
                // becomes 127 because toInt truncates.
                self.fadeDrawable.alpha = (alpha * 255).toInt()
                self.fadeFraction = alpha
            }
            else -> {
                val self = target as ExpoChallengeDialogBinding
                val alpha = updatedAnimation.animatedValue as Float
                self.fadingView.alpha = alpha
            }
        }

    }
}
