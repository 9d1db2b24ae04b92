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
import ti.w_2;
import ti.y_2;
import uh.i_2;
import xi.n_2;

/**
 * Fetches one page of reservation history. The page number is sent as a form field, not in the
 * path.
 */
public final class FetchReservationHistory extends i_2 implements p_2 {
    public final int page;
    public final a0_2 client;

    public FetchReservationHistory(int page,sh.e_2 completion,a0_2 client) {
        super(2, completion);
        this.page=page;
        this.client=client;
    }

    /**
     * Each call gets a fresh instance with the same page and client. Only the completion differs.
     */
    @Override
    public final sh.e_2 create(Object scope, sh.e_2 completion) {

        return new FetchReservationHistory(page,completion,client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchReservationHistory) create((d0_2) scope, (sh.e_2) completion)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JSONObject jsonObject = null;
        Exception exception;
        th.a_2 coroutineSuspended = th.a_2.COROUTINE_SUSPENDED;
        e0_2.V(result);
        String message = null;
        // A failure before the response arrives leaves status 0 and both message and JSON null.
        int statusCode = 0;
        try {
            s_2 urlBuilder =  new s_2();
            urlBuilder.h("https");
            urlBuilder.e("backend.example");
            // v4 endpoint
            urlBuilder.b("api");
            urlBuilder.b("v4/reservation-history");
            t_2 url = urlBuilder.d();

            // form key-value pairs
            w_2 formBuilder = new w_2();
            formBuilder.c(y_2.g);
            // The page is sent as decimal text, e.g. page 3 becomes "3". Zero or negative pages
            // are passed on unchecked.
            formBuilder.a("page", String.valueOf(page));
            y_2 formBody = formBuilder.b();

            // build request
            c0_2 requestBuilder = new c0_2();
            requestBuilder.a = url;
            requestBuilder.f(formBody);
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
