/*
 * Asks the server to send a new ticket one-time code by posting a mobile number and a fixed flag
 * as multipart form data. The status, parsed JSON reply, message and any caught exception are
 * returned in a NetworkResponse. create copies the number and client onto a new continuation, and
 * invoke runs that copy through invokeSuspend, which blocks on the call.
 */
package app.ticket;

import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.events.NetworkResponse;
import okhttp3.MultipartBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import org.json.JSONObject;

public final class ResendTicketOtp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;
    public final String mobile;

    public ResendTicketOtp(String mobile, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.client = client;
        this.mobile = mobile;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResendTicketOtp(this.mobile, continuation, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResendTicketOtp) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("booking.service.example");
            httpUrlBuilder.addPathSegment("api");
            // The resulting path is /api/v4/resend-otp, split into two segments by
            // addPathSegments.
            httpUrlBuilder.addPathSegments("v4/resend-otp");
            HttpUrl url = httpUrlBuilder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // The mobile number is the only caller-supplied field; it is sent exactly as given,
            // with no formatting.
            formBuilder.addFormDataPart("mobile", this.mobile);
            // The flag is always the literal string 1; no constructor argument changes it.
            formBuilder.addFormDataPart("ticket_resend_otp", "1");
            MultipartBody formBody = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);

            requestBuilder.post(formBody);
            Request call = requestBuilder.build();
            // Blocks until the server answers or the call fails.
            Response response = new RealCall(this.client, call, false).execute();
            code = response.code();
            message = response.message();
            // A non-JSON reply throws here after code and message are set, so the result keeps the
            // real status with a null json.
            json = new JSONObject(response.body().string());
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }

        // On failure before any reply, code is 0 and message null beside the exception.
        return new NetworkResponse(code, json, message, exception);
    }
}
