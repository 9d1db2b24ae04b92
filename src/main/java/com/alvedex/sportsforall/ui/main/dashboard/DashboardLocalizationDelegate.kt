/*
 * Re-applies every locale-dependent part of the dashboard whenever the application's locale event
 * emits: layout direction, the typeface and localized text of each label, direction-aware
 * drawables, and the user's avatar and name. Calling activate() registers the delegate as an
 * observer bound to the fragment's lifecycle, and onChanged then receives the new locale code. The
 * delegate reads the fragment's binding, calendar, popup data, details delegate and adapter, so
 * all of these must be set up before the observer first fires. Centering the tab group is deferred
 * with a post so that it uses measured widths.
 */
package com.alvedex.sportsforall.ui.main.dashboard

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.LayoutDashboardDetailsValuesBinding
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.util.toDashboardDate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class DashboardLocalizationDelegate(private val fragment: DashboardFragment) :
    Observer<String?> {

    /**
     * The locale may be null. The typeface loaders receive it unchanged, and the sticky header
     * falls back to "en", while the arc flip and the tab alignment check
     * QsfaApplication.getLocale() instead of this parameter.
     */
    override fun onChanged(locale: String?) {
        fragment.binding.run {
            clDashboard.layoutDirection = QsfaApplication.getLayoutDirection()
            toolbarLayout.tvTitle.typeface = TypefaceLoader.boldFont(locale)
            toolbarLayout.tvTitle.text = QsfaApplication
                .getAppString(R.string.dashboard_title)

            toolbarLayout.ivMenu.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.menu_drawer_icon,
                    true
                )
            )

            // The avatar is loaded only when a face image is stored; without one, the avatar keeps
            // whatever visibility it already had. Both caches are skipped, so every locale change
            // fetches the image from its URL again, and a failed load shows the male1 drawable.
            if (Authorization.faceImage != null) {
                Glide.with(fragment)
                    .load(ImageUtil.getFaceImageUrl(Authorization.faceImage!!))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(
                        true
                    )
                    .error(
                        R.drawable.male1
                    )
                    .into(toolbarLayout.ivAvatar as ImageView)

                toolbarLayout.ivAvatar.visibility = View.VISIBLE
            }

            toolbarLayout.tvUserName.text = Authorization.fullName
            toolbarLayout.tvUserName.visibility = View.VISIBLE

            cFitnessApp.typeface = TypefaceLoader.mediumFont(locale)
            cFitnessApp.text = QsfaApplication
                .getAppString(
                    R.string.fitness_app
                )

            cRun.typeface = TypefaceLoader.mediumFont(locale)
            cRun.text = QsfaApplication
                .getAppString(
                    R.string.run
                )

            cWalk.typeface = TypefaceLoader.mediumFont(locale)
            cWalk.text = QsfaApplication
                .getAppString(
                    R.string.walk
                )

            cCycling.typeface = TypefaceLoader.mediumFont(locale)
            cCycling.text = QsfaApplication
                .getAppString(
                    R.string.cycling
                )

            tvSyncing.typeface = TypefaceLoader.regularFont(locale)
            tvSyncing.text = QsfaApplication
                .getAppString(
                    R.string.synchronizing
                )


            // The four detail rows share updateLabels. Duration passes no unit, so its unit view
            // is hidden, while speed, distance and calories each get a unit string.
            val workoutDetails = workoutDetails
            val durationDetails = workoutDetails.detailDuration
            updateLabels(
                durationDetails,
                locale,
                R.drawable.duration_icon,
                R.string.duration
            )

            val speedDetails = workoutDetails.detailSpeed
            updateLabels(
                speedDetails,
                locale,
                R.drawable.avg_speed_icon,
                R.string.avg_speed,
                R.string.km_h
            )

            val distanceDetails = workoutDetails.detailDistance
            updateLabels(
                distanceDetails,
                locale,
                R.drawable.distance_icon,
                R.string.distance,
                R.string.km
            )

            val caloriesDetails = workoutDetails.detailCalories
            updateLabels(
                caloriesDetails,
                locale,
                R.drawable.calories_burned_icon,
                R.string.calories_burned,
                R.string.kcal
            )

            val statsBox = workoutDetails.arcContainer
            statsBox.tvTime.typeface = TypefaceLoader.regularFont(locale)
            statsBox.tvStepCount.typeface = TypefaceLoader.semiBoldFont(locale)
            statsBox.tvStepsLabel.typeface = TypefaceLoader.regularFont(locale)
            statsBox.tvStepsLabel.text = QsfaApplication.getAppString(R.string.steps)
            statsBox.tvGoalValue.typeface = TypefaceLoader.semiBoldFont(locale)
            statsBox.tvDailyGoal.typeface = TypefaceLoader.regularFont(locale)
            statsBox.tvDailyGoal.text = QsfaApplication.getAppString(R.string.daily_goal)
            // For Arabic the arc progress bar is mirrored horizontally. Every other locale sets
            // the scale back to 1, so switching away from Arabic undoes the flip.
            if (QsfaApplication.getLocale() == "ar") {
                statsBox.tvArcProgressBar.scaleX = -1f
            } else {
                statsBox.tvArcProgressBar.scaleX = 1f
            }
            tvDate.typeface = TypefaceLoader.semiBoldFont(locale)

            tvStatus.typeface = TypefaceLoader.regularFont(locale)
            tvStatus.text = QsfaApplication.getAppString(R.string.great_job)
            tvStatusDesc.typeface = TypefaceLoader.regularFont(locale)
            tvStatusDesc.text = QsfaApplication.getAppString(R.string.great_job_desc)
            tvViewExercise.typeface = TypefaceLoader.boldFont(locale)
            tvViewExercise.text = QsfaApplication.getAppString(R.string.view_my_exercise)
            tvStartButton.typeface = TypefaceLoader.boldFont(locale)
            tvStartButton.text = QsfaApplication.getAppString(R.string.start)
            tvExerciseProgram.typeface = TypefaceLoader.boldFont(locale)
            tvExerciseProgram.text = QsfaApplication.getAppString(R.string.exercise_program)

            ivCalendarLeft.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.prev_arrow,
                    true
                )
            )
            ivCalendarRight.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.next_arrow,
                    true
                )
            )

            // If popupSpace or its sticky bar text is null, the header text is set to null and
            // shows nothing.
            tvStickyHeader.text = fragment.popupSpace?.stickyBarText?.getValueForLocale(locale ?: "en")

            // The date and the current tab's values are rebuilt by their own helpers after the
            // labels above have been localized.
            tvDate.text = fragment.calendar.toDashboardDate()
            fragment.dashboardDetailsDelegate.updateTabDetailValues(fragment.currentTab)

            hsvTabs.layoutDirection = QsfaApplication.getLayoutDirection()
            // This runs after hsvTabs gets its new layout direction, so the alignment is computed
            // for the updated direction.
            setTabsAlignment()

            // Rebinds every row of the fragment's adapter so that list items are redrawn after the
            // locale switch.
            fragment.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Example: with a root width of 1080 px and dp_10 resolving to 30 px, the container width is
     * 1080 − 60 = 1020. A 600 px tab group then gets 510 − 300 = 210 for "en" and −210 for any
     * other locale. The post defers the work until after layout, because before layout the widths
     * read as 0.
     */
    private fun setTabsAlignment() {
        fragment.binding.run {
            root.post {
                // Center the tab group when it is narrower than the available width,
                // shifting the other way for non-English layouts.
                var containerWidth = root.width.toFloat()
                    .minus(root.context.resources.getDimension(R.dimen.dp_10).times(2))
                // When the group is at least as wide as the container, translation is reset to 0
                // so that an earlier shift does not remain.
                if (cgTabs.width.toFloat() < containerWidth) {
                    if (QsfaApplication.getLocale().equals("en"))
                        cgTabs.translationX = ((containerWidth / 2) - cgTabs.width / 2f)
                    else
                        cgTabs.translationX = -((containerWidth / 2) - cgTabs.width / 2f)
                } else {
                    cgTabs.translationX = 0f
                }
            }
        }
    }

    /**
     * Applies the fonts, icon, label and optional unit for one detail row. A null unit sets the
     * unit view to GONE, and nothing here makes it visible again.
     */
    private fun updateLabels(
        layout: LayoutDashboardDetailsValuesBinding,
        locale: String?,
        icon: Int,
        label: Int,
        unit: Int? = null
    ) {
        layout.tvUnit.typeface = TypefaceLoader.regularFont(locale)
        layout.tvValue.typeface = TypefaceLoader.mediumFont(locale)
        layout.tvLabel.typeface = TypefaceLoader.regularFont(locale)
        layout.ivIcon.setImageDrawable(QsfaApplication.getAppDrawable(icon, true))
        layout.tvLabel.text = QsfaApplication.getAppString(label)
        if (unit != null)
            layout.tvUnit.text = QsfaApplication.getAppString(unit)
        else
            layout.tvUnit.visibility = View.GONE
    }

    /**
     * Observation is tied to the fragment as lifecycle owner, so updates are delivered only while
     * it is active and stop once it is destroyed.
     */
    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }


}
