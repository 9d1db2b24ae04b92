/*
 * Requests dashboard data over the shared HTTP client and, only when the response reports success,
 * stores health data and exercises in shared application state. It also saves each fitness app's
 * last-updated date and redraws exercises, then stops the pull-to-refresh spinner.
 */
package com.alvedex.sportsforall.ui.main.dashboard

import com.alvedex.sportsforall.api.getDashboardData
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.model.LocalHealthData
import com.alvedex.sportsforall.pref.SettingsPref
import com.alvedex.sportsforall.state.ApplicationState

internal suspend fun DashboardFragment.callDashboardApiRequest(
    healthAppType: String?,
    localHealthData: LocalHealthData?
) {
    val res = getDashboardData(QsfaApplication.http, healthAppType, localHealthData)
    // Null when the body, the Response object or the status is missing, so only an explicit true
    // counts as success.
    val status = res.json?.optJSONObject("Response")?.optBoolean("status")
    if (status == true) {
        (res.json.optJSONObject("Response")?.optJSONObject("result")).let {
            ApplicationState.dashboardState.healthData = it?.optJSONArray("health_data")
            ApplicationState.dashboardState.exercises = it?.optJSONObject("exercise")
            with(it?.optJSONObject("fitapps_date")) {
                SettingsPref.saveHealthAppLastUpdatedDate(
                    requireContext(),
                    "GoogleFit", this?.optString("step_GoogleFit")
                )
                SettingsPref.saveHealthAppLastUpdatedDate(
                    requireContext(),
                    "Fitbit", this?.optString("step_Fitbit")
                )
            }
        }

        updateAllExerciseData()
    }
    // Runs after success or failure alike, so the refresh indicator always stops once a response
    // arrives.
    binding.srlDashboard.isRefreshing = false
}
