/*
 * Converts org.json plan entries into CalendarPlan objects, one per array element and in the same
 * order.
 */
@file:JvmName("CalendarPlanKt")

package com.alvedex.sportsforall.models.common

import com.alvedex.sportsforall.getStringOrNull
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.jsonToCalendarPlan():CalendarPlan{
    return CalendarPlan(
        id = getInt("id"),
        bookedId = getStringOrNull("booked_id"),
        type = getStringOrNull("type"),
        title = getStringOrNull("title"),
        ticketType = getStringOrNull("ticket_type"),
        ticketTitle = getStringOrNull("ticket_title"),
        eventStatus = getStringOrNull("eventStatus"),
        isPayExtra = optInt("pay_extra_amount",0) == 1,
        volunteering = optInt("volunteering", 0),
        attending = optInt("attending", 0)
    )
}

fun JSONArray.toCalendarPlans():ArrayList<CalendarPlan>{
    val plans = ArrayList<CalendarPlan>()
    val length = length()
    if (length > 0) {
        for (i in 0 until length){
            val jsonPlan = getJSONObject(i)
            val planEvent = jsonPlan.jsonToCalendarPlan()
            plans.add(planEvent)
        }
    }
    return plans
}
