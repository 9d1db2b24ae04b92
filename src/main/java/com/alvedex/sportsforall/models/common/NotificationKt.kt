/*
 * Parses notification JSON: toNotifications converts each array element with jsonToNotification
 * and keeps their order.
 */
package com.alvedex.sportsforall.models.common

import com.alvedex.sportsforall.getStringOrNull

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.jsonToNotification(): Notification {
    // notify_id is mandatory, and getInt throws JSONException when it is absent, while the other
    // fields go through getStringOrNull.
    val notificationId = this.getInt("notify_id")
    val notifyTitle = this.getStringOrNull("title")
    val notifyText = this.getStringOrNull("notify_text")
    val notifyCreatedAt = this.getStringOrNull("created_at")
    val notifyType = this.getStringOrNull("type")
    val notifyFromId = this.getStringOrNull("id")

    return Notification(notificationId, notifyTitle, notifyText, notifyCreatedAt, notifyType, notifyFromId)
}

fun JSONArray.toNotifications(): ArrayList<Notification> {
    val list = ArrayList<Notification>()

    for (i in 0 until this.length()) {
        // getJSONObject throws on an element that is not an object, so one bad entry stops the
        // whole conversion, unlike the opt-based loops.
        val obj = this.getJSONObject(i)
        list.add(obj.jsonToNotification())
    }

    return list
}
