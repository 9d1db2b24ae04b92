package api;

import ai.p_2;

import app.events.NetworkResponse;

import java.util.ArrayList;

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
 * Sends one request with no parameters; only the client is carried between copies.
 */
public final class ResendOtp extends kotlin.coroutines.jvm.internal.SuspendLambda implements p_2 {
    public final a0_2 client;

    public ResendOtp(a0_2 client, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ResendOtp(this.client, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResendOtp) create((d0_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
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
            builder.b("v4/resend-otp");
            t_2 url = builder.d();

            // Empty form body
            ArrayList arrayList = new ArrayList();
            ArrayList list = new ArrayList();

            // Both lists stay empty, so the request carries a body but no fields.
            o_2 body = new o_2(arrayList, list);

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
            // Cleared before parsing; a body that is not a JSON object throws and the catch
            // records it instead.
            e = null;
            json = new JSONObject(g);


        } catch (Exception exception) {
            // Code 0 with a null message means no response arrived; a non-zero code with null json
            // means the body did not parse.
            e = exception;
            e.printStackTrace();

        }
        return new NetworkResponse(code, json, message, e);
    }
}
