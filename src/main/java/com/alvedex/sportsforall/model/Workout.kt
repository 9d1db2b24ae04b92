/*
 * Holds one workout's details, including thumbnail and video paths, and is Serializable so
 * instances can be written out whole.
 */
package com.alvedex.sportsforall.model

import java.io.Serializable

data class Workout(
    val calorie: Double?,
    val category: Int?,
    val description: String?,
    val difficulty: String?,
    val duration: String?,
    val slug: String?,
    val thumbPath: String?,
    val title: String?,
    val type: String?,
    val video: Int?,
    val videoPath: String?
): Serializable
