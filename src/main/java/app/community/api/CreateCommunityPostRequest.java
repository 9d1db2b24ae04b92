/*
 * Creates a community post by sending a multipart form with title, body and a JPEG image over a
 * blocking call, then returns the outcome as a NetworkResponse. invoke gets a fresh instance from
 * create, which copies all four values, then runs invokeSuspend. That method builds the form,
 * posts it and gathers status, message, parsed JSON and any caught exception. Errors in building
 * the form come back the same way, with status 0.
 */
package app.community.api;

import com.alvedex.sportsforall.App;

import http.HttpClientProvider;

import java.io.File;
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
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.json.JSONObject;

// This is the request to create post to server and return as object
public final class CreateCommunityPostRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Sent in decimal as the community_id field; as an int it cannot be null.
     */
    public final int communityId;

    /**
     * title and body go out as plain text fields; a null value makes the form builder throw before
     * anything is sent.
     */
    public final String title;
    public final String body;

    /**
     * Uploaded as the part named image, using the file's own name as the filename.
     */
    public final File image;

    public CreateCommunityPostRequest(int communityId,
                                      String title,
                                      String body,
                                      File image,
                                      Continuation continuation) {

        super(2, continuation);
        this.communityId = communityId;
        this.title = title;
        this.body = body;
        this.image = image;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any work.
        ResultKt.throwOnFailure(result);

        // No response leaves status 0 and JSON and message null.
        Exception exception = null;
        int status = 0;
        JSONObject responseJson = null;
        String message = null;

        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("service.example");
            urlBuilder.addPathSegments("api");
            urlBuilder.addPathSegments("v4/communities_post");

            HttpUrl url = urlBuilder.build();

            MultipartBody.Builder formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("community_id", String.valueOf(communityId))
                    .addFormDataPart("title", title)
                    .addFormDataPart("body", body)
                    .addFormDataPart("image", image.getName(), RequestBody.create(image, MediaType.parse("image/jpeg")));

            Request.Builder requestBuilder = new Request.Builder();
            // Sets the method to POST with the multipart body; setting url after it is fine since
            // build uses both.
            requestBuilder.post(formBody.build());
            requestBuilder.url(url);
            Request request = requestBuilder.build();

            OkHttpClient appClient = App.apiClient;
            Call call = new RealCall(HttpClientProvider.getClient(), request, false);
            // Blocks until the upload completes and the response arrives, or an IOException is
            // thrown.
            Response response = call.execute();

            status = response.code();
            message = response.message();
            // Parsing last means a reply that is not a JSON object still reports its status and
            // message, with null JSON.
            responseJson = new JSONObject(Objects.requireNonNull(response.body()).string());

        } catch (Exception e) {
            e.printStackTrace();
            // Every failure is stored in the result; nothing is rethrown to the caller.
            exception = e;
        }

        return new NetworkResponse(status, responseJson, message, exception);

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies all fields so a new run posts identical content.
        return new CreateCommunityPostRequest(communityId, title, body, image, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateCommunityPostRequest) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
