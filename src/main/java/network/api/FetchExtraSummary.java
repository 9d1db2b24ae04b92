package network.api;

import ai.p_2;
import app.events.NetworkResponse;
import app.ui.tickets.v_2;
import ki.d0_2;
import ki.e0_2;
import oh.k_2;
import org.json.JSONObject;
import ti.a0_2;
import ti.c0_2;
import ti.h0_2;
import ti.i0_2;
import ti.s_2;
import ti.t_2;
import uh.i_2;
import xi.n_2;

/**
 * Fetches the extra summary for one booking. Unlike the other fetchers here it builds no form
 * body; the booking id is passed to the URL builder after both path strings.
 */
public final class FetchExtraSummary extends i_2 implements p_2 {
    public final a0_2 client;
    public final String bookingId;

    public FetchExtraSummary(String bookingId, sh.e_2 completion, a0_2 client) {
        super(2, completion);
        this.client = client;
        this.bookingId = bookingId;
    }

    @Override
    public final sh.e_2 create(Object scope, sh.e_2 completion) {
        a0_2 client = this.client;

        return new FetchExtraSummary(bookingId, completion, client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchExtraSummary) create((d0_2) scope, (sh.e_2) completion)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // These defaults are what the caller gets if a failure comes before the response:
        // NetworkResponse(0, null, null, exception).
        JSONObject jsonObject = null;
        Exception exception;
        th.a_2 coroutineSuspended = th.a_2.COROUTINE_SUSPENDED;
        e0_2.V(result);
        String message = null;
        int statusCode = 0;
        try {
            String bookedId = bookingId;
            s_2 urlBuilder =  new s_2();
            urlBuilder.h("https");
            urlBuilder.e("backend.example");
            // v4 endpoint
            urlBuilder.b("api");
            urlBuilder.b("v4/extra-summary");
            // The id is not checked here, so an empty or null id still goes into the URL builder.
            urlBuilder.a(bookedId);

            t_2 url = urlBuilder.d();

            // build request
            c0_2 requestBuilder = new c0_2();
            requestBuilder.a = url;
            requestBuilder.c();
            v_2 apiCall = new v_2(requestBuilder);

            a0_2 client = this.client;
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
