/*
 * Reads the current state of one head-to-head challenge with an HTTP GET on its id and returns the
 * outcome as a NetworkResponse. The class is a coroutine body whose create copies the id and
 * client onto a new continuation, and invoke runs that copy's invokeSuspend. The call is made with
 * a blocking execute, so the running thread waits for the whole exchange.
 */
package app.challenges2;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import okhttp3.Request;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.connection.RealCall;

public final class FetchChallengeState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient $client;
    public final String $challengeId;

    public FetchChallengeState(final String $challengeId, final Continuation continuation,
        final OkHttpClient $client) {
        super(2, continuation);
        this.$client = $client;
        this.$challengeId = $challengeId;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation obj) {
        final OkHttpClient $client = this.$client;
        return new FetchChallengeState(this.$challengeId, obj, $client);
    }

    @Override public Object invoke(Object obj, Object obj2) {
        return ((FetchChallengeState) this.create((CoroutineScope) obj,
                                                  (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object p0) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumed failure is rethrown before any request is built.
        ResultKt.throwOnFailure(p0);
        int code = 0;
        JSONObject jsonObject = null;
        String getString = null;
        Exception exception;
        try {
            final String $challengeId = this.$challengeId;
            final HttpUrl.Builder newBuilder = new HttpUrl.Builder();
            newBuilder.scheme("https");
            newBuilder.host("api.stepchallenge.example");
            newBuilder.addPathSegments("api");
            newBuilder.addPathSegments("v4/h2h_challenge");
            // For id abc the path becomes api/v4/h2h_challenge/abc; OkHttp percent-encodes
            // characters that are not allowed in a segment.
            newBuilder.addPathSegments($challengeId);
            final HttpUrl build = newBuilder.build();
            final Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            // GET carries no body; all input is in the path.
            requestBuilder.get();
            final Request request = requestBuilder.build();
            final Response execute = new RealCall(this.$client, request, false).execute();
            code = execute.code();
            getString = execute.message();
            final ResponseBody body = execute.body();
            Intrinsics.checkNotNull(body);
            final String string = body.string();
            // The whole body must be a JSON object; a top-level array would throw JSONException
            // here.
            jsonObject = new JSONObject(string);
            exception = null;
        } catch (Exception e) {
            exception = e;
            exception.printStackTrace();
        }
        // On success exception is null; on failure the fields reached before the throw keep their
        // values, and the others stay 0 or null.
        return new NetworkResponse(code, jsonObject, getString, exception);
    }
}
