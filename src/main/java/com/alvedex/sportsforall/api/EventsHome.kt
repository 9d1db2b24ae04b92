/*
 * Fetches one page of the home feed near a location by posting page, latitude and longitude to the
 * home endpoint. It uses the same IO dispatcher, JSON parsing, checkAuthError and error-code flow
 * as the other request functions, and adds a language header.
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
 * Every argument has a default, so a bare call asks for page 1 at fixed built-in coordinates; page
 * is already a string and is posted unchanged.
 */
suspend fun getEventsHome(
    latitude: String = "25.3134174",
    longitude: String = "51.5188408",
    page: String = "1"
): JSONResponse {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("home")
                .build()

            val formBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("page", page)
                .addFormDataPart("latitude", latitude)
                .addFormDataPart("longitude", longitude)
                .build()

            val request = Request.Builder()
                .url(url)
                .post(formBody)
                .addHeader("Accept", "application/json")
                .addHeader(
                    "language",
                    QsfaApplication.locale ?: "en"
                )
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
