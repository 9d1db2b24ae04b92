/*
 * Uploads a new community event, its text fields plus a JPEG image, as one multipart form POST and
 * returns the status, parsed JSON reply, message and any exception in a NetworkResponse. The
 * constructor captures every field and the client. create rebuilds an identical instance for a new
 * continuation, and invoke runs it at once through invokeSuspend, which blocks on the network call
 * and does not suspend. Failures from reading the image through parsing the reply are caught and
 * reported in the result, not thrown.
 */
package app.ticket;

import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;
import kotlin.jvm.functions.Function2;
import okhttp3.MultipartBody;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.events.NetworkResponse;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import org.json.JSONObject;

import java.io.File;

public final class CommunityEventCreate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;
    public final String communityId;
    public final String description;
    public final String eventDate;
    public final File imageFile;
    public final String isActive;
    public final String latitude;
    public final String longitude;
    public final String name;
    /**
     * Sent as text: String.valueOf turns 7 into the form value "7".
     */
    public final int sportsId;

    /**
     * Longitude comes before latitude here and both are strings, so swapping them at a call site
     * still compiles and sends the coordinates reversed.
     */
    public CommunityEventCreate(int sportsId, File imageFile, String name, String description,
                                String communityId, String eventDate, String isActive,
                                String longitude, String latitude, Continuation continuation,
                                OkHttpClient client) {
        super(2, continuation);
        this.client = client;
        this.name = name;
        this.description = description;
        this.communityId = communityId;
        this.sportsId = sportsId;
        this.eventDate = eventDate;
        this.imageFile = imageFile;
        this.isActive = isActive;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The argument order must mirror the constructor exactly, because most of these are
        // strings and a swap would not be caught by the compiler.
        return new CommunityEventCreate(this.sportsId,
                imageFile,
                name,
                description,
                communityId,
                eventDate,
                isActive,
                longitude,
                latitude,
                continuation,
                this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CommunityEventCreate) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        int code = 0;
        JSONObject json = null;
        String message = null;
        Exception exception = null;

        try {
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("booking.service.example");
            builder.addPathSegment("api");
            // Same base path the get and delete requests use, but with no id segment:
            // /api/v4/community_event.
            builder.addPathSegments("v4/community_event");
            HttpUrl url = builder.build();

            // Create form data
            MultipartBody.Builder senderTokenBuilder = new MultipartBody.Builder();
            senderTokenBuilder.setType(MultipartBody.FORM);
            // Parts go into the body in the order they are added, so the image part sits between
            // event_date and is_active.
            senderTokenBuilder.addFormDataPart("name", this.name);
            senderTokenBuilder.addFormDataPart("description", this.description);
            senderTokenBuilder.addFormDataPart("community_id", this.communityId);
            senderTokenBuilder.addFormDataPart("sports_id", String.valueOf(this.sportsId));
            senderTokenBuilder.addFormDataPart("event_date", this.eventDate);

            // Add image file
            String imageName = this.imageFile.getName();
            // The content type is always image/jpeg, whatever the file actually holds or however
            // it is named.
            MediaType imageType = okhttp3.MediaType.parse("image/jpeg");
            // The file is read when the body is written, so a missing or unreadable file fails
            // inside execute below, not here, and ends up in the catch.
            RequestBody imageBody = RequestBody.create(this.imageFile, imageType);
            // The server sees the part name community_event_image with the file's own name, for
            // example photo.jpg, as the upload filename.
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("community_event_image", imageName, imageBody);
            senderTokenBuilder.addPart(imagePart);

            senderTokenBuilder.addFormDataPart("is_active", this.isActive);
            senderTokenBuilder.addFormDataPart("longitude", this.longitude);
            senderTokenBuilder.addFormDataPart("latitude", this.latitude);

            // Build request
            MultipartBody requestBody = senderTokenBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(requestBody);
            Request call = requestBuilder.build();

            // Send request
            Response response = new RealCall(this.client, call, false).execute();
            code = response.code();
            message = response.message();
            // A reply that is not a JSON object throws here after code and message are already
            // set, so the result then carries a real status together with a null json and the
            // exception.
            json = new JSONObject(response.body().string());
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }

        return new NetworkResponse(code, json, message, exception);
    }
}
