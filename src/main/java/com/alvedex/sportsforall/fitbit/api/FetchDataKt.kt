/*
 * Fetches a Fitbit activity tracker time series from startDate through today on the IO dispatcher
 * and returns the raw response body as a string.
 */
package com.alvedex.sportsforall.fitbit.api

import com.alvedex.sportsforall.util.toFitBitFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Date

suspend fun callFitBitTrackerApi(http: OkHttpClient, startDate: Date, resourceType: String): String? {
    return withContext(Dispatchers.IO) {
        try {
            val url = "https://api.fitbit.com/1/user/-/activities/tracker/${resourceType}/date/${startDate.toFitBitFormat()}/today.json"
            val request: Request = Request.Builder()
                .url(url)
                .get()
                .build()
            val response = http.newCall(request).execute()
            // The body is returned whatever the HTTP status; any exception yields null instead.
            response.body?.string()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
