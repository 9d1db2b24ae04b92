/*
 * Five suspend calls to the fitness-hub API run on the IO dispatcher: four post multipart forms
 * (profile image, profile details, interests, avatar) and one gets the face image. Each one builds
 * a fixed https URL, makes a blocking execute call, reads the whole body as text and parses it as
 * a JSONObject. Each then passes the JSON to ResponsePreconditions.checkAuthError and wraps the
 * HTTP code, message and JSON in a JSONResponse. The steps run in that order, so a body that fails
 * to parse never reaches checkAuthError. Thrown errors become the client-side codes instead of
 * propagating to the caller.
 */
package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.pref.Authorization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException

// Client-side error codes: 601 = network failure, 602 = unparsable response, 603 = any other failure.
suspend fun updateProfileImage(http: OkHttpClient, file: File): JSONResponse = withContext(Dispatchers.IO){
    try {

        val url = HttpUrl.Builder().scheme("https").host("app.fitness-hub.example")
            .addPathSegments("api/v1")
            .addPathSegment("profile_image_update")
            .build()

        // The part is labelled image/jpg whatever the file's real format, and it sends file.name
        // as the filename.
        val requestBody = MultipartBody.Builder()
            .addFormDataPart(
                "image",
                file.name,
                file.asRequestBody("image/jpg".toMediaTypeOrNull())
            )
            .addFormDataPart("type","update")
            .setType(MultipartBody.FORM)
            .build()

        val request = Request.Builder()
            .url(url).post(requestBody).addHeader("Accept", "application/json").build()

        // execute blocks the thread until the server answers, which is why the whole body runs
        // inside withContext(Dispatchers.IO).
        val response: Response = http.newCall(request).execute()
        // A missing body makes !! throw NullPointerException, which the last catch turns into 603.
        val r = response.body!!.string()

        // The HTTP status is not checked here, so a 4xx or 5xx reply with a JSON body is still
        // returned with its own code. A non-JSON body, such as an HTML error page, throws
        // JSONException and gives 602.
        val json = JSONObject(r)

        // Anything this throws that is not an IOException or JSONException ends up as 603.
        ResponsePreconditions.checkAuthError(json)

        return@withContext JSONResponse(response.code, response.message, json)

    } catch (ex: IOException) {
        // JSONException does not extend IOException, so the two catches are separate, and the
        // general Exception catch has to stay last.
        ex.printStackTrace()
        return@withContext JSONResponse(601)
    } catch (ex: JSONException) {
        ex.printStackTrace()
        return@withContext JSONResponse(602)
    } catch (ex: Exception) {
        ex.printStackTrace()
        return@withContext JSONResponse(603)
    }

}

suspend fun updateProfileDetails(
    http: OkHttpClient,
    name: String?,
    email: String?,
    mobile: String?,
    activityLevel: String?,
    nationality: String?,
    height: String?,
    weight: String?,
    dob: String?,
    snapChatUrl: String?,
    facebookUrl: String?,
    twitterUrl: String?,
    instagramUrl: String?
): JSONResponse = withContext(Dispatchers.IO) {
    try {
        val url = HttpUrl.Builder().scheme("https").host("app.fitness-hub.example")
                .addPathSegments("api/v3")
                .addPathSegment("profile_update")
                .build()

        // Only non-null arguments become parts, so the server gets just the fields the caller
        // supplies. If every argument is null and no locale is set, the builder has no parts,
        // build() throws IllegalStateException, and the call returns 603.
        val requestBody = MultipartBody.Builder().apply {
            if (name != null) addFormDataPart("name", name)
            if (email != null) addFormDataPart("email", email)
            if (mobile != null) addFormDataPart("mobile", mobile)
            if (activityLevel != null) addFormDataPart("activity_level", activityLevel)
            if (nationality != null) addFormDataPart("nationality", nationality)
            if (height != null) addFormDataPart("height", height)
            if (weight != null) addFormDataPart("weight", weight)
            if (dob != null) addFormDataPart("dob", dob)
            // The socialmedia part is sent as soon as any one of the four links is non-null. The
            // remaining links then fill their numbered slots.
            if (snapChatUrl != null || facebookUrl != null || twitterUrl != null || instagramUrl != null){
                // A null link is sent as the text "null", and each link is escaped as a JSON
                // string. For example, only facebookUrl = "fb/x" gives
                // [{"1":"null"},{"2":"fb\/x"},{"3":"null"},{"4":"null"}].
                val socialJSON = JSONArray()
                    .put(JSONObject().put("1", snapChatUrl ?: "null"))
                    .put(JSONObject().put("2", facebookUrl ?: "null"))
                    .put(JSONObject().put("3", twitterUrl ?: "null"))
                    .put(JSONObject().put("4", instagramUrl ?: "null"))
                    .toString()
                addFormDataPart("socialmedia", socialJSON)
            }
            // The language part is added whenever QsfaApplication.getLocale() returns a value,
            // even if no other field is set.
            QsfaApplication.getLocale()?.let {
                addFormDataPart("language", it)
            }
        }.setType(MultipartBody.FORM).build()

        val request = Request.Builder()
                .url(url).post(requestBody).addHeader("Accept", "application/json").build()

        // This runs the same blocking execute, parse and auth-check sequence as
        // updateProfileImage, with the same 601/602/603 mapping.
        val response: Response = http.newCall(request).execute()
        val r = response.body!!.string()

        val json = JSONObject(r)

        ResponsePreconditions.checkAuthError(json)

        return@withContext JSONResponse(response.code, response.message, json)

    } catch (ex: IOException) {
        ex.printStackTrace()
        return@withContext JSONResponse(601)
    } catch (ex: JSONException) {
        ex.printStackTrace()
        return@withContext JSONResponse(602)
    } catch (ex: Exception) {
        ex.printStackTrace()
        return@withContext JSONResponse(603)
    }

}

