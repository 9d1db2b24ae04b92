/*
 * Dialog callback that ignores the dialog it is given and opens the system location settings
 * screen by starting an activity with the location source settings intent.
 */
package com.alvedex.sportsforall.ui.main

import android.content.Intent
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS

import com.alvedex.sportsforall.widgets.dialog.AlertDialog

internal class LocationSettingsDialogAction(private val activity:MainActivity): (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        Intent(ACTION_LOCATION_SOURCE_SETTINGS).also { activity.startActivity(it) }
    }
}
