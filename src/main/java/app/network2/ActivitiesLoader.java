/*
 * Coroutine body that fetches the activity filter list from the backend with a blocking GET and
 * wraps the outcome in a NetworkResponse. The response holds the status code, the parsed JSON, the
 * status message and any exception. Failures never propagate; they only end up in that object.
 * invoke returns the NetworkResponse directly.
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
import okhttp3.ResponseBody;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.json.JSONObject;

import kotlin.Unit;

import util.NullChecks;

public final class ActivitiesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;

    public ActivitiesLoader(OkHttpClient client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActivitiesLoader(this.client, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ActivitiesLoader activitiesLoader = (ActivitiesLoader) create((CoroutineScope) scope, (Continuation) completion);
        return activitiesLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object source) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(source);
        int code = 0;
        JSONObject json = null;
        String message = null;
        Exception exc;
        try {
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("backend.example");
            builder.addPathSegment("api");
            // addPathSegments splits its argument on '/', so after api the path gets v4 and
            // activities-filter as separate segments.
            builder.addPathSegments("v4/activities-filter");
            HttpUrl frames = builder.build();
            Request.Builder onTimeout = new Request.Builder();
            onTimeout.url(frames);
            onTimeout.get();
            // execute blocks the current thread until the response arrives or the call fails.
            Response execute = new RealCall(this.client, onTimeout.build(), false).execute();
            code = execute.code();
            message = execute.message();
            ResponseBody responseBody = execute.body();
            NullChecks.requireNonNull(responseBody);
            String string = responseBody.string();
            // JSONObject throws if the body is not a JSON object, for example an HTML error page.
            json = new JSONObject(string);
            exc = null;
        } catch (Exception e) {
            exc = e;
            exc.printStackTrace();
        }
        return new NetworkResponse(code, json, message, exc);
    }
}
