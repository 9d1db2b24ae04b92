package app.network;

import app.events.NetworkResponse;

import ch.w0_2;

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

import xi.n_2;

/**
 * Coroutine body that sends this.body to the v4/dashboard endpoint and always returns a
 * NetworkResponse; failures are reported in it, never thrown.
 */
public final class DashboardRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject body;
    public final OkHttpClient client;

    public DashboardRequest(Continuation continuation, OkHttpClient client, JSONObject jSONObject) {
        super(2, continuation);
        this.body = jSONObject;
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance sharing the same client and body, so no state carries
        // over between runs.
        return new DashboardRequest(continuation, this.client, this.body);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DashboardRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e0_2.V(obj);
        int iCode = 0;
        JSONObject jSONObject = null;
        String string = null;
        Exception e = null;
        // A failure at any step lands in the catch; fields already set stay set, others keep their
        // defaults (code 0, null JSON, null message).
        try {
            s_2 httpUrlBuilder = new s_2();
            httpUrlBuilder.h("https");
            httpUrlBuilder.e("backend.example");
            httpUrlBuilder.b("api");
            httpUrlBuilder.b("v4/dashboard");
            t_2 url = httpUrlBuilder.d();
            c0_2 requestBuilder = new c0_2();
            requestBuilder.a = url;
            requestBuilder.a("Accept", "application/json");
            requestBuilder.a("Content-Type", "application/json");
            int appVar = ti.e0_2.a;
            // The body is sent as this.body's JSON text as it is at this moment.
            String string2 = this.body.toString();
            requestBuilder.f(w0_2.j(string2, null));
            final n_2 realCall = new n_2(this.client, new v_2(requestBuilder), false);
            h0_2 response = realCall.e();
            iCode = response.d;
            string = response.c;
            // A body that is not a JSON object throws here, leaving the code and message filled
            // but the JSON null.
            jSONObject = new JSONObject(response.s.g());
        } catch (Exception e2) {
            e2.printStackTrace();
            e = e2;
        }
        return new NetworkResponse(iCode, jSONObject, string, e);
    }
}
