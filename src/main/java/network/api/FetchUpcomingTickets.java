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
 * Fetches one page of upcoming tickets. The page number goes in the form body.
 */
public final class FetchUpcomingTickets extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int page;
    public final OkHttpClient client;

    public FetchUpcomingTickets(int page, kotlin.coroutines.Continuation completion, OkHttpClient client) {
        super(2, completion);
        this.page = page;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {

        return new FetchUpcomingTickets(page, completion, client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchUpcomingTickets) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JSONObject jsonObject = null;
        Exception exception;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e0_2.V(result);
        String message = null;
        // These stay as they are when the call fails before a response, giving status 0 with null
        // message and JSON.
        int statusCode = 0;
        try {
            s_2 urlBuilder =  new s_2();
            urlBuilder.h("https");
            urlBuilder.e("backend.example");
            // v4 endpoint
            urlBuilder.b("api");
            urlBuilder.b("v4/upcoming-tickets");
            t_2 url = urlBuilder.d();

            // form key-value pairs
            w_2 formBuilder = new w_2();
            formBuilder.c(y_2.g);
            // Sent as decimal text, e.g. page 2 becomes "2". Out-of-range pages are not rejected
            // here.
            formBuilder.a("page", String.valueOf(page));
            y_2 formBody = formBuilder.b();

            // build request
            c0_2 requestBuilder = new c0_2();
            requestBuilder.a = url;
            requestBuilder.f(formBody);
            v_2 apiCall = new v_2(requestBuilder);

            // Uses the client field directly; the other fetchers copy it to a local first, to the
            // same effect.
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
