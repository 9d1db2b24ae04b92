/*
 * Loads discover content with a POST to api/v5/discover that carries no form fields, driven as a
 * coroutine body where invoke rebinds a copy to the new continuation via create and runs
 * invokeSuspend. The stored OkHttpClient executes the call synchronously, the body is parsed as a
 * JSON object, and status code, message, JSON and any caught exception are returned together as a
 * NetworkResponse.
 */
package app.api;

import okhttp3.internal.connection.RealCall;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import app.events.NetworkResponse;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.Continuation;

public final class DiscoverRequest extends SuspendLambda implements Function2<Object, Object, Object> {
public final OkHttpClient client;

public DiscoverRequest(OkHttpClient appConfig, Continuation continuation2) {
    super(2, continuation2);
    this.client = appConfig;
}

@Override
public final Continuation create(Object obj, Continuation continuation2) {
    return new DiscoverRequest(this.client, continuation2);
}

@Override
public final Object invoke(Object obj, Object continuation2) {
    return ((DiscoverRequest) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Object invokeSuspend(Object obj) {
    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Logger.throwOnFailure(obj);
    int code = 0;
    String message = null;
    JSONObject jSONObject = null;
    Exception exception;
    try {
        HttpUrl.Builder URL = new HttpUrl.Builder();
        URL.scheme("https");
        URL.host("service.example");
        URL.addPathSegment("api");
        URL.addPathSegments("v5/discover");
        HttpUrl build = URL.build();
        // Empty name and value lists give an empty form body, so the request is still a POST
        // rather than a GET with nothing to send.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Request.Builder builder = new Request.Builder();
        builder.url(build);
        builder.post(new FormBody(arrayList, arrayList2));
        // Synchronous: the coroutine's thread waits for the full reply.
        Response execute = new RealCall(client, builder.build(), false).execute();
        code = execute.code();
        message = execute.message();
        String string = execute.body().string();
        JSONObject jSONObject2 = new JSONObject(string);
        exception = null;
        jSONObject = jSONObject2;
    } catch (Exception e) {
        exception = e;
    }
    // Failures are printed and carried in the result, never rethrown; a transport error leaves
    // code 0 and message null.
    if (exception != null) {
        exception.printStackTrace();
    }
    return new NetworkResponse(code, jSONObject, message, exception);
}
}
