/*
 * Wraps the account calls (login, logout and password reset) as suspend extensions on OkHttpClient
 * that post multipart forms. Each builds the URL, then the body, then the request, runs the
 * blocking execute on the IO dispatcher, parses the body as JSON and returns it with the HTTP
 * status and message. Failures are not thrown: network errors give 601, unparseable bodies 602 and
 * anything else 603. Unlike the event, loyalty and notification calls, none of these passes the
 * body to ResponsePreconditions.checkAuthError.
 */
package com.alvedex.sportsforall.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Posts the credentials, the device token and a fixed os_type of android to the v3 login endpoint.
 * A non-2xx status with a JSON body still comes back as a normal JSONResponse, so callers must
 * check code.
 */
suspend fun OkHttpClient.getLoginUser(
    email: String,
    password: String,
    deviceToken: String
): JSONResponse =
    withContext(Dispatchers.IO) {
        try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v3")
                .addPathSegment("login")
                .build()

            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("email", email)
                .addFormDataPart("password", password)
                .addFormDataPart("device_token", deviceToken)
                .addFormDataPart("os_type", "android")
                .build()

            val request = Request.Builder()
                .url(url)
                .post(body)
                .addHeader("Accept", "application/json")
                .build()

            // execute blocks until the response arrives, which is why the whole body runs inside
            // withContext(Dispatchers.IO).
            val response = newCall(request).execute()

            // string() reads the whole body; an empty or HTML error body makes JSONObject throw
            // JSONException, which gives 602.
            val jsonBody = JSONObject(response.body!!.string())

            JSONResponse(
                response.code,
                response.message,
                jsonBody
            )

        } catch (e: IOException) {
            e.printStackTrace()
            // 601: network failure
            JSONResponse(601)

        } catch (e: JSONException) {
            e.printStackTrace()
            // 602: response is not valid JSON
            JSONResponse(602)

        } catch (e: Exception) {
            // IOException and JSONException are caught first because this catch would otherwise
            // take them; it also covers a NullPointerException from the body's !!.
            e.printStackTrace()
            // 603: any other failure
            JSONResponse(603)
        }
    }


/**
 * Sends the session token as the app-token form field to the v3 logout endpoint and returns the
 * server's reply unchanged.
 */
suspend fun OkHttpClient.logout(
    token: String
): JSONResponse =
    withContext(Dispatchers.IO) {
        try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v3")
                .addPathSegment("logout")
                .build()

            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("app-token", token)
                .build()

            val request = Request.Builder()
                .url(url)
                .post(body)
                .addHeader("Accept", "application/json")
                .build()

            val response = newCall(request).execute()

            val jsonBody = JSONObject(response.body!!.string())

            JSONResponse(
                response.code,
                response.message,
                jsonBody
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


/**
 * Asks the forgot_password endpoint to start a reset for the given email; unlike login and logout
 * it uses the v1 path.
 */
suspend fun OkHttpClient.getForgotPassword(
    email: String
): JSONResponse =
    withContext(Dispatchers.IO) {
        try {
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("forgot_password")
                .build()

            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("email", email)
                .build()

            val request = Request.Builder()
                .url(url)
                .post(body)
                .addHeader("Accept", "application/json")
                .build()

            val response = newCall(request).execute()

            val jsonBody = JSONObject(response.body!!.string())

            JSONResponse(
                response.code,
                response.message,
                jsonBody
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
