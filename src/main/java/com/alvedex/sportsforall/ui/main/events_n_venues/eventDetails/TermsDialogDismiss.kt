/*
 * Click listener that closes the dialog it was built with and ignores the clicked view.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails

import android.app.Dialog
import android.view.View

internal class TermsDialogDismiss(val dialog: Dialog) : (View) -> Unit {

    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
