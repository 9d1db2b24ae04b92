/*
 * Reapplies the layout direction, fonts and translated texts to the exercise history screen
 * whenever the app's locale value changes. activate registers this observer against the fragment's
 * lifecycle. After that, onChanged runs with each new locale string and reads the fragment's
 * binding again each time. tvActivitiesValue and tvDurationValue receive only a font here, not
 * text.
 */
package com.alvedex.sportsforall.ui.exercise_history

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class ExerciseHistoryLocalizationDelegate(private var fragment: ExerciseHistoryFragment) : Observer<String> {

    override fun onChanged(locale: String) {
        val binding = fragment.binding
        binding.clExerciseHistory.layoutDirection = QsfaApplication.layoutDirection

        binding.toolbarLayout.tvTitle.typeface = TypefaceLoader.boldFont(locale)
        binding.toolbarLayout.tvTitle.text = QsfaApplication.getAppString(R.string.activities)
        binding.cAll.typeface = TypefaceLoader.mediumFont(locale)
        binding.cAll.text = QsfaApplication.getAppString(R.string.all_activities)
        binding.cRun.typeface = TypefaceLoader.mediumFont(locale)
        binding.cRun.text = QsfaApplication.getAppString(R.string.run)
        binding.cWalk.typeface = TypefaceLoader.mediumFont(locale)
        binding.cWalk.text = QsfaApplication.getAppString(R.string.walk)
        binding.cCycling.typeface = TypefaceLoader.mediumFont(locale)
        binding.cCycling.text = QsfaApplication.getAppString(R.string.cycling)
        binding.tvActivitiesLabel.typeface = TypefaceLoader.boldFont(locale)
        binding.tvActivitiesLabel.text = QsfaApplication.getAppString(R.string.activities)
        binding.tvActivitiesValue.typeface = TypefaceLoader.semiBoldFont(locale)
        binding.tvDurationLabel.typeface = TypefaceLoader.boldFont(locale)
        binding.tvDurationLabel.text = QsfaApplication.getAppString(R.string.duration)
        binding.tvError.typeface = TypefaceLoader.boldFont(locale)
        binding.tvError.text = QsfaApplication.getAppString(R.string.no_data_found)
        binding.tvDurationValue.typeface = TypefaceLoader.semiBoldFont(locale)

        // requireContext throws when the fragment is detached, so the back arrow is replaced only
        // while a context exists.
        if (fragment.context != null) {
            val backButton = binding.toolbarLayout.ivMenu
            val drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.prev_arrow)
            // Auto-mirroring lets the same arrow flip horizontally when the layout direction is
            // right-to-left.
            drawable?.isAutoMirrored = true
            backButton.setImageDrawable(drawable)
        }
    }

    /**
     * With the fragment as lifecycle owner, delivery stops once it is destroyed. If the event
     * already holds a value, onChanged runs as soon as the fragment becomes started.
     */
    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }
}
