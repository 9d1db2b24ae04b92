/*
 * Parses a ticketable event and its venues from JSON into TicketEvents and TicketEventVenue
 * values.
 */
package com.alvedex.sportsforall.model

import org.json.JSONObject

/** One event of ticketable_events, with the venues it is held at. */
data class TicketEvents(
    val id: Int?,
    val title: String?,
    val bg_image: String?,
    val tags: String?,
    val eventStatus: String?,
    val featured: Int?,
    val interest: Int?,
    val shareUrl: String?,
    val venues: ArrayList<TicketEventVenue?>?
)

data class TicketEventVenue(
    val venue_id: Int?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: Double?
)

fun jsonToTicketEventsModel(json: JSONObject): TicketEvents {
    /**
     * venues is null when the key is absent or not an array, and elements that are not objects are
     * skipped, so the list can be shorter than the JSON array.
     */
    val venues = json.optJSONArray("venues")?.let { array ->
        ArrayList<TicketEventVenue?>().apply {
            for (i in 0 until array.length()) {
                val v = array.optJSONObject(i) ?: continue
                // distance becomes null for a missing or JSON-null key, but latitude and longitude
                // use optDouble, which gives NaN in that case.
                add(TicketEventVenue(v.optInt("venue_id"), v.optString("name"), v.optDouble("latitude"),
                    v.optDouble("longitude"), if (v.isNull("distance")) null else v.optDouble("distance")))
            }
        }
    }
    /**
     * The id comes from event_id, not id; numbers missing from the JSON read as 0 rather than
     * null.
     */
    return TicketEvents(json.optInt("event_id"), json.optString("title"),
        if (json.isNull("bg_image")) null else json.optString("bg_image"), json.optString("tags"),
        json.optString("eventStatus"), json.optInt("featured"), json.optInt("interest"),
        if (json.isNull("shareUrl")) null else json.optString("shareUrl"), venues)
}
