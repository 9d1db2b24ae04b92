/*
 * Requests the interactive events for one point through a blocking POST and returns the outcome as
 * a NetworkResponse. invoke obtains a fresh instance from create, which keeps pointId, then runs
 * invokeSuspend. That method sends the point id as the iPoint query parameter together with a
 * placeholder multipart body. It executes the call on the current thread and collects status,
 * message, parsed JSON and any caught exception.
 */
package app.community.api;

import com.alvedex.sportsforall.App;

import http.HttpClientProvider;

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

// This is the request to get interactive events from server and return as object
public final class InteractiveEventsRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Sent as the iPoint query value, not in the path or the form.
     */
    public final String pointId;

    public InteractiveEventsRequest(String pointId, Continuation continuation) {
        super(2, continuation);
        this.pointId = pointId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the request is built.
        ResultKt.throwOnFailure(result);

        // Status 0 with null JSON means the call produced no HTTP response.
        Exception exception = null;
        int status = 0;
        JSONObject responseJson = null;
        String message = null;

        try {
            String pointId = this.pointId;

            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("service.example");
            urlBuilder.addPathSegments("api");
            urlBuilder.addPathSegments("v4/interactive_events");
            // pointId is already a String, so String.valueOf only matters for null: a null id is
            // sent as the text "null" rather than failing. The builder percent-encodes the value.
            urlBuilder.addQueryParameter("iPoint", String.valueOf(pointId));

            HttpUrl url = urlBuilder.build();

            // MultipartBody.Builder.build throws when no part has been added, so this single part
            // lets the POST carry a body.
            MultipartBody.Builder formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("", "");

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.post(formBody.build());
            requestBuilder.url(url);
            Request request = requestBuilder.build();

            OkHttpClient appClient = App.apiClient;
            Call call = new RealCall(HttpClientProvider.getClient(), request, false);
            // Blocks the current thread until the exchange finishes.
            Response response = call.execute();

            status = response.code();
            message = response.message();
            // Without a null check, a missing body gives a NullPointerException; it is caught like
            // any parse error, leaving status and message set and JSON null.
            responseJson = new JSONObject(response.body().string());

        } catch (Exception e) {
            e.printStackTrace();
            // Every Exception becomes part of the result instead of propagating.
            exception = e;
        }

        return new NetworkResponse(status, responseJson, message, exception);

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored; only pointId and the continuation go to the new instance.
        return new InteractiveEventsRequest(pointId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InteractiveEventsRequest) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
