/*
 * Reads loyalty points from the v1 user-loyalty-points endpoint with a bodyless GET, on the IO
 * dispatcher. The parsed JSON passes the auth check before it is wrapped with the status and
 * message. Failures map to 601–603 by exception type.
 */
package com.alvedex.sportsforall.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

suspend fun OkHttpClient.getLoyaltyData(): JSONResponse =
    withContext(Dispatchers.IO) {
        try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("user-loyalty-points")
                .build()

            val request = Request.Builder()
                .url(url)
                .get()
                .addHeader("Accept", "application/json")
                .build()

            val response = newCall(request).execute()

            val jsonBody = JSONObject(response.body!!.string())
            // Called after parsing, so a body that is not JSON yields 602 before the check runs;
            // an exception from the check itself skips building the result.
            ResponsePreconditions.checkAuthError(jsonBody)

            JSONResponse(
                response.code,
                response.message,
                jsonBody
            )

        } catch (e: IOException) {
            e.printStackTrace()
            // 601: network failure
            JSONResponse(601)

        } catch (e: JSONException) {
            e.printStackTrace()
            // 602: response is not valid JSON
            JSONResponse(602)

        } catch (e: Exception) {
            e.printStackTrace()
            // 603: any other failure
            JSONResponse(603)
        }
    }
