/*
 * Asks the event-details endpoint for one event by posting its id as multipart form data, and
 * returns the status, parsed JSON reply, message and any caught exception in a NetworkResponse.
 * create builds a copy holding the same id and client for a new continuation, and invoke runs it
 * through invokeSuspend, which blocks on the network call.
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

public final class EventDetails extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String eventId;
    public final OkHttpClient client;

    public EventDetails(String eventId, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.eventId = eventId;
        this.client = client;
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EventDetails(this.eventId, continuation, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EventDetails) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            builder.addPathSegments("v4/event-details");
            HttpUrl url = builder.build();

            MultipartBody.Builder senderTokenBuilder = new MultipartBody.Builder();
            senderTokenBuilder.setType(MultipartBody.FORM);
            // The id travels in the form body, not in the path, so the request is a POST even
            // though it only reads.
            senderTokenBuilder.addFormDataPart("event_id", this.eventId);
            MultipartBody formBody = senderTokenBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(formBody);
            Request call = requestBuilder.build();

            // Synchronous; the thread waits for the whole round trip.
            Response response = new RealCall(this.client, call, false).execute();
            code = response.code();
            message = response.message();
            // string() consumes the body, so it is read once into this local before parsing.
            String body = response.body().string();
             // An HTML error page or empty body makes this throw, leaving json null while code and
             // message keep the server's values.
             json = new JSONObject(body);

        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }

        // With a failure before the reply, code is 0 and message null, and the exception explains
        // the failure.
        return new NetworkResponse(code, json, message, exception);
    }
}
