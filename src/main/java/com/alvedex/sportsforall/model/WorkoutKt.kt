/*
 * Maps JSON to a Workout, renaming snake_case keys such as thumb_path and video_path to fields. A
 * null object yields a Workout with every field null rather than null. Missing numeric keys become
 * NaN or 0, and duration is read as text.
 */
@file:JvmName("WorkoutKt")

package com.alvedex.sportsforall.model

import org.json.JSONObject

fun jsonToWorkoutData(item: JSONObject?): Workout {
    return Workout(
        calorie = item?.optDouble("calorie"),
        category = item?.optInt("category"),
        description = item?.optString("description"),
        difficulty = item?.optString("difficulty"),
        duration = item?.optString("duration"),
        slug = item?.optString("slug"),
        thumbPath = item?.optString("thumb_path"),
        title = item?.optString("title"),
        type = item?.optString("type"),
        video = item?.optInt("video"),
        videoPath = item?.optString("video_path")
    )
}
