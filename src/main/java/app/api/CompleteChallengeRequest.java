/*
 * Reports a finished challenge by POSTing a form to api/v4/h2h_challenge/complete/{challengeId}
 * over the stored OkHttpClient, run as a coroutine body: invoke clones the request through create
 * onto the supplied continuation and then calls invokeSuspend. The four form values and the id
 * come from the constructor and are copied unchanged into each clone. The reply is parsed as a
 * JSON object and returned with the status code, message and any caught exception as one
 * NetworkResponse instead of throwing.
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

public final class CompleteChallengeRequest extends SuspendLambda implements Function2<Object, Object, Object> {
public final OkHttpClient client;
public final String completedAt;
public final String completedBy;
public final String challengeId;
public final String challengerSteps;
public final String opponentSteps;

/**
 * Parameter order differs from the field order, and the continuation sits between the strings and
 * the client, so call sites must match this signature exactly.
 */
public CompleteChallengeRequest(String completedBy, String completedAt, String challengerSteps, String opponentSteps, String challengeId, Continuation continuation2, OkHttpClient appConfig) {
    super(2, continuation2);
    this.completedBy=completedBy;
    this.completedAt=completedAt;
    this.challengerSteps=challengerSteps;
    this.opponentSteps=opponentSteps;
    this.challengeId=challengeId;
    this.client = appConfig;
}

@Override
public final Continuation create(Object obj, Continuation continuation2) {
    return new CompleteChallengeRequest(completedBy, completedAt, challengerSteps, opponentSteps, challengeId, continuation2, this.client);
}

@Override
public final Object invoke(Object obj, Object continuation2) {
    return ((CompleteChallengeRequest) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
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
        URL.addPathSegments("v4/h2h_challenge/complete");
        // Added as a single segment, so the id is percent-encoded and a slash inside it cannot
        // create extra path levels.
        URL.addPathSegment(challengeId);
        HttpUrl build = URL.build();
        FormBody.Builder type = new FormBody.Builder();
        // These names are the wire keys sent to the server; the step counts go out as strings
        // exactly as passed in.
        type.add("completed_by", completedBy);
        type.add("completed_at", completedAt);
        type.add("challenger_steps", challengerSteps);
        type.add("opponent_steps", opponentSteps);
        Request.Builder builder = new Request.Builder();
        builder.url(build);
        builder.post(type.build());
        // Blocks the current thread until the server replies or the call fails.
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
    // A failure before a response leaves code 0 and message null; after a response, a body that is
    // not a JSON object keeps the real code and message but gives a null JSON.
    if (exception != null) {
        exception.printStackTrace();
    }
    return new NetworkResponse(code, jSONObject, message, exception);
}
}