suspend fun updateInterests(
    http: OkHttpClient,
    activities: String?
): JSONResponse = withContext(Dispatchers.IO) {
    try {
        val url = HttpUrl.Builder().scheme("https").host("app.fitness-hub.example")
                .addPathSegments("api/v1")
                .addPathSegment("update_activities")
                .build()

        // A null activities argument throws at !! before any request goes out, so the caller gets
        // 603 and not a server reply.
        val requestBody = MultipartBody.Builder()
                .addFormDataPart("activities", activities!!)
                .setType(MultipartBody.FORM)
                .build()

        val request = Request.Builder()
                .url(url).post(requestBody).addHeader("Accept", "application/json").build()

        // The request goes out only after the form body has been built successfully.
        val response: Response = http.newCall(request).execute()
        val r = response.body!!.string()

        val json = JSONObject(r)

        ResponsePreconditions.checkAuthError(json)

        return@withContext JSONResponse(response.code, response.message, json)

    } catch (ex: IOException) {
        ex.printStackTrace()
        return@withContext JSONResponse(601)
    } catch (ex: JSONException) {
        ex.printStackTrace()
        return@withContext JSONResponse(602)
    } catch (ex: Exception) {
        ex.printStackTrace()
        return@withContext JSONResponse(603)
    }

}

suspend fun updateProfileAvatar(
    http: OkHttpClient,
    faceImage: String?
): JSONResponse = withContext(Dispatchers.IO) {
    try {
        val url = HttpUrl.Builder().scheme("https").host("app.fitness-hub.example")
                .addPathSegments("api/v3")
                .addPathSegment("profile-avatar-update")
                .build()

        // With a null faceImage the form has no parts, so build() throws and the call returns 603
        // without contacting the server.
        val requestBody = MultipartBody.Builder().apply {
            if (faceImage != null) addFormDataPart("face_image", faceImage)
        }.setType(MultipartBody.FORM).build()

        val request = Request.Builder()
                .url(url).post(requestBody).addHeader("Accept", "application/json").build()

        val response: Response = http.newCall(request).execute()
        val r = response.body!!.string()

        val json = JSONObject(r)

        ResponsePreconditions.checkAuthError(json)

        // The server's code and message are passed through unchanged for the caller to interpret.
        return@withContext JSONResponse(response.code, response.message, json)

    } catch (ex: IOException) {
        ex.printStackTrace()
        return@withContext JSONResponse(601)
    } catch (ex: JSONException) {
        ex.printStackTrace()
        return@withContext JSONResponse(602)
    } catch (ex: Exception) {
        ex.printStackTrace()
        return@withContext JSONResponse(603)
    }

}

suspend fun getAvatarImage(http: OkHttpClient): JSONResponse = withContext(Dispatchers.IO) {
    try {
        // user_id is taken from Authorization.userId in text form at call time, and HttpUrl
        // percent-encodes it as a query value.
        val url = HttpUrl.Builder().scheme("https").host("app.fitness-hub.example")
            .addPathSegments("api/v3").addPathSegment("get-face-image")
            .addQueryParameter("user_id", Authorization.userId.toString())
            .build()

        // This is the only call here that uses GET, so it sends no form body and all of its input
        // is in the query string.
        val request = Request.Builder().url(url).get().addHeader("Accept", "application/json").build()

        val response: Response = http.newCall(request).execute()
        val r = response.body!!.string()

        val json = JSONObject(r)

        // The auth check sees the parsed face-image response in the same way as the upload calls.
        ResponsePreconditions.checkAuthError(json)

        return@withContext JSONResponse(response.code, response.message, json)

    } catch (ex: IOException) {
        ex.printStackTrace()
        return@withContext JSONResponse(601)
    } catch (ex: JSONException) {
        ex.printStackTrace()
        return@withContext JSONResponse(602)
    } catch (ex: Exception) {
        // Errors are only printed here. The caller gets a JSONResponse carrying just the client
        // code.
        ex.printStackTrace()
        return@withContext JSONResponse(603)
    }

}
