/*
 * Performs a blocking HTTPS GET against the my_challenges endpoint inside a coroutine body and
 * wraps the result in a NetworkResponse. The client passed at construction is reused by every copy
 * that create makes. invoke runs a fresh copy to completion in one pass and never suspends.
 */
package app.challenge.network;

import okhttp3.internal.connection.RealCall;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import app.events.NetworkResponse;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Function2 takes two arguments to match super(2, ...): the receiver scope and the continuation.
 */
public final class MyChallengesFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;

    public MyChallengesFetcher(OkHttpClient okHttpClient, Continuation continuation) {
        super(2, continuation);
        this.client = okHttpClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MyChallengesFetcher(this.client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MyChallengesFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any request is made.
        ResultKt.throwOnFailure(obj);
        // Code and message stay set if reading the body fails afterwards.
        int i = 0;
        JSONObject jSONObject = null;
        String str = null;
        Exception e;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("api.challenges.example");
            // addPathSegments splits on slashes, so the final path is
            // /api/v4/h2h_challenge/my_challenges.
            httpUrlBuilder.addPathSegments("api");
            httpUrlBuilder.addPathSegments("v4/h2h_challenge/my_challenges");
            HttpUrl build = httpUrlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.get();
            Request request = requestBuilder.build();
            OkHttpClient okHttpClient = this.client;
            okHttpClient.getClass();
            // Runs the call synchronously and blocks whatever thread resumes this coroutine until
            // the response arrives or the call throws.
            Response execute = new RealCall(okHttpClient, request, false).execute();
            i = execute.code();
            str = execute.message();
            ResponseBody responseBody = execute.body();
            // A null body throws here and is caught below, which leaves jSONObject null.
            Intrinsics.checkNotNull(responseBody);
            // A body that is not JSON, such as an HTML error page, throws JSONException and
            // reaches the same catch.
            jSONObject = new JSONObject(responseBody.string());
            e = null;
        } catch (Exception e2) {
            e = e2;
            e.printStackTrace();
        }
        // On success the exception is null. If the failure comes before any response, the code is
        // 0 and the JSON and message are null.
        return new NetworkResponse(i, jSONObject, str, e);
    }
}
