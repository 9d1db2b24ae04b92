/*
 * Makes two calls to the booking server's /api/v1 endpoints through the shared
 * QsfaApplication.http client. One is a multipart POST that lists venues by page, venue type,
 * activities and location, and the other is a GET for one booking's extra-amount summary. Both run
 * on the IO dispatcher and parse the body as JSON. Both pass the result to
 * ResponsePreconditions.checkAuthError before wrapping it, and map failures to the codes 601, 602
 * and 603 instead of throwing.
 */
package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.app.QsfaApplication
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

/**
 * Coordinates arrive as strings and are sent unchanged. Page defaults to 1 and type to "list", so
 * page 3 goes out as the form part "3".
 */
suspend fun getVenuesList(page: Int = 1, venueType: String, activities: String, type: String = "list", latitude: String, longitude: String): JSONResponse = withContext(Dispatchers.IO) {
    try {
        val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.clubbooking.example")
                .addPathSegments("api/v1")
                .addPathSegment("venues")
                .build()
        val bodyBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)

        bodyBuilder.addFormDataPart("page", page.toString())
        bodyBuilder.addFormDataPart("venueType", venueType)
        bodyBuilder.addFormDataPart("activities", activities)
        bodyBuilder.addFormDataPart("latitude", latitude)
        bodyBuilder.addFormDataPart("longitude", longitude)
        bodyBuilder.addFormDataPart("type", type)

        val request = Request.Builder().url(url)
                .post(bodyBuilder.build())
                .addHeader("Accept", "application/json")
                .build()
        val response = QsfaApplication.http.newCall(request).execute()
        val json = JSONObject(response.body!!.string())

        // This runs before the status is wrapped, so anything it throws lands in the catches
        // below: IOException as 601, JSONException as 602, anything else as 603.
        ResponsePreconditions.checkAuthError(json)

        JSONResponse(response.code, response.message, json)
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

suspend fun getBookingExtraPaymentDetails( venue_booking_id: String): JSONResponse = withContext(Dispatchers.IO) {
    try {
        val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.clubbooking.example")
                .addPathSegments("api/v1")
                .addPathSegment("extra-amount-summery")
                .addPathSegment(venue_booking_id)
                .build()
        val request = Request.Builder().url(url).get().build()
        val response = QsfaApplication.http.newCall(request).execute()
        val json = JSONObject(response.body!!.string())

        ResponsePreconditions.checkAuthError(json)

        JSONResponse(response.code, response.message, json)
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
