/*
 * Posts a participation value for one event to the user-event participate endpoint as a multipart
 * form, running the blocking OkHttp call on the IO dispatcher. The reply body is parsed as JSON
 * and checked by ResponsePreconditions.checkAuthError, and then the HTTP code and message are
 * returned in a JSONResponse; any failure instead yields a JSONResponse carrying only a local code
 * picked by exception type.
 */
package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.utils.UiUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * execute() blocks, which is acceptable here because withContext moves the whole body onto
 * Dispatchers.IO.
 */
@Suppress("BlockingMethodInNonBlockingContext")
suspend fun participate(
    event_id: String,
    participate: Int
): JSONResponse = withContext(Dispatchers.IO) {
    try {
        UiUtils.logee("participate  ", participate.toString())

        val url = HttpUrl.Builder()
            .scheme("https")
            .host("app.qasportsforall.com")
            .addPathSegments("api/v1")
            .addPathSegments("user-event")
            .addPathSegment("participate")
            .build()

        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("event_id", event_id)
            .addFormDataPart("participate", participate.toString())
            .build()

        val request: Request = Request.Builder()
            .url(url)
            .post(requestBody)
            .addHeader("Accept", "application/json")
            .build()

        val response: Response = QsfaApplication.http.newCall(request).execute()
        // A null body throws NullPointerException, which only the final Exception catch handles,
        // giving 603.
        val bodyString = response.body!!.string()
        val jsonObject = JSONObject(bodyString)
        ResponsePreconditions.checkAuthError(jsonObject)

        // Non-2xx replies still arrive here with their real status, so callers must check code
        // rather than assume success.
        JSONResponse(code = response.code, message = response.message, json = jsonObject)
    } catch (e: IOException) {
        // 601: network failure, 602: unparsable response, 603: any other error
        e.printStackTrace()
        JSONResponse(code = 601)
    } catch (e: JSONException) {
        e.printStackTrace()
        JSONResponse(code = 602)
    } catch (e: Exception) {
        e.printStackTrace()
        JSONResponse(code = 603)
    }
}
