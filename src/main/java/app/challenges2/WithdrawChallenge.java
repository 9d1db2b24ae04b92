/*
 * Withdraws a participant from a head-to-head challenge by posting the withdrawer's id in a
 * multipart form to the challenge's withdraw path. As a coroutine body, create copies the two ids
 * and the client onto a new continuation, and invoke runs invokeSuspend on that copy. The request
 * runs with a blocking execute and never suspends. Its status, message, parsed JSON and any caught
 * exception are returned together in a NetworkResponse, so failures never reach the caller as
 * throws.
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
import okhttp3.MultipartBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.connection.RealCall;

public final class WithdrawChallenge extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $challengeId;
    public final OkHttpClient $client;
    /**
     * Sent as the withdrawer_id form field; the challenge id goes only in the path.
     */
    public final String $withdrawerId;

    public WithdrawChallenge(final String withdrawerId, final String challengeId,
        final Continuation continuation, final OkHttpClient client) {
        super(2, continuation);
        this.$withdrawerId = withdrawerId;
        this.$client = client;
        this.$challengeId = challengeId;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation obj) {
        final OkHttpClient client = this.$client;
        return new WithdrawChallenge(this.$withdrawerId, this.$challengeId, obj,
                                     client);
    }

    @Override public Object invoke(Object obj, Object obj2) {
        return ((WithdrawChallenge) this.create((CoroutineScope) obj,
                                                (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object p0) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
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
            newBuilder.addPathSegments("v4/h2h_challenge/withdraw");
            // With id 7 the path ends in withdraw/7; the id is not repeated in the form.
            newBuilder.addPathSegments($challengeId);
            final HttpUrl build = newBuilder.build();
            final MultipartBody.Builder form = new MultipartBody.Builder();
            // FORM gives multipart/form-data, the same encoding the accept and complete requests
            // use.
            form.setType(MultipartBody.FORM);
            form.addFormDataPart("withdrawer_id", this.$withdrawerId);
            final MultipartBody build2 = form.build();
            final Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.post(build2);
            final Request request = requestBuilder.build();
            final Response execute = new RealCall(this.$client, request, false).execute();
            code = execute.code();
            getString = execute.message();
            final ResponseBody body = execute.body();
            // A missing body throws NullPointerException here, stored as the result's exception.
            Intrinsics.checkNotNull(body);
            final String string = body.string();
            jsonObject = new JSONObject(string);
            exception = null;
        } catch (Exception e) {
            // Code stays 0 if execute itself threw, which lets callers tell a failed call from any
            // HTTP status.
            exception = e;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, jsonObject, getString, exception);
    }
}
