/*
 * Runs as a coroutine body that makes a blocking GET to the api/v4/get-instagram-posts path using
 * the captured OkHttpClient. It wraps the status code, status message, the body parsed as a
 * JSONObject and any exception into a single NetworkResponse. Failures are caught and returned,
 * not thrown, so the caller has to check the exception field. The call blocks whichever thread
 * runs the coroutine.
 */
package app.instagram.data;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import okhttp3.Request;

import kotlin.ResultKt;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class InstagramPostsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient $repository;

    public InstagramPostsFetcher(OkHttpClient config, Continuation continuation) {
        super(2, continuation);
        this.$repository = config;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstagramPostsFetcher(this.$repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InstagramPostsFetcher) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // These defaults stay in place for every stage that never ran. A connection failure gives
        // code 0, a null message, null JSON and the exception. A 200 reply with a non-JSON body
        // keeps code 200 and its message, with null JSON and the parse exception.
        int code = 0;
        JSONObject a = null;
        String str = null;
        Exception e2;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("service.example");
            urlBuilder.addPathSegments("api");
            // addPathSegments splits on slashes, so the final path is api/v4/get-instagram-posts.
            urlBuilder.addPathSegments("v4/get-instagram-posts");
            HttpUrl url = urlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.get();
            Request request = requestBuilder.build();
            OkHttpClient config = this.$repository;
            // The false flag marks a plain, non-WebSocket call; execute blocks until the response
            // headers arrive.
            Response execute = new RealCall(config, request, false).execute();
            code = execute.code();
            str = execute.message();
            ResponseBody responseBody = execute.body();
            // A missing body throws NullPointerException, which the catch below turns into the
            // returned exception.
            kotlin.jvm.internal.Intrinsics.checkNotNull(responseBody);
            // The body is parsed whatever the status code, so an error reply is also parsed as a
            // JSON object.
            a = new JSONObject(responseBody.string());
            e2 = null;
        } catch (Exception e10) {
            e2 = e10;
            e10.printStackTrace();
        }
        return new NetworkResponse(code, a, str, e2);
    }
}
