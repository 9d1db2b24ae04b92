/*
 * Coroutine body that sends a POST to the backend's list-interests endpoint and returns the
 * outcome as a NetworkResponse. Each invoke creates a new instance with the same client and runs
 * invokeSuspend immediately. That method never suspends: it blocks on OkHttp's execute and returns
 * the response object itself. Exceptions are printed and placed in the result, so callers must
 * check the exception field as well as the status code.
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

import ui.h_2;

import okhttp3.internal.connection.RealCall;

public final class InterestsRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;

    public InterestsRequest(OkHttpClient client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new InterestsRequest(this.client, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine scope argument is cast but not otherwise used.
        return ((InterestsRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown here before any
        // work is done.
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
            // The two calls together produce the segments api, v4 and list-interests.
            httpUrlBuilder.addPathSegments("v4/list-interests");
            HttpUrl url = httpUrlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.addHeader("Accept", "application/json");
            requestBuilder.addHeader("Content-Type", "application/json");
            // The request body is taken from the shared h_2.b rather than built per call.
            requestBuilder.post(h_2.b);
            final RealCall realCall = new RealCall(this.client, requestBuilder.build(), false);
            Response response = realCall.execute();
            iCode = response.code();
            string = response.message();
            // A non-JSON reply throws here, so the result keeps the status code and message with
            // null JSON. A connection failure leaves the code at 0.
            jSONObject = new JSONObject(response.body().string());
        } catch (Exception e2) {
            e2.printStackTrace();
            e = e2;
        }
        return new NetworkResponse(iCode, jSONObject, string, e);
    }
}
