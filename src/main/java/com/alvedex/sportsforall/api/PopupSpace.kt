/*
 * Plain value holder for a popup and sticky-bar space, with every field nullable.
 */
package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.localization.MappedLocalizable
import java.io.Serializable

/**
 * Serializable so instances can go through Java serialization.
 */
data class PopupSpace(
    val description: String?,
    val popup: Int?,
    val popupImage: String?,
    val spaceId: Int?,
    val stickyBar: Int?,
    val stickyBarText: MappedLocalizable<String?>?,
    val title: String?,
    val toShow: String?,
    val type: String?,
    val typeSpecify: String?
): Serializable
