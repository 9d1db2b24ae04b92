/*
 * Coroutine block that posts a page number as a multipart form to the upcoming-tickets endpoint
 * and wraps the status, message, parsed JSON object and any exception in a NetworkResponse. invoke
 * creates a fresh copy with the same page and client and runs invokeSuspend directly; nothing
 * suspends, so the synchronous OkHttp call blocks the running thread. Exceptions never escape, so
 * the caller reads failure from the result.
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
import okhttp3.MultipartBody;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import okhttp3.internal.connection.RealCall;

public final class FetchUpcomingTickets extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Sent as the text of the number; no range check happens here.
     */
    public final int page;
    public final OkHttpClient client;

    public FetchUpcomingTickets(int page, kotlin.coroutines.Continuation completion, OkHttpClient client) {
        super(2, completion);
        this.page = page;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {

        return new FetchUpcomingTickets(page, completion, client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The NetworkResponse is returned directly, since the body finishes without suspending.
        return ((FetchUpcomingTickets) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JSONObject jsonObject = null;
        Exception exception;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String message = null;
        // These stay 0 and null unless a response arrives.
        int statusCode = 0;
        try {
            HttpUrl.Builder urlBuilder =  new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("backend.example");
            // v4 endpoint
            urlBuilder.addPathSegments("api");
            // This adds two segments, v4 and upcoming-tickets, after api.
            urlBuilder.addPathSegments("v4/upcoming-tickets");
            HttpUrl url = urlBuilder.build();

            // form key-value pairs
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // Page 1, for example, is sent as the form part page with the value "1".
            formBuilder.addFormDataPart("page", String.valueOf(page));
            MultipartBody formBody = formBuilder.build();

            // build request
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(formBody);
            Request apiCall = requestBuilder.build();

            // Uses the client field directly; execute() blocks until the response or an
            // IOException.
            Response response = new RealCall(client, apiCall, false).execute();
            ResponseBody responseBody;
            String responseStr;

            Exception ex = null;

            statusCode = response.code();
            message = response.message();
            // The status and message are already stored, so a missing body or a parse failure
            // keeps them.
            responseBody = response.body();
            Intrinsics.checkNotNull(responseBody);
            // string() reads the entire body and closes it.
            responseStr = responseBody.string();
            // Any body that is not a JSON object throws JSONException here, and jsonObject stays
            // null.
            jsonObject = new JSONObject(responseStr);
            exception = ex;
        } catch (Exception e) {
            exception = e;
            // The exception is printed and kept; the block still returns normally.
            e.printStackTrace();
        }

        // A null jsonObject with a non-null exception marks a failed call.
        return new NetworkResponse(statusCode, jsonObject, message, exception);
    }

}
