/*
 * Sends requests to a booking backend for venue listings, terms and conditions, venue slots, slot
 * and user confirmation, volunteering or attendance, and ticket user confirmation. Every function
 * switches to Dispatchers.IO and builds an https URL under api/v1. It sends a GET or a multipart
 * POST with an Accept: application/json header, parses the reply into a JSONObject and passes it
 * to ResponsePreconditions.checkAuthError. The status, message and JSON are wrapped in a
 * JSONResponse. Failures become bare codes instead: 601 for IOException, 602 for JSONException and
 * 603 for anything else.
 */
package com.alvedex.sportsforall.api

import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.utils.UiUtils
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
 * Posts the listing filters as form fields exactly as given, so the caller must already have page,
 * bookable and the coordinates formatted as strings.
 */
suspend fun getBookableVenuesList(
    http: OkHttpClient,
    type: String,
    page: String,
    bookable: String,
    latitude:String,longitude:String
): JSONResponse {
    // withContext moves the blocking execute() call onto the IO pool, and the caller suspends
    // until the whole try/catch yields a JSONResponse.
    return withContext(Dispatchers.IO) {
        try {
            // addPathSegments splits "api/v1" on the slash into two segments, giving the path
            // /api/v1/bookable_venues.
            val httpUrlName = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("bookable_venues")
                .build()
            // FORM type sends the body as multipart/form-data, with each value in its own part
            // rather than URL-encoded.
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("page", page)
                .addFormDataPart("bookable", bookable)
                .addFormDataPart("latitude",  latitude)
                .addFormDataPart("longitude",  longitude)
                .build()
            val request = Request.Builder()
                .url(httpUrlName)
                .post(requestBody)
                .addHeader("Accept", "application/json")
                .build()

            // execute() runs synchronously and does not throw on a non-2xx status, so an error
            // status with a JSON body still gets parsed and returned below.
            val response = http.newCall(request).execute()
            // If there is no body, the !! throws a NullPointerException, which the generic
            // Exception branch turns into 603. string() reads the whole body into memory.
            val body = response.body!!.string()
            // JSONObject needs a top-level object. An HTML error page, a JSON array or an empty
            // body throws JSONException and yields 602.
            val jsonBody = JSONObject(body)

            //checks the response for auth errors
            ResponsePreconditions.checkAuthError(jsonBody)


            // The HTTP code and reason phrase are kept next to the JSON so callers can tell a
            // server-side error reply from a success.
            JSONResponse(response.code, response.message, jsonBody)
        } catch (e: IOException) {
            e.printStackTrace()
            // 601 covers failures to connect, read or time out during execute() or string().
            JSONResponse(601)
        } catch (e: JSONException) {
            e.printStackTrace()
            JSONResponse(602)
        } catch (e: Exception) {
            e.printStackTrace()
            JSONResponse(603)
        }
    }
}


/**
 * Uses the same pipeline as the other functions, but sends a GET with no body to
 * /api/v1/terms-conditions.
 */
