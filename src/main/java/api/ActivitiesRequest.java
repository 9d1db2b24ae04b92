/*
 * Fetches the activities list from the backend with a GET and returns the status, the parsed JSON
 * body, the status message and any exception as a NetworkResponse. create copies the lambda with
 * the captured client for each run, and invoke chains create and invokeSuspend. The request runs
 * blocking inside invokeSuspend with no suspension point.
 */
package api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import util.NullChecks;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class ActivitiesRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient $client;

    public ActivitiesRequest(OkHttpClient $client, Continuation continuation2) {
        super(2, continuation2);
        this.$client = $client;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActivitiesRequest(this.$client, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        return ((ActivitiesRequest) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        int code = 0;
        JSONObject json = null;
        String message = null;
        Exception exception;
        try {
            HttpUrl.Builder url = new HttpUrl.Builder();
            url.scheme("https");
            url.host("backend.example");
            url.addPathSegment("api");
            url.addPathSegments("v4/activities");
            HttpUrl url2 = url.build();
            Request.Builder request = new Request.Builder();
            request.url(url2);
            request.get();
            Request apiCall = request.build();
            RealCall realCall = new RealCall(this.$client, apiCall, false);
            // This is a synchronous OkHttp call, and any IO error lands in the catch with code
            // still 0.
            Response raw = realCall.execute();
            code = raw.code();
            message = raw.message();
            ResponseBody body = raw.body();
            NullChecks.requireNonNull(body);
            String bodyText = body.string();
            // A body that is not a JSON object still leaves code and message set, while json stays
            // null and the JSONException becomes the returned exception, e.g. code 500 with an
            // HTML page.
            json = new JSONObject(bodyText);
            exception = null;
        } catch (Exception e) {
            // Errors are printed and returned rather than rethrown, so the caller must inspect the
            // exception field.
            exception = e;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, json, message, exception);
    }
}
