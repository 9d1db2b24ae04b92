/*
 * Reapplies localized text, fonts, icons and layout direction to an ActivityTrackingFragment's
 * views each time the application's locale value changes. activate registers the observer on
 * localeEvent with the fragment as lifecycle owner. onChanged then reads fragment.binding, so
 * binding must exist by the time the fragment is started. The locale string picks fonts through
 * TypefaceLoader, while strings and drawables come from QsfaApplication. The three dashboard value
 * rows go through updateLabels, which also hides a row's unit when none is given.
 */
package com.alvedex.sportsforall.ui.tracking

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.LayoutDashboardDetailsValuesBinding
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.util.ImageUtil
import com.bumptech.glide.Glide

/**
 * Observer that updates the UI of `ActivityTrackingFragment` when the selected locale changes.
 *
 * - Observes the locale changes via the `localeEvent` LiveData in QsfaApplication.
 * - Updates the layout direction, icons, and text appearances based on the new locale.
 * - Loads the profile image using Glide and sets an error drawable in case of failure.
 * - Updates various UI components like buttons and text views with localized strings and fonts.
 *
 * @param fragment The `ActivityTrackingFragment` that hosts the UI components
 *                 to be updated based on the locale changes.
 */
class ActivityTrackingLocalizationFragment(private val fragment: ActivityTrackingFragment) : Observer<String> {

    override fun onChanged(locale: String) {
        fragment.binding.apply {
            clActivityTracking.layoutDirection = QsfaApplication.getLayoutDirection()
            ivBackArrow.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.prev_arrow, true))
            // The profile image is only requested when a face image is stored; otherwise
            // ivProfileImage keeps its current drawable. Glide bound to the fragment stops the
            // load with it, and a failed load shows male4.
            if (Authorization.faceImage != null) {
                Glide.with(fragment)
                    .load(ImageUtil.getFaceImageUrl(Authorization.faceImage!!))
                    .error(R.drawable.male4)
                    .into(ivProfileImage)
            }
            exerciseBottomSheetLayout.exerciseDetails.tvDistance.apply {
                typeface = TypefaceLoader.mediumFont(locale)
                text = QsfaApplication.getAppString(R.string.distance)
            }

            exerciseBottomSheetLayout.exerciseDetails.tvDistanceUnit.apply {
                typeface = TypefaceLoader.regularFont(locale)
                text = QsfaApplication.getAppString(R.string.km)
            }

            exerciseBottomSheetLayout.exerciseDetails.tvDuration.apply {
                typeface = TypefaceLoader.mediumFont(locale)
                text = QsfaApplication.getAppString(R.string.duration)
            }

            exerciseBottomSheetLayout.ivLocation.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.location_icon,
                    true
                )
            )

            updateLabels(
                layout = exerciseBottomSheetLayout.exerciseDetails.detailSpeed,
                locale = locale,
                icon = R.drawable.avg_speed_icon,
                label = R.string.avg_speed,
                unit = R.string.km_h
            )
            // No unit is passed, so updateLabels hides the steps row's unit view.
            updateLabels(
                layout = exerciseBottomSheetLayout.exerciseDetails.detailSteps,
                locale = locale,
                icon = R.drawable.walk_selected_icon,
                label = R.string.steps,
            )
            updateLabels(
                layout = exerciseBottomSheetLayout.exerciseDetails.detailCalories,
                locale = locale,
                icon = R.drawable.calories_burned_icon,
                label = R.string.calories_burned,
                unit = R.string.kcal
            )

            tvResume.apply {
                text = QsfaApplication.getAppString(R.string.resume_exercise)
                typeface = TypefaceLoader.boldFont(locale)
            }
            tvFinish.apply {
                text = QsfaApplication.getAppString(R.string.finish_exercise)
                typeface = TypefaceLoader.boldFont(locale)
            }
            tvExerciseType.typeface = TypefaceLoader.semiBoldFont(locale)
        }
    }

    /**
     * Applies one shared font scheme to a value row: regular for unit and label, medium for the
     * value, whose text itself is left untouched.
     */
    private fun updateLabels(
        layout: LayoutDashboardDetailsValuesBinding,
        locale: String,
        @DrawableRes icon: Int,
        @StringRes label: Int,
        @StringRes unit: Int? = null
    ) {
        layout.apply {
            tvUnit.typeface = TypefaceLoader.regularFont(locale)
            tvValue.typeface = TypefaceLoader.mediumFont(locale)
            tvLabel.typeface = TypefaceLoader.regularFont(locale)

            ivIcon.setImageDrawable(QsfaApplication.getAppDrawable(icon, true))
            tvLabel.text = QsfaApplication.getAppString(label)

            // The view is only ever set to GONE here, never back to visible, so a row with a unit
            // keeps whatever visibility its layout gives it.
            unit?.let { tvUnit.text = QsfaApplication.getAppString(it) } ?: run { tvUnit.visibility = View.GONE }
        }
    }

    fun activate() {
        // LiveData dispatches only while the fragment is started and drops the observer when the
        // fragment is destroyed. If localeEvent already holds a value, it is delivered once the
        // fragment becomes active, so the screen is localized on first display too.
        QsfaApplication.localeEvent.observe(fragment, this)
    }
}
