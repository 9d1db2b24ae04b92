package app.health

import org.json.JSONArray
import org.json.JSONObject

/**
 * The records as the dashboard upload takes them: steps, distances, calories and durations, each
 * an array of {value under its name, start_time, end_time} (records without that sum are left out),
 * and likewise the heart points and weights measured (start and end the reading's time).
 */
fun List<HealthData>.toJsonObject(): JSONObject {
    fun part(key: String, pick: (HealthData) -> AggregateSum?): JSONArray {
        val array = JSONArray()
        for (record in this) {
            val sum = pick(record) ?: continue
            array.put(JSONObject().put(key, sum.sum.toDouble()).put("start_time", sum.startTime).put("end_time", sum.endTime))
        }
        return array
    }
    return JSONObject()
        .put("steps", part("stepsCount") { it.steps })
        .put("distances", part("distance") { it.distance })
        .put("calories", part("calorie") { it.calories })
        .put("durations", part("duration") { it.duration })
        .put("heart_rates", part("heartRate") { it.heartRate?.let { m -> AggregateSum(m.value, 0, m.timeInMillis, m.timeInMillis) } })
        .put("weights", part("weight") { it.weight?.let { m -> AggregateSum(m.value, 0, m.timeInMillis, m.timeInMillis) } })
}
