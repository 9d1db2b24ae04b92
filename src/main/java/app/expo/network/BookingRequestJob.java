/*
 * Coroutine body that posts a booking request to the backend and packs the outcome into a
 * NetworkResponse. The two captured values go into a multipart form, and the call runs
 * synchronously on the given client. Status code, status message, parsed JSON body and any
 * exception come back together in one object. invoke builds a fresh instance via create and
 * returns the body's result, so the caller gets the NetworkResponse itself, not Unit.
 */
package app.expo.network;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class BookingRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $bookingType;
    public final String $isExpo;
    public final OkHttpClient client;

    public BookingRequestJob(String str, String str2, Continuation continuation, OkHttpClient okHttpClient) {
        super(2, continuation);
        this.$bookingType = str;
        this.$isExpo = str2;
        this.client = okHttpClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries both form values and the client into the new instance, so a rerun sends the same
        // request.
        return new BookingRequestJob(this.$bookingType, this.$isExpo, continuation, this.client);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingRequestJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // These defaults survive a failure. A code of 0 with a null message means no response was
        // read; a real code with null JSON means a reply arrived but its body did not parse.
        int code = 0;
        JSONObject jSONObject = null;
        String str = null;
        Exception err = null;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.example");
            httpUrlBuilder.addPathSegment("api");
            // addPathSegments splits on '/', so the final path is /api/v4/booking.
            httpUrlBuilder.addPathSegments("v4/booking");
            HttpUrl build = httpUrlBuilder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            // FORM sends the parts as multipart/form-data, each value in its own named part.
            formBuilder.setType(MultipartBody.FORM);
            formBuilder.addFormDataPart("booking_type", this.$bookingType);
            formBuilder.addFormDataPart("is_expo", this.$isExpo);
            MultipartBody build2 = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.post(build2);
            Request apiCall = requestBuilder.build();
            OkHttpClient okHttpClient = this.client;
            // execute blocks the calling thread until the reply arrives, so this job has to run
            // off the main thread, where Android rejects network calls.
            Response execute = new RealCall(okHttpClient, apiCall, false).execute();
            code = execute.code();
            str = execute.message();
            String string = execute.body().string();
            jSONObject = new JSONObject(string);
        } catch (Exception exception) {
            err = exception;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, jSONObject, str, err);
    }
}