suspend fun getTermsAndConditions(http: OkHttpClient): JSONResponse {
    return withContext(Dispatchers.IO) {
        try {
            val httpUrlName = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("terms-conditions")
                .build()
            val request = Request.Builder()
                .url(httpUrlName)
                    .get()
                .addHeader("Accept", "application/json")
                .build()

            val response = http.newCall(request).execute()
            val body = response.body!!.string()
            val jsonBody = JSONObject(body)

            //checks the response for auth errors
            ResponsePreconditions.checkAuthError(jsonBody)


            JSONResponse(response.code, response.message, jsonBody)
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
}
/**
 * venueId is sent as its decimal text in the "venue" field; for example, 42 is sent as "42".
 */
suspend fun venueSlots(
    http: OkHttpClient,
    venueId: Int
): JSONResponse {
    return withContext(Dispatchers.IO) {
        try {
            val httpUrlName = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("venue_slots")
                .build()
            // The only form part is the venue id, so the server receives one field.
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("venue", venueId.toString())
                .build()
            val request = Request.Builder()
                .url(httpUrlName)
                .post(requestBody)
                .addHeader("Accept", "application/json")
                .build()

            val response = http.newCall(request).execute()
            val body = response.body!!.string()
            val jsonBody = JSONObject(body)

            //checks the response for auth errors
            ResponsePreconditions.checkAuthError(jsonBody)


            JSONResponse(response.code, response.message, jsonBody)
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
}


/**
 * Sends the slot id as "slot_id" to /api/v1/confirm_slot and returns the same 601/602/603 codes on
 * failure.
 */
suspend fun confirmSlotBooking(
    http: OkHttpClient,
    slotId: Int
): JSONResponse {
    return withContext(Dispatchers.IO) {
        try {
            val httpUrlName = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("confirm_slot")
                .build()
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("slot_id", slotId.toString())
                .build()
            val request = Request.Builder()
                .url(httpUrlName)
                .post(requestBody)
                .addHeader("Accept", "application/json")
                .build()

            val response = http.newCall(request).execute()
            val body = response.body!!.string()
            val jsonBody = JSONObject(body)

            //checks the response for auth errors
            ResponsePreconditions.checkAuthError(jsonBody)

            JSONResponse(response.code, response.message, jsonBody)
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
}

/**
 * Unlike the other functions, this one takes no client parameter and uses QsfaApplication.http.
 * The one flag fills both "volunteering" and "attending", so passing 1 sends "1" in each field and
 * 0 sends "0" in each.
 */
suspend fun changeVolunteeringState(
    eventId:String,
    isVolunteering:Int
): JSONResponse {
    return withContext(Dispatchers.IO) {
        try {
            // The flag is logged before the request is built.
            UiUtils.logee("isVolunt  ",isVolunteering.toString())
            val httpUrlName = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("submitAttendVounteer")
                .build()
            // eventId is sent as given, with no conversion, in the "event" field.
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("event", eventId)
                .addFormDataPart("volunteering", isVolunteering.toString())
                .addFormDataPart("attending", isVolunteering.toString())
                .build()
            val request = Request.Builder()
                .url(httpUrlName)
                .post(requestBody)
                .addHeader("Accept", "application/json")
                .build()

            val response = QsfaApplication.http.newCall(request).execute()
            val body = response.body!!.string()
            val jsonBody = JSONObject(body)

            //checks the response for auth errors
            ResponsePreconditions.checkAuthError(jsonBody)

            JSONResponse(response.code, response.message, jsonBody)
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
}

/**
 * The name, qid and mobile parameters are nullable but are forced with !!, so a null in any of
 * them throws before the request is sent and returns 603. slotId travels in the field "booked_id".
 */
suspend fun confirmUserSlot(
    http: OkHttpClient,
    slotId: Int,
    firstName:String?,
    lastName:String?,
    qid:String?,
    mobile:String?
): JSONResponse {
    return withContext(Dispatchers.IO) {
        try {
            val httpUrlName = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegment("confirm_user")
                .build()
            // Parts are added in the order shown. The first null among firstName, lastName, qid
            // and mobile stops the build.
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("booked_id", slotId.toString())
                .addFormDataPart("name", firstName!!)
                .addFormDataPart("lname", lastName!!)
                .addFormDataPart("qid", qid!!)
                .addFormDataPart("mobile", mobile!!)
                .build()
            val request = Request.Builder()
                .url(httpUrlName)
                .post(requestBody)
                .addHeader("Accept", "application/json")
                .build()

            val response = http.newCall(request).execute()
            val body = response.body!!.string()
            val jsonBody = JSONObject(body)

            //checks the response for auth errors
            ResponsePreconditions.checkAuthError(jsonBody)

            JSONResponse(response.code, response.message, jsonBody)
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
}


/**
 * quantity defaults to "1", so callers that omit it confirm a single ticket.
 */
suspend fun confirmTicketUser(
    http: OkHttpClient,
    ticketId: String,
    firstName:String,
    lastName:String,
    mobileNumber:String,
    quantity:String = "1"
): JSONResponse {
    return withContext(Dispatchers.IO) {
        try {
            // addPathSegments given a name without a slash adds one segment, so the path is
            // /api/v1/confirm_ticket_user.
            val httpUrlName = HttpUrl.Builder()
                .scheme("https")
                .host("app.backend.example")
                .addPathSegments("api/v1")
                .addPathSegments("confirm_ticket_user")
                .build()

            // The builder is left unbuilt here and is only turned into a body at the post() call
            // when the request is assembled.
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("fname", firstName)
                .addFormDataPart("lname", lastName)
                .addFormDataPart("mobile", mobileNumber)
                .addFormDataPart("ticket_id", ticketId)
                .addFormDataPart("quantity", quantity)
            val request = Request.Builder()
                .url(httpUrlName)
                .post(requestBody.build())
                .addHeader("Accept", "application/json")
                .build()

            // The passed-in client executes the call, and the reply goes through the same parse,
            // auth check and wrapping as the other functions.
            val response = http.newCall(request).execute()
            val body = response.body!!.string()
            val jsonBody = JSONObject(body)

            //checks the response for auth errors
            ResponsePreconditions.checkAuthError(jsonBody)

            JSONResponse(response.code, response.message, jsonBody)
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
}
