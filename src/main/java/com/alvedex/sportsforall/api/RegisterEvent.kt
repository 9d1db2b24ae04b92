/*
 * Creates, updates and deletes user events through the API's user-event endpoints, each call
 * running on the IO dispatcher with the shared QsfaApplication.http client. Create and update send
 * the event fields as a multipart POST form, while delete puts the event id in the URL path. Every
 * reply is parsed as a JSONObject and passed to ResponsePreconditions.checkAuthError before it is
 * wrapped with the HTTP code and message. On a token error that check may log the user out and
 * open the auth selection screen, then throws, so the caller gets 603 instead of the server's
 * reply. I/O and JSON failures give 601 and 602.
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

suspend fun registerUserEvent(
    description: String, event_date: String, title: String, activity: String,
    venue: String, end_time: String, isPrivate: String, start_time: String,
    contact_details: String, latitude: String, longitude: String): JSONResponse {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            // addPathSegments splits on slashes, so "api/v1" becomes two segments and the URL path
            // ends in /api/v1/user-event/store.
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("api.host.example")
                .addPathSegments("api/v1")
                .addPathSegments("user-event")
                .addPathSegment("store")
                .build()

            // None of the fields is validated here, so an empty string is sent as an empty part,
            // and the private flag goes out exactly as the caller's string.
            val req = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("title", title)
                .addFormDataPart("description", description)
                .addFormDataPart("activity", activity)
                .addFormDataPart("venue", venue)
                .addFormDataPart("event_date", event_date)
                .addFormDataPart("start_time", start_time)
                .addFormDataPart("private", isPrivate)
                .addFormDataPart("contact_details", contact_details)
                .addFormDataPart("end_time", end_time)
                .addFormDataPart("latitude", latitude)
                .addFormDataPart("longitude", longitude)
                .build()

            val request = Request.Builder()
                .url(url)
                .post(req)
                .addHeader("Accept", "application/json")
                .build()

            val resp = QsfaApplication.http.newCall(request).execute()
            val json = JSONObject(resp.body!!.string())
            // The check runs before JSONResponse is built. When status is false and the message
            // mentions a missing or mismatched token, it throws IllegalStateException, and the
            // final catch turns that into 603.
            ResponsePreconditions.checkAuthError(json)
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
 * Uses the same form as registerUserEvent, plus an id part naming the event to change, and posts
 * it to the update path.
 */
suspend fun updateUserEvent(
    description: String, event_date: String, title: String, activity: String,
    venue: String, end_time: String, isPrivate: String, start_time: String, contact_details: String,
    eventId: String, latitude: String, longitude: String): JSONResponse {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("api.host.example")
                .addPathSegments("api/v1")
                .addPathSegments("user-event")
                .addPathSegment("update")
                .build()

            val req = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("title", title)
                .addFormDataPart("description", description)
                .addFormDataPart("activity", activity)
                .addFormDataPart("venue", venue)
                .addFormDataPart("event_date", event_date)
                .addFormDataPart("start_time", start_time)
                .addFormDataPart("private", isPrivate)
                .addFormDataPart("contact_details", contact_details)
                .addFormDataPart("end_time", end_time)
                .addFormDataPart("id", eventId)
                .addFormDataPart("latitude", latitude)
                .addFormDataPart("longitude", longitude)
                .build()

            val request = Request.Builder()
                .url(url)
                .post(req)
                .addHeader("Accept", "application/json")
                .build()

            val resp = QsfaApplication.http.newCall(request).execute()
            val json = JSONObject(resp.body!!.string())
            ResponsePreconditions.checkAuthError(json)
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
 * eventId becomes the last path segment, so 42 gives /user-event/delete/42. addPathSegment
 * percent-encodes the id, so a slash inside it stays within one segment.
 */
suspend fun deleteUserEvent(eventId: String): JSONResponse{
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("api.host.example")
                .addPathSegments("api/v1")
                .addPathSegments("user-event")
                .addPathSegment("delete")
                .addPathSegment(eventId)
                .build()

            // No method or body is set, so OkHttp sends this request as a GET.
            val request = Request.Builder()
                .url(url)
                .addHeader("Accept", "application/json")
                .build()

            val resp = QsfaApplication.http.newCall(request).execute()
            val json = JSONObject(resp.body!!.string())
            ResponsePreconditions.checkAuthError(json)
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
