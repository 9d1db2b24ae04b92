/*
 * Converts org.json activity entries into CalendarEventActivity objects, one per array element and
 * in order.
 */
@file:JvmName("CalendarEventActivityKt")

package com.alvedex.sportsforall.models.common

import com.alvedex.sportsforall.getStringOrNull
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.jsonToCalendarEventActivity():CalendarEventActivity{
    // getInt throws JSONException when activity_id or activity_type is missing, so one bad element
    // aborts the whole array conversion.
    return CalendarEventActivity(
        activityId = getInt("activity_id"),
        name = getStringOrNull("name"),
        description = getStringOrNull("description"),
        activityType = getInt("activity_type"),
        logo = getStringOrNull("logo")
    )
}
fun JSONArray.toCalendarEventActivities():ArrayList<CalendarEventActivity>{
    val activities = ArrayList<CalendarEventActivity>()
    val length = length()
    if (length > 0) {
        for (i in 0 until length){
            val jsonActivity = getJSONObject(i)
            // No element is filtered out, so the result has the array's length.
            activities.add(jsonActivity.jsonToCalendarEventActivity())
        }
    }
    return activities
}
