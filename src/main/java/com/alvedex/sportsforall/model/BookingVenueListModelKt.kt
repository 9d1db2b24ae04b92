/*
 * Maps a venue JSON object to a BookingVenueListModel through org.json's opt getters.
 */
@file:JvmName("BookingVenueListModelKt")

package com.alvedex.sportsforall.model

import org.json.JSONObject

fun jsonToBookingVenueListModel(item: JSONObject?): BookingVenueListModel? {
    // A null item gives all-null fields, and missing coordinates become NaN from optDouble.
    return BookingVenueListModel(
        id = item?.optInt("venue_id"),
        featured = item?.optInt("featured"),
        name = item?.optString("name"),
        latitude = item?.optDouble("latitude"),
        longitude = item?.optDouble("longitude")
    )
}
