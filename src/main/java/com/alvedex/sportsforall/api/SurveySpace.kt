/*
 * Sends two survey requests: it fetches the survey list and submits one answer. Each is a
 * multipart POST made through the shared client on QsfaApplication and run on the IO dispatcher.
 * Both parse the body as JSON and pass it to ResponsePreconditions.checkAuthError. They then wrap
 * the HTTP status, the message and the object in a JSONResponse. Any exception inside the try is
 * turned into a JSONResponse that carries only a local error code, so callers must check the code
 * before they use the json.
 */
package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.app.QsfaApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * SurveySpace API functions — getSurveySpace and submitSurveyAnswer.
 *
 * Failures map to codes 601 (I/O), 602 (JSON) and 603 (anything else).
 */

/** Retrieves the surveys from the server.
 *
 * POST /api/v3/surveyspace with the app locale as the `language` form field.
 * Returns the raw JSONResponse envelope.
 */
suspend fun getSurveySpace(): JSONResponse = withContext(Dispatchers.IO) {
    try {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("api.host.example")
            .addPathSegments("api/v3")
            .addPathSegment("surveyspace")
            .build()

        // QsfaApplication.locale must be set before this call; if it is null, the !! throws a
        // NullPointerException, which falls to the generic handler and yields 603.
        val formBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("language", QsfaApplication.locale!!)
            .build()

        val request = Request.Builder()
            .url(url)
            .post(formBody)
            .addHeader("Accept", "application/json")
            .build()

        // Any status is accepted, including non-2xx, as long as the body parses as JSON; the
        // caller gets the real code and message to decide on.
        val response = QsfaApplication.http.newCall(request).execute()
        val body = response.body!!.string()
        val jsonObject = JSONObject(body)
        ResponsePreconditions.checkAuthError(jsonObject)
        JSONResponse(
            code = response.code,
            message = response.message,
            json = jsonObject
        )
    } catch (e: IOException) {
        // The handler order picks the code: a network failure gives 601, an unparseable body 602,
        // and anything else, such as a null body, a null locale or an exception from the auth
        // check, gives 603.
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

/** Submits a single-answer response to a survey.
 *
 * POST /api/v1/submitSurvey with `survey` and `answer` form fields. Returns raw JSONResponse.
 */
suspend fun submitSurveyAnswer(
    surveyId: Int?,
    answerId: Int?
): JSONResponse = withContext(Dispatchers.IO) {
    try {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host("api.host.example")
            .addPathSegments("api/v1")
            .addPathSegment("submitSurvey")
            .build()

        val formBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("survey", surveyId.toString())
            .addFormDataPart("answer", answerId.toString())
            .build()

        val request = Request.Builder()
            .url(url)
            .post(formBody)
            .addHeader("Accept", "application/json")
            .build()

        // This uses the same client, call pattern and error mapping as getSurveySpace, so both
        // endpoints report failures with the same codes.
        val response = QsfaApplication.http.newCall(request).execute()
        val body = response.body!!.string()
        val jsonObject = JSONObject(body)
        ResponsePreconditions.checkAuthError(jsonObject)
        JSONResponse(
            code = response.code,
            message = response.message,
            json = jsonObject
        )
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
