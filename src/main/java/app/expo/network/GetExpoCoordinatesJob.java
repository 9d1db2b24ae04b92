/*
 * Coroutine body that fetches expo coordinates from the backend with a plain GET and returns the
 * outcome as a NetworkResponse. The request has no body or query, and the call runs synchronously
 * on the captured client. Code, message, parsed JSON and any caught exception are returned
 * together. invoke creates a fresh instance and returns that NetworkResponse directly.
 */
package app.expo.network;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class GetExpoCoordinatesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient $client;

    public GetExpoCoordinatesJob(OkHttpClient okHttpClient, Continuation continuation) {
        super(2, continuation);
        this.$client = okHttpClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetExpoCoordinatesJob(this.$client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetExpoCoordinatesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A code of 0 and a null message remain only when no response was read. A set code with
        // null JSON means the reply arrived but was not a JSON object.
        int code = 0;
        JSONObject jSONObject = null;
        String str = null;
        Exception err = null;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.example");
            httpUrlBuilder.addPathSegment("api");
            // The segments are split on '/', giving /api/v4/get-expo-coordinates.
            httpUrlBuilder.addPathSegments("v4/get-expo-coordinates");
            HttpUrl build = httpUrlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.get();
            Request apiCall = requestBuilder.build();
            OkHttpClient okHttpClient = this.$client;
            // This blocks until the server answers, so it must run off the main thread.
            Response execute = new RealCall(okHttpClient, apiCall, false).execute();
            code = execute.code();
            str = execute.message();
            // string() reads the whole body into memory and closes it. A JSON array or an empty
            // body makes the JSONObject constructor throw, so the catch records it.
            String string = execute.body().string();
            jSONObject = new JSONObject(string);
        } catch (Exception exception) {
            err = exception;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, jSONObject, str, err);
    }
}
