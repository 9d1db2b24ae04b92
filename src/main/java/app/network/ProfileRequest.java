/*
 * Coroutine body that GETs the profile from the backend and returns a NetworkResponse. invoke
 * copies the client into a new instance and runs it. The HTTP call blocks the current thread, and
 * no suspension happens, so the finished NetworkResponse is the return value. Whether the call
 * succeeds or fails, the code, message, parsed JSON and any exception are packed into that one
 * object.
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

public final class ProfileRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;

    public ProfileRequest(OkHttpClient client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the client is copied; the first argument is not used.
        return new ProfileRequest(this.client, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, so no request is made in that case.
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
            // addPathSegments splits v4/get-profile on the slash into two segments after api.
            httpUrlBuilder.addPathSegments("v4/get-profile");
            HttpUrl url = httpUrlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.addHeader("Accept", "application/json");
            requestBuilder.addHeader("Content-Type", "application/json");
            // This is a GET, so no body is attached even though a Content-Type header is set.
            requestBuilder.get();
            final RealCall realCall = new RealCall(this.client, requestBuilder.build(), false);
            Response response = realCall.execute();
            iCode = response.code();
            string = response.message();
            // Failing JSON parsing still leaves the already-read code and message in the result.
            // If execute fails, the result has code 0, a null message and the exception.
            jSONObject = new JSONObject(response.body().string());
        } catch (Exception e2) {
            e2.printStackTrace();
            e = e2;
        }
        return new NetworkResponse(iCode, jSONObject, string, e);
    }
}
