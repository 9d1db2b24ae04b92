/*
 * Fetches details for one venue by posting its id as multipart form data to the venue-details
 * endpoint, and parses the reply as a JSON object. The id and the OkHttpClient are kept in final
 * fields and copied by create into the fresh instance that invoke runs. invokeSuspend makes the
 * call synchronously. Exceptions raised inside the request are caught and returned in the
 * NetworkResponse, alongside status, parsed body and reason message, rather than thrown.
 */
package api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;

public final class VenueDetails extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Sent unchanged as the only form part, venue_id.
     */
    public final String venueId;

    public final OkHttpClient client;

    public VenueDetails(String venueId, kotlin.coroutines.Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.venueId = venueId;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new VenueDetails(this.venueId, continuation2, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VenueDetails) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JSONObject json = null;
        String message = null;
        Exception e;
        int code = 0;
        Object result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume Result is rethrown here, outside the try, so the catch does not cover
        // it.
        ResultKt.throwOnFailure(result);
        try {
            // Endpoint URL
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("backend.fieldbooking.example");
            builder.addPathSegments("api");
            // addPathSegments splits on the slash, giving the path /api/v4/venue-details.
            builder.addPathSegments("v4/venue-details");
            HttpUrl url = builder.build();

            // Form-data body
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // venue_id is the sole part, and FORM makes the content type multipart/form-data.
            formBuilder.addFormDataPart("venue_id", this.venueId);
            MultipartBody body = formBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(body);
            Request apicall = requestBuilder.build();

            // Synchronous call; status, message and body are read from the response
            okhttp3.internal.connection.RealCall call = new okhttp3.internal.connection.RealCall(this.client, apicall, false);
            // Blocks until the reply arrives; an IOException leaves code at 0.
            Response response = call.execute();
            code = response.code();
            message = response.message();
            ResponseBody body2 = response.body();
            Intrinsics.checkNotNull(body2);
            String g = body2.string();
            e = null;
            // A reply that is not a JSON object throws JSONException, which is caught. The
            // returned response keeps code and message, with json null.
            json = new JSONObject(g);


        } catch (Exception exception) {
            e = exception;
            e.printStackTrace();

        }
        return new NetworkResponse(code, json, message, e);
    }
}
