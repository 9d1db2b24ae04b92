/*
 * Fetches calendar data from the backend on Dispatchers.IO and always hands back a JSONResponse.
 * getEventCalendarData posts one multipart date field, while getEventsDates sends a bodiless GET.
 * Each parses the body as JSON, passes it to ResponsePreconditions.checkAuthError, then wraps the
 * HTTP code, message and JSON. Thrown failures become codes 601, 602 or 603.
 */
package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.utils.TimeUtils
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

suspend fun getEventCalendarData(http: OkHttpClient, date: Any?) = withContext(Dispatchers.IO){
    try {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("app.fitness-backend.example")
            .addPathSegments("api/v1")
            .addPathSegments("calendar-plans-by-date")
            .build()

        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // date is typed Any?, so a Date is formatted through TimeUtils and a String is sent
        // verbatim. Null or any other type, such as a Long timestamp, falls back to the current
        // date.
        when(date){
            is Date -> bodyBuilder.addFormDataPart("date", with(TimeUtils) { date.toDateString() })
            is String -> bodyBuilder.addFormDataPart("date", date)
            else -> bodyBuilder.addFormDataPart("date", with(TimeUtils) { Date().toDateString() })
        }

        val body = bodyBuilder.build()
        val request = Request.Builder().url(url).post(body).addHeader("Accept", "application/json").build()
        val call = http.newCall(request)

        val response = call.execute()
        // The body is parsed even on a non-2xx status. A non-JSON error page throws JSONException
        // and ends as 602, and a null body fails the !! and ends as 603.
        val jsonObject = JSONObject(response.body!!.string())
        ResponsePreconditions.checkAuthError(jsonObject)

        JSONResponse(response.code, response.message, jsonObject)
    }catch (e: IOException){
        e.printStackTrace()
        JSONResponse(601)
    }catch (e: JSONException){
        e.printStackTrace()
        JSONResponse(602)
    }catch (e: Exception){
        e.printStackTrace()
        JSONResponse(603)
    }
}

suspend fun getEventsDates(http: OkHttpClient) = withContext(Dispatchers.IO){
    try {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("app.fitness-backend.example")
            .addPathSegments("api/v1")
            .addPathSegments("events-dates")
            .build()

        // No method is set, so OkHttp builds a GET.
        val request = Request.Builder().url(url).addHeader("Accept", "application/json").build()
        val call = http.newCall(request)

        val response = call.execute()
        val jsonObject = JSONObject(response.body!!.string())
        ResponsePreconditions.checkAuthError(jsonObject)

        JSONResponse(response.code, response.message, jsonObject)
    }catch (e: IOException){
        e.printStackTrace()
        JSONResponse(601)
    }catch (e: JSONException){
        e.printStackTrace()
        JSONResponse(602)
    }catch (e: Exception){
        e.printStackTrace()
        JSONResponse(603)
    }
}
