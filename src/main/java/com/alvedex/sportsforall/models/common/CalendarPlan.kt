/*
 * Mutable holder for one calendar plan, filled by jsonToCalendarPlan. The flag and both counters
 * are nullable but start as false and zero, and jsonToCalendarPlan always passes non-null values
 * for them.
 */
package com.alvedex.sportsforall.models.common

class CalendarPlan {
    var id:Int = 0
    var bookedId:String? = null
    var type:String? = null
    var title:String? = null
    var ticketType:String? = null
    var ticketTitle:String? = null
    var eventStatus:String? = null
    var isPayExtra:Boolean? = false
    var volunteering:Int? = 0
    var attending:Int? = 0

    constructor(
        id: Int,
        bookedId: String?,
        type : String?,
        title : String?,
        ticketType: String?,
        ticketTitle : String?,
        eventStatus : String?,
        isPayExtra : Boolean?,
        volunteering : Int?,
        attending : Int?) {
        this.id = id
        this.bookedId = bookedId
        this.type = type
        this.title = title
        this.ticketType = ticketType
        this.ticketTitle = ticketTitle
        this.eventStatus = eventStatus
        this.isPayExtra = isPayExtra
        this.volunteering = volunteering
        this.attending = attending
    }
}
