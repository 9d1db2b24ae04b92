/*
 * Coroutine block that posts a booking id as a multipart form to the extra-amount endpoint and
 * wraps the outcome in a NetworkResponse. invoke makes a fresh copy with the same id and client
 * and runs invokeSuspend directly; the body never suspends, so the OkHttp call blocks whichever
 * thread runs it. Every exception is caught, so the caller always gets a NetworkResponse holding
 * the fields read so far plus the exception. The body is returned as a raw string, not parsed.
 */
package network.api;

import kotlin.jvm.functions.Function2;
import app.events.NetworkResponse;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import okhttp3.internal.connection.RealCall;

public final class FetchExtraAmount extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Sent through String.valueOf, so a null id goes out as the text "null".
     */
    public final String bookedId;
    public final OkHttpClient client;

    public FetchExtraAmount(String bookedId, kotlin.coroutines.Continuation completion, OkHttpClient client) {
        super(2, completion);
        this.bookedId = bookedId;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {

        return new FetchExtraAmount(bookedId, completion, client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The NetworkResponse from invokeSuspend is returned as it is, since nothing here
        // suspends.
        return ((FetchExtraAmount) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String responseStr = null;
        Exception exception;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String message = null;
        // These stay 0 and null if the call fails before any response arrives, for example on a
        // connection error.
        int statusCode = 0;
        try {
            HttpUrl.Builder urlBuilder =  new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("backend.example");
            // v4 endpoint
            urlBuilder.addPathSegments("api");
            // addPathSegments splits on '/', so this adds two segments, v4 and extra-amount.
            urlBuilder.addPathSegments("v4/extra-amount");
            HttpUrl url = urlBuilder.build();

            // form key-value pairs
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            formBuilder.addFormDataPart("booked_id", String.valueOf(bookedId));
            MultipartBody formBody = formBuilder.build();

            // build request
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(formBody);
            Request apiCall = requestBuilder.build();

            OkHttpClient client = this.client;
            // execute() runs the request synchronously; an I/O failure throws IOException, which
            // the catch below stores as the exception.
            Response response = new RealCall(client, apiCall, false).execute();
            ResponseBody responseBody;

            Exception ex = null;
            statusCode = response.code();
            message = response.message();
            // The code and message are read before the body, so if checkNotNull throws on a
            // missing body, the result still carries a status such as 404 and its message.
            responseBody = response.body();
            Intrinsics.checkNotNull(responseBody);
            // string() reads the whole body into memory and closes it.
            responseStr = responseBody.string();
            exception = ex;
        } catch (Exception e) {
            exception = e;
            // The exception is only printed and stored, never rethrown.
            e.printStackTrace();
        }
        // responseStr is null whenever an exception occurred before it was read.
        return new NetworkResponse(statusCode, responseStr, message, exception);
    }

}
