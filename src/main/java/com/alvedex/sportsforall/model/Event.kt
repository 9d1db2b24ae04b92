/*
 * Builds an Event from a possibly null JSONObject, reading scalar fields with opt getters and
 * turning the "venues" array into Venue objects one element at a time.
 */
package com.alvedex.sportsforall.model

import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject

data class Event(val description: String?, val eventId: Int?, val eventType: Int?, val eventdate: String?, val featured: Int?, val interest: Int?, val shareUrl: String?, val status: Int?, val tags: Any?, val title: String?, val eventStatus: String?, val activityTags: String?, val venues : ArrayList<Venue>?)

fun JSONObject?.jsonToEvent() : Event{
    var array: ArrayList<Venue>? = null
    try {
        val catObj = this?.optJSONArray("venues")
        // A missing or empty venues array leaves venues null, not an empty list.
        if (catObj != null && catObj.length() > 0) {
            array = ArrayList()
            for (index in 0 until catObj.length()) {
                array.add(jsonToVenue(catObj.getJSONObject(index)))
            }
        } else {
            array = null
        }
    } catch (e: JSONException) {
        // getJSONObject throws on a non-object element; the list keeps the venues added before it.
        e.printStackTrace()
    }

    /**
     * A null receiver makes every scalar field null; missing int keys give 0.
     */
    return Event(this?.optString("description"),
                 this?.optInt("event_id"),
                 this?.optInt("event_type"),
                 this?.optString("eventdate"),
                 this?.optInt("featured"),
                this?.optInt("interest", 0),
                 this?.optString("shareUrl"),
                 this?.optInt("status"),
                 this?.optString("tags"),
                 this?.optString("title"),
                 this?.optString("eventStatus"),
                 this?.optString("activity_tags"),
                 array)
}
