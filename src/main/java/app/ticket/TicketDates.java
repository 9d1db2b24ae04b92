/*
 * Requests the list of ticket dates for one event by posting its id as multipart form data, and
 * returns the status, parsed JSON reply, message and any caught exception in a NetworkResponse.
 * create copies the id and client onto a new continuation, and invoke runs that copy through
 * invokeSuspend, which performs the request synchronously.
 */
package app.ticket;

import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.events.NetworkResponse;
import okhttp3.MultipartBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import org.json.JSONObject;

public final class TicketDates extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String eventId;
    public final OkHttpClient client;


    public TicketDates(String eventId, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.eventId = eventId;
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TicketDates(this.eventId, continuation, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TicketDates) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        int code = 0;
        JSONObject json = null;
        String message = null;
        Exception exception = null;

        try {
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("booking.service.example");
            builder.addPathSegment("api");
            // The resulting path is /api/v4/get-ticket-dates.
            builder.addPathSegments("v4/get-ticket-dates");
            HttpUrl url = builder.build();

            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // The event id is the form's only field and is sent as given.
            formBuilder.addFormDataPart("event_id", this.eventId);
            MultipartBody formBody = formBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(formBody);
            Request call = requestBuilder.build();

            // Synchronous: the calling thread waits for the full reply.
            Response response = new RealCall(this.client, call, false).execute();
            code = response.code();
            message = response.message();
            // The reply must be a JSON object; anything else throws here, leaving json null while
            // code and message stay set.
            json = new JSONObject(response.body().string());
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }

        // When the failure happens before any reply, code is 0 and message null, so the exception
        // is the field to check first.
        return new NetworkResponse(code, json, message, exception);
    }
}
