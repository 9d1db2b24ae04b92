/*
 * Maps a slot JSON object to a BookingSlotTimeModel through org.json's opt getters.
 */
@file:JvmName("BookingSlotTimeModelKt")

package com.alvedex.sportsforall.model

import org.json.JSONObject

fun jsonToBookingSlotTimeModel(item: JSONObject?): BookingSlotTimeModel? {
    // A null item still yields a model, with every field null.
    return BookingSlotTimeModel(
        id = item?.optInt("slot_id"),
        slotDate = item?.optString("slot_date"),
        slotFrom = item?.optString("slot_from"),
        slotTo = item?.optString("slot_to"),
        ssFrom = item?.optString("ssfrom")
    )
}
