/*
 * Loads the detail record of a single event, venue or user-created event. All three functions POST
 * multipart form fields to a fixed endpoint on the IO dispatcher, parse the body into a
 * JSONObject, screen it with ResponsePreconditions.checkAuthError and return a JSONResponse
 * carrying the HTTP code and message. Each request also sends the caller's latitude and longitude
 * strings, passed through untouched, and failures come back as NETWORK_ERROR, RESPONSE_PARSE_ERROR
 * or UNKNOWN_ERROR.
 */
package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.app.QsfaApplication
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Identifies the event by event_id and posts it to event_v2; the coordinate strings are sent as
 * given, with no format check.
 */
suspend fun getEventsDetails(
    event_id: String,
    latitude: String,
    longitude: String
): JSONResponse {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("event_v2")
                .build()

            val formBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("event_id", event_id)
                .addFormDataPart("latitude", latitude)
                .addFormDataPart("longitude", longitude)
                .build()

            val request = Request.Builder()
                .url(url)
                .post(formBody)
                .addHeader("Accept", "application/json")
                .build()

            val res = QsfaApplication.http.newCall(request).execute()
            val resBody: ResponseBody = res.body!!
            // string() reads the whole body into memory and can be consumed only once per
            // response, so the text is kept in resString.
            val resString = resBody.string()
            val resJSON = JSONObject(resString)
            ResponsePreconditions.checkAuthError(resJSON)
            // code and message come straight from the HTTP status line, whatever the parsed JSON
            // contains.
            JSONResponse(res.code, res.message, resJSON)
        } catch (e: IOException) {
            e.printStackTrace()
            JSONResponse(NETWORK_ERROR)
        } catch (e: JSONException) {
            e.printStackTrace()
            JSONResponse(RESPONSE_PARSE_ERROR)
        } catch (e: Exception) {
            e.printStackTrace()
            JSONResponse(UNKNOWN_ERROR)
        }
    }
}

/**
 * Venue counterpart of getEventsDetails: identical flow, but the id goes out as venue_id to
 * venue_v2.
 */
suspend fun getVenueDetails(
    venue_id: String,
    latitude: String,
    longitude: String
): JSONResponse {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("venue_v2")
                .build()

            val formBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("venue_id", venue_id)
                .addFormDataPart("latitude", latitude)
                .addFormDataPart("longitude", longitude)
                .build()

            val request = Request.Builder()
                .url(url)
                .post(formBody)
                .addHeader("Accept", "application/json")
                .build()

            val res = QsfaApplication.http.newCall(request).execute()
            val resBody: ResponseBody = res.body!!
            val resString = resBody.string()
            val resJSON = JSONObject(resString)
            ResponsePreconditions.checkAuthError(resJSON)
            JSONResponse(res.code, res.message, resJSON)
        } catch (e: IOException) {
            e.printStackTrace()
            JSONResponse(NETWORK_ERROR)
        } catch (e: JSONException) {
            e.printStackTrace()
            JSONResponse(RESPONSE_PARSE_ERROR)
        } catch (e: Exception) {
            e.printStackTrace()
            JSONResponse(UNKNOWN_ERROR)
        }
    }
}
/**
 * Looks up one user-created event at user-event; unlike the other two, it also forwards type,
 * venue and eventType as form fields, and none of its arguments has a default.
 */
suspend fun getUserEventDetails(
    id: String,
    latitude: String,
    longitude: String,
    type: String,
    venue: String,
    eventType : String
): JSONResponse {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("user-event")
                .build()

            val formBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id", id)
                .addFormDataPart("latitude", latitude)
                .addFormDataPart("longitude", longitude)
                .addFormDataPart("type",type)
                .addFormDataPart("venue",venue)
                .addFormDataPart("eventType",eventType)
                .build()

            val request = Request.Builder()
                .url(url)
                .post(formBody)
                .addHeader("Accept", "application/json")
                .build()

            val res = QsfaApplication.http.newCall(request).execute()
            val resBody: ResponseBody = res.body!!
            val resString = resBody.string()
            // JSONObject needs the top-level value to be an object, so a reply that is a bare JSON
            // array also fails here and ends as RESPONSE_PARSE_ERROR.
            val resJSON = JSONObject(resString)
            ResponsePreconditions.checkAuthError(resJSON)
            JSONResponse(res.code, res.message, resJSON)
        } catch (e: IOException) {
            e.printStackTrace()
            JSONResponse(NETWORK_ERROR)
        } catch (e: JSONException) {
            e.printStackTrace()
            JSONResponse(RESPONSE_PARSE_ERROR)
        } catch (e: Exception) {
            // Catching Exception also takes in the NullPointerException from a missing body, so
            // failures inside the request reach callers as a JSONResponse rather than as a throw.
            e.printStackTrace()
            JSONResponse(UNKNOWN_ERROR)
        }
    }
}
