/*
 * Fetches ticketable events from the backend as POST multipart forms on the IO dispatcher, and
 * wraps the parsed JSON and the HTTP status in a JSONResponse. Both functions use the same
 * endpoint and the same response handling; geTicketEventList only adds filter fields to the form.
 * Failures are not rethrown: IOException maps to 601, JSONException to 602 and any other exception
 * to 603.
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

/**
 * Sends only the page field, which defaults to "1", and leaves out the filter fields that
 * geTicketEventList adds.
 */
suspend fun geTicketList(http: OkHttpClient, page: String = "1"): JSONResponse = withContext(Dispatchers.IO) {
    try {
        val endPoint = HttpUrl.Builder()
            .scheme("https").host("app.backend.example")
            .addPathSegments("api/v1")
            .addPathSegment("ticketable_events")
            .build()
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("page", page)
            .build()
        val request = Request.Builder()
            .url(endPoint)
            .post(body)
            .addHeader("Accept", "application/json")
            .build()

        val response = http.newCall(request).execute()

        // A null body throws here and ends in the generic catch as 603, and a body that is not a
        // JSON object, such as an HTML error page, fails on the next line and gives 602.
        val string = response.body!!.string()
        val json = JSONObject(string)

        // This runs before the JSONResponse is built, so anything it throws other than IOException
        // or JSONException becomes 603.
        ResponsePreconditions.checkAuthError(json)

        // The HTTP status is passed through unchanged, so a 404 with a JSON body still comes back
        // as code 404 together with that body.
        JSONResponse(
            code = response.code,
            message = response.message,
            json = json
        )

    } catch (e: IOException) { e.printStackTrace(); JSONResponse(601)
    } catch (e: JSONException) { e.printStackTrace(); JSONResponse(602)
    } catch (e: Exception) { e.printStackTrace(); JSONResponse(603) }
}

suspend fun geTicketEventList(
    http: OkHttpClient,
    page: String,
    type: String,
    ticketType: String,
    latitude: String,
    longitude: String,
): JSONResponse = withContext(Dispatchers.IO) {
    try {
        val endPoint = HttpUrl.Builder()
            .scheme("https").host("app.backend.example")
            .addPathSegments("api/v1")
            .addPathSegment("ticketable_events")
            .build()
        // All five values are sent as text form parts, and because latitude and longitude are
        // strings, the caller decides how they are formatted.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("page", page)
            .addFormDataPart("type", type)
            .addFormDataPart("ticketType", ticketType)
            .addFormDataPart("latitude", latitude)
            .addFormDataPart("longitude", longitude)
            .build()
        val request = Request.Builder()
            .url(endPoint)
            .post(body)
            .addHeader("Accept", "application/json")
            .build()

        val response = http.newCall(request).execute()

        val string = response.body!!.string()
        val json = JSONObject(string)

        ResponsePreconditions.checkAuthError(json)

        JSONResponse(
            code = response.code,
            message = response.message,
            json = json
        )

    } catch (e: IOException) { e.printStackTrace(); JSONResponse(601)
    } catch (e: JSONException) { e.printStackTrace(); JSONResponse(602)
    } catch (e: Exception) { e.printStackTrace(); JSONResponse(603) }
}
