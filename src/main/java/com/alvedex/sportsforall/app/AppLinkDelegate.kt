/*
 * Holds slugs from incoming deep links until a screen collects them. onReceiveIntent reads VIEW
 * intents whose path starts with a type (event, venue, user-event or video) and stores the segment
 * after it in the matching field. The has methods let a screen check for a pending slug, and the
 * consume methods return the slug and clear it, so each link is handled only once.
 */
package com.alvedex.sportsforall.app

import android.content.Intent
import com.calleza.Log

object AppLinkDelegate {
    const val TAG = "AppLinkDelegate"

    /**
     * Each field keeps only the latest link of its type; a second link arriving before consumption
     * overwrites the first.
     */
    private var eventSlug: String? = null
    private var venueSlug: String? = null
    private var videoSlug: String? = null
    private var userEventSlug: String? = null

    fun onReceiveIntent(intent: Intent) {
        // Check if this is a deep link intent
        if (intent.action == Intent.ACTION_VIEW) {
            // For example, the path /venue/abc gives the segments ["venue", "abc"], so venueSlug
            // becomes "abc".
            intent.data?.let { uri ->
                val segments: List<String> = uri.pathSegments
                // Expected segments: [ "type", "slug" ]
                val type = segments.getOrNull(0)
                // A path with only a type, such as /event, stores null, so hasEventSlug stays
                // false.
                val slug = segments.getOrNull(1)

                Log.d(TAG, "Type: $type, Slug: $slug")

                // Types other than the four listed are logged and not stored.
                when(type){
                    "event" -> {
                        eventSlug = slug
                    }
                    "venue" -> {
                        venueSlug = slug
                    }
                    "user-event" -> {
                        userEventSlug = slug
                    }
                    "video" -> {
                        videoSlug = slug
                    }
                    else -> Log.d(TAG, "Invalid type: $type")

                }
            } ?: Log.e(TAG,"Matched intent action and category, but data is null")
        } else {
            Log.e(TAG, "The intent doesn't match to app link state")
        }
    }

    fun hasEventSlug() = eventSlug != null

    fun hasVenueSlug() = venueSlug != null

    fun hasUserEventSlug() = userEventSlug != null

    fun hasVideoSlug() = videoSlug != null


    /**
     * Reads and clears the slug in one step, so a second call returns null until a new link
     * arrives.
     */
    fun consumeEventSlug() : String? {
        val slug = eventSlug
        eventSlug = null
        return slug
    }

    fun consumeVenueSlug(): String? {
        val slug = venueSlug
        venueSlug = null
        return slug
    }

    fun consumeUserEventSlug(): String? {
        val slug = userEventSlug
        userEventSlug = null
        return slug
    }

    fun consumeVideoSlug(): String? {
        val slug = videoSlug
        videoSlug = null
        return slug
    }
}
