package app.discover;

import com.alvedex.sportsforall.App;

import app.events.NetworkResponse;

import app.ui.tickets.v_2;

import ki.e0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import locale.LocaleUtils;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import ti.c0_2;
import ti.h0_2;
import ti.s_2;

import xi.n_2;

/**
 * Coroutine body that fetches the discover cards and wraps the outcome in a NetworkResponse. It
 * returns directly and never suspends.
 */
public final class DiscoverCardsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public DiscoverCardsLoader(int label, Continuation completion) {
        super(label, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is unused and the label is always 2, so every run starts from a new
        // instance.
        return new DiscoverCardsLoader(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DiscoverCardsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JSONObject jSONObject;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e0_2.V(obj);
        String str = null;
        int i2 = 0;
        Exception exc = null;
        try {
            s_2 httpUrlBuilder = new s_2();
            httpUrlBuilder.h("https");
            httpUrlBuilder.e("backend.staging.example");
            httpUrlBuilder.b("api");
            httpUrlBuilder.b("v4/discover-cards");
            c0_2 requestBuilder = new c0_2();
            requestBuilder.a = httpUrlBuilder.d();
            requestBuilder.c();
            v_2 request = new v_2(requestBuilder);
            OkHttpClient appClient = App.apiClient;
            h0_2 response = new n_2(LocaleUtils.getHttpClient(), request, false).e();
            i2 = response.d;
            str = response.c;
            exc = null;
            jSONObject = new JSONObject(response.s.g());
        } catch (Exception e) {
            exc = e;
            e.printStackTrace();
            jSONObject = null;
        }
        // After an exception, the status and message stay 0 and null unless the response was
        // already read. A body that fails to parse therefore still reports the response values
        // together with the exception.
        return new NetworkResponse(i2, jSONObject, str, exc);
    }
}
