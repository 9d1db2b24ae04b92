/*
 * Runs as a coroutine body that fetches the discover cards with one blocking HTTPS GET and packs
 * the outcome into a NetworkResponse. invoke builds a fresh instance through create and runs
 * invokeSuspend at once. The request goes through the client from LocaleUtils, and since nothing
 * suspends, the response object is always returned directly.
 */
package app.discover;


import app.events.NetworkResponse;

import okhttp3.Request;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import locale.LocaleUtils;

import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.HttpUrl;

import okhttp3.internal.connection.RealCall;

public final class DiscoverCardsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public DiscoverCardsLoader(int label, Continuation completion) {
        super(label, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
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
        // Rethrows if the coroutine was resumed with a failure, before any request is made.
        ResultKt.throwOnFailure(obj);
        String str = null;
        int i2 = 0;
        Exception exc = null;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.staging.example");
            httpUrlBuilder.addPathSegments("api");
            httpUrlBuilder.addPathSegments("v4/discover-cards");
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(httpUrlBuilder.build());
            requestBuilder.get();
            Request request = requestBuilder.build();
            // execute blocks the current thread until the server answers or the call fails.
            Response response = new RealCall(LocaleUtils.getHttpClient(), request, false).execute();
            // Status and message are captured before parsing, so a body that is not a JSON object
            // still yields the real code alongside the exception.
            i2 = response.code();
            str = response.message();
            exc = null;
            jSONObject = new JSONObject(response.body().string());
        } catch (Exception e) {
            exc = e;
            e.printStackTrace();
            jSONObject = null;
        }
        return new NetworkResponse(i2, jSONObject, str, exc);
    }
}
