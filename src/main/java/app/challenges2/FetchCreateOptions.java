/*
 * Loads the options offered for creating a head-to-head challenge with an HTTP GET that passes the
 * app language as a query parameter. It runs as a coroutine body: create wraps the same client
 * with a new continuation, and invoke runs invokeSuspend on that copy. The blocking call's status,
 * message, JSON body and any caught exception come back in one NetworkResponse.
 */
package app.challenges2;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import okhttp3.Request;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.HttpUrl;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class FetchCreateOptions extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient $client;

    public FetchCreateOptions(final OkHttpClient $client, final Continuation continuation) {
        super(2, continuation);
        this.$client = $client;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation obj) {
        // Only the client is captured, so every copy sends the same request apart from the current
        // language value.
        return new FetchCreateOptions(this.$client, obj);
    }

    @Override public Object invoke(Object obj, Object obj2) {
        return ((FetchCreateOptions) this.create((CoroutineScope) obj,
                                                 (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object p0) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);
        int code = 0;
        JSONObject jsonObject = null;
        String getString = null;
        Exception exception;
        try {
            final HttpUrl.Builder newBuilder = new HttpUrl.Builder();
            newBuilder.scheme("https");
            newBuilder.host("api.stepchallenge.example");
            newBuilder.addPathSegments("api");
            newBuilder.addPathSegments("v4/h2h_challenge/create");
            // The language is read at call time from core.AppConfig, so a change there affects the
            // next request; the value is query-encoded.
            newBuilder.addQueryParameter("lang", core.AppConfig.language);
            final HttpUrl build = newBuilder.build();
            final Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.get();
            final Request request = requestBuilder.build();
            final Response execute = new RealCall(this.$client, request, false).execute();
            code = execute.code();
            getString = execute.message();
            // Any failure from here on, including a body that is not a JSON object, is caught and
            // returned with code and message already set.
            final String string = execute.body().string();
            jsonObject = new JSONObject(string);
            exception = null;
        } catch (Exception e) {
            exception = e;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, jsonObject, getString, exception);
    }
}
