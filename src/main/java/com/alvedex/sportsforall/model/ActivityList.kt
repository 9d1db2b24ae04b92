/*
 * Holds one activity with names in several languages, a logo and a selection flag.
 */
package com.alvedex.sportsforall.model

data class ActivityList(
    var activityId: Int? = 0,
    var name: String?,
    var name_en: String?,
    var name_ar: String?,
    var logo: String?,
    var isSelected: Boolean = false
)
