/*
 * Dialog button callback that ignores the dialog it receives and opens the system location
 * settings screen through the fragment's activity. requireActivity throws if the fragment is
 * detached when the callback fires.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails

import android.content.Intent
import android.provider.Settings

import com.alvedex.sportsforall.widgets.dialog.AlertDialog

internal class OpenLocationSettings(val fragment: EventDetailsFragment) : (AlertDialog) -> Unit {

    override fun invoke(it: AlertDialog) {
        // Open the system location settings
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        fragment.requireActivity().startActivity(intent)
    }
}
