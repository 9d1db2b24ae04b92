/*
 * Mutable avatar entry that pairs an image value and a name with a selection flag.
 */
package com.alvedex.sportsforall.models.registeration

data class AvatarModel(
        var image: Int,
        var name: String,
        var is_selected: Boolean
)
