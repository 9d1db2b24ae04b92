/*
 * Loads the exercise list from the v3 backend by POSTing the app locale as a form field, with an
 * optional type filter in the URL. Failures map to 601, 602 and 603 in the same way as the other
 * API calls.
 */
package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.app.QsfaApplication
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

suspend fun getActivityHistory(
    http: OkHttpClient,
    type: String?,
): JSONResponse = withContext(Dispatchers.IO) {
    try {
        // The builder is kept unbuilt so that the optional type query parameter can still be added
        // before build() is called in the request.
        val endPoint = HttpUrl.Builder()
            .scheme("https").host("app.backend.example")
            .addPathSegments("api/v3").addPathSegment("exercise-list")

        // Optional filter passed as a query parameter
        type?.let { endPoint.addQueryParameter("type", it) }

        // QsfaApplication.locale must be set before this call, because a null value makes the
        // assertion throw and the call then returns 603.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("language", QsfaApplication.locale!!)
            .build()

        val request = Request.Builder()
            .url(endPoint.build())
            .post(body)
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
