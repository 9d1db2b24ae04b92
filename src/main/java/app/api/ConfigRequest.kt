/*
 * Posts a blocking multipart form request to the booking endpoint and wraps the parsed JSON body,
 * or the caught exception, in a NetworkResponse.
 */
package app.api

import app.events.NetworkResponse
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Fetches the booking settings the book-now filter starts from (Response.result.price{min,max})
 * from the booking endpoint, unfiltered. Blocking: call it off the main thread.
 */
class ConfigRequest(private val client: OkHttpClient) {
    fun execute(): NetworkResponse<JSONObject?> {
        // These defaults stay in place when the call fails before any response arrives, which
        // gives code 0 and a null message.
        var code = 0
        var message: String? = null
        return try {
            val url = HttpUrl.Builder().scheme("https").host("backend.example")
                .addPathSegment("api").addPathSegments("v4/booking").addQueryParameter("page", "1").build()
            val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("booking_type", "0").build()
            client.newCall(Request.Builder().url(url).post(body).build()).execute().use { raw ->
                code = raw.code
                message = raw.message
                // The body is parsed whatever the status. A null body or non-JSON text throws into
                // the catch with the code and message already recorded.
                NetworkResponse(code, JSONObject(raw.body!!.string()), message, null)
            }
        } catch (e: Exception) {
            NetworkResponse(code, null, message, e)
        }
    }
}
