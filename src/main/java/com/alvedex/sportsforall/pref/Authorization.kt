/*
 * Keeps the signed-in user's profile both in memory and in a private SharedPreferences file named
 * by PREF_NAME. save copies fields from a JSON object into preferences, and saveField writes a
 * single value. Both then call load, which reads preferences back into the object's properties and
 * posts the login state to authorizationChange. clear resets every var property, posts false and
 * wipes the preferences. The user counts as logged in only while a USER_ID key is stored. load,
 * save and saveField do their preference work on Dispatchers.IO.
 */
package com.alvedex.sportsforall.pref

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object Authorization {
    /**
     * These names serve both as preference keys and as JSON field names, except the token, which
     * save reads from the JSON key "api-token".
     */
    const val ACTIVITY_LEVEL = "activity_level"
    const val USER_DETAILS = "user_data"
    const val USER_NAME = "name"
    const val USER_ID = "user_id"
    const val API_TOKEN = "api_token"
    const val NATIONALITY = "nationality"
    const val STEPS_GOAL = "steps_goal"
    const val FACE_IMAGE = "face_image"
    const val MOBILE = "mobile"
    const val EMAIL = "email"
    const val GENDER = "gender"
    const val HEIGHT = "height"
    const val WEIGHT = "weight"
    const val DOB = "dob"
    const val IMAGE = "image"
    const val CREATED_AT = "created_at"
    const val PREF_NAME = "auth"
    /**
     * In-memory copies filled only by load when a USER_ID is stored; until then they keep their
     * null or 0 values.
     */
    var userId: Long? = null
    var fullName: String? = null
    /**
     * load fills handle from the MOBILE key, the same value as mobile.
     */
    var handle: String? = null
    var email: String? = null
    var apiToken: String? = null
    var userDetails: String? = null
    var stepsGoal: Long? = null
    var faceImage: String? = null
    var image: String? = null
    var gender: Int? = null
    var height = 0
    var weight = 0
    var nationality: Int = 0
    var activityLevel: Int = 0
    var dob: String? = null
    var mobile: String? = null
    var isLoggedIn = false
    /**
     * The property's JVM getter is already named isLoggedIn, so this function needs another JVM
     * name to avoid a clash.
     */
    @JvmName("isLoggedInNow") fun isLoggedIn() = isLoggedIn
    var createdAt: String? = null
    /**
     * Receives the login flag from load and clear through postValue, which works from the IO
     * thread; observers may see only the latest of several quick posts.
     */
    val authorizationChange = MutableLiveData<Boolean>()

    fun clear(context: Context) {
        userId = null
        fullName = null
        handle = null
        email = null
        apiToken = null
        userDetails = null
        stepsGoal = null
        faceImage = null
        image = null
        gender = null
        height = 0
        weight = 0
        nationality = 0
        activityLevel = 0
        dob = null
        mobile = null
        isLoggedIn = false
        createdAt = null

        // The flag is posted before the preferences are wiped, and apply finishes the disk write
        // in the background.
        this.authorizationChange.postValue(false)
        val sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.clear()
        editor.apply()
    }

    suspend fun load(context: Context): Boolean = withContext(Dispatchers.IO) {
        val sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Login depends only on whether the key exists, not on its value.
        val isLoggedIn = sp.contains(USER_ID)
        if (isLoggedIn) {
            this@Authorization.userId = sp.getLong(USER_ID, -1)
            this@Authorization.fullName = sp.getString(USER_NAME, null)
            this@Authorization.handle = sp.getString(MOBILE, null)
            this@Authorization.email = sp.getString(EMAIL, null)
            this@Authorization.image = sp.getString(IMAGE, null)
            this@Authorization.apiToken = sp.getString(API_TOKEN, null)
            // gender is read with a default of 0, so after a load it is never null, even when the
            // key is absent.
            this@Authorization.gender = sp.getInt(GENDER, 0)
            this@Authorization.height = sp.getInt(HEIGHT, 0)
            this@Authorization.weight = sp.getInt(WEIGHT, 0)
            this@Authorization.nationality = sp.getInt(NATIONALITY, 0)
            this@Authorization.activityLevel = sp.getInt(ACTIVITY_LEVEL, 0)
            this@Authorization.dob = sp.getString(DOB, null)
            this@Authorization.mobile = sp.getString(MOBILE, null)
            this@Authorization.stepsGoal = sp.getLong(STEPS_GOAL, 0)
            this@Authorization.faceImage = sp.getString(FACE_IMAGE, null)
            this@Authorization.userDetails = sp.getString(USER_DETAILS, null)
            this@Authorization.createdAt = sp.getString(CREATED_AT, null)
            this@Authorization.isLoggedIn = true
        }

        // This posts the object's flag, not the local one; with no USER_ID stored, it is whatever
        // the property held before, for example false after clear.
        this@Authorization.authorizationChange.postValue(this@Authorization.isLoggedIn)
        return@withContext isLoggedIn
    }

    suspend fun save(context: Context, json: JSONObject): Boolean = withContext(Dispatchers.IO) {
        val sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        // Each field has its own try, so a missing or mistyped JSON key skips only that key; a
        // JSON object without "gender" still stores height and weight.
        try {
            editor.putLong(USER_ID, json.getLong(USER_ID))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            editor.putString(USER_NAME, json.getString(USER_NAME))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            editor.putString(EMAIL, json.getString(EMAIL))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            editor.putString(IMAGE, json.getString(IMAGE))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            editor.putString(API_TOKEN, json.getString("api-token"))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            // optLong does not throw, so a missing goal is stored as 0.
            editor.putLong(STEPS_GOAL, json.optLong(STEPS_GOAL, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            editor.putString(FACE_IMAGE, json.getString(FACE_IMAGE))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            // The whole JSON object is stored as text, and load later reads it into userDetails.
            editor.putString(USER_DETAILS, json.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            editor.putInt(GENDER, json.getInt(GENDER))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            editor.putInt(HEIGHT, json.getInt(HEIGHT))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            editor.putInt(WEIGHT, json.getInt(WEIGHT))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            editor.putInt(NATIONALITY, json.getInt(NATIONALITY))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            editor.putInt(ACTIVITY_LEVEL, json.getInt(ACTIVITY_LEVEL))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            editor.putString(DOB, json.getString(DOB))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            editor.putString(MOBILE, json.getString(MOBILE))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            editor.putString(CREATED_AT, json.getString(CREATED_AT))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // apply updates the in-memory SharedPreferences at once, so the load on the next line
        // already sees the new values while the disk write continues in the background.
        editor.apply()
        return@withContext this@Authorization.load(context)
    }

    suspend fun saveField(context: Context, name: String, value: Any?): Boolean =
        withContext(Dispatchers.IO) {
            val sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = sp.edit()

            // Values of other types, including null, write nothing, but load still runs; only
            // names matching the key constants are read back by load.
            if (value is Boolean) {
                editor.putBoolean(name, value)
            } else if (value is Int) {
                editor.putInt(name, value)
            } else if (value is Long) {
                editor.putLong(name, value)
            } else if (value is String) {
                editor.putString(name, value)
            }

            editor.apply()

            return@withContext this@Authorization.load(context)
        }

    suspend fun log(context: Context) {
        val sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Reloading first makes the logged properties match what is stored.
        this.load(context)
        Log.d(
            "auth",
            "$userId $fullName $handle $email"
        )
        // The empty default means the !! below cannot fail when the key is absent; the length is
        // then 0.
        val userDetails = sp.getString(USER_DETAILS, "")

        Log.d(
            "auth",
            "user details: ${userDetails!!.length} chars"
        )
    }
}
