/*
 * A coroutine body that posts fixed ticket-type and summer-program fields to
 * event-ticketing-details/<eventId> and parses the reply as JSON. It always returns a
 * NetworkResponse holding the status code, the JSON body, the status message and any caught
 * exception. create copies the id and client into a new instance for each run. invokeSuspend
 * blocks on the HTTP call.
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

public final class FetchTicketingDetails extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String eventId;
    public final OkHttpClient client;

    public FetchTicketingDetails(String eventId, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.client = client;
        this.eventId = eventId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTicketingDetails(eventId, continuation, client);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTicketingDetails) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String fetchedStatusMsg;
        JSONObject fetchedResponse;
        int fetchedStatusCode;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here instead of being wrapped in a NetworkResponse.
        ResultKt.throwOnFailure(obj);
        // These defaults survive for every step not reached. For example, a connection failure
        // returns code 0 with a null message and body. A JSON parse failure keeps the real code
        // and message with a null body.
        Exception error = null;
        fetchedResponse = null;
        fetchedStatusMsg = null;
        fetchedStatusCode = 0;
        try {
            String id = eventId;
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            HttpUrl build = httpUrlBuilder
                    .scheme("https")
                    .host("app.eventhub.example")
                    .addPathSegment("api")
                    .addPathSegments("v4/event-ticketing-details")
                    .addPathSegment(""+id)
                    .build();

            MultipartBody.Builder builder = new MultipartBody.Builder();

            MultipartBody requestBody = builder.setType(MultipartBody.FORM)
                    .addFormDataPart("ticket_type","1")
                    .addFormDataPart("is_summer_program", "true")
                    .build();


            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);

            requestBuilder.post(requestBody);

            // execute() blocks the calling thread until the server answers.
            Response fetch = new RealCall(client, requestBuilder.build(), false).execute();
            fetchedStatusCode = fetch.code();
            fetchedStatusMsg = fetch.message();
            ResponseBody responseBody = fetch.body();
            // The body is parsed whatever the status code, so a non-JSON error page ends in the
            // catch with a JSONException.
            fetchedResponse = new JSONObject(responseBody.string());
        } catch (Exception exception) {
            error = exception;
            exception.printStackTrace();
        }

        // The same object type is returned on success and failure; callers tell them apart by
        // error and the code.
        return new NetworkResponse(fetchedStatusCode, fetchedResponse, fetchedStatusMsg, error);
    }
}
