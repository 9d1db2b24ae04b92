/*
 * Fetches calendar data from the backend with a plain GET and returns the status, parsed JSON
 * object and any exception as a NetworkResponse. invoke clones the coroutine through create and
 * runs invokeSuspend, which performs the blocking request in one pass. No error is thrown to the
 * caller, and nothing is logged.
 */
package calendar2;

import kotlin.jvm.functions.Function2;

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
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.NullChecks;

import okhttp3.internal.connection.RealCall;

import app.events.NetworkResponse;

public final class CalendarFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Despite its name, this holds the OkHttpClient that executes the request.
     */
    public final OkHttpClient appConfig;

    public CalendarFetcher(OkHttpClient appConfig, Continuation continuation) {
        super(2, continuation);
        this.appConfig = appConfig;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the client is captured, so every copy issues the same request with no parameters.
        return new CalendarFetcher(this.appConfig, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CalendarFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        Exception e = null;
        int code = 0;
        JSONObject json = null;
        String message = null;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.activehub.example");
            httpUrlBuilder.addPathSegments("api");
            httpUrlBuilder.addPathSegments("v4/calendar_api");
            HttpUrl url = httpUrlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);

            // No body or query is attached; the request is fully determined by the path.
            requestBuilder.get();

            Request apiCall = requestBuilder.build();
            Response response = new RealCall(this.appConfig, apiCall, false).execute();
            code = response.code();
            message = response.message();
            ResponseBody responseBody = response.body();
            NullChecks.requireNonNull(responseBody);
            // The response must be a JSON object; a top-level JSON array would fail here and be
            // returned as the exception.
            json = new JSONObject(responseBody.string());
        } catch (Exception exc) {
            e = exc;
            exc.printStackTrace();
        }
        // Unlike the water requests, the result is returned without a debug log.
        return new NetworkResponse(code, json, message, e);
    }
}
