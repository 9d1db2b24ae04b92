package api;

import ai.p_2;

import app.events.NetworkResponse;

import app.ui.tickets.v_2;

import ki.d0_2;
import ki.e0_2;

import org.json.JSONObject;

import ti.a0_2;
import ti.c0_2;
import ti.h0_2;
import ti.i0_2;
import ti.s_2;
import ti.t_2;
import ti.w_2;
import ti.y_2;

/**
 * Registers the device token; the token may be null.
 */
public final class UpdateToken extends kotlin.coroutines.jvm.internal.SuspendLambda implements p_2 {
    public final a0_2 client;

    public final String deviceToken;

    public UpdateToken(String deviceToken, kotlin.coroutines.Continuation continuation, a0_2 client) {
        super(2, continuation);
        this.deviceToken = deviceToken;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Token and client pass unchanged to the copy; only the continuation changes.
        return new UpdateToken(this.deviceToken, continuation2, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateToken) create((d0_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JSONObject json = null;
        String message = null;
        Exception e;
        int code = 0;
        Object result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e0_2.V(result);
        try {
            // Endpoint URL
            s_2 builder = new s_2();
            builder.h("https");
            builder.e("backend.fieldbooking.example");
            builder.b("api");
            builder.b("v4/update-token");
            t_2 url = builder.d();

            // Form-data body; the token is only sent when present
            w_2 formBuilder = new w_2();
            formBuilder.c(y_2.g);
            String value = this.deviceToken;
            // A null token sends the request with os_type alone rather than failing.
            if (value != null) {
                formBuilder.a("device_token", value);
            }
            // Sent on every call, after the token when one is present.
            formBuilder.a("os_type", "android");
            y_2 body = formBuilder.b();

            c0_2 requestBuilder = new c0_2();
            requestBuilder.a = url;
            requestBuilder.f(body);
            v_2 apicall = new v_2(requestBuilder);

            // Synchronous call; status, message and body are read from the response
            a0_2 appconfig = this.client;
            xi.n_2 call = new xi.n_2(appconfig, apicall, false);
            h0_2 response = call.e();
            code = response.d;
            message = response.c;
            i0_2 body2 = response.s;
            oe.a_2.d(body2);
            String g = body2.g();
            // Cleared before parsing so a JSON failure is still reported through the exception
            // with the real status code kept.
            e = null;
            json = new JSONObject(g);


        } catch (Exception exception) {
            // With no response, code stays 0 and message null.
            e = exception;
            e.printStackTrace();

        }
        return new NetworkResponse(code, json, message, e);
    }
}
