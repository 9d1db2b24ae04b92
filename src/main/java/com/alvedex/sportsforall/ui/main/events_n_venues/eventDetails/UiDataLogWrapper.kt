/*
 * Function object that forwards a tag and message to Android debug logging.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails

import android.util.Log

internal object UiDataLogWrapper : (String, String) -> Unit {

    override fun invoke(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
