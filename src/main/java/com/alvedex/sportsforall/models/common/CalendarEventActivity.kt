/*
 * Mutable holder for one activity inside a CalendarEvent, filled by jsonToCalendarEventActivity;
 * text fields may be null, numeric fields default to zero.
 */
package com.alvedex.sportsforall.models.common

class CalendarEventActivity {
    var activityId:Int = 0
    var name:String? = null
    var description:String? = null
    var activityType:Int = 0
    var logo:String? = null

    constructor(
        activityId:Int,
        name:String?,
        description:String?,
        activityType: Int,
        logo:String?) {
        this.activityId = activityId
        this.name = name
        this.description = description
        this.activityType = activityType
        this.logo = logo
    }
}
