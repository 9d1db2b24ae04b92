/*
 * Holds one month's summary, with activity count and duration both changeable after creation.
 */
package com.alvedex.sportsforall.ui.exercise_history.adapter

data class ExerciseHeaderItem(val month: String,
                              var activities: Int,
                              var duration: Long)
