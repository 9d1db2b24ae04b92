/*
 * Sends sign-up and avatar-lookup requests as multipart POSTs on the IO dispatcher, using the
 * OkHttpClient the caller passes in. Each function builds a URL, a form body and a request that
 * asks for JSON. It then runs the call synchronously, parses the whole body as a JSONObject and
 * wraps it with the HTTP code and message. Failures never escape: they are printed and mapped to
 * 601 for I/O, 602 for bad JSON and 603 for anything else.
 */
package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.app.QsfaApplication
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

suspend fun registerUser(
    http: OkHttpClient,
    email: String, password: String, fullname: String,
    mobile: String, gender: String, faceimage: String, nationality: String,
    deviceToken: String,
    height: String, weight: String, dob: String): JSONResponse {
    // execute() blocks until the reply arrives, so the whole call runs on the IO dispatcher while
    // the suspending caller only waits.
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("api.host.example")
                .addPathSegments("api/v3")
                .addPathSegment("register")
                .build()

            // activity_level and os_type are fixed values, and language reads the app-wide locale.
            // If that locale is still null, the !! throws and the result is 603.
            val req = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("name", fullname)
                .addFormDataPart("email", email)
                .addFormDataPart("mobile", mobile)
                .addFormDataPart("password", password)
                .addFormDataPart("nationality", nationality)
                .addFormDataPart("face_image", faceimage)
                .addFormDataPart("device_token", deviceToken)
                .addFormDataPart("gender", gender)
                .addFormDataPart("activity_level", "1")
                .addFormDataPart("height", height)
                .addFormDataPart("weight", weight)
                .addFormDataPart("dob", dob)
                .addFormDataPart("os_type", "android")
                .addFormDataPart("language", QsfaApplication.locale!!)
                .build()

            val request = Request.Builder()
                .url(url)
                .post(req)
                .addHeader("Accept", "application/json")
                .build()

            val resp = http.newCall(request).execute()
            // The status code is not checked, so a 4xx reply with a JSON body still comes back
            // carrying that code. A missing body fails the !! and gives 603, and a body that is
            // not a JSON object gives 602.
            val json = JSONObject(resp.body!!.string())
            JSONResponse(resp.code, resp.message, json)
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

}

/**
 * Posts the keyword as snapchat_id to the v1 avatar endpoint, with the same request building,
 * parsing and 601 to 603 mapping as registerUser.
 */
suspend fun getSnapImage(http: OkHttpClient, keyword: String): JSONResponse {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("api.host.example")
                .addPathSegments("api/v1")
                .addPathSegment("getSnapchatAvatar")
                .build()

            val req = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("snapchat_id", keyword)
                .build()

            val request = Request.Builder()
                .url(url)
                .post(req)
                .addHeader("Accept", "application/json")
                .build()

            val resp = http.newCall(request).execute()
            val json = JSONObject(resp.body!!.string())
            JSONResponse(resp.code, resp.message, json)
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

}
