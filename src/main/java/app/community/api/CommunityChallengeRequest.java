/*
 * Fetches one community challenge by its id with a blocking GET and reports the outcome as a
 * NetworkResponse. invoke gets a fresh instance from create, which carries the id over, then runs
 * invokeSuspend on it. That method appends the id to the path and executes the call on the current
 * thread. It then collects the status, message, parsed JSON and any caught exception into one
 * result.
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

// This is the request to get a community challenge from server and return as object
public final class CommunityChallengeRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Id placed as the final path segment; it is taken as already percent-encoded.
     */
    public final String challengeId;

    public CommunityChallengeRequest(String challengeId, Continuation continuation) {
        super(2, continuation);
        this.challengeId = challengeId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the request starts.
        ResultKt.throwOnFailure(result);

        // Status 0 with null JSON and message means no HTTP response was received.
        Exception exception = null;
        int status = 0;
        JSONObject responseJson = null;
        String message = null;

        try {
            String challengeId = this.challengeId;

            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("service.example");
            urlBuilder.addPathSegments("api");
            urlBuilder.addPathSegments("v4/community_challenge/");
            // As an encoded segment, escapes such as %20 in the id pass through unchanged. A null
            // id makes the builder throw, and that is caught below like any other failure.
            urlBuilder.addEncodedPathSegment(challengeId);
            HttpUrl url = urlBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            Request request = requestBuilder.build();

            OkHttpClient appClient = App.apiClient;
            Call call = new RealCall(HttpClientProvider.getClient(), request, false);
            // Blocks the current thread until the server answers or the connection fails.
            Response response = call.execute();

            status = response.code();
            message = response.message();
            // A null body or a body that is not a JSON object throws after status and message are
            // set, leaving responseJson null.
            responseJson = new JSONObject(Objects.requireNonNull(response.body()).string());

        } catch (Exception e) {
            e.printStackTrace();
            // Every failure is stored rather than rethrown, so the caller must inspect exception.
            exception = e;
        }

        return new NetworkResponse(status, responseJson, message, exception);

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies challengeId into the new instance so the next run requests the same challenge.
        return new CommunityChallengeRequest(challengeId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the whole request at once; invokeSuspend never returns the suspended marker.
        return ((CommunityChallengeRequest) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
