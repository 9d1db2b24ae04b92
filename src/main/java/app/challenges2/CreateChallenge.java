/*
 * Creates a new head-to-head challenge by posting its name, target, points and day count as a
 * multipart form, run as a coroutine body. The URL has no challenge id because the request carries
 * none. invoke builds a copy through create with the new continuation and runs invokeSuspend,
 * which blocks on the HTTP call and never suspends. Whatever happens is packed into a
 * NetworkResponse, with any exception kept rather than thrown.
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

public final class CreateChallenge extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient $client;
    public final String $name;
    /**
     * Sent as the loyalty_points form field.
     */
    public final int $points;
    /**
     * Sent as the days form field.
     */
    public final int $recur;
    public final int $target;

    public CreateChallenge(final int target, final int points, final int recur, final String name,
        final Continuation continuation, final OkHttpClient client) {
        super(2, continuation);
        this.$target = target;
        this.$points = points;
        this.$recur = recur;
        this.$client = client;
        this.$name = name;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation obj) {
        final OkHttpClient client = this.$client;
        // Values are passed in constructor order (target, points, recur, name), which differs from
        // the field declaration order.
        return new CreateChallenge(this.$target, this.$points, this.$recur, this.$name,
                                   obj, client);
    }

    @Override public Object invoke(Object obj, Object obj2) {
        return ((CreateChallenge) this.create((CoroutineScope) obj,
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
            final HttpUrl.Builder newBuilder = new HttpUrl.Builder();
            newBuilder.scheme("https");
            newBuilder.host("api.stepchallenge.example");
            newBuilder.addPathSegments("api");
            newBuilder.addPathSegments("v4/h2h_challenge");
            final HttpUrl build = newBuilder.build();
            final MultipartBody.Builder form = new MultipartBody.Builder();
            form.setType(MultipartBody.FORM);
            form.addFormDataPart("name", this.$name);
            // The type field is fixed at 1 for every challenge this class creates.
            form.addFormDataPart("type", "1");
            // Numbers go as decimal text, so a target of 10000 is sent as the string 10000.
            form.addFormDataPart("target", String.valueOf(this.$target));
            form.addFormDataPart("loyalty_points", String.valueOf(this.$points));
            form.addFormDataPart("days", String.valueOf(this.$recur));
            final MultipartBody build2 = form.build();
            final Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.post(build2);
            final Request request = requestBuilder.build();
            final Response execute = new RealCall(this.$client, request, false).execute();
            code = execute.code();
            getString = execute.message();
            // Parse failures on the body land in the catch, leaving jsonObject null while code and
            // message keep the response's values.
            final String string = execute.body().string();
            jsonObject = new JSONObject(string);
            exception = null;
        } catch (Exception e) {
            exception = e;
            // Only the stack trace is logged; the exception reaches the caller through the
            // returned NetworkResponse.
            exception.printStackTrace();
        }
        return new NetworkResponse(code, jsonObject, getString, exception);
    }
}
