/*
 * Two nearly identical suspending POSTs fetch detail lists from the v3 API. getExerciseDetailsList
 * calls exercise-details and getDashboardDetailsList calls dashboard-details, and both send
 * healthapp_type and modular_type as multipart form fields. Unlike the calendar and dashboard
 * requests, neither sets an Accept header. Each runs on Dispatchers.IO and maps failures to the
 * same 601, 602 and 603 codes.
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

suspend fun getExerciseDetailsList(http: OkHttpClient, healthType: String, modularType: String) = withContext(Dispatchers.IO){
    try {
        // addPathSegment adds one encoded segment, so a slash in its argument would be escaped
        // rather than split. Here it yields /api/v3/exercise-details.
        val urlBuilder = HttpUrl.Builder()
            .scheme("https")
            .host("app.fitness-backend.example")
            .addPathSegments("api/v3")
            .addPathSegment("exercise-details")
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("healthapp_type", healthType)
            .addFormDataPart("modular_type", modularType)
            .build()

        val request = Request.Builder().url(urlBuilder.build()).post(body).build()
        // execute blocks the IO thread until the server answers or OkHttp throws an IOException,
        // which the first handler turns into 601.
        val response = http.newCall(request).execute()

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

suspend fun getDashboardDetailsList(http: OkHttpClient, healthType: String, modularType: String) = withContext(Dispatchers.IO){
    try {
        val urlBuilder = HttpUrl.Builder()
            .scheme("https")
            .host("app.fitness-backend.example")
            .addPathSegments("api/v3")
            .addPathSegment("dashboard-details")
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("healthapp_type", healthType)
            .addFormDataPart("modular_type", modularType)
            .build()

        val request = Request.Builder().url(urlBuilder.build()).post(body).build()

        val response = http.newCall(request).execute()

        val jsonObject = JSONObject(response.body!!.string())
        // checkAuthError sees the JSON before it is wrapped. Anything it throws other than
        // IOException or JSONException is reported as 603.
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
