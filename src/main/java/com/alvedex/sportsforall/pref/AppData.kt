/*
 * Stores the app's country, activity, user-interest and social-account lists as JSON strings in
 * one private SharedPreferences file, and reads them back as typed lists. Each save function turns
 * a JSONArray into a string on the IO dispatcher and writes it with apply. Each load function
 * reads the same key, parses the string and converts every element, skipping elements the
 * converter returns null for. A loader only sees what was saved under its own key constant. The
 * object holds no state besides these key names.
 */
package com.alvedex.sportsforall.pref

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.util.Log
import com.alvedex.sportsforall.model.ActivityList
import com.alvedex.sportsforall.model.Country
import com.alvedex.sportsforall.model.UserSocial
import com.alvedex.sportsforall.model.jsonToActivity
import com.alvedex.sportsforall.model.jsonToCountry
import com.alvedex.sportsforall.model.jsonToUserSocial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

object AppData {
    const val PREF_NAME = "app_data"
    const val COUNTRY_LIST: String = "country_list"
    const val ACTIVITIES_LIST = "activities"
    const val USER_INTEREST = "user_interest"
    const val USER_SOCIAL = "user_social"

    /**
     * If nothing was saved under the key, parsing the missing string throws; the exception is
     * caught and an empty list is returned. If the third element is not a JSON object,
     * getJSONObject throws, and the list returned holds only the first two converted items.
     */
    fun loadCountry(context: Context): ArrayList<Country> {
        val items: ArrayList<Country> = ArrayList()
        try {
            val itemsJson =
                context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)?.getString(COUNTRY_LIST, null)
            val jsonArray = JSONArray(itemsJson)
            for (i in 0 until jsonArray.length()) {
                jsonToCountry(jsonArray.getJSONObject(i))?.let {
                    items.add(it)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return items
    }

    /**
     * Same read, parse and convert steps as loadCountry, applied to the ACTIVITIES_LIST key.
     */
    fun loadActivities(context: Context): ArrayList<ActivityList> {
        val items: ArrayList<ActivityList> = ArrayList()
        try {
            val itemsJson =
                context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
                    ?.getString(ACTIVITIES_LIST, null)
            val jsonArray = JSONArray(itemsJson)
            for (i in 0 until jsonArray.length()) {
                jsonToActivity(jsonArray.getJSONObject(i))?.let {
                    items.add(it)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return items
    }

    /**
     * Interests are converted with jsonToActivity, so the saved interest array must have the same
     * element shape as the activities array.
     */
    fun loadUserInterest(context: Context): ArrayList<ActivityList> {
        val items: ArrayList<ActivityList> = ArrayList()
        try {
            val itemsJson =
                context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
                    ?.getString(USER_INTEREST, null)
            val jsonArray = JSONArray(itemsJson)
            for (i in 0 until jsonArray.length()) {
                jsonToActivity(jsonArray.getJSONObject(i))?.let {
                    items.add(it)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return items
    }

    /**
     * Reads the array written by saveUserSocialAccounts. Failures are handled as in the other
     * loaders: the list built so far is returned.
     */
    fun loadUserSocial(context: Context): ArrayList<UserSocial> {
        val items: ArrayList<UserSocial> = ArrayList()
        try {
            val itemsJson =
                context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
                    ?.getString(USER_SOCIAL, null)
            val jsonArray = JSONArray(itemsJson)
            for (i in 0 until jsonArray.length()) {
                jsonToUserSocial(jsonArray.getJSONObject(i))?.let {
                    items.add(it)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return items
    }


    /**
     * Writes only the COUNTRY_LIST key, which loadCountry reads. With apply the value is visible
     * in memory right away, and the disk write finishes later.
     */
    suspend fun save(context: Context, json: JSONArray) =
        withContext(Dispatchers.IO) {
            with(context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)?.edit()) {
                this?.putString(COUNTRY_LIST, json.toString())
                this?.apply()
            }
        }

    suspend fun saveActivities(context: Context, json: JSONArray) =
        withContext(Dispatchers.IO) {
            with(context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)?.edit()) {
                this?.putString(ACTIVITIES_LIST, json.toString())
                this?.apply()
            }
        }

    /**
     * Overwrites the whole stored interest array; it does not merge with the array already saved.
     */
    suspend fun saveUserInterests(context: Context, json: JSONArray) =
        withContext(Dispatchers.IO) {
            with(context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)?.edit()) {
                this?.putString(USER_INTEREST, json.toString())
                this?.apply()
            }
        }

    suspend fun saveUserSocialAccounts(context: Context, json: JSONArray) =
        withContext(Dispatchers.IO) {
            with(context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)?.edit()) {
                this?.putString(USER_SOCIAL, json.toString())
                this?.apply()
            }
        }

    /**
     * Removes all keys in this preferences file, so all four lists are cleared. Unlike the save
     * functions, it is not a suspend function and does not switch dispatchers.
     */
    fun clear(context: Context) {
        with(context.getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit()) {
            clear()
            apply()
        }
    }

    /**
     * Logs three of the four keys; USER_SOCIAL is not printed. A missing key logs an empty string
     * because of the "" default.
     */
    fun log(context: Context) {
        Log.d(
            PREF_NAME, context.getSharedPreferences(
                PREF_NAME,
                MODE_PRIVATE
            )?.getString(COUNTRY_LIST, "")!!
        )

        Log.d(PREF_NAME, context.getSharedPreferences(
            PREF_NAME,
            MODE_PRIVATE
        )?.getString(ACTIVITIES_LIST, "")!!)

        Log.d(PREF_NAME, context.getSharedPreferences(
            PREF_NAME,
            MODE_PRIVATE
        )?.getString(USER_INTEREST, "")!!)
    }
}
