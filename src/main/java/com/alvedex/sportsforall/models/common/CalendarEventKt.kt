/*
 * Converts org.json entries into CalendarEvent objects, each with its nested activities, and
 * separately pulls event dates from entries, parsing each through toDate with an optional format.
 */
@file:JvmName("CalendarEventKt")

package com.alvedex.sportsforall.models.common

import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.utils.TimeUtils.toDate
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.jsonToCalendarEvent():CalendarEvent{
    return CalendarEvent(
        id = getInt("id"),
        title = getStringOrNull("title"),
        ticketType = getStringOrNull("ticket_type"),
        ticketTitle = getStringOrNull("ticket_title"),
        eventStatus = getStringOrNull("eventStatus"),
        activities = getJSONArray("activities").toCalendarEventActivities()
    )
}

fun JSONArray.toCalendarEvents():ArrayList<CalendarEvent>{
    val events = ArrayList<CalendarEvent>()
    val length = length()
    if (length > 0) {
        for (i in 0 until length){
            val jsonEvent = getJSONObject(i)
            val planEvent = jsonEvent.jsonToCalendarEvent()
            events.add(planEvent)
        }
    }
    return events
}

fun JSONObject.jsonToEventDate(timeformat: String? = null):Date?{
    val eventDate = getStringOrNull("event_dates")
    // The safe call skips parsing and returns null when no event_dates string is found.
    return eventDate?.toDate(timeformat)
}
fun JSONArray.toEventsDates(timeformat: String? = null):ArrayList<Date>{
    val eventsDates = ArrayList<Date>()
    val length = length()
    if (length > 0) {
        for (i in 0 until length){
            val jsonEvent = getJSONObject(i)
            val planEvent = jsonEvent.jsonToEventDate(timeformat)
            // Entries giving no date are dropped, so the result can be shorter than the array.
            if (planEvent != null)
                eventsDates.add(planEvent)
        }
    }
    return eventsDates
}
