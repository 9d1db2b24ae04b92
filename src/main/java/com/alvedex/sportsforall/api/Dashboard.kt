/*
 * Posts the user's health readings to the v3 dashboard endpoint and returns the reply as a
 * JSONResponse, running the blocking OkHttp call on Dispatchers.IO. Network, JSON and other
 * failures are caught and returned as codes 601, 602 and 603.
 */
package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.model.LocalHealthData
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

suspend fun getDashboardData(
    http: OkHttpClient,
    healthAppType: String?,
    googleFitData: LocalHealthData?
) = withContext(Dispatchers.IO){
    try {
        val urlBuilder = HttpUrl.Builder()
            .scheme("https")
            .host("app.fitness-backend.example")
            .addPathSegments("api/v3")
            .addPathSegments("dashboard")

        // healthapp_type is always sent, and it defaults to "GoogleFit" when healthAppType is
        // null.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("healthapp_type", healthAppType ?: "GoogleFit")
        // run adds to the same builder, so its result is discarded. When googleFitData is null the
        // form carries only healthapp_type. Otherwise each metric is sent as the toString of the
        // matching LocalHealthData property.
        googleFitData?.run {
            body.addFormDataPart("steps", stepsData.toString())
                .addFormDataPart("distances", distanceData.toString())
                .addFormDataPart("calories", caloriesBurnedData.toString())
                .addFormDataPart("durations", durationData.toString())
                .addFormDataPart("speeds", speedData.toString())
                .addFormDataPart("heart_rates", heartData.toString())
        }

        val request = Request.Builder().url(urlBuilder.build()).post(body.build()).addHeader("Accept", "application/json").build()
        val call = http.newCall(request)

        val response = call.execute()

        val jsonObject = JSONObject(response.body!!.string())
        ResponsePreconditions.checkAuthError(jsonObject)

        // Only exceptions reach the handlers below, so an HTTP error status with a JSON body is
        // returned here with its real code.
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
