/*
 * Immutable image record whose defaults let it be built without arguments.
 */
package com.alvedex.sportsforall.models.common

data class Image(
    val imageId : Long = 0,
    val relationId : Long = 0,
    val path : String = "",
    val relationType : Long = 0
)
