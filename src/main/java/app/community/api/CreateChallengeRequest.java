/*
 * Creates a challenge by posting a multipart form with five text fields and one JPEG file over a
 * blocking call, then returns the outcome as a NetworkResponse. invoke gets a fresh instance from
 * create, which copies every field, then runs invokeSuspend. That method builds the form, sends it
 * and collects status, message, parsed JSON and any caught exception. Failures that happen while
 * the form is built, such as a null field, surface the same way, with status 0.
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

// This is the request to create a challenge on server and return as object
public final class CreateChallengeRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Each is sent as a text form field under its snake_case name; a null value makes the form
     * builder throw, so nothing is sent.
     */
    public final String communityId,
            startDate,
            endDate,
            distance,
            sportsId;
    /**
     * Uploaded as the community_challenge part; its file name is sent as the part's filename.
     */
    public final File image;

    public CreateChallengeRequest(String communityId,
                                  String startDate,
                                  String endDate,
                                  String distance,
                                  String sportsId,
                                  File image,
                                  Continuation continuation) {

        super(2, continuation);
        this.communityId = communityId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.distance = distance;
        this.sportsId = sportsId;
        this.image = image;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before the form is built.
        ResultKt.throwOnFailure(result);

        // These stay 0 and null unless a response is actually received.
        Exception exception = null;
        int status = 0;
        JSONObject responseJson = null;
        String message = null;

        try {

            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("service.example");
            urlBuilder.addPathSegments("api");
            urlBuilder.addPathSegments("v4/challenge");

            HttpUrl url = urlBuilder.build();

            // Building the form reads image.getName(), so a null image throws here, before any
            // request goes out.
            MultipartBody.Builder formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("community_id", communityId)
                    .addFormDataPart("start_date", startDate)
                    .addFormDataPart("end_date", endDate)
                    .addFormDataPart("distance", distance)
                    .addFormDataPart("sports_id", sportsId)
                    .addFormDataPart("community_challenge", image.getName(), RequestBody.create(image, MediaType.parse("image/jpeg")));

            Request.Builder requestBuilder = new Request.Builder();
            // post makes this a POST with the multipart body; url set afterward is still applied
            // at build.
            requestBuilder.post(formBody.build());
            requestBuilder.url(url);
            Request request = requestBuilder.build();

            OkHttpClient appClient = App.apiClient;
            Call call = new RealCall(HttpClientProvider.getClient(), request, false);
            // Blocks the current thread while the file is uploaded and the response is read.
            Response response = call.execute();

            status = response.code();
            message = response.message();
            // A missing or non-JSON body throws after status and message are set, leaving
            // responseJson null.
            responseJson = new JSONObject(Objects.requireNonNull(response.body()).string());

        } catch (Exception e) {
            e.printStackTrace();
            // All failures are returned in the exception field instead of being thrown.
            exception = e;
        }

        return new NetworkResponse(status, responseJson, message, exception);

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Passes every field through so a new run sends the same challenge data and file.
        return new CreateChallengeRequest(communityId, startDate, endDate, distance, sportsId,
                image, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateChallengeRequest) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
