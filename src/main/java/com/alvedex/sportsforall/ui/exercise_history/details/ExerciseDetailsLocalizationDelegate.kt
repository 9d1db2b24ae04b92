/*
 * Keeps the exercise details screen in step with the app language: each time the observed locale
 * string changes, it sets the layout direction, reloads fonts for that language and re-reads every
 * label from app strings. activate registers it against the fragment's lifecycle, and onChanged
 * then does all the work through the fragment's current view binding. The speed, steps and
 * calories rows share one extension helper that sets their fonts, icon, label and optional unit.
 */
package com.alvedex.sportsforall.ui.exercise_history.details

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.FragmentExerciseDetailsBinding
import com.alvedex.sportsforall.databinding.LayoutDashboardDetailsValuesBinding

class ExerciseDetailsLocalizationDelegate(
    private val fragment: ExerciseDetailsFragment
) : Observer<String> {

    /**
     * Read through the fragment on every access, so it only works while the fragment's view
     * binding exists.
     */
    private val binding: FragmentExerciseDetailsBinding
        get() = fragment.binding


    override fun onChanged(appLang: String) {

        val layoutDirection = QsfaApplication.layoutDirection
        // Child views that inherit their direction follow this root container.
        binding.clExerciseDetails.layoutDirection = layoutDirection

        binding.ivBackArrow.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.prev_arrow
                )?.apply {
                    // Auto-mirroring lets the back arrow flip when the layout direction is
                    // right-to-left.
                    isAutoMirrored = true
                })
        }

        binding.apply {
            tvActivityTitle.typeface = TypefaceLoader.boldFont(appLang)

            //exercise details layout
            exerciseDetailsLayout.apply {
                tvDistance.typeface = TypefaceLoader.mediumFont(appLang)
                tvDistance.text = QsfaApplication.getAppString(R.string.distance)

                tvDistanceUnit.typeface = TypefaceLoader.regularFont(appLang)
                tvDistanceUnit.text = QsfaApplication.getAppString(R.string.km)

                tvDuration.typeface = TypefaceLoader.mediumFont(appLang)
                tvDuration.text = QsfaApplication.getAppString(R.string.duration)

                detailSpeed.updateLabels(
                    appLang = appLang,
                    icon = R.drawable.avg_speed_icon,
                    label = R.string.avg_speed,
                    unit = R.string.km_h
                )

                detailSteps.updateLabels(
                    appLang = appLang,
                    icon = R.drawable.walk_selected_icon,
                    label = R.string.steps,
                )

                detailCalories.updateLabels(
                    appLang = appLang,
                    icon = R.drawable.calories_burned_icon,
                    label = R.string.calories_burned,
                    unit = R.string.kcal
                )
            }
        }
    }

    fun activate() {
        // LiveData hands an active observer its latest value if one has been set, so the labels
        // can be filled without waiting for a language switch.
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    /**
     * The language code picks the fonts: the value gets the medium weight, and the label and unit
     * get the regular one.
     */
    private fun LayoutDashboardDetailsValuesBinding.updateLabels(
        appLang: String,
        icon: Int,
        label: Int,
        unit: Int? = null
    ) {
        tvUnit.typeface = TypefaceLoader.regularFont(appLang)
        tvValue.typeface = TypefaceLoader.mediumFont(appLang)
        tvLabel.typeface = TypefaceLoader.regularFont(appLang)

        ivIcon.apply {

            setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    icon
                ).apply { this?.isAutoMirrored = true })

        }
        tvLabel.text = QsfaApplication.getAppString(label)
        if (unit != null) {
            tvUnit.text = QsfaApplication.getAppString(unit)
        } else {
            // A row given no unit, such as steps, hides its unit view and leaves that view's text
            // unchanged.
            tvUnit.visibility = View.GONE
        }
    }

}
