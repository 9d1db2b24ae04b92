/*
 * Converts a possibly null JSONObject into a PopupSpace by reading each key on its own, and the
 * extension function below delegates to the same builder; JvmName fixes the Java-facing class name
 * as PopupSpaceKt.
 */
@file:JvmName("PopupSpaceKt")

package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.localization.MappedLocalizable
import org.json.JSONObject

fun jsonToPopupSpace(jsonObject: JSONObject?): PopupSpace {
    val description = jsonObject?.getStringOrNull("description")
    // optInt gives 0 for a missing or non-numeric key, so for a non-null object popup, spaceId and
    // stickyBar are never null and 0 means absent.
    val popup = jsonObject?.optInt("popup")
    val popupImage = jsonObject?.getStringOrNull("popup_image")
    val spaceId = jsonObject?.optInt("space_id")
    val stickyBar = jsonObject?.optInt("sticky_bar")
    val stickyBarTextEn = jsonObject?.getStringOrNull("stickybar_text_en")
    val stickyBarTextAr = jsonObject?.getStringOrNull("stickybar_text_ar")
    // English text doubles as the default
    val stickyBarTextDefault = jsonObject?.getStringOrNull("stickybar_text_en")
    // This is built even when jsonObject is null, so stickyBarText itself is never null and only
    // its three values can be.
    val stickyBarText = MappedLocalizable(stickyBarTextDefault, stickyBarTextEn, stickyBarTextAr)
    val title = jsonObject?.getStringOrNull("title")
    val toShow = jsonObject?.getStringOrNull("description")
    val type = jsonObject?.getStringOrNull("type")
    val typeSpecify = jsonObject?.getStringOrNull("type_specify")
    return PopupSpace(
            description, popup, popupImage, spaceId, stickyBar, stickyBarText, title, toShow,
            type, typeSpecify
    )
}

/** The form the screens call: item.jsonToPopupSpace(). */
@JvmName("jsonObjectToPopupSpace") fun JSONObject.jsonToPopupSpace() = jsonToPopupSpace(this)
