/*
 * Fetches the activities list with one blocking GET and hands back the outcome as a
 * NetworkResponse instead of throwing. invoke first calls create to get a fresh instance bound to
 * the caller's continuation, then runs invokeSuspend with Unit. invokeSuspend builds the URL and
 * runs the call on the current thread without ever suspending. It returns the status, message,
 * parsed JSON and any caught exception together.
 */
package app.community.api;

import com.alvedex.sportsforall.App;

import http.HttpClientProvider;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.json.JSONObject;

// This is the request to get activities from server and return as object
public final class ActivitiesRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * arity goes straight to SuspendLambda; create always passes 2, matching the two arguments of
     * Function2.
     */
    public ActivitiesRequest(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before any request is built.
        ResultKt.throwOnFailure(result);

        // These defaults mean "no reply": if the call fails before a response, status stays 0,
        // JSON and message stay null, and only exception is set.
        Exception exception = null;
        int status = 0;
        JSONObject responseJson = null;
        String message = null;

        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("service.example");
            urlBuilder.addPathSegments("api");
            // addPathSegments splits on slashes, so this adds two segments and the path becomes
            // api/v4/activities.
            urlBuilder.addPathSegments("v4/activities");
            HttpUrl url = urlBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            Request request = requestBuilder.build();

            OkHttpClient appClient = App.apiClient;
            Call call = new RealCall(HttpClientProvider.getClient(), request, false);
            // execute blocks the calling thread until a response arrives or an IOException is
            // thrown.
            Response response = call.execute();

            status = response.code();
            message = response.message();
            // The body is read whole as text. A missing body or text that is not a JSON object
            // throws here after status and message are already set, so the result can carry a real
            // status with null JSON.
            responseJson = new JSONObject(Objects.requireNonNull(response.body()).string());

        } catch (Exception e) {
            // Every Exception ends here, so callers learn of failure from the exception field, not
            // from a throw.
            e.printStackTrace();
            exception = e;
        }

        return new NetworkResponse(status, responseJson, message, exception);

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is ignored; each run gets a new instance with its own continuation.
        return new ActivitiesRequest(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActivitiesRequest) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
