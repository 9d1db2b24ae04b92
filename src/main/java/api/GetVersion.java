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
import ti.o_2;
import ti.s_2;
import ti.t_2;

/**
 * Reports the platform and a fixed app version to the server; takes no per-call input.
 */
public final class GetVersion extends kotlin.coroutines.jvm.internal.SuspendLambda implements p_2 {
    public final a0_2 client;

    public GetVersion(a0_2 client, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new GetVersion(this.client, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetVersion) create((d0_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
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
            builder.b("v4/get-version");
            t_2 url = builder.d();

            c0_2 requestBuilder = new c0_2();
            requestBuilder.a = url;

            // Form body with the platform and the app version
            ti.n_2 formBodyBuilder = new ti.n_2();
            formBodyBuilder.a("os_type", "android");
            // A literal, so the value sent only changes when edited here.
            formBodyBuilder.a("version", "6.1.40");
            requestBuilder.f(new o_2(formBodyBuilder.b, formBodyBuilder.c));
            v_2 apicall = new v_2(requestBuilder);

            // Synchronous call; status, message and body are read from the response
            a0_2 appconfig = this.client;
            xi.n_2 call = new xi.n_2(appconfig, apicall, false);
            h0_2 response = call.e();
            code = response.d;
            message = response.c;
            i0_2 body = response.s;
            oe.a_2.d(body);
            String g = body.g();
            // Cleared before parsing; a body that is not a JSON object throws, and the catch
            // records it with code and message kept.
            e = null;
            json = new JSONObject(g);


        } catch (Exception exception) {
            // No response leaves code 0 and message null.
            e = exception;
       e.printStackTrace();

        }
        return new NetworkResponse(code, json, message, e);
    }
}
