/*
 * Maps JSON edge entries into InstagramMedia. toInstagramMediaData unwraps each entry's node and
 * passes it, with optional profile values, to jsonToInstagramMedia. A supplied id or name
 * overrides the owner block, and the picture URL comes only from the caller.
 */
package com.alvedex.sportsforall.models.common

import com.alvedex.sportsforall.getStringOrNull

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.jsonToInstagramMedia(profileId : String? = null, profileName : String? = null, profilePicUrl : String? = null): InstagramMedia {
    // Extract data
    val id = this.getStringOrNull("id")
    // Caller-supplied values win, and the owner object is read only when the argument is null.
    val userId = profileId ?: this.optJSONObject("owner")?.getStringOrNull("id")
    val userName = profileName ?: this.optJSONObject("owner")?.getStringOrNull("username")
    val isVideo = this.optBoolean("is_video", false)
    val shortCode = this.getStringOrNull("shortcode")
    val mediaUrl = this.getStringOrNull(if (this.optBoolean("is_video", false)) "video_url" else "display_url")
    val mediaThumbnail = this.getStringOrNull("thumbnail_src")
    val edgeMediaToCaption = this.optJSONObject("edge_media_to_caption")
    val edgesArray = edgeMediaToCaption?.optJSONArray("edges")
    // Only the first caption edge is read, and any later edges are ignored.
    val edgeNode = edgesArray?.optJSONObject(0)?.optJSONObject("node")
    val mediaCaption = if (edgeMediaToCaption != null && edgesArray != null && edgeNode != null) {
        edgeNode.getStringOrNull("text")
    } else null
    val mediaResponseCount = if (this.optBoolean("is_video", false)) {
        // getInt throws JSONException when a video lacks video_view_count, unlike the optional
        // reads elsewhere.
        this.getInt("video_view_count")
    } else {
        // For images the edge_liked_by count is preferred, then edge_media_preview_like; the
        // result is null when neither object exists.
        this.optJSONObject("edge_liked_by")?.getInt("count") ?: this.optJSONObject("edge_media_preview_like")?.getInt("count")
    }

    return InstagramMedia(id, userId, userName, profilePicUrl, isVideo, shortCode = shortCode, mediaUrl = mediaUrl,
        mediaThumbnail = mediaThumbnail, mediaCaption = mediaCaption, mediaResponseCount = mediaResponseCount)
}

fun JSONArray.toInstagramMediaData(profileId : String? = null, profileName : String? = null, profilePicUrl : String? = null): ArrayList<InstagramMedia> {
    val list = ArrayList<InstagramMedia>()

    for (i in 0 until this.length()) {
        // Entries that are not objects or that lack a node are skipped.
        this.optJSONObject(i)?.optJSONObject("node")?.let { obj ->
            list.add(obj.jsonToInstagramMedia(profileId, profileName, profilePicUrl))
        }
    }

    return list
}
