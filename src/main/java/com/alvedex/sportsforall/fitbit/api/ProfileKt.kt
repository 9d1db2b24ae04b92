/*
 * Requests the signed-in user's Fitbit profile JSON on the IO dispatcher and returns the raw body
 * text whatever the status, or null if the call throws.
 */
package com.alvedex.sportsforall.fitbit.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun profile(http: OkHttpClient): String? {
    return withContext(Dispatchers.IO) {
        try {
            val request: Request = Request.Builder()
                .url("https://api.fitbit.com/1/user/-/profile.json")
                .get()
                .build()
            val response = http.newCall(request).execute()
            response.body?.string()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
