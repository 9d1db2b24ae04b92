/*
 * Fetches the active challenge as a coroutine body: invoke builds a fresh copy bound to the given
 * continuation through create, then runs invokeSuspend. invokeSuspend issues a blocking HTTPS GET
 * to api/v4/h2h_challenge/active_challenge with the stored OkHttpClient and parses the reply as a
 * JSON object. Every outcome, success or failure, is folded into one NetworkResponse of status
 * code, JSON, status message and exception rather than thrown.
 */
package app.api;

import android.util.Log;

import okhttp3.internal.connection.RealCall;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import app.events.NetworkResponse;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.Continuation;

public final class ActiveChallengeRequest extends SuspendLambda implements Function2<Object, Object, Object> {
public final OkHttpClient client;

public ActiveChallengeRequest(OkHttpClient appConfig, Continuation continuation2) {
    // Arity 2 matches the Function2 shape of scope plus continuation that invoke receives.
    super(2, continuation2);
    this.client = appConfig;
}

@Override
public final Continuation create(Object obj, Continuation continuation2) {
    // Only the client carries over; the scope argument is not kept.
    return new ActiveChallengeRequest(this.client, continuation2);
}

@Override
public final Object invoke(Object obj, Object continuation2) {
    return ((ActiveChallengeRequest) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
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
        URL.addPathSegments("v4/h2h_challenge/active_challenge");
        Request.Builder builder = new Request.Builder();
        builder.url(URL.build());
        builder.get();
        // execute runs the call synchronously, so this blocks whichever thread the coroutine is
        // dispatched on.
        Response execute = new RealCall(this.client, builder.build(), false).execute();
        code = execute.code();
        message = execute.message();
        String string = execute.body().string();
        // Code and message are already set, so a body that is not a JSON object (say an HTML page
        // with status 502) still yields code 502 and its message, with a null JSON and the parse
        // exception.
        JSONObject jSONObject2 = new JSONObject(string);
        exception = null;
        jSONObject = jSONObject2;
    } catch (Exception e) {
        exception = e;
    }
    // A failure before any response leaves code 0 and message null in the result.
    if (exception != null) {
        Log.e("TAG", "activeChallenge:error -  " + exception.getMessage());
        exception.printStackTrace();
    }
    return new NetworkResponse(code, jSONObject, message, exception);
}
}
