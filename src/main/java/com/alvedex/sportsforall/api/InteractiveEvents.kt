/*
 * Fetches interactive events for a point and page, sending both in the query string and the app
 * locale as a form field. The blocking call runs on the IO dispatcher. The JSON reply goes through
 * the auth check, and every failure is returned as a JSONResponse with a local code rather than
 * thrown.
 */
package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.app.QsfaApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

suspend fun OkHttpClient.getInteractiveEvents(pointId: Int?, page: Int?): JSONResponse =
    withContext(Dispatchers.IO) {
        try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("interactive_events")
                .addQueryParameter("iPoint", pointId.toString())
                .addQueryParameter("page", page.toString())
                .build()

            // QsfaApplication.locale must be set before this call; if it is null the !! throws,
            // and the last catch turns that into 603.
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("language", QsfaApplication.locale!!)
                .build()

            val request = Request.Builder()
                .url(url)
                .post(body)
                .build()

            val response = newCall(request).execute()

            val jsonBody = JSONObject(response.body!!.string())
            // Runs before the result is built, so a response is returned only if the check returns
            // normally; anything it throws is mapped by the catch blocks below.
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
