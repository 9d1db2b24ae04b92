/*
 * Coroutine body that POSTs a JSON object to the backend's dashboard endpoint with OkHttp and
 * wraps the outcome in a NetworkResponse. invoke makes a fresh copy holding the same client and
 * body and runs it at once. invokeSuspend has no suspension points, so the blocking call runs on
 * the caller's thread and the response object is returned directly. Exceptions from the call are
 * logged and carried in the result rather than thrown.
 */
package app.network;

import app.events.NetworkResponse;


import okhttp3.Request;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.HttpUrl;

import okhttp3.internal.connection.RealCall;

public final class DashboardRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject body;
    public final OkHttpClient client;

    public DashboardRequest(Continuation continuation, OkHttpClient client, JSONObject jSONObject) {
        super(2, continuation);
        this.body = jSONObject;
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; only the client and body carry over to the new instance.
        return new DashboardRequest(continuation, this.client, this.body);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast, and each invoke works on its own instance.
        return ((DashboardRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any request is
        // sent.
        ResultKt.throwOnFailure(obj);
        int iCode = 0;
        JSONObject jSONObject = null;
        String string = null;
        Exception e = null;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.example");
            httpUrlBuilder.addPathSegments("api");
            // addPathSegments splits on slashes, which gives the path api/v4/dashboard.
            httpUrlBuilder.addPathSegments("v4/dashboard");
            HttpUrl url = httpUrlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.addHeader("Accept", "application/json");
            requestBuilder.addHeader("Content-Type", "application/json");
            String string2 = this.body.toString();
            // The body is built with no media type of its own; the Content-Type header added above
            // names JSON.
            requestBuilder.post(okhttp3.RequestBody.create(string2, (okhttp3.MediaType) null));
            final RealCall realCall = new RealCall(this.client, requestBuilder.build(), false);
            Response response = realCall.execute();
            iCode = response.code();
            string = response.message();
            // If the reply is not a JSON object, parsing throws after the code and message are
            // already set, so the result keeps the HTTP status with null JSON. If execute throws,
            // the code stays 0 and the message null.
            jSONObject = new JSONObject(response.body().string());
        } catch (Exception e2) {
            e2.printStackTrace();
            e = e2;
        }
        return new NetworkResponse(iCode, jSONObject, string, e);
    }
}
