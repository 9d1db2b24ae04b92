/*
 * Starts the countdown screen only when permissions are granted and GPS is on. Otherwise it offers
 * location settings or shows a permission error.
 */
package com.alvedex.sportsforall.ui.main.dashboard

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.widgets.dialog.AlertDialog

internal suspend fun DashboardFragment.runCheckLocationAndStartCountDown() {
    if (checkPermissions()) {
        if (isGPSEnable(requireContext())) {
            startCountDownFragment()
        } else {
            // The settings button leaves the app, and cancel just closes the dialog.
            AlertDialog.Builder(this@runCheckLocationAndStartCountDown)
                .setMessage(R.string.gps_network_not_enabled)
                .setPositiveButton(
                    R.string.action_settings,
                    OpenLocationSettingsListener(this@runCheckLocationAndStartCountDown)
                )
                .setNegativeButton(R.string.cancel, null).show()
        }
    } else {
        // Reached only when checkPermissions returns false.
        showErrorMessage("Permission denied")
    }
}
