/*
 * Holds one health activity record with each metric as a nullable string, built from JSON by the
 * function below.
 */
package com.alvedex.sportsforall.model

import org.json.JSONObject
import java.io.Serializable

data class HealthData(
    var calorie: String? = null,
    var date: String? = null,
    var distance: String? = null,
    var duration: String? = null,
    var speed: String? = null,
    var stepTime: String? = null,
    var steps: String? = null
) : Serializable


/**
 * A null object gives all-null fields, while a missing key gives an empty string from optString.
 */
fun jsonToHealthData(item: JSONObject?) = HealthData(
    item?.optString("calorie"),
    item?.optString("date"),
    item?.optString("distance"),
    item?.optString("duration"),
    item?.optString("speed"),
    item?.optString("step_time"),
    item?.optString("steps")
)
