/*
 * Positive-button action for an alert dialog that opens the system location settings screen,
 * started through the dashboard fragment's context.
 */
package com.alvedex.sportsforall.ui.main.dashboard

import android.app.Activity
import android.content.Intent
import android.provider.Settings

import com.alvedex.sportsforall.widgets.dialog.AlertDialog

class OpenLocationSettingsListener(private val fragment: DashboardFragment) :
    Function1<AlertDialog, Unit> {

    /**
     * The dialog argument is not read; the settings screen opens regardless of which dialog
     * invoked it.
     */
    override fun invoke(dialog: AlertDialog) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        (fragment.context as Activity).startActivity(intent)
    }
}
