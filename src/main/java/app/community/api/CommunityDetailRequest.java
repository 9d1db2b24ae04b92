/*
 * Fetches the details of one community with a blocking GET and returns the outcome as a
 * NetworkResponse. invoke gets a fresh instance from create, carrying communityId across, then
 * runs invokeSuspend. That method puts the id at the end of the path and executes the call on the
 * current thread. It gathers status, message, parsed JSON and any caught exception into the
 * result, so failures come back as data instead of as thrown errors.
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

// This is the request to get community details from server and return as object
public final class CommunityDetailRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Path segment naming the community; read as already percent-encoded.
     */
    public final String communityId;

    public CommunityDetailRequest(String communityId, Continuation continuation) {
        super(2, continuation);
        this.communityId = communityId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any network work.
        ResultKt.throwOnFailure(result);

        // If nothing is received, the result keeps status 0 and null JSON and message.
        Exception exception = null;
        int status = 0;
        JSONObject responseJson = null;
        String message = null;

        try {
            String communityId = this.communityId;

            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("service.example");
            urlBuilder.addPathSegments("api");
            urlBuilder.addPathSegments("v4/communities");
            // With id "12" the path becomes api/v4/communities/12. A null id makes the builder
            // throw; the catch below turns that into the exception field.
            urlBuilder.addEncodedPathSegment(communityId);
            HttpUrl url = urlBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            Request request = requestBuilder.build();

            OkHttpClient appClient = App.apiClient;
            Call call = new RealCall(HttpClientProvider.getClient(), request, false);
            // Blocking call; it runs on whatever thread invoked the coroutine body.
            Response response = call.execute();

            status = response.code();
            message = response.message();
            // A non-JSON or missing body throws here, so a real status can come back with null
            // JSON and a set exception.
            responseJson = new JSONObject(Objects.requireNonNull(response.body()).string());

        } catch (Exception e) {
            e.printStackTrace();
            // Catching every Exception means no error escapes invokeSuspend.
            exception = e;
        }

        return new NetworkResponse(status, responseJson, message, exception);

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored; only communityId and the continuation carry over.
        return new CommunityDetailRequest(communityId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CommunityDetailRequest) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
