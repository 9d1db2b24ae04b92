/*
 * Holds the ticket summary for one booking and runs a 30-minute countdown on the main thread.
 * After start() it publishes the remaining time through timeLiveData once a second, until the time
 * runs out or clear() stops it.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_activity

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.alvedex.sportsforall.model.TicketSummary
import com.alvedex.sportsforall.util.toMinSec

class BookingDetails {
    var ticketSummary: TicketSummary? = null

    val timeLiveData = MutableLiveData<String?>()
    private var startTime = SystemClock.elapsedRealtime()
    private var currentTime = MAX_TIME
    private val timerHandler = Handler(Looper.getMainLooper())
    private lateinit var timerRunnable: Runnable

    init {
        // Ticks once a second and publishes the remaining time
        timerRunnable = Runnable {
            // Re-posting first lets updateTime's clear() remove this very post when time runs out,
            // which ends the loop.
            timerHandler.postDelayed(timerRunnable, 1000)
            // Right after start, the first tick sees about 1000 ms elapsed, so 1,801,000 - 1000
            // gives 1800 seconds.
            val time = MAX_TIME - (SystemClock.elapsedRealtime() - startTime)
            updateTime(time / 1000)
        }
    }

    private fun updateTime(time: Long) {
        if (time < 0) {
            clear()
            timeLiveData.value = ""
        } else {
            currentTime = time
            timeLiveData.value = time.toMinSec()
        }
    }

    fun clear() {
        timerHandler.removeCallbacks(timerRunnable)
    }

    fun start() {
        startTime = SystemClock.elapsedRealtime()
        timerHandler.removeCallbacks(timerRunnable)
        timerHandler.postDelayed(timerRunnable, 1000)
    }

    companion object {
        // 30 minutes plus one second, in milliseconds
        const val MAX_TIME = 30 * 60 * 1000 + 1000L
    }
}
