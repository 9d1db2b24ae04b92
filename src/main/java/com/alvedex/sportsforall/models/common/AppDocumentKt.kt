/*
 * Turns org.json image and video entries into AppDocument values. Each array function walks every
 * index, converts the element with its per-object function and keeps it only if the resulting path
 * is neither null nor blank, so the list can be shorter than the array. Images pass their path
 * through UrlUtil for both path and thumbnail, while videos keep the raw path and get a thumbnail
 * URL built from a YouTube id parsed out of it.
 */
@file:JvmName("AppDocumentKt")

package com.alvedex.sportsforall.models.common

import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.utils.UrlUtil
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.jsonImageToDocument():AppDocument{
    // getInt throws JSONException when image_id, relation_id or relation_type is missing or not a
    // number; images always get documentType 0.
    return AppDocument(
        id = getInt("image_id"),
        relationId = getInt("relation_id"),
        path = UrlUtil.getServerImagePath(getStringOrNull("path")),
        thumbnail = UrlUtil.getServerImagePath(getStringOrNull("path")),
        relationType = getInt("relation_type"),
        documentType = 0
    )
}

fun JSONArray.toImages():ArrayList<AppDocument>{
    val documents = ArrayList<AppDocument>()
    val length = length()
    if (length > 0) {
        for (i in 0 until length){
            val jsonImage = getJSONObject(i)
            val doc = jsonImage.jsonImageToDocument()
            if (!doc.path.isNullOrBlank())
                documents.add(doc)
        }
    }
    return documents
}

fun JSONObject.jsonVideoToDocument():AppDocument{
    // Videos always get documentType 1, and the thumbnail is derived from the same path string.
    return AppDocument(
        id = getInt("video_id"),
        relationId = getInt("relation_id"),
        path = getStringOrNull("path"),
        thumbnail = getYoutubeVideoThumbnail(getStringOrNull("path")),
        relationType = getInt("relation_type"),
        documentType = 1
    )
}
fun JSONArray.toVideos():ArrayList<AppDocument>{
    val documents = ArrayList<AppDocument>()
    val length = length()
    if (length > 0) {
        for (i in 0 until length){
            val jsonVideo = getJSONObject(i)
            val doc = jsonVideo.jsonVideoToDocument()
            if (!doc.path.isNullOrBlank())
                documents.add(doc)
        }
    }
    return documents
}

private fun getYoutubeVideoId(path: String?): String {
    if (path == null) return ""
    val trimmedPath = path.trim { it <= ' ' }
    if (trimmedPath.isEmpty() || !path.startsWith("http")) return ""
    // group 7 captures the video id, which must be 11 characters long
    val pattern = "^.*((youtu.be\\/)|(v\\/)|(\\/u\\/w\\/)|(embed\\/)|(watch\\?))\\??v?=?([^#\\&\\?]*).*"
    val matcher = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(path)
    if (matcher.matches()) {
        val videoIdentifier = matcher.group(7)
        if (videoIdentifier != null && (videoIdentifier.length) == 11) {
            return videoIdentifier
        }
    }
    return ""
}

fun getYoutubeVideoThumbnail(path: String?):String{
    val identifier = getYoutubeVideoId(path)
    return "https://img.youtube.com/vi/$identifier/1.jpg"
}
