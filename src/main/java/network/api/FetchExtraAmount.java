package network.api;

import kotlin.jvm.functions.Function2;
import app.events.NetworkResponse;
import app.ui.tickets.v_2;
import kotlinx.coroutines.CoroutineScope;
import ki.e0_2;
import kotlin.Unit;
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
 * Unlike the other fetchers, this one hands the body back as a raw string. It is never parsed, so
 * a non-JSON body is not an error here.
 */
public final class FetchExtraAmount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String bookedId;
    public final OkHttpClient client;

    public FetchExtraAmount(String bookedId, kotlin.coroutines.Continuation completion, OkHttpClient client) {
        super(2, completion);
        this.bookedId = bookedId;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {

        return new FetchExtraAmount(bookedId, completion, client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchExtraAmount) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stays null if the call fails before the body is read.
        String responseStr = null;
        Exception exception;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e0_2.V(result);
        String message = null;
        int statusCode = 0;
        try {
            s_2 urlBuilder =  new s_2();
            urlBuilder.h("https");
            urlBuilder.e("backend.example");
            // v4 endpoint
            urlBuilder.b("api");
            urlBuilder.b("v4/extra-amount");
            t_2 url = urlBuilder.d();

            // form key-value pairs
            w_2 formBuilder = new w_2();
            formBuilder.c(y_2.g);
            // A null id is sent as the text "null".
            formBuilder.a("booked_id", String.valueOf(bookedId));
            y_2 formBody = formBuilder.b();

            // build request
            c0_2 requestBuilder = new c0_2();
            requestBuilder.a = url;
            requestBuilder.f(formBody);
            v_2 apiCall = new v_2(requestBuilder);

            OkHttpClient client = this.client;
            h0_2 response = new n_2(client, apiCall, false).e();
            i0_2 responseBody;

            Exception ex = null;
            statusCode = response.d;
            message = response.c;
            responseBody = response.s;
            oe.a_2.d(responseBody);
            responseStr = responseBody.g();
            exception = ex;
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }
        return new NetworkResponse(statusCode, responseStr, message, exception);
    }

}
