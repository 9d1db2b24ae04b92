/*
 * Updates parts of the dashboard fragment's views: it sets the text of a value label and, for the
 * selected tab, the activity icon in the workout details box.
 */
package com.alvedex.sportsforall.ui.main.dashboard

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.LayoutDashboardDetailsValuesBinding
import com.alvedex.sportsforall.databinding.StepsDetailsBoxLayoutBinding

class DashboardDetailsDelegate(private val fragment: DashboardFragment) {

    fun setValue(layout : LayoutDashboardDetailsValuesBinding, value : String){
        layout.tvValue.text = value
    }

    /**
     * Tabs 1 to 4 choose the fitness, run, walk and cycling icons in turn. Any other tab number
     * leaves the current icon unchanged.
     */
    fun updateTabDetailValues(tab: Int) {
        when(tab) {
            1 -> {
                fragment.binding.workoutDetails.arcContainer.apply {
                    // Update the activity icon
                    updateStepDetailsLayout(this, R.drawable.fitness_app_selected_icon)
                }
            }
            2 -> {
                fragment.binding.workoutDetails.arcContainer.apply {
                    // Update the activity icon
                    updateStepDetailsLayout(this, R.drawable.run_selected_icon)
                }
            }
            3 -> {
                fragment.binding.workoutDetails.arcContainer.apply {
                    // Update the activity icon
                    updateStepDetailsLayout(this, R.drawable.walk_selected_icon)
                }
            }
            4 -> {
                fragment.binding.workoutDetails.arcContainer.apply {
                    //Update the activity icon
                    updateStepDetailsLayout(this, R.drawable.cycling_selected_icon)
                }
            }
        }
    }

    /**
     * Every tab writes into the same arcContainer box, so switching tabs changes only this image.
     */
    private fun updateStepDetailsLayout(layout: StepsDetailsBoxLayoutBinding, icon : Int) {
        layout.ivActivityType.setImageDrawable(QsfaApplication.getAppDrawable(icon, true))
    }

}
