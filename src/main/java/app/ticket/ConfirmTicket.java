/*
 * Confirms a ticket purchase by posting a JSON document with the buyer's name and phone and one
 * ticket line, tagged with the app's current language as a query parameter. The status, parsed
 * JSON reply, message and any caught exception come back in a NetworkResponse. create copies all
 * six strings and the client onto a new continuation, and invoke runs that copy through
 * invokeSuspend, which performs the call synchronously.
 */
package app.ticket;

import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;
import kotlin.jvm.functions.Function2;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.events.NetworkResponse;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONObject;
import core.AppConfig;

public final class ConfirmTicket extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;
    public final String firstName;
    public final String lastName;
    public final String mobile;
    public final String mobileCode;
    public final String ticketId;
    public final String quantity;

    /**
     * Unlike the other request classes here, the client comes first and the continuation last; the
     * six strings share one type, so callers must keep their order or fields are silently swapped.
     */
    public ConfirmTicket(OkHttpClient client, String firstName, String lastName, String mobile,
                         String mobileCode, String ticketId, String quantity,
                         Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobile = mobile;
        this.mobileCode = mobileCode;
        this.ticketId = ticketId;
        this.quantity = quantity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConfirmTicket(this.client,
                firstName,
                lastName,
                mobile,
                mobileCode,
                ticketId,
                quantity,
                continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConfirmTicket) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            builder.addPathSegments("v4/confirm-ticket-v2");
            // AppConfig.language is read on every call, so a change to it shows up in the next
            // request; the builder URL-encodes the value.
            builder.addQueryParameter("language", AppConfig.language);
            HttpUrl url = builder.build();

            JSONObject mainJsonObj = new JSONObject();

            String firstName = this.firstName;
            String lastName = this.lastName;
            String mobile = this.mobile;
            String mobileCode = this.mobileCode;
            String ticketId = this.ticketId;
            String quantity = this.quantity;

            // Create user_details JSON object
            JSONObject userDetailsJsonObj = new JSONObject();
            // org.json drops a key whose value is null, so a null first name leaves fname out of
            // the object instead of sending a null.
            userDetailsJsonObj.put("fname", firstName);
            userDetailsJsonObj.put("lname", lastName);
            userDetailsJsonObj.put("mobile", mobile);
            userDetailsJsonObj.put("mobileCode", mobileCode);
            mainJsonObj.put("user_details", userDetailsJsonObj);

            // Create tickets JSON array
            JSONArray ticketsJsonArray = new JSONArray();
            JSONObject ticketJsonObj = new JSONObject();
            // Exactly one ticket entry is sent, and quantity stays a string, so a quantity of 2
            // goes out as "2", not as a number.
            ticketJsonObj.put("ticket_id", ticketId);
            ticketJsonObj.put("quantity", quantity);
            ticketsJsonArray.put(ticketJsonObj);
            mainJsonObj.put("tickets", ticketsJsonArray);

            // For ticket 9 with quantity 2 the body looks like
            // {"user_details":{...},"tickets":[{"ticket_id":"9","quantity":"2"}]}; org.json does
            // not fix key order.
            String requestJson = mainJsonObj.toString();
            MediaType jsonType = okhttp3.MediaType.parse("application/json");
            // The string is encoded as UTF-8 and sent with the JSON content type.
            RequestBody requestBody = RequestBody.create(requestJson, jsonType);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);

            requestBuilder.post(requestBody);
            Request call = requestBuilder.build();
            // Blocks the current thread until the server replies or the call fails.
            Response response = new RealCall(this.client, call, false).execute();
            code = response.code();
            message = response.message();
            // A reply that is not a JSON object throws here after code and message are set, so the
            // result keeps the status with a null json.
            json = new JSONObject(response.body().string());
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }

        return new NetworkResponse(code, json, message, exception);
    }
}
