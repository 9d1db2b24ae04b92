/*
 * Sends the user's steps goal to the backend as a multipart form POST on the IO dispatcher and
 * wraps the outcome in a JSONResponse. The parsed body goes through the auth check before the HTTP
 * code and message are returned with it. Each failure becomes a fixed local code instead of being
 * thrown.
 */
package com.alvedex.sportsforall.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

/**
 * Update the activity goals for the particular user
 *
 * @param http client object
 * @param steps activity steps goals value
 *
 * @return JSONResponse
 */
suspend fun updateActivityGoals(
    http: OkHttpClient,
    steps: String?,
) = withContext(Dispatchers.IO) {
    try {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("backend.example")
            .addPathSegments("api/v1")
            .addPathSegment("update_stepsGoal")
            .build()
        // A null steps value throws NullPointerException here, which falls to the generic catch
        // and yields code 603.
        val body = MultipartBody.Builder()
            .addFormDataPart("steps_goal", steps!!)
            .setType(MultipartBody.FORM)
            .build()
        val request = Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Accept", "application/json")
            .build()
        val response = http.newCall(request).execute()
        // The HTTP status is not checked first, so a body that is not JSON, such as an HTML error
        // page, raises JSONException and gives 602.
        val jsonResponse = JSONObject(response.body!!.string())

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
