/*
 * Posts a booking for one id and user to the ticket booking endpoint as multipart form data and
 * wraps the outcome in a NetworkResponse. create copies the two strings and the client into a new
 * instance bound to a fresh continuation, and invoke runs that copy. invokeSuspend then does the
 * whole request on the calling thread without suspending. Unlike the other request classes here,
 * the reply body is kept as a raw string and is not parsed as JSON.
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

public final class BookTicket extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;
    public final String bookedId;
    public final String bookedUser;

    public BookTicket(String bookedId, String bookedUser, Continuation continuation, OkHttpClient client) {
        // Arity 2 matches the two arguments invoke receives, the scope and the continuation.
        super(2, continuation);
        this.client = client;
        this.bookedId = bookedId;
        this.bookedUser = bookedUser;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured id, user and client carry over to the
        // new instance.
        return new BookTicket(this.bookedId, this.bookedUser, continuation, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BookTicket) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        int code = 0;
        String body = null;
        String message = null;
        Exception exception = null;

        try {
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("booking.service.example");
            builder.addPathSegment("api");
            // addPathSegments splits on the slash, so the full path becomes /api/v4/book-ticket.
            builder.addPathSegments("v4/book-ticket");
            HttpUrl url = builder.build();

            MultipartBody.Builder senderTokenBuilder = new MultipartBody.Builder();
            senderTokenBuilder.setType(MultipartBody.FORM);
            senderTokenBuilder.addFormDataPart("booked_id", this.bookedId);
            senderTokenBuilder.addFormDataPart("booked_user", this.bookedUser);
            MultipartBody formBody = senderTokenBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(formBody);
            Request call = requestBuilder.build();

            // execute blocks until the server answers or the call fails, so the thread running
            // this waits for the whole round trip.
            Response response = new RealCall(this.client, call, false).execute();
            code = response.code();
            message = response.message();
            // string() reads the entire body into memory; since nothing parses it, any text the
            // server returns, even an error page, comes back unchanged.
            body = response.body().string();
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }

        // If an exception occurs before the reply, code stays 0 and body and message stay null
        // beside the exception; if the failure comes while reading the body, code and message
        // already hold the server's values.
        return new NetworkResponse(code, body, message, exception);
    }
}
