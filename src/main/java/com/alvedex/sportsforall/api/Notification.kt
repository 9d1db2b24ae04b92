/*
 * Loads one page of notifications by posting the page number as a form field to the v1
 * notifications endpoint, on the IO dispatcher. The JSON reply passes the auth check and is
 * returned with its status and message, while failures become 601–603.
 */
package com.alvedex.sportsforall.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * page defaults to 0. The return type is inferred as JSONResponse because every branch ends in
 * one.
 */
suspend fun OkHttpClient.getApiNotifications(page: Int = 0) = withContext(Dispatchers.IO) {
    try {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("app.backend.example")
            .addPathSegments("api/v1")
            .addPathSegments("notifications")
            .build()

        val bodyBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("page", page.toString())

        val body = bodyBuilder.build()

        val request = Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Accept", "application/json")
            .build()

        val response = newCall(request).execute()

        val jsonBody = JSONObject(response.body!!.string())
        ResponsePreconditions.checkAuthError(jsonBody)

        JSONResponse(response.code, response.message, jsonBody)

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
