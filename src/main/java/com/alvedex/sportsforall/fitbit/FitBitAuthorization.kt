/*
 * Holds the Fitbit access token and its expiry as process-wide in-memory state and mirrors them to
 * a private SharedPreferences file. The auth interceptor reads this state on every request. Call
 * load at startup to fill memory, save after setting new values, and clear to drop the stored
 * entries.
 */
package com.alvedex.sportsforall.fitbit

import android.content.Context

object FitBitAuthorization {

    const val CLIENT_ID = "YOUR_FITBIT_CLIENT_ID"
    const val AUTH_PREF = "fitbit_auth"
    const val CALLBACK_URL_SCHEME = "sportsforallfitbit"
    const val CALLBACK_URL_HOST = "callback"
    const val CALLBACK_URL = "$CALLBACK_URL_SCHEME://$CALLBACK_URL_HOST"
    const val SCOPES = "activity profile"
    private const val FITBIT_ACCESS_TOKEN = "fitbit_access_token"
    private const val FITBIT_EXPIRY_TIMESTAMP = "fitbit_expiry_timestamp"

    var accessToken: String? = null
    var expiryTimestamp: Long? = null

    fun load(context: Context) {
        val sharedPreferences = context.getSharedPreferences(AUTH_PREF, Context.MODE_PRIVATE)
        // A missing key leaves the in-memory value as it was rather than resetting it to null.
        if (sharedPreferences.contains(FITBIT_ACCESS_TOKEN)) {
            accessToken = sharedPreferences.getString(FITBIT_ACCESS_TOKEN, null)
        }

        if (sharedPreferences.contains(FITBIT_EXPIRY_TIMESTAMP)) {
            expiryTimestamp = sharedPreferences.getLong(FITBIT_EXPIRY_TIMESTAMP, 0)
        }
    }

    fun save(context: Context) {
        val sharedPreferences = context.getSharedPreferences(AUTH_PREF, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Null fields are skipped, so a value saved earlier stays on disk.
        accessToken?.let {
            editor.putString(FITBIT_ACCESS_TOKEN, it)
        }
        expiryTimestamp?.let {
            editor.putLong(FITBIT_EXPIRY_TIMESTAMP, it)
        }
        editor.apply()
    }

    fun clear(context: Context) {
        // The in-memory values stay non-null, so the interceptor reports an expired token and
        // calls its notifier rather than logging a missing one.
        accessToken = "YOUR_FITBIT_ACCESS_TOKEN"
        expiryTimestamp = System.currentTimeMillis() - (10 * 1000) // simulates an expired token
        val sharedPreferences = context.getSharedPreferences(AUTH_PREF, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.remove(FITBIT_ACCESS_TOKEN)
        editor.remove(FITBIT_EXPIRY_TIMESTAMP)
        editor.apply()
    }
}
