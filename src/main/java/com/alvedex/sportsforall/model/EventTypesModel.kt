/*
 * Maps a possibly null JSONObject to EventTypesModel, reading every field as a string, so even
 * event_type_id is kept as text.
 */
package com.alvedex.sportsforall.model

import org.json.JSONObject

data class EventTypesModel(
   val bg_image: String?,
   val event_type_id: String?,
   val distance: String?,
   val duration: String?,
   val speed: String?,
   val stepTime: String?,
   val steps: String?
)
fun JSONObject?.jsonToEventTypes() : EventTypesModel{
    /**
     * stepTime comes from the snake_case "step_time" key.
     */
    return EventTypesModel(this?.optString("bg_image"),
         this?.optString("event_type_id"),
        this?.optString("distance"),
        this?.optString("duration"),
        this?.optString("speed"),
        this?.optString("step_time"),
        this?.optString("steps"),
         )
}
