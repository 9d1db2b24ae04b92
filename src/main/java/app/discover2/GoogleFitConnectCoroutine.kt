/*
 * Prompts to connect the health app when fit permissions are missing and HealthState says the
 * prompt has not been shown yet. Accepting the alert launches record insertion on the fragment's
 * lifecycle scope.
 */
package app.discover2

import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import kotlinx.coroutines.launch
import app.callbacks2.HealthState
import core.ResourceText
import dialogs.showAlert

suspend fun DiscoverFragment.connectGoogleFit(){
    val grantedPermission = googleFitProvider.getGrantedPermissions(requireContext())
    if(!grantedPermission && !HealthState.connectDialogShown) {
        val message = ResourceText(R.string.dashboard_msg_connect_healthapp)

        showAlert(
            message = message,
            positiveText = ResourceText(R.string.default_ok),
            negativeText = ResourceText(R.string.default_cancel),
            onPositive = { lifecycleScope.launch { googleFitProvider.insertRecords(requireActivity() as MainActivity) } }
        )
        // The flag is set right after the alert is shown, whatever the user chooses, so later
        // calls skip the prompt while it stays true.
        HealthState.connectDialogShown = true
    }
}
