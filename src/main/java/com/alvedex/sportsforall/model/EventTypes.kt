/*
 * Maps a possibly null JSONObject to EventTypes; id comes from the "event_type_id" key, other
 * fields from same-named keys.
 */
package com.alvedex.sportsforall.model

import org.json.JSONObject

data class EventTypes(val id: Int?, val name_en: String?, val name_ar: String?,val bg_image: String?)

fun JSONObject?.jsonToEventTypesModel() : EventTypes{
    return EventTypes(this?.optInt("event_type_id"),
        this?.optString("name_en"),
         this?.optString("name_ar"),
        this?.optString("bg_image")
         )

}
