/*
 * Posts a community id as a multipart form with a blocking call and returns the outcome as a
 * NetworkResponse. invoke makes a fresh instance via create, which keeps communityId, then runs
 * invokeSuspend. That method builds a fixed URL and sends the id as the single form field, not in
 * the path. It then collects status, message, parsed JSON and any caught exception.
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
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.json.JSONObject;

// This is the request to get community info from server and return as object
public final class CommunityInfoRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Sent as a form field, not in the URL; being an int it is never null.
     */
    public final int communityId;

    public CommunityInfoRequest(int communityId, Continuation continuation) {
        super(2, continuation);
        this.communityId = communityId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value.
        ResultKt.throwOnFailure(result);

        // If the call never gets a reply, status stays 0 and JSON and message stay null.
        Exception exception = null;
        int status = 0;
        JSONObject responseJson = null;
        String message = null;

        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("service.example");
            urlBuilder.addPathSegments("api");
            urlBuilder.addPathSegments("v4/communities_commu");
            HttpUrl url = urlBuilder.build();

            // The id goes out in decimal; for example 42 becomes the form value "42".
            MultipartBody.Builder formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("community_id", String.valueOf(communityId));

            Request.Builder requestBuilder = new Request.Builder();
            // post switches the method to POST with this body; its order relative to url does not
            // matter because both are set before build.
            requestBuilder.post(formBody.build());
            requestBuilder.url(url);
            Request request = requestBuilder.build();

            OkHttpClient appClient = App.apiClient;
            Call call = new RealCall(HttpClientProvider.getClient(), request, false);
            // Blocks the current thread for the whole exchange.
            Response response = call.execute();

            status = response.code();
            message = response.message();
            // A missing or non-JSON body throws after status and message are set, so the result
            // may hold a status with null JSON.
            responseJson = new JSONObject(Objects.requireNonNull(response.body()).string());

        } catch (Exception e) {
            e.printStackTrace();
            // Every Exception is kept in the result rather than rethrown.
            exception = e;
        }

        return new NetworkResponse(status, responseJson, message, exception);

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies communityId so the new run posts the same id.
        return new CommunityInfoRequest(communityId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CommunityInfoRequest) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
