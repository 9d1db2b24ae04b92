/*
 * Groups per-metric health samples as JSON arrays, each defaulting to its own empty array, with
 * key names for tracker entries.
 */
package com.alvedex.sportsforall.model

import org.json.JSONArray

data class LocalHealthData(
    val stepsData: JSONArray = JSONArray(),
    val distanceData : JSONArray = JSONArray(),
    val heartData : JSONArray = JSONArray(),
    val durationData : JSONArray = JSONArray(),
    val speedData : JSONArray = JSONArray(),
    val caloriesBurnedData : JSONArray = JSONArray()
) {
    /**
     * Only steps, distance, duration and calorie keys are defined, with none for heart or speed
     * data.
     */
    companion object {
        const val TRACKER_KEY_STEP = "stepsCount"
        const val TRACKER_KEY_DISTANCE = "distance"
        const val TRACKER_KEY_DURATION = "duration"
        const val TRACKER_KEY_CALORIES = "calorie"
    }
}
