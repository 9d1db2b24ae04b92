/*
 * Runs a single blocking HTTP GET for the workout videos matching one tag, as a coroutine body.
 * The result is a NetworkResponse carrying the status code, parsed JSON, message and any caught
 * exception. invoke builds a fresh task through create and runs invokeSuspend at once. That body
 * never suspends, so the request occupies whichever thread runs the coroutine.
 */
package app.remote.workout;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import okhttp3.Request;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.connection.RealCall;

public final class FetchWorkoutVideosTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OkHttpClient client;

    public final String tag;
    /**
     * The parameter order is tag, completion, client, which differs from the field order; create
     * passes them back in this same order.
     */
    public FetchWorkoutVideosTask(String tag, Continuation completion, OkHttpClient client) {
        super(2, completion);
        this.client = client;
        this.tag = tag;
    }

    public final Continuation create(Object value, Continuation completion) {
        var tag = this.tag;
        var client = this.client;
        return (Continuation)(new FetchWorkoutVideosTask(tag, completion, client));
    }

    public final Object invoke(Object p1, Object p2) {
        return ((FetchWorkoutVideosTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Exception exception = null;
        JSONObject json = null;
        int code = 0;
        String msg = null;

        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Logger.throwOnFailure(result);

        try {

                // The tag comes from the field set at construction, so every run of this instance
                // queries the same tag.
                String str = this.tag;
                HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
                httpUrlBuilder.scheme("https");
                httpUrlBuilder.host("service.example");
                httpUrlBuilder.addPathSegments("api");
                httpUrlBuilder.addPathSegments("v4/workout-videos");
                // addQueryParameter percent-encodes the value, so raw tag text can be passed as
                // is.
                httpUrlBuilder.addQueryParameter("tag", str);
                HttpUrl url = httpUrlBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                requestBuilder.get();
                Request request = (requestBuilder.build());
                // execute blocks until a response arrives. A network failure throws IOException,
                // which leaves code at 0 and msg and json null.
                Response response = (new RealCall(this.client, request, false)).execute();
                code = response.code();
                msg = response.message();
                ResponseBody body = response.body();
                Intrinsics.checkNotNull(body);
                String bodyStr =  body.string();
                // If the body is not a JSON object, code and msg keep the HTTP values while json
                // stays null and exception holds the parse error.
                json = new JSONObject(bodyStr);

        } catch (Exception e) {
            e.printStackTrace();
            exception = e;

        }

        return new NetworkResponse(code, json, msg, exception);

    }
}
