/*
 * Builds an Image from a JSON object; every key is required, so a missing one throws
 * JSONException.
 */
package com.alvedex.sportsforall.models.common

import org.json.JSONObject

fun jsonToImages(item: JSONObject): Image {
    val imageId = item.getLong("image_id")
    val relationId = item.getLong("relation_id")
    val path = item.getString("path")
    val relationType = item.getLong("relation_type")

    return Image(imageId, relationId, path, relationType)
}
