/*
 * A coroutine body that posts an event id and a ticket id as multipart form fields to the
 * summer-program details endpoint and returns the response body as a string. create and invoke let
 * the coroutine runtime build a fresh instance that carries the same ids and client for each run.
 * invokeSuspend makes a blocking HTTP call on whatever thread runs the coroutine, logs the body on
 * success, and returns an empty string for a failed status or any exception.
 */
package app.ticketing;

import android.util.Log;

import okhttp3.Request;

import okhttp3.OkHttpClient;
import okhttp3.MultipartBody;
import okhttp3.Response;
import okhttp3.HttpUrl;

import okhttp3.internal.connection.RealCall;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchSummerProgramDetails extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String eventId;
    public final String ticketId;
    public final OkHttpClient client;

    public FetchSummerProgramDetails(String eventId, String ticketId, Continuation continuation, OkHttpClient client) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.eventId = eventId;
        this.ticketId = ticketId;
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchSummerProgramDetails(eventId, ticketId, continuation, client);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSummerProgramDetails) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StringBuilder sb;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any request is made.
        ResultKt.throwOnFailure(obj);
        // This stays the result unless a successful response replaces it.
        String responseUrl = "";

        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();

            HttpUrl build = urlBuilder
                    .scheme("https")
                    .host("app.eventhub.example")
                    .addPathSegment("api")
                    .addPathSegments("v4/summer-program/details")
                    .build();

            MultipartBody.Builder formBuilder = new MultipartBody.Builder();

             // A null id fails while building the form, and the catch below turns that into an
             // empty result.
             MultipartBody formBody = formBuilder
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("event_id", eventId)
                    .addFormDataPart("ticket_id", ticketId)
                     .build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.post(formBody);
            requestBuilder.url(build);

            // execute() blocks until the response headers arrive or the call fails.
            Response response = new RealCall(client, requestBuilder.build(), false).execute();
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it, so the body can be read only once.
                responseUrl = response.body().string();

                sb = new StringBuilder();
                sb.append("getRaldaVanUrlData: ");
                sb.append(responseUrl);

                Log.d("getRaldaVanUrlData", sb.toString());
            } else {
                // Closing the unread response releases its connection; the result stays empty.
                response.close();
            }
        } catch (Exception e) {
            // The exception is only printed, so the caller gets the same empty string as for an
            // empty body.
            e.printStackTrace();
            e.toString();
        }

        return responseUrl;
    }
}
