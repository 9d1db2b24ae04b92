/*
 * Posts an optional device token and the platform tag as multipart form data to the token-update
 * endpoint, and parses the JSON reply. The token and the OkHttpClient are held in final fields,
 * which create copies into the fresh instance that invoke runs. invokeSuspend blocks on the call
 * and returns a NetworkResponse carrying status, parsed body, reason message and any caught
 * exception.
 */
package api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import org.json.JSONObject;
import okhttp3.internal.connection.RealCall;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;

public final class UpdateToken extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;

    /**
     * May be null; in that case no device_token part is sent.
     */
    public final String deviceToken;

    public UpdateToken(String deviceToken, kotlin.coroutines.Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.deviceToken = deviceToken;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new UpdateToken(this.deviceToken, continuation2, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateToken) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JSONObject json = null;
        String message = null;
        Exception e;
        int code = 0;
        Object result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume Result is rethrown here, before the try, so it is not turned into a
        // NetworkResponse.
        ResultKt.throwOnFailure(result);
        try {
            // Endpoint URL
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("backend.fieldbooking.example");
            builder.addPathSegments("api");
            builder.addPathSegments("v4/update-token");
            HttpUrl url = builder.build();

            // Form-data body; the token is only sent when present
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            // FORM makes the content type multipart/form-data; the builder's default would be
            // multipart/mixed.
            formBuilder.setType(MultipartBody.FORM);
            String value = this.deviceToken;
            if (value != null) {
                formBuilder.addFormDataPart("device_token", value);
            }
            // os_type is added unconditionally, so the body always has at least one part. This
            // keeps build() from throwing for an empty multipart body when the token is null.
            formBuilder.addFormDataPart("os_type", "android");
            MultipartBody body = formBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(body);
            Request apicall = requestBuilder.build();

            // Synchronous call; status, message and body are read from the response
            RealCall call = new RealCall(this.client, apicall, false);
            // execute blocks the running thread; an IOException leaves code 0 and message null in
            // the result.
            Response response = call.execute();
            code = response.code();
            message = response.message();
            ResponseBody body2 = response.body();
            Intrinsics.checkNotNull(body2);
            String g = body2.string();
            e = null;
            // A reply that is not a JSON object throws JSONException. The result then keeps code
            // and message but has json null.
            json = new JSONObject(g);


        } catch (Exception exception) {
            e = exception;
            e.printStackTrace();

        }
        return new NetworkResponse(code, json, message, e);
    }
}
