/*
 * Restyles the workout details screen whenever the app locale changes. activate() registers this
 * delegate as a lifecycle-bound observer of the application's locale event. onChanged then applies
 * layout direction, per-view font weights and localized strings to the fragment's binding.
 */
package com.alvedex.sportsforall.ui.workout_details

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class WorkoutDetailsLocalizationDelegate(private val fragment: WorkoutDetailsFragment) :
    Observer<String?> {

    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    override fun onChanged(locale: String?) {
        fragment.binding.apply {
            // Both containers get the same direction, so their children flip together between
            // left-to-right and right-to-left locales.
            clBrowseWorkout.layoutDirection = QsfaApplication.getLayoutDirectionForLocale(locale)
            llWorkoutDetails.layoutDirection = QsfaApplication.getLayoutDirectionForLocale(locale)
            toolbarLayout.tvTitle.typeface = TypefaceLoader.boldFont(locale)
            toolbarLayout.tvTitle.text =
                QsfaApplication.getAppString(R.string.exercise_videos)
            // The back arrow is marked auto-mirrored so it is drawn flipped under a right-to-left
            // layout direction; if getDrawable returns null, null is passed to setImageDrawable.
            toolbarLayout.ivMenu.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(),
                R.drawable.prev_arrow)?.apply {
                this.isAutoMirrored = true
            })
            errorTextView.typeface = TypefaceLoader.semiBoldFont(locale)
            errorTextView.text = QsfaApplication.getAppString(R.string.no_internet)
            tvWorkoutTitle.typeface = TypefaceLoader.mediumFont(locale)
            errorTextView.text = QsfaApplication.getAppString(R.string.no_internet)
            tvExerciseInfo.typeface = TypefaceLoader.regularFont(locale)
            tvExerciseInfo.text = QsfaApplication.getAppString(R.string.exercise_info)
            tvDescription.typeface = TypefaceLoader.regularFont(locale)
            tvDescription.text = QsfaApplication.getAppString(R.string.description)
            // Only the typeface is set here; the description body text itself is not assigned in
            // this method.
            tvWorkoutDescription.typeface = TypefaceLoader.regularFont(locale)
        }
    }
}
