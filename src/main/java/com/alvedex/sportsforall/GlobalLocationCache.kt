/*
 * Keeps the last coordinates in process-wide fields. They stay null, with lastUpdatedAt at 0,
 * until updateLocation stores both values with the current epoch milliseconds and logs them.
 */
package com.alvedex.sportsforall

import com.calleza.Log
import java.text.DateFormat

object GlobalLocationCache {
    var latitude: Double? = null
    var longitude: Double? = null
    var lastUpdatedAt: Long = 0

    fun updateLocation(lat: Double, lng: Double) {
        latitude = lat
        longitude = lng
        lastUpdatedAt = System.currentTimeMillis()
        val dateFormat = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL)
        Log.d(TAG, "Received $lat, $lng at ${dateFormat.format(lastUpdatedAt)}")
    }

    const val TAG = "GlobalLocationCache"
}
