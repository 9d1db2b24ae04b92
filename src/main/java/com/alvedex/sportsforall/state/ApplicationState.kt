/*
 * Holds one process-wide instance each of the location, sensor and dashboard state, so services
 * and screens read and write the same objects.
 */
package com.alvedex.sportsforall.state

object ApplicationState {
    val locationState = LocationState()
    val sensorState = SensorState()
    val dashboardState = DashboardState()
}
