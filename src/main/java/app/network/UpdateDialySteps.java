package app.network;

import app.events.NetworkResponse;

import app.ui.tickets.v_2;

import ki.e0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import ti.c0_2;
import ti.h0_2;
import ti.s_2;
import ti.t_2;
import ti.w_2;
import ti.y_2;

import xi.n_2;

/**
 * Coroutine body that sends a step count to v4/update-dialysteps and returns a NetworkResponse
 * rather than throwing.
 */
public final class UpdateDialySteps extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;
    public final String steps;

    public UpdateDialySteps(String str, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.steps = str;
        this.client = client;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per launch carries the same steps text and client.
        return new UpdateDialySteps(this.steps, continuation, this.client);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDialySteps) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e0_2.V(obj);
        int iCode = 0;
        JSONObject jSONObject = null;
        String string = null;
        Exception e = null;
        // Any failure is caught below; the result keeps what was read before it, with code 0 if no
        // response came back.
        try {
            s_2 httpUrlBuilder = new s_2();
            httpUrlBuilder.h("https");
            httpUrlBuilder.e("backend.example");
            httpUrlBuilder.b("api");
            httpUrlBuilder.b("v4/update-dialysteps");
            t_2 url = httpUrlBuilder.d();
            w_2 formBuilder = new w_2();
            formBuilder.c(y_2.g);
            // steps is sent as given under the form field "steps"; nothing here parses or
            // range-checks it.
            formBuilder.a("steps", this.steps);
            y_2 formBodyBuild = formBuilder.b();
            c0_2 requestBuilder = new c0_2();
            requestBuilder.a = url;
            requestBuilder.a("Accept", "application/json");
            requestBuilder.a("Content-Type", "application/json");
            requestBuilder.f(formBodyBuild);
            final n_2 realCall = new n_2(this.client, new v_2(requestBuilder), false);
            h0_2 response = realCall.e();
            iCode = response.d;
            string = response.c;
            // A response that is not a JSON object throws, so the JSON stays null while the code
            // and message are kept.
            jSONObject = new JSONObject(response.s.g());
        } catch (Exception e2) {
            e2.printStackTrace();
            e = e2;
        }
        return new NetworkResponse(iCode, jSONObject, string, e);
    }
}
