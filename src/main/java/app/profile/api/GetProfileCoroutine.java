/*
 * Fetches the user profile with a blocking GET and packs the result into a NetworkResponse holding
 * the status code, parsed JSON body, status message and exception. The call runs synchronously
 * inside invokeSuspend, so the thread running the coroutine waits on the network. No failure
 * escapes, because any Exception is caught and returned in the response.
 */
package app.profile.api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import locale.LocaleUtils;

import okhttp3.internal.connection.RealCall;

public final class GetProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Arity 2 matches the Function2 this lambda implements. There is no captured state to copy
        // into the new instance.
        return new GetProfileCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GetProfileCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        // These defaults are returned when the request fails before a response arrives: code 0,
        // with a null body and message.
        int i = 0;
        JSONObject jSONObject = null;
        String str = null;
        Exception e;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.example");
            httpUrlBuilder.addPathSegment("api");
            httpUrlBuilder.addPathSegments("v4/get-profile");
            HttpUrl build = httpUrlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.get();
            // Wraps a new call on the shared client. execute blocks until the response arrives and
            // throws IOException on network failure.
            RealCall realCall = new RealCall(LocaleUtils.getHttpClient(), requestBuilder.build(), false);
            Response execute = realCall.execute();
            i = execute.code();
            str = execute.message();
            ResponseBody responseBody = execute.body();
            // string() reads the whole body. A non-JSON body throws JSONException here after code
            // and message are already set, so a 502 HTML page yields NetworkResponse(502, null,
            // message, exception).
            jSONObject = new JSONObject(responseBody.string());
            e = null;
        } catch (Exception e2) {
            e = e2;
            e.printStackTrace();
        }
        // Exactly one of jSONObject and e is non-null here: either parsing finished and e was
        // cleared, or an exception left the body null.
        return new NetworkResponse(i, jSONObject, str, e);
    }

    public GetProfileCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
