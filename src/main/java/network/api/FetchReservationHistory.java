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
 * Fetches one page of reservation history. The page number is sent as a form field, not in the
 * path.
 */
public final class FetchReservationHistory extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int page;
    public final OkHttpClient client;

    public FetchReservationHistory(int page,kotlin.coroutines.Continuation completion,OkHttpClient client) {
        super(2, completion);
        this.page=page;
        this.client=client;
    }

    /**
     * Each call gets a fresh instance with the same page and client. Only the completion differs.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {

        return new FetchReservationHistory(page,completion,client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchReservationHistory) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JSONObject jsonObject = null;
        Exception exception;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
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
