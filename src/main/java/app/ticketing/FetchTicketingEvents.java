/*
 * A coroutine body for the event listing endpoint, shaped like the ticketing-details fetch but
 * with no id in the path and with a page number in the form. create copies the client and page
 * into a new instance for each run, and invoke starts it with Unit. invokeSuspend builds the URL
 * and form, runs the call synchronously on the current thread, and parses the body as JSON. The
 * fields it reached are then packed into a NetworkResponse.
 */
package app.ticketing;

import app.events.NetworkResponse;

import okhttp3.Request;

import okhttp3.OkHttpClient;
import okhttp3.MultipartBody;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import okhttp3.internal.connection.RealCall;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Posts the summer program's form fields and a page number to the event ticketing endpoint and
 * returns status, message, JSON body and any exception as a NetworkResponse. Request failures are
 * returned, never thrown.
 */
public final class FetchTicketingEvents extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;
    /**
     * Sent as a decimal string with no range check, so 3 becomes "3" and 0 or negative pages are
     * sent as they are.
     */
    public final int page;

    public FetchTicketingEvents(OkHttpClient client, int page, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTicketingEvents(client, page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTicketingEvents) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String fetchedStatusMsg;
        JSONObject fetchedResponse;
        int fetchedStatusCode;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown rather than returned.
        ResultKt.throwOnFailure(obj);
        // The defaults stay for any step not reached: with no connection, the code is 0 and the
        // message and body are null.
        Exception error = null;
        fetchedResponse = null;
        fetchedStatusMsg = null;
        fetchedStatusCode = 0;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            HttpUrl build = httpUrlBuilder
                    .scheme("https")
                    .host("app.eventhub.example")
                    .addPathSegment("api")
                    .addPathSegments("v4/event-ticketing")
                    .build();

            MultipartBody.Builder builder = new MultipartBody.Builder();

            // Both program values are fixed; only the page comes from the caller.
            MultipartBody requestBody = builder.setType(MultipartBody.FORM)
                    .addFormDataPart("ticket_type","1")
                    .addFormDataPart("is_summer_program", "true")
                    .addFormDataPart("page", String.valueOf(page))
                    .build();


            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);

            requestBuilder.post(requestBody);

            // execute() blocks the current thread, so the coroutine must run on a background
            // dispatcher to keep the UI thread free.
            Response fetch = new RealCall(client, requestBuilder.build(), false).execute();
            fetchedStatusCode = fetch.code();
            fetchedStatusMsg = fetch.message();
            ResponseBody responseBody = fetch.body();
            // The body is parsed even for error statuses; a non-JSON reply leaves the real code
            // and message with a null body and a JSONException.
            fetchedResponse = new JSONObject(responseBody.string());
        } catch (Exception exception) {
            error = exception;
            exception.printStackTrace();
        }

        return new NetworkResponse(fetchedStatusCode, fetchedResponse, fetchedStatusMsg, error);
    }
}
