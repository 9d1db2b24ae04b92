/*
 * Registers this device's push token with the booking server. The token is either supplied or
 * awaited from FirebaseMessaging, then posted as a form to /api/v1/updateDeviceToken on the IO
 * dispatcher. Every outcome, including failures, comes back as a JSONResponse rather than an
 * exception.
 */
package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.util.await
import com.alvedex.sportsforall.service.FirebaseMessaging
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

suspend fun updateDeviceToken(http: OkHttpClient, providedToken: String? = null): JSONResponse =
        withContext(Dispatchers.IO) {
            try {
                // Only null triggers the lookup, so a caller holding a token skips the await, and
                // an empty string is sent as given.
                val token = providedToken ?: FirebaseMessaging.getInstance().token.await()
                val url = HttpUrl.Builder()
                        .scheme("https")
                        .host("app.clubbooking.example")
                        .addPathSegments("api/v1")
                        .addPathSegments("updateDeviceToken")
                        .build()

                val body = FormBody.Builder()
                        .add("device_token", token)
                        .add("os_type", "android")
                        .add("badge", "0")
                        .build()
                val request = Request.Builder()
                        .url(url)
                        .post(body)
                        .build()
                val response = http.newCall(request).execute()
                // A missing body throws NullPointerException and ends as 603, and a body that is
                // not a JSON object ends as 602. Non-2xx codes are returned as they are when the
                // body parses.
                JSONResponse(response.code, response.message, JSONObject(response.body!!.string()))
            } catch (e: IOException) {
                e.printStackTrace()
                JSONResponse(601)
            } catch (e: JSONException) {
                e.printStackTrace()
                JSONResponse(602)
            } catch (e: Exception) {
                e.printStackTrace()
                JSONResponse(603)
            }
        }
