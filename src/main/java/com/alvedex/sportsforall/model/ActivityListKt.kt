/*
 * Builds an ActivityList from a JSON object, or returns null when the input is null.
 */
@file:JvmName("ActivityListKt")

package com.alvedex.sportsforall.model

import org.json.JSONObject

fun jsonToActivity(item: JSONObject?): ActivityList? {
    if (item == null) return null
    // Missing keys fall back to 0 or to optString's default, and isSelected always starts false.
    return ActivityList(
        activityId = item.optInt("activity_id", 0),
        name = item.optString("name"),
        name_en = item.optString("name_en"),
        name_ar = item.optString("name_ar"),
        logo = item.optString("logo"),
        isSelected = false

    )
}
