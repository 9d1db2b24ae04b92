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
import kotlin.coroutines.jvm.internal.SuspendLambda;
import xi.n_2;

/**
 * Fetches the extra summary for one booking. Unlike the other fetchers here it builds no form
 * body; the booking id is passed to the URL builder after both path strings.
 */
public final class FetchExtraSummary extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;
    public final String bookingId;

    public FetchExtraSummary(String bookingId, kotlin.coroutines.Continuation completion, OkHttpClient client) {
        super(2, completion);
        this.client = client;
        this.bookingId = bookingId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        OkHttpClient client = this.client;

        return new FetchExtraSummary(bookingId, completion, client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchExtraSummary) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // These defaults are what the caller gets if a failure comes before the response:
        // NetworkResponse(0, null, null, exception).
        JSONObject jsonObject = null;
        Exception exception;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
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
