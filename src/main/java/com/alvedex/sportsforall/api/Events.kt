/*
 * Fetches paged event lists from the backend's events and user-events endpoints. Each function
 * posts its arguments as multipart form fields to a fixed HTTPS URL through the shared
 * QsfaApplication.http client, parses the whole body as a JSON object, passes it to
 * ResponsePreconditions.checkAuthError and wraps status, message and JSON in a JSONResponse.
 * Exceptions raised during the request are printed and turned into one of the local error codes
 * instead of being thrown.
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
 * Every parameter is sent as a form field, so the empty defaults of spaceTag and venueId go out as
 * empty values rather than being left out; spaceTag is sent under the key spaceTags and venueId
 * under venue.
 */
suspend fun getEventsList(
    page: Int = 1,
    eventType: String,
    spaceTag: String = "",
    activities: String,
    venueId: String = "",
    latitude: String,
    longitude: String,
    type: String = "list"
): JSONResponse {
    // execute below blocks its thread, so the whole call runs on the IO dispatcher and callers may
    // suspend from the main thread.
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("events")
                .build()

            val formBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("page", page.toString())
                .addFormDataPart("eventType", eventType)
                .addFormDataPart("activities", activities)
                .addFormDataPart("spaceTags", spaceTag)
                .addFormDataPart("latitude", latitude)
                .addFormDataPart("longitude", longitude)
                .addFormDataPart("venue", venueId)
                .addFormDataPart("type", type)
                .build()

            val request = Request.Builder()
                .url(url)
                .post(formBody)
                .addHeader("Accept", "application/json")
                .build()

            // Synchronous call; connection or timeout failures throw IOException, which the first
            // catch maps to NETWORK_ERROR.
            val res = QsfaApplication.http.newCall(request).execute()
            // A missing body makes !! throw NullPointerException, which only the final catch
            // handles, giving UNKNOWN_ERROR.
            val resBody: ResponseBody = res.body!!
            val resString = resBody.string()
            val resJSON = JSONObject(resString)
            ResponsePreconditions.checkAuthError(resJSON)
            // The HTTP status is not checked, so a 4xx or 5xx reply with a JSON body comes back
            // with its real code for the caller to inspect.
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
 * Same flow against user-events, with no tag or venue filters; activities is posted under the
 * singular key activity.
 */
suspend fun getUserEventsList(
    page: Int = 1,
    activities: String,
    type: String = "list",
    latitude: String,
    longitude: String
): JSONResponse {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("user-events")
                .build()

            val formBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("page", page.toString())
                .addFormDataPart("activity", activities)
                .addFormDataPart("latitude", latitude)
                .addFormDataPart("longitude", longitude)
                .addFormDataPart("type",type)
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
