/*
 * Applies locale-dependent styling to the onboarding buttons: a medium typeface for the locale,
 * localized labels, and rounded clipping on get-started. activate subscribes this delegate to
 * QsfaApplication.localeEvent with the activity as lifecycle owner, so onChanged reruns for each
 * locale value delivered while the activity is active. Because onChanged reads activity.binding,
 * activation must follow binding inflation.
 */
package com.alvedex.sportsforall.ui.onboarding

import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.view.RoundedRectOutlineProvider as RoundedRectViewOutlineProvider
import com.alvedex.sportsforall.util.dp

/**
 * Receives a locale and applies customized changes to the
 * Activity
 */
class OnBoardingActivityLocalizationDelegate(private val activity: OnBoardingActivity) : Observer<String?> {

    override fun onChanged(locale: String?) {
        val activityBinding = activity.binding
        activityBinding.onboardingSkip.typeface = TypefaceLoader.mediumFont(locale)
        activityBinding.onboardingSkip.text = QsfaApplication.getAppString(R.string.tap_to_skip)

        activityBinding.onboardingGettingStarted.typeface = TypefaceLoader.mediumFont(locale)
        activityBinding.onboardingGettingStarted.text =
            QsfaApplication.getAppString(R.string.get_started)

        activityBinding.onboardingGettingStarted.apply {
            // An 8dp corner radius outline; clipToOutline is what makes the button's content
            // actually clip to those rounded corners.
            outlineProvider =
                RoundedRectViewOutlineProvider(activityBinding.root.context.dp(8))
            clipToOutline = true
        }
    }

    fun activate() {
        QsfaApplication.localeEvent.observe(activity, this)
    }

}
