/*
 * Requests ticket prices for one event on one date by posting both as multipart form data, and
 * returns the status, parsed JSON reply, message and any caught exception in a NetworkResponse.
 * create copies the id, date and client onto a new continuation, and invoke runs that copy through
 * invokeSuspend, which blocks on the call.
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

public final class TicketPrices extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String eventId;
    public final String ticketDate;
    public final OkHttpClient client;

    /**
     * Both strings share a type, so callers must pass the event id before the date or the two
     * fields are sent swapped.
     */
    public TicketPrices(String eventId, String ticketDate, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.eventId = eventId;
        this.ticketDate = ticketDate;
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TicketPrices(this.eventId, this.ticketDate, continuation, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TicketPrices) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            // The resulting path is /api/v4/get-ticket-prices.
            builder.addPathSegments("v4/get-ticket-prices");
            HttpUrl url = builder.build();

            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            formBuilder.addFormDataPart("event_id", this.eventId);
            // The date is sent exactly as given; nothing here checks or converts its format.
            formBuilder.addFormDataPart("ticket_date", this.ticketDate);
            MultipartBody formBody = formBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(formBody);
            Request call = requestBuilder.build();

            // Blocks the current thread until the server replies or the call fails.
            Response response = new RealCall(this.client, call, false).execute();
            code = response.code();
            message = response.message();
            // A reply that is not a JSON object throws here after code and message are set, so the
            // result keeps the real status with a null json.
            json = new JSONObject(response.body().string());
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }

        // With a failure before the reply, code is 0 and message null beside the exception.
        return new NetworkResponse(code, json, message, exception);
    }
}
