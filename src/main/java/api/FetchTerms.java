/*
 * Posts an empty form to the terms-and-conditions endpoint and returns the reply body as raw text
 * rather than parsed JSON. invoke makes a fresh copy through create, which carries over the shared
 * OkHttpClient, and runs invokeSuspend on that copy. invokeSuspend never suspends, so the blocking
 * HTTP call runs on whichever thread executes the coroutine. Success and failure both end in a
 * single NetworkResponse holding the status, body text, reason message and any caught exception.
 */
package api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;
import okhttp3.internal.connection.RealCall;
import okhttp3.HttpUrl;

public final class FetchTerms extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;

    public FetchTerms(OkHttpClient client, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the two arguments of invoke: the scope and the continuation.
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new FetchTerms(this.client, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument must be a CoroutineScope or null, or the cast throws; create then
        // ignores it.
        return ((FetchTerms) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object json = null;
        String message = null;
        Exception e;
        int code = 0;
        Object result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failed Result, so no request is
        // built.
        ResultKt.throwOnFailure(result);
        try {
            // Endpoint URL
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("backend.fieldbooking.example");
            builder.addPathSegments("api");
            // addPathSegments splits on slashes, so the final path is
            // /api/v4/show-terms-conditions.
            builder.addPathSegments("v4/show-terms-conditions");
            HttpUrl url = builder.build();

            // Empty form body
            ArrayList arrayList = new ArrayList();
            ArrayList list = new ArrayList();

            // Two empty lists, one for names and one for values, give a form with no fields;
            // OkHttp rejects a POST without a body, so an empty one is still needed.
            FormBody body = new FormBody(arrayList, list);

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(body);
            Request apicall = requestBuilder.build();

            // Synchronous call; the body is returned as raw text
            RealCall call = new RealCall(this.client, apicall, false);
            Response response = call.execute();
            code = response.code();
            message = response.message();
            ResponseBody body2 = response.body();
            Intrinsics.checkNotNull(body2);
            // string() reads the whole body into memory and closes it; json keeps this raw text,
            // so callers parse it themselves.
            String g = body2.string();
            e = null;
            json = g;


        } catch (Exception exception) {
            e = exception;
            e.printStackTrace();

        }
        return new NetworkResponse(code, json, message, e);
    }
}
