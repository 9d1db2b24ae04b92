/*
 * Holds a video record read from JSON and derives a YouTube thumbnail link from its path.
 * jsonToVideo builds the instance, and youtubeVideoThumbnail calls the private id extraction again
 * on each access.
 */
package com.alvedex.sportsforall.models.common

import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern

data class Video(
    val videoId: Long,
    val relationId: Long,
    val path: String?,
    val relationType: Long
) {
    // Extracts the 11-character YouTube video id from an http(s) link, or "" if none is found
    private val youtubeVideoId: String
        get() {
            if (path != null && path.trim { it <= ' ' }.isNotEmpty() && path.startsWith("http")) {
                val expression = "^.*((youtu.be\\/)|(v\\/)|(\\/u\\/w\\/)|(embed\\/)|(watch\\?))\\??v?=?([^#\\&\\?]*).*"
                val input = CharSequence::class.java.cast(path)
                val pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
                val matcher = pattern.matcher(input!!)
                if (matcher.matches()) {
                    val groupIndex1 = matcher.group(7)
                    if (groupIndex1 != null && groupIndex1.length == 11) return groupIndex1
                }
            }
            return ""
        }
    /**
     * With no id found, the result has an empty segment between "vi/" and "/1.jpg".
     */
    val youtubeVideoThumbnail: String
        get() =  "https://img.youtube.com/vi/${youtubeVideoId}/1.jpg"
}

/**
 * Throws JSONException if any of the four keys is missing or can't be converted.
 */
@Throws(JSONException::class)
fun jsonToVideo(item: JSONObject): Video {
    return Video(
        item.getLong("video_id"),
        item.getLong("relation_id"),
        item.getString("path"),
        item.getLong("relation_type")
    )
}
