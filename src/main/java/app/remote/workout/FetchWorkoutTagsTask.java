/*
 * Runs a single blocking HTTP GET for workout video tags as a coroutine body and returns the
 * outcome as a NetworkResponse. invoke builds a fresh task through create and runs invokeSuspend
 * at once. That body never suspends, so the request occupies whichever thread runs the coroutine.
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

public final class FetchWorkoutTagsTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OkHttpClient client;


    public FetchWorkoutTagsTask(OkHttpClient client, Continuation completion) {
        super(2, completion);
        this.client = client;
    }

    /**
     * The scope value is ignored; only the client carries over to the new instance.
     */
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new FetchWorkoutTagsTask(this.client, completion));
    }

    public final Object invoke(Object p1, Object p2) {
        return ((FetchWorkoutTagsTask) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JSONObject json = null;
        String msg = null;
        int code = 0;
        Exception exception = null;

        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Logger.throwOnFailure(result);

        try {

            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("service.example");
            // The path is built as api followed by v4/workout-videos-tags; addPathSegments splits
            // on slashes, so the second call adds two segments.
            httpUrlBuilder.addPathSegments("api");
            httpUrlBuilder.addPathSegments("v4/workout-videos-tags");
            HttpUrl url = httpUrlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.get();
            Request request = requestBuilder.build();
            // execute blocks until a response arrives. A network failure throws IOException, which
            // leaves code at 0 and msg and json null.
            Response response = (new RealCall(this.client, request, false)).execute();
            code = response.code();
            msg = response.message();
            ResponseBody body = response.body();
            Intrinsics.checkNotNull(body);
            // string reads the whole body and closes it. Example: a 500 reply with an HTML body
            // keeps code 500 and its message, but the JSONObject constructor throws, so json stays
            // null and exception holds that error.
            String bodyStr = body.string();
            json = new JSONObject(bodyStr);

        } catch (Exception e) {
            e.printStackTrace();
            exception = e;

        }

        return new NetworkResponse(code, json, msg, exception);

    }
}
