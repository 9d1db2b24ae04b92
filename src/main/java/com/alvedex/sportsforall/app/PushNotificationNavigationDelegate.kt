/*
 * Keeps the id, type and two body texts from the latest notification intent in process-wide state,
 * so later screens can act on it. onReceiveIntent overwrites these fields when the intent has
 * extras. The has-methods test the type, and most also need a non-null id; they change nothing.
 * consumeId and consume clear type and id so a navigation happens only once. findWebLink searches
 * the bodies for a web URL, and clearBodyText clears them separately from type and id.
 */
package com.alvedex.sportsforall.app

import android.content.Intent
import androidx.core.util.PatternsCompat

object PushNotificationNavigationDelegate {
    const val TYPE_EVENT = "event"
    const val TYPE_VENUE = "venue"
    const val TYPE_USER_EVENT = "user_event"
    const val TYPE_WORKOUT_VIDEO = "video"
    const val TYPE_BADGE = "badge"
    const val TYPE_TAG = "tag"
    const val TYPE_NOTIFICATION_CENTER = "default"

    private var id: String? = null
    private var type: String? = null
    private var bodyEn: String? = null
    private var bodyAr: String? = null

    fun onReceiveIntent(intent: Intent?) {
        val extras = intent?.extras
        // An intent without extras leaves the previous values in place; with extras, a missing key
        // sets its field to null.
        if (extras != null) {
            id = extras.getString("id")
            type = extras.getString("type")
            bodyEn = extras.getString("notify_text_en")
            bodyAr = extras.getString("notify_text_ar")
        }
    }

    fun hasEvent(): Boolean {
        return type == TYPE_EVENT && id != null
    }

    fun hasVenue(): Boolean {
        return type == TYPE_VENUE && id != null
    }

    fun hasUserEvent(): Boolean {
        return type == TYPE_USER_EVENT && id != null
    }

    fun hasWorkoutVideo(): Boolean {
        return type == TYPE_WORKOUT_VIDEO && id != null
    }

    fun hasBadge(): Boolean {
        // Unlike most checks, the badge and notification-center checks need no id.
        return type == TYPE_BADGE
    }

    fun hasTag(): Boolean {
        return type == TYPE_TAG && id != null
    }

    fun hasNotificationCenter(): Boolean {
        return type == TYPE_NOTIFICATION_CENTER
    }

    /**
     * Returns null and keeps state when the type differs or the id is missing; example: type
     * "event" with id "42" returns "42" and clears both fields.
     */
    fun consumeId(targetType: String): String? {
        if (this.type == targetType) {
            if (id != null) {
                val ret = id
                this.type = null
                this.id = null
                return ret
            }
        }
        return null
    }

    /**
     * Clears type and id on a type match even when id is null.
     */
    fun consume(targetType: String): Boolean {
        if (this.type == targetType) {
            this.type = null
            this.id = null
            return true
        }
        return false
    }

    fun findWebLink(): String? {
        // bodyEn is listed first, so its link wins when both bodies contain one.
        val links = listOfNotNull(bodyEn, bodyAr).mapNotNull { body ->
            getFirstWebLink(body)
        }

        return links.firstOrNull()
    }

    fun clearBodyText() {
        bodyEn = null
        bodyAr = null
    }

    fun getFirstWebLink(text: String): String? {
        val matcher = PatternsCompat.WEB_URL.matcher(text)
        var urlText: String?

        if (matcher.find()) {
            // Only the first match is returned; later URLs in the text are ignored.
            urlText = text.substring(matcher.start(), matcher.end())
            return urlText
        }

        return null
    }
}
