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

suspend fun getWorkoutList(
    http: OkHttpClient,
    category: Int?
): JSONResponse {
    // execute() blocks the calling thread, so the call runs on the IO dispatcher.
    return withContext(Dispatchers.IO) {
        try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("api.workouts.example")
                .addPathSegments("api/v3")
                .addPathSegment("workout-videos")

            // When category is null the query parameter is left out entirely rather than sent
            // empty.
            category?.let {
                url.addQueryParameter("category", it.toString())
            }

            // building the multipart form body that carries the request parameters
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("language", QsfaApplication.locale!!)
                .build()

            // The request is a POST even though category travels in the query string; only the
            // language goes in the form body.
            val request = Request.Builder()
                .url(url.build())
                .post(requestBody)
                .build()

            // invoking the "workout-videos" API of the back-end and parsing the result as a JSON object
            val response = http.newCall(request).execute()
            // JSONObject accepts only a top-level object, so an array or plain-text body ends in
            // 602 even when the HTTP call succeeded.
            val respBodyJson = JSONObject(response.body!!.string())

            //checking if the auth token of the app has been expired
            ResponsePreconditions.checkAuthError(respBodyJson)

            // returning the retrieved workout list to the caller
            JSONResponse(response.code, response.message, respBodyJson)
        }
        catch(e: IOException) {
            // Catch order matters: JSONException is not an IOException, and the generic Exception
            // clause must come last, so 601 means a transport failure, 602 an unparseable body and
            // 603 anything else.
            e.printStackTrace()
            JSONResponse(601)
        }
        catch (je: JSONException) {
            je.printStackTrace()
            JSONResponse(602)
        }
        catch (e: Exception) {
            // This also catches the NullPointerException thrown when QsfaApplication.locale or the
            // response body is null, so callers see 603 rather than a crash.
            e.printStackTrace()
            JSONResponse(603)
        }
    }
}

suspend fun getWorkoutDetails(
    http: OkHttpClient,
    video: String
): JSONResponse {
    return withContext(Dispatchers.IO) {
        try {
            // building the url of the "workout-video" API of the back-end
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("api.workouts.example")
                .addPathSegments("api/v3")
                .addPathSegment("workout-video")
                .addQueryParameter("video", value = video)

            // building the multipart form body that carries the request parameters
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("language", QsfaApplication.locale!!)
                .build()

            val request = Request.Builder()
                .url(url.build())
                .post(requestBody)
                .build()

            // invoking the "workout-video"
            // API of the back-end and parsing the result as a JSON object
            val response = http.newCall(request).execute()
            val respBodyJson = JSONObject(response.body!!.string())
            //checking if the auth token of the app has been expired
            ResponsePreconditions.checkAuthError(respBodyJson)
            // The HTTP code is passed through as is, so a non-2xx status with a JSON body still
            // reaches the caller as a normal response.
            JSONResponse(response.code, response.message, respBodyJson)
        }
        catch(e: IOException) {
            e.printStackTrace()
            JSONResponse(601)
        }
        catch (je: JSONException) {
            je.printStackTrace()
            JSONResponse(602)
        }
        catch (e: Exception) {
            e.printStackTrace()
            JSONResponse(603)
        }
    }
}

/**
 * speed defaults to an empty string, so its form part is always sent, with an empty value if
 * omitted.
 */
suspend fun callSendWorkoutDetailsApi(
    http: OkHttpClient,
    stepCount: String,
    distanceInMeter: String,
    duration: String,
    speed: String = "",
    calorie: String,
    startTime: String,
    endTime: String,
    type: String,
    path: String
): JSONResponse {
    return withContext(Dispatchers.IO) {
        try {
            // invoking the "save-exercise"
            // API of the back-end and parsing the result as a JSON object
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("api.workouts.example")
                .addPathSegments("api/v3")
                .addPathSegment("save-exercise")

            // building the multipart form body that carries the request parameters
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("steps", stepCount)
                .addFormDataPart("distance", distanceInMeter)
                .addFormDataPart("speed", speed)
                .addFormDataPart("duration", duration)
                .addFormDataPart("calorie", calorie)
                .addFormDataPart("type", type)
                .addFormDataPart("start_time", startTime)
                .addFormDataPart("end_time", endTime)
                .addFormDataPart("path", path)
                .build()

            // Unlike the other calls, this request sends no language part.
            val request = Request.Builder()
                .url(url.build())
                .post(requestBody)
                .build()

            val response = http.newCall(request).execute()
            val respBodyJson = JSONObject(response.body!!.string())
            //checking if the auth token of the app has been expired
            ResponsePreconditions.checkAuthError(respBodyJson)
            JSONResponse(response.code, response.message, respBodyJson)
        }
        catch(e: IOException) {
            e.printStackTrace()
            JSONResponse(601)
        }
        catch (je: JSONException) {
            je.printStackTrace()
            JSONResponse(602)
        }
        catch (e: Exception) {
            e.printStackTrace()
            JSONResponse(603)
        }
    }
}
