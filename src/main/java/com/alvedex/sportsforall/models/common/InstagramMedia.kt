/*
 * Holds one post's display data. isVideo decides whether mediaUrl points to a video, and
 * mediaResponseCount holds views for videos or likes otherwise.
 */
package com.alvedex.sportsforall.models.common

class InstagramMedia(
    var id : String? = null,
    var userId : String? = null,
    var userName : String? = null,
    var userProfilePicUrl : String? = null,
    var isVideo : Boolean = false,
    var isAudioEnabled : Boolean = true,
    var shortCode : String? = null,
    var mediaUrl : String? = null,
    var mediaThumbnail : String? = null,
    var mediaCaption : String? = null,
    var mediaResponseCount : Int? = null
)
