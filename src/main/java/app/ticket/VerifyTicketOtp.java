/*
 * Submits a one-time code to the ticket verification endpoint as multipart form data and returns
 * the status, parsed JSON reply, message and any caught exception in a NetworkResponse. create
 * copies the code and client onto a new continuation, and invoke runs that copy through
 * invokeSuspend, which performs the request synchronously.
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

public final class VerifyTicketOtp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;
    /**
     * Kept as a string, so leading zeros survive: "0421" is sent as "0421", not 421.
     */
    public final String otpCode;

    public VerifyTicketOtp(String otpCode, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.client = client;
        this.otpCode = otpCode;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VerifyTicketOtp(this.otpCode, continuation, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerifyTicketOtp) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            // The resulting path is /api/v4/verify-ticket-otp.
            httpUrlBuilder.addPathSegments("v4/verify-ticket-otp");
            HttpUrl url = httpUrlBuilder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // The code is the form's only field and is sent as given.
            formBuilder.addFormDataPart("otp_code", this.otpCode);
            MultipartBody formBody = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);

            requestBuilder.post(formBody);
            Request call = requestBuilder.build();
            // Synchronous: the thread waits here for the server's answer.
            Response response = new RealCall(this.client, call, false).execute();
            code = response.code();
            message = response.message();
            // A reply that is not a JSON object throws here after code and message are set, so the
            // result carries the status with a null json.
            json = new JSONObject(response.body().string());
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }

        // On failure before any reply, code is 0 and message null, with the exception set.
        return new NetworkResponse(code, json, message, exception);
    }
}
