/*
 * Turns a slug of one of four kinds into the server's ID by posting it as a single multipart form
 * field to one shared lookup endpoint and reading one key from the nested Response.result.ids
 * object. Each function runs the blocking call on the IO dispatcher and passes the parsed body to
 * ResponsePreconditions before reading the IDs. Each one logs and returns null when the ids object
 * or the key is missing or null, or when any exception is thrown. The functions share no state and
 * differ only in the form field they send and the key they read back.
 */
package com.alvedex.sportsforall.api

import com.calleza.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Slug resolvers.
 *
 * Each function POSTs `{<type>_slug: <slug>}` as a multipart form to `/api/v2/get-id`
 * and returns the matching ID from `Response.result.ids`, or null on failure.
 */

/** Resolve an event slug to its `event_id`, or null on failure. */
suspend fun resolveEventSlug(
    http: OkHttpClient,
    eventSlug: String
): String? = withContext(Dispatchers.IO) {
    val tag = "resolveEventSlug"
    try {
        // Scheme, host and path are fixed, so the URL is the same for all four resolvers and only
        // the form body varies.
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("api.host.example")
            .addPathSegments("api/v2/get-id")
            .build()
        val formBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("event_slug", eventSlug)
            .build()
        val request = Request.Builder()
            .url(url)
            .post(formBody)
            .build()
        // execute() blocks until the response arrives, which is why the body runs under
        // withContext(Dispatchers.IO); network errors surface as IOException and reach the catch
        // below.
        val response = http.newCall(request).execute()
        // The HTTP status code is not inspected, so an error status with a JSON body is still
        // parsed and searched for the ID; a null body fails the !! and non-JSON text throws
        // JSONException, and both end in the catch below.
        val json = JSONObject(response.body!!.string())
        // Runs before the IDs are read; if it throws, the catch below turns that into a null
        // result.
        ResponsePreconditions.checkAuthError(json)
        // optJSONObject returns null instead of throwing when a level is missing or is not an
        // object, so ids is null if any of Response, result or ids is absent.
        val ids = json.optJSONObject("Response")
            ?.optJSONObject("result")
            ?.optJSONObject("ids")
        // isNull is true both for an absent key and for a JSON null, so {"event_id":null} returns
        // null here rather than the text "null".
        if (ids == null || ids.isNull("event_id")) {
            Log.e(tag, "Unable to resolve Response.result.ids object")
            return@withContext null
        }
        // The ID may come back as a string or a number; both are returned as text.
        ids.opt("event_id")?.toString()
    } catch (e: Exception) {
        // Catching Exception means callers never see the cause, only a null result; the stack
        // trace goes to standard error.
        Log.e(tag, "Exception occurred")
        e.printStackTrace()
        null
    }
}

/** Resolve a venue slug to its `venue_id`, or null on failure. */
suspend fun resolveVenueSlug(
    http: OkHttpClient,
    venueSlug: String
): String? = withContext(Dispatchers.IO) {
    val tag = "resolveEventSlug"
    try {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("api.host.example")
            .addPathSegments("api/v2/get-id")
            .build()
        val formBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("venue_slug", venueSlug)
            .build()
        val request = Request.Builder()
            .url(url)
            .post(formBody)
            .build()
        val response = http.newCall(request).execute()
        val json = JSONObject(response.body!!.string())
        ResponsePreconditions.checkAuthError(json)
        val ids = json.optJSONObject("Response")
            ?.optJSONObject("result")
            ?.optJSONObject("ids")
        // A response such as {"Response":{"result":{"ids":{"venue_id":42}}}} passes this check and
        // yields "42".
        if (ids == null || ids.isNull("venue_id")) {
            Log.e(tag, "Unable to resolve Response.result.ids object")
            return@withContext null
        }
        ids.opt("venue_id")?.toString()
    } catch (e: Exception) {
        Log.e(tag, "Exception occurred")
        e.printStackTrace()
        null
    }
}

/** Resolve a user-event slug, or null on failure. The value is read from
 *  `Response.result.ids.user_event_slug`. */
suspend fun resolveUserEventSlug(
    http: OkHttpClient,
    userEventSlug: String
): String? = withContext(Dispatchers.IO) {
    val tag = "resolveEventSlug"
    try {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("api.host.example")
            .addPathSegments("api/v2/get-id")
            .build()
        val formBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("user_event_slug", userEventSlug)
            .build()
        val request = Request.Builder()
            .url(url)
            .post(formBody)
            .build()
        val response = http.newCall(request).execute()
        val json = JSONObject(response.body!!.string())
        ResponsePreconditions.checkAuthError(json)
        val ids = json.optJSONObject("Response")
            ?.optJSONObject("result")
            ?.optJSONObject("ids")
        // Unlike the other resolvers, the key read back has the same name as the form field sent,
        // user_event_slug, so the result is whatever the server puts under that name.
        if (ids == null || ids.isNull("user_event_slug")) {
            Log.e(tag, "Unable to resolve Response.result.ids object")
            return@withContext null
        }
        ids.opt("user_event_slug")?.toString()
    } catch (e: Exception) {
        Log.e(tag, "Exception occurred")
        e.printStackTrace()
        null
    }
}

/** Resolve a video slug to its `workout_video_id`, or null on failure. */
suspend fun resolveVideoSlug(
    http: OkHttpClient,
    videoSlug: String
): String? = withContext(Dispatchers.IO) {
    val tag = "resolveEventSlug"
    try {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("api.host.example")
            .addPathSegments("api/v2/get-id")
            .build()
        val formBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("video_slug", videoSlug)
            .build()
        val request = Request.Builder()
            .url(url)
            .post(formBody)
            .build()
        val response = http.newCall(request).execute()
        val json = JSONObject(response.body!!.string())
        ResponsePreconditions.checkAuthError(json)
        val ids = json.optJSONObject("Response")
            ?.optJSONObject("result")
            ?.optJSONObject("ids")
        if (ids == null || ids.isNull("workout_video_id")) {
            Log.e(tag, "Unable to resolve Response.result.ids object")
            return@withContext null
        }
        // A numeric 7 comes back as "7" and a string "a7" as "a7"; opt cannot return null here
        // because isNull was checked above.
        ids.opt("workout_video_id")?.toString()
    } catch (e: Exception) {
        Log.e(tag, "Exception occurred")
        e.printStackTrace()
        null
    }
}
