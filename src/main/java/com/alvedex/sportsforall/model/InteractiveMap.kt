/*
 * Describes a map configuration and parses it from a JSON object, reading snake_case keys into
 * locals before building the record.
 */
package com.alvedex.sportsforall.model

import org.json.JSONObject

data class InteractiveMap(
    val bannerImage: String?,
    val id: Int?,
    val pinIcon: String?,
    val polygons: String?,
    val restrictView: Int?,
    val title: String?,
    val viewType: String?
)

fun jsonToInteractiveMap(jsonObject: JSONObject?): InteractiveMap {
    /**
     * optInt yields 0 for a missing key, so id and restrictView are null only when the object
     * itself is null.
     */
    val id = jsonObject?.optInt("id")
    val title = jsonObject?.optString("title")
    val viewType = jsonObject?.optString("view_type")
    val restrictView = jsonObject?.optInt("restrict_view")
    val polygons = jsonObject?.optString("polygons")
    val pinIcon = jsonObject?.optString("pin_icon")
    val bannerImage = jsonObject?.optString("banner_image")

    return InteractiveMap(bannerImage,id,pinIcon,polygons,restrictView,title,viewType)
}
