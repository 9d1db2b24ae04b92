/*
 * Posts the app version as a multipart form to /api/v1/version and returns the server's status,
 * message and JSON. Unlike the other calls, it hands any caught exception back inside the
 * JSONResponse rather than a fixed error code.
 */
package com.alvedex.sportsforall.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

suspend fun getAllowedVersions(http: OkHttpClient, version: String): JSONResponse = withContext(Dispatchers.IO) {
    // These fields fill in step by step, so a failure leaves partial data. A connection error
    // keeps code 0 and a null message. A 500 reply with an HTML body keeps 500 and its message,
    // with null JSON and err set to the JSONException.
    var code: Int = 0
    var message: String? = null
    var response: JSONObject? = null
    var err: Exception? = null
    try {
        val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.clubbooking.example")
                .addPathSegments("api/v1")
                .addPathSegments("version")
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("version", version)
        val request = Request.Builder()
                .url(url.build())
                .post(requestBody.build())
                .build()
        val rawResponse = http.newCall(request).execute()
        code = rawResponse.code
        message = rawResponse.message
        response = JSONObject(rawResponse.body!!.string())
    } catch (e: Exception) {
        err = e
        e.printStackTrace()
    }
    JSONResponse(code, message, response, err)
}
