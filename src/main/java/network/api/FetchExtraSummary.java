/*
 * Coroutine block that sends a GET for the extra summary of one booking, with the booking id as
 * the last path segment, and returns a NetworkResponse holding the parsed JSON object. invoke
 * makes a fresh copy with the same id and client and calls invokeSuspend directly; nothing
 * suspends, so the synchronous OkHttp call blocks the running thread. All exceptions are caught
 * and stored in the result, so the caller checks that field rather than catching.
 */
package network.api;

import kotlin.jvm.functions.Function2;
import app.events.NetworkResponse;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import org.json.JSONObject;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import okhttp3.internal.connection.RealCall;

public final class FetchExtraSummary extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;
    /**
     * Used only as a path segment; there is no request body.
     */
    public final String bookingId;

    public FetchExtraSummary(String bookingId, kotlin.coroutines.Continuation completion, OkHttpClient client) {
        super(2, completion);
        this.client = client;
        this.bookingId = bookingId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        OkHttpClient client = this.client;

        return new FetchExtraSummary(bookingId, completion, client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Returns the NetworkResponse produced by invokeSuspend unchanged.
        return ((FetchExtraSummary) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JSONObject jsonObject = null;
        Exception exception;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String message = null;
        // These remain 0 and null when the request fails before a response arrives.
        int statusCode = 0;
        try {
            String bookedId = bookingId;
            HttpUrl.Builder urlBuilder =  new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("backend.example");
            // v4 endpoint
            urlBuilder.addPathSegments("api");
            urlBuilder.addPathSegments("v4/extra-summary");
            // addPathSegment adds the id as one segment and percent-encodes characters such as
            // '/', so an id cannot add extra path levels.
            urlBuilder.addPathSegment(bookedId);

            HttpUrl url = urlBuilder.build();

            // build request
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.get();
            Request apiCall = requestBuilder.build();

            OkHttpClient client = this.client;
            // Blocking call; an I/O failure throws here and ends up in the exception field with no
            // status code.
            Response response = new RealCall(client, apiCall, false).execute();
            ResponseBody responseBody;
            String responseStr;

            Exception ex = null;
            statusCode = response.code();
            message = response.message();
            // Status and message are already recorded, so a missing body or bad JSON still returns
            // them.
            responseBody = response.body();
            Intrinsics.checkNotNull(responseBody);
            // string() reads the full body and closes it.
            responseStr = responseBody.string();
            // A body that is not a JSON object, such as an HTML error page returned with status
            // 502, throws JSONException here; statusCode 502 and its message are kept, and
            // jsonObject stays null.
            jsonObject = new JSONObject(responseStr);
            exception = ex;
        } catch (Exception e) {
            exception = e;
            // The exception is printed and stored, not rethrown.
            e.printStackTrace();
        }

        // jsonObject is null whenever any step above threw.
        return new NetworkResponse(statusCode, jsonObject, message, exception);
    }

}
