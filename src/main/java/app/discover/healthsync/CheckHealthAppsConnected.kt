/*
 * Chooses where a UserActivityFragment goes next by asking ProviderRegistry which health providers
 * are authorized for historic data. If none are, it shows an alert whose positive button, labelled
 * for going to settings, runs UiCallback. Otherwise it navigates to the dashboard detail for
 * today's key.
 */
package app.discover.healthsync

import android.util.Log
import androidx.navigation.fragment.findNavController
import app.about.ui.UiCallback
import app.discover2.ActionToDashboardDetail
import app.health.DataCategory
import app.health.ProviderRegistry
import dialogs.showAlert
import core.ResourceText
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.discover.useractivity.UserActivityFragment
import util.ArrayUtils

internal suspend fun CheckHealthAppsConnected(fragment: UserActivityFragment) {
    val providerRegistry: ProviderRegistry = ProviderRegistry
    val requireContext = fragment.requireContext()
    val collectAuthorizedProviders = providerRegistry.collectAuthorizedProviders(
        requireContext,
        arrayOf(DataCategory.HistoricData)
    )
    // An empty result stops here, so the fragment never navigates to the detail without an
    // authorized provider.
    if (collectAuthorizedProviders.isEmpty()) {
        Log.d("DashboardFragment", "checkConnectedHealthApps: " + collectAuthorizedProviders)
        fragment.showAlert(
            message = ResourceText(R.string.dashboard_msg_connect_healthapp),
            positiveText = ResourceText(R.string.dashboard_btn_goto_settings),
            negativeText = ResourceText(R.string.default_cancel),
            onPositive = UiCallback(fragment, 10)
        )
        return
    }
    // The detail destination is keyed by ArrayUtils.todayKey.
    val actionToDashboardDetail = ActionToDashboardDetail(ArrayUtils.todayKey)
    fragment.findNavController()
        .navigate(actionToDashboardDetail)
}
