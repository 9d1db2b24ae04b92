/*
 * Wraps a click handler so that taps within defaultInterval milliseconds (1000 by default) of the
 * last accepted one are ignored. setOnSafeClickListener installs it with that default.
 */
package com.alvedex.sportsforall.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    /**
     * Starts at zero, so the first click passes once the device has been up longer than the
     * interval.
     */
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}

fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
