/*
 * Builds TelvaRa values from a JSON array, reading each element's fields through JsonFieldReaders
 * and its shortVideo flag through optBoolean.
 */
package com.alvedex.sportsforall.model

import com.bumptech.glide.JsonFieldReaders
import org.json.JSONArray

/** The health videos of a videos response, one TelvaRa per object, read by their field names. */
fun JSONArray.toTelvaRaList(): ArrayList<TelvaRa> {
    val list = ArrayList<TelvaRa>()
    for (i in 0 until this.length()) {
        // getJSONObject throws JSONException if an element is not an object, so one bad element
        // fails the whole list.
        val obj = this.getJSONObject(i)
        list.add(
            TelvaRa(
                JsonFieldReaders.readInt(obj, "id"), JsonFieldReaders.readString(obj, "description", false), JsonFieldReaders.readString(obj, "title", false),
                JsonFieldReaders.readString(obj, "type", false), JsonFieldReaders.readInt(obj, "featured") ?: 0, JsonFieldReaders.readInt(obj, "calorie") ?: 0,
                JsonFieldReaders.readString(obj, "difficulty", false), JsonFieldReaders.readString(obj, "duration", false), JsonFieldReaders.readString(obj, "thumbnail", false),
                JsonFieldReaders.readString(obj, "video", false), obj.optBoolean("shortVideo")
            )
        )
    }
    return list
}
