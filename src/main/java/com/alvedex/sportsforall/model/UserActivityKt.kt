/*
 * Builds a UserActivity from a JSON object. The "path" array is either decoded into LatLng points
 * or kept as raw text. Exactly one of path and pathRaw ends up non-null. Missing numeric keys
 * become 0 or NaN rather than null.
 */
@file:JvmName("UserActivityKt")

package com.alvedex.sportsforall.model

import com.google.android.gms.maps.model.LatLng
import org.json.JSONArray
import org.json.JSONObject

fun jsonToUserActivity(json: JSONObject,parseLatLong:Boolean = true): UserActivity {
    // If "path" is missing or is not an array, coordinates is null and the loop is skipped, so the
    // result is an empty list, not null.
    val path = if (parseLatLong){
        val coordinates = json.optJSONArray("path")
        val list = mutableListOf<LatLng>()
        try {
           coordinates?.apply {
               for (i in 0 until coordinates.length()) {
                   // An entry that is not an array of two numbers stops parsing, keeping earlier
                   // points.
                   val pair = (coordinates[i] as JSONArray)
                   val lat = pair.getDouble(0)
                   val long = pair.getDouble(1)
                   list.add(LatLng(lat, long))
               }
           }
        }catch (e:Exception){
            e.printStackTrace()
        }

       list
    }else null
    val pathRaw = if (!parseLatLong){
        // In this mode the array is stored as its JSON text and path stays null.
        json.optString("path")
    }else null
    return UserActivity(type = json.optString("type"),
        steps = json.optInt("steps") ,
        distance = json.optDouble("distance"),
        calories = json.optDouble("calorie") ,
        duration = json.optLong("duration"),
        speed = json.optDouble("speed"),
        startTime = json.optString("start_time"),
        path = path,
        pathRaw = pathRaw)
}
