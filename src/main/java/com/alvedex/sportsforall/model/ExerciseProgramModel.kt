/*
 * Maps a possibly null JSONObject to ExerciseProgramModel; a null receiver yields all-null fields,
 * and a missing category becomes 0.
 */
package com.alvedex.sportsforall.model

import org.json.JSONObject

data class ExerciseProgramModel(val bgImage: String?, val category: Int?,  val name: String?)

fun JSONObject?.jsonToExerciseProgramModel() : ExerciseProgramModel?{
    return ExerciseProgramModel(this?.optString("bg_image"),
        this?.optInt("category"),
         this?.optString("name"),
       )

}
