/*
 * Fetches the loyalty list from the backend with one blocking GET and wraps the result in a
 * NetworkResponse of status, parsed JSON, message and any exception. The coroutine never suspends,
 * so invoke runs the whole request on the calling thread and returns that response rather than
 * Unit.
 */
package app.loyalty2;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import okhttp3.Request;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;



public final class LoyaltyFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OkHttpClient repository;

    public LoyaltyFetcher(OkHttpClient repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoyaltyFetcher(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoyaltyFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        int status = 0;
        Exception exception = null;
        JSONObject json = null;
        String message = null;
        try {
            HttpUrl url = new HttpUrl.Builder().scheme("https").host("backend.example")
                    .addPathSegment("api").addPathSegments("v4/get-loyalities").build();
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.get();
            Request request = builder.build();
            OkHttpClient repo = this.repository;
            repo.getClass();
            okhttp3.Call call = repo.newCall(request);
            // execute blocks until the response arrives. Any failure from here down lands in the
            // catch below, including a null body failing Intrinsics.checkNotNull or a body that is
            // not a JSON object.
            Response response = call.execute();
            status = response.code();
            message = response.message();
            ResponseBody body = response.body();
            Intrinsics.checkNotNull(body);
            String bodyString = body.string();
            json = new JSONObject(bodyString);
        } catch (Exception ex) {
            exception = ex;
            exception.printStackTrace();
        }
        return new NetworkResponse(status, json, message, exception);
    }
}
