/*
 * Posts an acceptance of a head-to-head challenge as a coroutine body and wraps the outcome in a
 * NetworkResponse. A caller supplies the opponent id, the challenge id and an OkHttpClient. invoke
 * makes a fresh copy through create and runs its invokeSuspend, which blocks on the HTTP call
 * without ever suspending. The challenge id goes in the path and the opponent id travels in a
 * multipart form field. Failures are caught rather than thrown, so callers must check the
 * exception field of the result.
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
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class AcceptChallenge extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $challengeId;
    public final OkHttpClient $client;
    public final String $opponentId;

    public AcceptChallenge(final String opponentId, final String challengeId,
        final Continuation continuation, final OkHttpClient client) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.$opponentId = opponentId;
        this.$client = client;
        this.$challengeId = challengeId;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation obj) {
        final OkHttpClient client = this.$client;
        // Each coroutine start gets its own instance carrying the same captured values with the
        // new continuation; the receiver scope is dropped.
        return new AcceptChallenge(this.$opponentId, this.$challengeId, obj,
                                   client);
    }

    @Override public Object invoke(Object obj, Object obj2) {
        return ((AcceptChallenge) this.create((CoroutineScope) obj,
                                              (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object p0) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any request is
        // built.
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
            newBuilder.addPathSegments("v4/h2h_challenge/accept");
            // addPathSegments splits on slashes, so id 42 yields the path
            // api/v4/h2h_challenge/accept/42, and an id holding a slash would add extra segments.
            newBuilder.addPathSegments($challengeId);
            final HttpUrl build = newBuilder.build();
            final MultipartBody.Builder form = new MultipartBody.Builder();
            form.setType(MultipartBody.FORM);
            form.addFormDataPart("opponent_id", this.$opponentId);
            final MultipartBody build2 = form.build();
            final Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.post(build2);
            final Request request = requestBuilder.build();
            final Response execute = new RealCall(this.$client, request, false).execute();
            // A non-2xx status does not throw here; code and message carry it, and the body is
            // still parsed as JSON.
            code = execute.code();
            getString = execute.message();
            final String string = execute.body().string();
            jsonObject = new JSONObject(string);
            exception = null;
        } catch (Exception e) {
            exception = e;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, jsonObject, getString, exception);
    }
}
