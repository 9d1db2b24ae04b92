package app.dashboard.cards

import android.widget.TextView
import com.alvedex.sportsforall.ui.dashboard.ActivityCardFragment

internal suspend fun ActivityCardFragment.loadGoogleFitSteps() {
    // Without granted permissions the summary text and label stay unchanged.
    if (googleFitProvider.getGrantedPermissions(requireActivity())) {
        summaryText = googleFitProvider.getDailyTotal(requireContext())
        (binding.stepElevenText as TextView).text = this.summaryText
    }
}
