package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_activity

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Keeps the focused field of a web page above the soft keyboard: the content view is shrunk to the
 * visible part of the window whenever that part changes.
 */
class WebviewKeyboardFix private constructor(activity: Activity) {
    private val child: View = (activity.findViewById<FrameLayout>(android.R.id.content)).getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener { resize() }
    }

    private fun resize() {
        val r = Rect()
        child.getWindowVisibleDisplayFrame(r)
        val usableHeightNow = r.bottom - r.top
        if (usableHeightNow != usableHeightPrevious) {
            child.layoutParams.height = usableHeightNow
            child.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    companion object {
        fun assistActivity(activity: Activity) {
            WebviewKeyboardFix(activity)
        }
    }
}
