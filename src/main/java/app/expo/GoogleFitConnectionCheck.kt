/*
 * Fetches one day of health data through the map's helper, but only when that helper reports
 * permissions granted for the activity.
 */
package app.expo

import com.alvedex.sportsforall.ui.expo_events.SampleMap

class GoogleFitConnectionCheck(private val map: SampleMap) {

    suspend fun check() {
        var anyPermissionGranted = map.mapHelper.hasPermissions(map.requireActivity())
        if (anyPermissionGranted) {
            val ctx = map.requireContext()
            map.mapHelper.getHealthDataForOneDay(ctx)
        }
    }
}
