/*
 * Checks whether any health provider is authorized for historic data, and if none is, offers a
 * dialog that leads to settings. Otherwise it collects the provider sync flow. Each emitted value
 * replaces dashboardResponse, swaps the arrow for the details view and starts a fresh
 * loadDashboardData.
 */
package app.dashboard.cards

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dialogs.DialogUtils
import app.health.DataCategory
import app.health.HealthDataSynchronizationClient
import app.health.ProviderRegistry
import core.ResourceText
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment
import kotlinx.coroutines.launch

internal suspend fun DashboardFragment.checkConnectedHealthApps() {
    val list = ProviderRegistry.collectAuthorizedProviders(
        this@checkConnectedHealthApps.requireContext(),
        arrayOf(DataCategory.HistoricData)
    )
    if (list.isEmpty()) {
        Log.d("DashboardFragment", "checkConnectedHealthApps: $list")
        DialogUtils.showDialog(
            this,
            message = ResourceText(R.string.dashboard_msg_connect_healthapp),
            positive = ResourceText(R.string.dashboard_btn_goto_settings),
            negative = ResourceText(R.string.default_cancel),
            positiveAction = { findNavController().navigate(R.id.nav_settings) },
        )
    } else {
        // collect suspends until the flow ends, so this function does not return while values keep
        // arriving.
        HealthDataSynchronizationClient.subscribeProviders()
            .collect { provider ->
                // The sync's result is the data bindData shows (cards, week strip, measurements, sessions).
                dashboardResponse = provider
                (binding.clArrow as View).visibility = View.GONE
                (binding.clViewDetails as View).visibility = View.VISIBLE
                // It is launched rather than awaited so the network calls do not hold up
                // collection, and the fragment's lifecycle scope cancels it on destroy.
                lifecycleScope.launch {
                    loadDashboardData()
                }
            }
    }
}
