/*
 * Fetches the country list from the backend with a blocking GET. It returns a NetworkResponse with
 * the status code, the parsed JSON object, the status message and any exception, and no exception
 * leaves this method. Used as a coroutine body whose invoke returns that response.
 */
package app.network2;

import app.events.NetworkResponse;
import okhttp3.Request;
import kotlin.coroutines.Continuation;

import okhttp3.internal.connection.RealCall;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.Response;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.json.JSONObject;

import kotlin.Unit;

public final class CountriesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;

    public CountriesLoader(OkHttpClient client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CountriesLoader(this.client, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CountriesLoader countriesLoader = (CountriesLoader) create((CoroutineScope) scope, (Continuation) completion);
        return countriesLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object source) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(source);
        int code = 0;
        JSONObject json = null;
        String str = null;
        Exception exc;
        try {
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("backend.example");
            builder.addPathSegment("api");
            // The path is split on '/' into v4 and countries after the api segment.
            builder.addPathSegments("v4/countries");
            HttpUrl frames = builder.build();
            Request.Builder onTimeout = new Request.Builder();
            onTimeout.url(frames);
            onTimeout.get();
            Response execute = new RealCall(this.client, onTimeout.build(), false).execute();
            code = execute.code();
            str = execute.message();
            // A null body would raise NullPointerException here, which the catch below stores as
            // the response's exception like any other error.
            String body = execute.body().string();
            json = new JSONObject(body);
            exc = null;
        } catch (Exception e) {
            exc = e;
            exc.printStackTrace();
        }
        // If the failure happened before a response arrived, code stays 0 and json and str stay
        // null. If it happened after, code and str keep the server's values; for example, a 404
        // whose body is not JSON keeps 404 and its message.
        return new NetworkResponse(code, json, str, exc);
    }
}
