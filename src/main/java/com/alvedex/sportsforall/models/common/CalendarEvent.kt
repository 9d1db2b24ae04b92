/*
 * Mutable holder for one calendar event and its activities; jsonToCalendarEvent fills it from
 * JSON, and every field stays assignable after construction. The activities list may be null when
 * built directly.
 */
package com.alvedex.sportsforall.models.common

class CalendarEvent {
    var id:Int = 0
    var title:String? = null
    var ticketType:String? = null
    var ticketTitle:String? = null
    var eventStatus:String? = null
    var activities:ArrayList<CalendarEventActivity>? = null

    constructor(
        id: Int,
        title : String?,
        ticketType: String?,
        ticketTitle : String?,
        eventStatus : String?,
        activities : ArrayList<CalendarEventActivity>?) {
        this.id = id
        this.title = title
        this.ticketType = ticketType
        this.ticketTitle = ticketTitle
        this.eventStatus = eventStatus
        this.activities = activities
    }
}
