/*
 * Talks to two services: getInstagramCredentialsFromApi GETs from the app backend, while the user
 * details and media calls GET graph.instagram.com with a bearer token that the caller supplies.
 * The Graph URLs come from configInstagramGraphUrl, which joins an optional page id, an endpoint
 * name and query parameters. The fields parameter is the matching field list joined with commas.
 * Every call runs on the IO dispatcher and parses the body as a JSON object, mapping IOException
 * to 601, JSONException to 602 and anything else to 603.
 */
package com.alvedex.sportsforall.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

/**
 * The list order carries into the joined fields value, for example
 * "id,caption,comments_count,...", which getInstagramMedia sends.
 */
val instaMediaFields = arrayListOf(
    "id", "caption", "comments_count", "like_count", "media_type",
    "media_url", "owner", "permalink", "shortcode", "thumbnail_url",
    "username", "children")

val instaUserFields = arrayListOf(
    "id", "account_type", "media_count", "username", "name")

suspend fun getInstagramCredentialsFromApi(http: OkHttpClient): JSONResponse = withContext(Dispatchers.IO) {
    try {
        val endPoint = HttpUrl.Builder()
            .scheme("https").host("app.backend.example")
            .addPathSegments("api/v3").addPathSegments("instagram-token")
            .build()
        val request = Request.Builder()
            .url(endPoint)
            .get()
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

suspend fun getInstagramUserDetails(
    http: OkHttpClient,
    igAccessToken: String? = null,
    igPageId: String? = null,
): JSONResponse = withContext(Dispatchers.IO) {
    try {
        val query = hashMapOf<String, String>()
        query["fields"] = instaUserFields.joinToString(",")

        val endPoint = configInstagramGraphUrl(igPageId = igPageId, endPoint = "me", query = query)
        // No method is set here, so OkHttp builds a GET.
        val request = Request.Builder()
            .url(endPoint)
            .addHeader("Accept", "application/json")
            .addHeader("Authorization", "Bearer $igAccessToken")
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

suspend fun getInstagramMedia(
    http: OkHttpClient,
    igAccessToken: String? = null,
    igPageId: String? = "YOUR_IG_PAGE_ID",
    beforeCursor: String? = null,
    afterCursor: String? = null,
): JSONResponse = withContext(Dispatchers.IO) {
    try {
        val query = hashMapOf<String, String>()
        query["fields"] = instaMediaFields.joinToString(",")

        // Each cursor is added only when it is given: with afterCursor "X" the query holds fields
        // and after=X, and it has no before key.
        if(beforeCursor != null) query["before"] = beforeCursor
        if(afterCursor != null) query["after"] = afterCursor

        val endPoint = configInstagramGraphUrl(igPageId, "media", query = query)
        val request = Request.Builder()
            .url(endPoint)
            .addHeader("Accept", "application/json")
            .addHeader("Authorization", "Bearer $igAccessToken")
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

fun configInstagramGraphUrl(
    igPageId: String? = null,
    endPoint: String? = null,
    segments: HashMap<String, String> ? = null,
    query: HashMap<String, String> ? = null,
): HttpUrl {
    val url = HttpUrl.Builder()
    // If any add step throws, the error is only printed, and the URL is built from the parts added
    // before that step.
    try{
        url.scheme("https").host("graph.instagram.com")
        igPageId?.let { url.addPathSegment(it) }
        endPoint?.let { url.addPathSegment(it) }
        // Only the values of segments are appended as path segments
        segments?.let { for((s, i) in it) { url.addPathSegment(i) } }
        query?.let { for((k, v) in it) { url.addQueryParameter(k, v) } }
    } catch (e: Exception) { e.printStackTrace() }
    return url.build()
}
