/*
 * Fetches the user's badge data with a GET on the IO dispatcher and wraps the result in a
 * JSONResponse. The parsed body passes the auth check first. Network, parse and any other failures
 * map to 601, 602 and 603.
 */
package com.alvedex.sportsforall.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

/**
 * Gets the badges data for the user
 *
 * @param http client object
 *
 * @return JSONResponse
 */
suspend fun getMyBadgesData(
    http: OkHttpClient,
) = withContext(Dispatchers.IO) {
    try {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("backend.example")
            .addPathSegments("api/v1")
            .addPathSegments("user-badges")
            .build()
        val request = Request.Builder()
            .url(url)
            .get()
            .addHeader("Accept", "application/json")
            .build()
        val response = http.newCall(request).execute()
        // A missing body makes the !! throw, which the generic handler turns into 603.
        val jsonResponse = JSONObject(response.body!!.string())

        // Runs before the response is built, so anything it throws skips to the matching catch
        // below.
        ResponsePreconditions.checkAuthError(jsonResponse)

        JSONResponse(
            code = response.code,
            message = response.message,
            json = jsonResponse,
        )
    } catch (e: IOException) {
        // Network error
        e.printStackTrace()
        JSONResponse(code = 601)
    } catch (e: JSONException) {
        // Server not responding or server side processing error
        e.printStackTrace()
        JSONResponse(code = 602)
    } catch (e: Exception) {
        // Internal exception
        e.printStackTrace()
        JSONResponse(code = 603)
    }
}
