/*
 * Coroutine body that reports a starting position to the backend and returns the outcome as a
 * NetworkResponse. Latitude and longitude are captured as doubles and sent as a URL-encoded form
 * in a POST. The call runs synchronously on the captured client. Code, message, parsed JSON and
 * any caught exception come back together, and invoke passes that object straight to the caller.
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

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class StartExpoProgressJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient $client;
    public final double $latitude;
    public final double $longitude;

    /**
     * Coordinates come before the continuation and the client; create keeps this same order.
     */
    public StartExpoProgressJob(double latitude, double longitude, Continuation continuation, OkHttpClient okHttpClient) {
        super(2, continuation);
        this.$latitude = latitude;
        this.$longitude = longitude;
        this.$client = okHttpClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartExpoProgressJob(this.$latitude, this.$longitude, continuation, this.$client);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartExpoProgressJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // These values stay as they are for whatever step fails first. Code 0 means no reply was
        // read; a null jSONObject with a real code means the body did not parse.
        int code = 0;
        JSONObject jSONObject = null;
        String str = null;
        Exception err = null;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.example");
            httpUrlBuilder.addPathSegment("api");
            // Split on '/', the path becomes /api/v4/start-expo-progress.
            httpUrlBuilder.addPathSegments("v4/start-expo-progress");
            HttpUrl build = httpUrlBuilder.build();
            // FormBody sends application/x-www-form-urlencoded data, unlike the multipart forms
            // used for booking and progress updates.
            FormBody.Builder builder = new FormBody.Builder();
            // String.valueOf uses Double.toString. For example, 52.5 is sent as "52.5", but 0.0001
            // becomes "1.0E-4" and NaN becomes "NaN", so the server sees those exact strings.
            builder.add("latitude", String.valueOf(this.$latitude));
            builder.add("longitude", String.valueOf(this.$longitude));
            FormBody append = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.post(append);
            Request apiCall = requestBuilder.build();
            OkHttpClient okHttpClient = this.$client;
            // A synchronous call that blocks until the reply arrives, so it needs a background
            // thread.
            Response execute = new RealCall(okHttpClient, apiCall, false).execute();
            code = execute.code();
            str = execute.message();
            String string = execute.body().string();
            jSONObject = new JSONObject(string);
        } catch (Exception exception) {
            err = exception;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, jSONObject, str, err);
    }
}
