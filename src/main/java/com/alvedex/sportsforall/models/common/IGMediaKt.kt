/*
 * Converts JSON media into IGMedia values. toIGMediaData walks an array, jsonToIGMedia reads one
 * object's string fields, and toIGMediaChildren flattens the children block into ids. Entries that
 * are not objects are skipped rather than causing a failure.
 */
package com.alvedex.sportsforall.models.common

import com.alvedex.sportsforall.getStringOrNull

import org.json.JSONArray
import org.json.JSONObject

/**
 * The receiver may be null, in which case every field comes out null and an empty IGMedia is
 * returned instead of an exception.
 */
fun JSONObject?.jsonToIGMedia(): IGMedia {
    val id = this?.getStringOrNull("id")
    val caption = this?.getStringOrNull("caption")
    val mediaType = this?.getStringOrNull("media_type")
    val mediaUrl = this?.getStringOrNull("media_url")
    val thumbnailUrl = this?.getStringOrNull("thumbnail_url")
    val timestamp = this?.getStringOrNull("timestamp")
    val username = this?.getStringOrNull("username")
    val permalink = this?.getStringOrNull("permalink")
    val shortCode = this?.getStringOrNull("shortcode")

    val children = this?.optJSONObject("children")?.let { obj -> obj.toIGMediaChildren() }

    // id and caption are passed by position, and the rest are named so the two count fields are
    // skipped and keep their null default.
    return IGMedia(id, caption, mediaType = mediaType, mediaUrl = mediaUrl, thumbnailUrl = thumbnailUrl,
        timestamp = timestamp, username = username, permalink = permalink, shortCode = shortCode, children = children)
}

fun JSONObject?.toIGMediaChildren(): ArrayList<String>? {
    // A missing data array gives null, while an array with no usable ids gives an empty list.
    this?.optJSONArray("data")?.let { array ->
        val list = ArrayList<String>()

        for (i in 0 until array.length()) {
            val childrenObj = array.optJSONObject(i)?.let { obj -> obj.getStringOrNull("id") }
            childrenObj?.let { str -> list.add(str) }
        }

        return list
    }

    return null
}

fun JSONArray.toIGMediaData(): ArrayList<IGMedia> {
    val list = ArrayList<IGMedia>()

    for (i in 0 until this.length()) {
        val obj = this.optJSONObject(i)?.let { obj -> obj.jsonToIGMedia() }
        obj?.let { item -> list.add(item) }
    }

    return list
}
