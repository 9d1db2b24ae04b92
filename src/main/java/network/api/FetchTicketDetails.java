/*
 * Coroutine block that posts a booking id and a ticket type as a multipart form to the
 * ticket-details endpoint and returns a NetworkResponse holding the parsed JSON object. invoke
 * creates a fresh copy with the same arguments and calls invokeSuspend directly; the body does not
 * suspend, so the OkHttp call blocks the running thread. Every exception is caught and stored
 * alongside whatever status and message were already read.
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

public final class FetchTicketDetails extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Sent through String.valueOf, so a null value becomes the text "null" in the form.
     */
    public final String bookedId;
    /**
     * Same handling as bookedId: a null type is sent as "null".
     */
    public final String ticketType;
    public final OkHttpClient client;

    public FetchTicketDetails(String bookedId, String ticketType, kotlin.coroutines.Continuation completion, OkHttpClient client) {
        super(2, completion);
        this.bookedId = bookedId;
        this.ticketType = ticketType;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        String ticketType = this.ticketType;
        OkHttpClient client = this.client;

        return new FetchTicketDetails(bookedId, ticketType, completion, client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Returns the NetworkResponse built by invokeSuspend.
        return ((FetchTicketDetails) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JSONObject jsonObject = null;
        Exception exception;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String message = null;
        // These remain 0 and null if no response is received.
        int statusCode = 0;
        try {
            HttpUrl.Builder urlBuilder =  new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("backend.example");
            // v4 endpoint
            urlBuilder.addPathSegments("api");
            // addPathSegments splits the text on '/', adding v4 and ticket-details as two
            // segments.
            urlBuilder.addPathSegments("v4/ticket-details");

            // form key-value pairs
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // The form carries two parts, booked_id and ticket_type, in that order.
            formBuilder.addFormDataPart("booked_id", String.valueOf(bookedId));
            formBuilder.addFormDataPart("ticket_type", String.valueOf(ticketType));
            MultipartBody formBody = formBuilder.build();

            // The URL is built after the form body; the two builders are independent, so this
            // order has no effect.
            HttpUrl url = urlBuilder.build();

            // build request
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(formBody);
            Request apiCall = requestBuilder.build();

            OkHttpClient client = this.client;
            // Blocking call; a failure here throws before any status is recorded.
            Response response = new RealCall(client, apiCall, false).execute();
            ResponseBody responseBody;
            String responseStr;

            Exception ex = null;
            statusCode = response.code();
            message = response.message();
            // Code and message are read first, so a later failure still returns them.
            responseBody = response.body();
            Intrinsics.checkNotNull(responseBody);
            // string() buffers the whole body and closes it.
            responseStr = responseBody.string();
            // A body that is not a JSON object throws JSONException, leaving jsonObject null while
            // the status stays set.
            jsonObject = new JSONObject(responseStr);
            exception = ex;
        } catch (Exception e) {
            exception = e;
            // The exception is printed and stored in the result, never rethrown.
            e.printStackTrace();
        }

        // jsonObject is null whenever an exception occurred.
        return new NetworkResponse(statusCode, jsonObject, message, exception);
    }

}
