/*
 * Maps JSON to a Venue. A null object still yields a Venue whose fields are all null, unlike
 * jsonToUserSocial. Missing numeric keys become NaN or 0.
 */
@file:JvmName("VenueKt")

package com.alvedex.sportsforall.model

import org.json.JSONObject

fun jsonToVenue(jsonObject: JSONObject?): Venue {
    return Venue(description = jsonObject?.optString("description"),
        distance = jsonObject?.optDouble("distance"),
        latitude = jsonObject?.optDouble("latitude"),
        longitude = jsonObject?.optDouble("longitude"),
        logo = jsonObject?.optString("logo"),
        name = jsonObject?.optString("name"),
        venueId = jsonObject?.optInt("venue_id"))
}
