package network.api;

import kotlin.jvm.functions.Function2;
import app.events.NetworkResponse;
import app.ui.tickets.v_2;
import kotlinx.coroutines.CoroutineScope;
import ki.e0_2;
import kotlin.Unit;
import org.json.JSONObject;
import okhttp3.OkHttpClient;
import ti.c0_2;
import ti.h0_2;
import ti.i0_2;
import ti.s_2;
import ti.t_2;
import ti.w_2;
import ti.y_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import xi.n_2;

/**
 * Fetches the details of one ticket. The booked id and the ticket type go into the form body.
 */
public final class FetchTicketDetails extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String bookedId;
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
        return ((FetchTicketDetails) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JSONObject jsonObject = null;
        Exception exception;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e0_2.V(result);
        String message = null;
        // If the call fails before the response, the result carries status 0 with null message and
        // JSON.
        int statusCode = 0;
        try {
            s_2 urlBuilder =  new s_2();
            urlBuilder.h("https");
            urlBuilder.e("backend.example");
            // v4 endpoint
            urlBuilder.b("api");
            urlBuilder.b("v4/ticket-details");

            // form key-value pairs
            w_2 formBuilder = new w_2();
            formBuilder.c(y_2.g);
            // String.valueOf turns null into the text "null", so a missing id or type is sent as
            // that text rather than left out.
            formBuilder.a("booked_id", String.valueOf(bookedId));
            formBuilder.a("ticket_type", String.valueOf(ticketType));
            y_2 formBody = formBuilder.b();

            // Form and URL come from separate builders, so building the URL after the form changes
            // nothing.
            t_2 url = urlBuilder.d();

            // build request
            c0_2 requestBuilder = new c0_2();
            requestBuilder.a = url;
            requestBuilder.f(formBody);
            v_2 apiCall = new v_2(requestBuilder);

            OkHttpClient client = this.client;
            h0_2 response = new n_2(client, apiCall, false).e();
            i0_2 responseBody;
            String responseStr;

            Exception ex = null;
            statusCode = response.d;
            message = response.c;
            responseBody = response.s;
            oe.a_2.d(responseBody);
            responseStr = responseBody.g();
            jsonObject = new JSONObject(responseStr);
            exception = ex;
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }

        return new NetworkResponse(statusCode, jsonObject, message, exception);
    }

}
