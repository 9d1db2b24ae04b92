/*
 * Keeps four on/off flags in one private SharedPreferences file and reads them back. Each
 * save/load pair shares one key constant. Every call switches to Dispatchers.IO, so callers must
 * be inside a coroutine. A flag that was never saved reads as false.
 */
package com.alvedex.sportsforall.pref

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A singleton object for managing one-time preference storage using SharedPreferences.
 *
 * This object provides methods for saving and loading the flags that record whether the On Boarding
 * screen and the dashboard, exercise and events guides have been shown.
 */
object OneTimePref {

    /**
     * All four keys live in this one file, so changing its name makes every flag read false again.
     */
    private const val PREF_NAME = "one_time"
    private const val ON_BOARDING_SHOWN = "on_boarding_shown"
    private const val DASHBOARD_GUIDE_SHOWN = "dashboard_guide_shown"
    private const val EXERCISE_GUIDE_SHOWN = "exercise_guide_shown"
    private const val EVENTS_GUIDE_SHOWN = "events_guide_shown"

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * later loadOnBoarding already sees the new value; a failed disk write is not reported to the
     * caller.
     */
    suspend fun saveOnBoarding(context: Context, isShown: Boolean) {
        withContext(Dispatchers.IO) {
            val preference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = preference.edit()
            editor.putBoolean(ON_BOARDING_SHOWN, isShown)
            editor.apply()
        }
    }

    /**
     * Returns false until saveOnBoarding has stored a value, so a fresh install counts as not
     * shown.
     */
    suspend fun loadOnBoarding(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            val preference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            preference.getBoolean(ON_BOARDING_SHOWN, false)
        }
    }

    suspend fun saveDashboardGuideShown(context: Context, isShown: Boolean) {
        withContext(Dispatchers.IO) {
            val preference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = preference.edit()
            editor.putBoolean(DASHBOARD_GUIDE_SHOWN, isShown)
            editor.apply()
        }
    }

    /**
     * Reads the key that saveDashboardGuideShown writes; if either side changes its key, this
     * falls back to false.
     */
    suspend fun isDashboardGuideShown(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            val preference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            preference.getBoolean(DASHBOARD_GUIDE_SHOWN, false)
        }
    }

    suspend fun saveExerciseGuideShown(context: Context, isShown: Boolean) {
        withContext(Dispatchers.IO) {
            val preference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = preference.edit()
            editor.putBoolean(EXERCISE_GUIDE_SHOWN, isShown)
            editor.apply()
        }
    }

    /**
     * Same pattern as the dashboard flag: false until saveExerciseGuideShown has written
     * EXERCISE_GUIDE_SHOWN.
     */
    suspend fun isExerciseGuideShown(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            val preference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            preference.getBoolean(EXERCISE_GUIDE_SHOWN, false)
        }
    }

    suspend fun saveEventsGuideShown(context: Context, isShown: Boolean) {
        withContext(Dispatchers.IO) {
            val preference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = preference.edit()
            editor.putBoolean(EVENTS_GUIDE_SHOWN, isShown)
            editor.apply()
        }
    }

    /**
     * Returns false until saveEventsGuideShown stores true, and passing false there makes the
     * guide count as unseen again.
     */
    suspend fun isEventsGuideShown(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            val preference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            preference.getBoolean(EVENTS_GUIDE_SHOWN, false)
        }
    }
}
