/*
 * Optionally reads local health data from the connected fitness source, then passes it with the
 * app type to the dashboard API call.
 */
package com.alvedex.sportsforall.ui.main.dashboard

import com.alvedex.sportsforall.model.LocalHealthData
import com.calleza.Log

internal suspend fun DashboardFragment.fetchDashboardApi(isFetchData: Boolean) {

    // Google Fit is checked first, so with both sources connected only Google Fit data is read.
    val localHealthData: LocalHealthData? = when {
        !isFetchData -> null
        else -> when {
            isGoogleFitConnected -> {
                Log.d("DataLogger", "Getting google fit data $healthAppType")
                googleFitDelegate.readHistoryData()
            }
            isFitBitConnected -> {
                Log.d("DataLogger", "Getting fitbit data $healthAppType")
                fitBit.fetchData()
            }
            else -> null
        }
    }

    // Runs even when no data was read, sending null.
    callDashboardApi(healthAppType, localHealthData)
}
