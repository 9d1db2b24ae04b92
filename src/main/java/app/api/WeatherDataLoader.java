/*
 * Coroutine body that fetches weather data for one coordinate pair and wraps the outcome in a
 * NetworkResponse. create copies the coordinates and client into a new instance, and invoke runs
 * it directly. invokeSuspend builds the URL, executes the request synchronously on whatever thread
 * runs it, and parses the body as JSON. It returns the code, JSON, message and any exception
 * together rather than throwing.
 */
package app.api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;

import okhttp3.Request;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.Response;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class WeatherDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Caller-supplied client. Each run makes exactly one call through it.
     */
    public final OkHttpClient $httpClient;
    public final double $latitude;
    public final double $longitude;

    public WeatherDataLoader(final double latitude, final double longitude, final Continuation continuation, final OkHttpClient httpClient) {
        super(2, continuation);
        this.$httpClient = httpClient;
        this.$latitude = latitude;
        this.$longitude = longitude;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new WeatherDataLoader(this.$latitude, this.$longitude, continuation, this.$httpClient);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((WeatherDataLoader)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(o);
        // Values returned when the request fails before they are read: code 0, null JSON and null
        // message.
        int n = 0;
        JSONObject json = null;
        String message = null;
        Exception ex;
        try {
            final double latitude = this.$latitude;
            final double longitude = this.$longitude;
            final HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.example");
            httpUrlBuilder.addPathSegment("api");
            // addPathSegments splits on the slash, so the path gets the segments v5 and
            // get-weather-data after api.
            httpUrlBuilder.addPathSegments("v5/get-weather-data");
            // Coordinates are sent as Double.toString text. For example, 52.5 becomes "52.5",
            // while 0.0001 is sent in exponent form as "1.0E-4".
            httpUrlBuilder.addQueryParameter("lat", String.valueOf(latitude));
            httpUrlBuilder.addQueryParameter("long", String.valueOf(longitude));
            final HttpUrl build = httpUrlBuilder.build();
            final Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.build();
            // Blocks the current thread until a response arrives or an exception is thrown.
            final Response execute = new RealCall(this.$httpClient, requestBuilder.build(), false).execute();
            n = execute.code();
            message = execute.message();
            // Reads the whole body as text. A null body or text that is not a JSON object throws
            // here and is caught below.
            json = new JSONObject(execute.body().string());
            ex = null;
        }
        catch (Exception e) {
            // Every exception is captured and returned instead of propagated. Callers must inspect
            // the exception field to tell failure from success.
            ex = e;
            ex.printStackTrace();
        }
        // Code, body and message stay at whatever was read before a failure
        return new NetworkResponse(n, json, message, ex);
    }
}
