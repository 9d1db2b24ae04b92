/*
 * Reports the final step counts of a head-to-head challenge by posting them with the finisher and
 * the completion time, run as a coroutine body that returns a NetworkResponse. create copies all
 * six captured values onto a new continuation, and invoke runs that copy's invokeSuspend, which
 * performs a blocking call. The epoch-second timestamp is turned into a formatted string before it
 * joins the multipart form. Any exception, including a null body or a body that is not JSON, is
 * captured in the result instead of propagating.
 */
package app.challenges2;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import okhttp3.Request;

import kotlin.coroutines.Continuation;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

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

public final class CompleteChallenge extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $completedBy;
    /**
     * Completion moment in epoch seconds, as read by Instant.ofEpochSecond.
     */
    public final long $ltime;
    public final int $you;
    /**
     * Taken from the constructor's set argument and sent as opponent_steps, while $you is sent as
     * challenger_steps.
     */
    public final int $yu;
    public final OkHttpClient $client;
    public final String $challengeId;

    public CompleteChallenge(final int you, final int set, final long ltime, final String completedBy,
        final String challengeId, final Continuation continuation, final OkHttpClient client) {
        super(2, continuation);
        this.$completedBy = completedBy;
        this.$ltime = ltime;
        this.$you = you;
        this.$yu = set;
        this.$client = client;
        this.$challengeId = challengeId;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation obj) {
        final String completedBy = this.$completedBy;
        final long $ltime = this.$ltime;
        final int you = this.$you;
        final int yu = this.$yu;
        final OkHttpClient $client = this.$client;
        // Arguments follow the constructor's order of you, the set count, time, finisher and id,
        // which differs from the field order.
        return new CompleteChallenge(you, yu, $ltime, completedBy, this.$challengeId, obj,
                                     $client);
    }

    @Override public Object invoke(Object obj, Object obj2) {
        return ((CompleteChallenge) this.create((CoroutineScope) obj,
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
            newBuilder.addPathSegments("v4/h2h_challenge/complete");
            newBuilder.addPathSegments($challengeId);
            final HttpUrl build = newBuilder.build();
            // Locale.US keeps digits and separators the same on every device locale, and uuuu is
            // the proleptic year, so an ltime of 0 becomes 1970-01-01 00:00:00.
            final DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss",
                                                                            Locale.US);
            final MultipartBody.Builder form = new MultipartBody.Builder();
            form.setType(MultipartBody.FORM);
            form.addFormDataPart("completed_by", this.$completedBy);
            // completion time is sent as UTC
            final String format = ofPattern.format(
                    Instant.ofEpochSecond(this.$ltime).atZone(ZoneId.of("UTC")));
            // Throws NullPointerException if format returned null, which the catch below turns
            // into the returned exception.
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            form.addFormDataPart("completed_at", format);
            form.addFormDataPart("challenger_steps", String.valueOf(this.$you));
            form.addFormDataPart("opponent_steps", String.valueOf(this.$yu));
            final MultipartBody build2 = form.build();
            final Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.post(build2);
            final Request request = requestBuilder.build();
            final Response execute = new RealCall(this.$client, request, false).execute();
            code = execute.code();
            getString = execute.message();
            final ResponseBody body = execute.body();
            // A missing body fails here with NullPointerException and lands in the result's
            // exception, with code and message already set.
            Intrinsics.checkNotNull(body);
            final String string = body.string();
            // If parsing fails, jsonObject stays null while code and message keep the response's
            // values.
            jsonObject = new JSONObject(string);
            exception = null;
        } catch (Exception e) {
            exception = e;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, jsonObject, getString, exception);
    }
}
