/*
 * Looks up an id for a video slug by POSTing video_slug as a form field to api/v4/get-id, run as a
 * coroutine body: invoke makes a copy holding the same slug and client via create and then runs
 * invokeSuspend. The reply is read synchronously, parsed as a JSON object, and returned with the
 * status code, message and any caught exception as a NetworkResponse.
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

import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.Continuation;

public final class VideoIdRequest extends SuspendLambda implements Function2<Object, Object, Object> {
public final OkHttpClient client;
public final String videoSlug;

/**
 * Argument order is slug, continuation, client; create passes its values in this same order when
 * cloning.
 */
public VideoIdRequest(String str, Continuation continuation2, OkHttpClient appConfig) {
    super(2, continuation2);
    this.videoSlug = str;
    this.client = appConfig;
}

@Override
public final Continuation create(Object obj, Continuation continuation2) {
    return new VideoIdRequest(this.videoSlug, continuation2, this.client);
}

@Override
public final Object invoke(Object obj, Object continuation2) {
    return ((VideoIdRequest) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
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
        URL.addPathSegments("v4/get-id");
        HttpUrl build = URL.build();
        FormBody.Builder type = new FormBody.Builder();
        // Same endpoint as the event and venue lookups in this package; only this form key
        // differs.
        type.add("video_slug", this.videoSlug);
        Request.Builder builder = new Request.Builder();
        builder.url(build);
        builder.post(type.build());
        // Blocks until the reply arrives; a transport error skips the assignments below, leaving
        // code 0 and message null.
        Response execute = new RealCall(this.client, builder.build(), false).execute();
        code = execute.code();
        message = execute.message();
        String string = execute.body().string();
        JSONObject jSONObject2 = new JSONObject(string);
        exception = null;
        jSONObject = jSONObject2;
    } catch (Exception e) {
        exception = e;
    }
    // Any exception, including a parse failure on a body that is not a JSON object, is printed
    // here and handed back inside the result instead of being thrown.
    if (exception != null) {
        exception.printStackTrace();
    }
    return new NetworkResponse(code, jSONObject, message, exception);
}
}
