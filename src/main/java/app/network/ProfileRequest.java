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

import xi.n_2;

/**
 * Coroutine body that calls v4/get-profile and returns a NetworkResponse; request and parse
 * failures come back in it, not as exceptions.
 */
public final class ProfileRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;

    public ProfileRequest(OkHttpClient client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per launch, reusing only the client.
        return new ProfileRequest(this.client, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e0_2.V(obj);
        int iCode = 0;
        JSONObject jSONObject = null;
        String string = null;
        Exception e = null;
        // If anything below throws, the caught exception is returned with the fields read so far;
        // code 0 means no response arrived.
        try {
            s_2 httpUrlBuilder = new s_2();
            httpUrlBuilder.h("https");
            httpUrlBuilder.e("backend.example");
            httpUrlBuilder.b("api");
            httpUrlBuilder.b("v4/get-profile");
            t_2 url = httpUrlBuilder.d();
            c0_2 requestBuilder = new c0_2();
            requestBuilder.a = url;
            requestBuilder.a("Accept", "application/json");
            requestBuilder.a("Content-Type", "application/json");
            requestBuilder.c();
            final n_2 realCall = new n_2(this.client, new v_2(requestBuilder), false);
            h0_2 response = realCall.e();
            iCode = response.d;
            string = response.c;
            // Parsing fails for a body that is not a JSON object, leaving the JSON null but the
            // code and message set.
            jSONObject = new JSONObject(response.s.g());
        } catch (Exception e2) {
            e2.printStackTrace();
            e = e2;
        }
        return new NetworkResponse(iCode, jSONObject, string, e);
    }
}
