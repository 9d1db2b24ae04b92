/*
 * Deletes one community event by id with an HTTP DELETE and returns the status, parsed JSON reply,
 * message and any caught exception in a NetworkResponse. create copies the id and client onto a
 * new continuation, and invoke runs that copy. The request itself runs synchronously inside
 * invokeSuspend.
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
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import org.json.JSONObject;

public final class CommunityEventDelete extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;
    public final String eventId;

    public CommunityEventDelete(String eventId, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.client = client;
        this.eventId = eventId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CommunityEventDelete(eventId, continuation, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CommunityEventDelete) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("booking.service.example");
            httpUrlBuilder.addPathSegment("api");
            httpUrlBuilder.addPathSegments("v4/community_event");
            // The id becomes one percent-encoded segment, so an id of 42 gives
            // /api/v4/community_event/42, and a slash inside the id is escaped instead of starting
            // a new segment.
            httpUrlBuilder.addPathSegment(this.eventId);
            HttpUrl url = httpUrlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);

            // delete() with no argument sends a DELETE request with an empty body.
            requestBuilder.delete();
            Request call = requestBuilder.build();
            // Synchronous; the thread waits here for the server's answer.
            Response response = new RealCall(this.client, call, false).execute();
            code = response.code();
            message = response.message();
            // An empty or non-JSON reply throws here, keeping code and message while json stays
            // null.
            json = new JSONObject(response.body().string());
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }

        // When the failure happens before any reply, code is 0 and message is null, so the
        // exception is the only sign of what went wrong.
        return new NetworkResponse(code, json, message, exception);
    }
}
