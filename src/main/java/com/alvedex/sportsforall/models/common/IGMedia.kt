/*
 * Holds one media item parsed from JSON. Every field is nullable, so absent keys stay null, and
 * children keeps only the ids of child items.
 */
package com.alvedex.sportsforall.models.common

class IGMedia(
    var id : String? = null,
    var caption : String? = null,
    var commentsCount : Int? = null,
    var likeCount : Int? = null,
    var mediaType : String? = null,
    var mediaUrl : String? = null,
    var thumbnailUrl : String? = null,
    var timestamp : String? = null,
    var username : String? = null,
    var permalink : String? = null,
    var shortCode : String? = null,
    var children : ArrayList<String>? = null
)
