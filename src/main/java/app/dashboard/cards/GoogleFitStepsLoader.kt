/*
 * Shows the one-day health summary text in the activity card, only when the view model reports the
 * needed permissions as granted.
 */
package app.dashboard.cards

import android.widget.TextView
import com.alvedex.sportsforall.ui.dashboard.ActivityCardFragment

internal suspend fun ActivityCardFragment.loadGoogleFitSteps() {
    if (viewModel.getGrantedPermissions(requireActivity())) {
        summaryText = viewModel.getHealthDataForOneDay(requireContext())
        (binding.stepElevenText as TextView).text = this.summaryText
    }
}
