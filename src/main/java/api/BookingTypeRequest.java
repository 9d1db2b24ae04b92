/*
 * Requests bookings of one type for map display by posting a small multipart form to the booking
 * endpoint and returning a NetworkResponse. The lambda captures the client, the booking type and a
 * summer-program flag, and create copies all three for each run. invokeSuspend makes the call
 * synchronously, catching exceptions from the exchange into the response instead of throwing them.
 */
package api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import util.NullChecks;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.MultipartBody;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class BookingTypeRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient $client;
    public final int $bookingType;
    /**
     * When this is false, the summer-program field is left out of the form rather than sent as
     * false.
     */
    public final boolean $summerProgram;

    public BookingTypeRequest(OkHttpClient $client, int $bookingType, boolean $summerProgram, Continuation continuation2) {
        super(2, continuation2);
        this.$client = $client;
        this.$bookingType = $bookingType;
        this.$summerProgram = $summerProgram;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BookingTypeRequest(this.$client, this.$bookingType, this.$summerProgram, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        return ((BookingTypeRequest) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        int code = 0;
        JSONObject json = null;
        String message = null;
        Exception exception;
        try {
            HttpUrl.Builder url = new HttpUrl.Builder();
            url.scheme("https");
            url.host("backend.example");
            url.addPathSegment("api");
            // This is the same path as the filtered search, but without a page query parameter.
            url.addPathSegments("v4/booking");
            HttpUrl url2 = url.build();
            MultipartBody.Builder body = new MultipartBody.Builder();
            body.setType(MultipartBody.FORM);
            int $bookingType = this.$bookingType;
            boolean $summerProgram = this.$summerProgram;
            body.addFormDataPart("booking_type", String.valueOf($bookingType));
            // map is always 1 here, which separates this form from the filtered search form.
            body.addFormDataPart("map", "1");
            if ($summerProgram) {
                body.addFormDataPart("is_summer_program", "true");
            }
            MultipartBody requestBody = body.build();
            Request.Builder request = new Request.Builder();
            request.url(url2);
            request.post(requestBody);
            Request apiCall = request.build();
            RealCall realCall = new RealCall(this.$client, apiCall, false);
            // The call runs on the current thread. An IO failure skips the rest of the block,
            // leaving code 0, a null message and null json.
            Response raw = realCall.execute();
            code = raw.code();
            message = raw.message();
            ResponseBody body2 = raw.body();
            NullChecks.requireNonNull(body2);
            String bodyText = body2.string();
            // A body that is not a JSON object raises JSONException after code and message are
            // set, so the caller gets the status together with the exception.
            json = new JSONObject(bodyText);
            exception = null;
        } catch (Exception e) {
            exception = e;
            // The stack trace is printed and the exception returned, and nothing is rethrown to
            // the coroutine.
            exception.printStackTrace();
        }
        return new NetworkResponse(code, json, message, exception);
    }
}
