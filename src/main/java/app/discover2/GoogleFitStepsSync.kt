package app.discover2

import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * GoogleFitStepsSync
 *
 * Updates the step counter from Google Fit once a second while the given scope is active.
 */
class GoogleFitStepsSync(private val fragment: DiscoverFragment) {

    suspend fun run(scope: CoroutineScope) {

        while (scope.isActive) {
            // Permissions are re-checked on every tick, so a grant made mid-session starts updates
            // without a restart.
            val permissionsGranted =
                fragment.googleFitProvider.getGrantedPermissions(fragment.requireContext())
            if (permissionsGranted) {
                fragment.lastUrl = fragment.googleFitProvider.getHealthDataForOneDay(fragment.requireActivity())
                // selectedIndex holds the server's step count (0 when it sent none); while it is 0
                // the daily total is shown.
                val steps =
                    if (fragment.selectedIndex == 0) fragment.lastUrl.toInt() else fragment.selectedIndex
                fragment.userActivityFragment.steps = steps
                fragment.userActivityFragment.updateViews()
            }

            // The delay runs even without permissions, so polling continues until the scope ends.
            delay(1.toDuration(DurationUnit.SECONDS))
        }
    }
}
