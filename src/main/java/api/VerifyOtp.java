/*
 * Checks a one-time code against the verify-OTP endpoint and parses the JSON reply. The contact
 * goes out as either a mobile number or an e-mail address, chosen by the calling code. The calling
 * code, contact, OTP and OkHttpClient are stored in final fields at construction and copied by
 * create into the fresh instance that invoke runs. invokeSuspend builds a JSON object, posts it as
 * text, blocks on the response and returns a NetworkResponse of status, parsed body, reason
 * message and any exception.
 */
package api;

import kotlin.jvm.functions.Function2;


import app.events.NetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import org.json.JSONObject;
import okhttp3.internal.connection.RealCall;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;

public final class VerifyOtp extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;

    public final String callingCode;

    public final String contact;

    public final String otpCode;

    /**
     * The code parameter is stored as otpCode; it is the OTP sent in the body, not an HTTP status.
     */
    public VerifyOtp(String callingCode, String contact, String code, kotlin.coroutines.Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.callingCode = callingCode;
        this.contact = contact;
        this.otpCode = code;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new VerifyOtp(this.callingCode, this.contact, this.otpCode, continuation2, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerifyOtp) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JSONObject json = null;
        String message = null;
     Exception e;
        int code = 0;
        Object result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, so no request is sent.
        ResultKt.throwOnFailure(result);
        try {
            // Endpoint URL
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("backend.fieldbooking.example");
            builder.addPathSegments("api");
            builder.addPathSegments("v4/verify-otp");
            HttpUrl url = builder.build();

            // Calling code 974 verifies by mobile number, anything else by e-mail
            JSONObject body = new JSONObject();
            // areEqual is null-safe, so a null calling code takes the e-mail branch. For example,
            // callingCode "974" sends the contact under mobile, while "44" sends the same contact
            // under email.
            if (Intrinsics.areEqual(this.callingCode, "974")) {
                body.put("mobile", this.contact);
            } else {
                body.put("email", this.contact);
            }
            // otp_code is added in both branches; a null otpCode removes the key, as
            // JSONObject.put does with any null value.
            body.put("otp_code", this.otpCode);

            String parse = body.toString();

            String str = parse;
            // The JSON is sent as a text/plain body
            okhttp3.RequestBody requestbody = okhttp3.RequestBody.create(okio.ByteString.encodeUtf8(str), MediaType.get("text/plain"));

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(requestbody);
            Request apicall = requestBuilder.build();

            // Synchronous call; status, message and body are read from the response
            RealCall call = new RealCall(this.client, apicall, false);
            // execute blocks the running thread; an IOException is caught below with code still 0
            // and message null.
            Response response = call.execute();
            code = response.code();
            message = response.message();
            ResponseBody body2 = response.body();
            Intrinsics.checkNotNull(body2);
            String g = body2.string();
            e = null;
            // A reply that is not a JSON object throws JSONException. The result then keeps the
            // code and message already read, with json null.
            json = new JSONObject(g);


        } catch (Exception exception) {
            e = exception;
         e.printStackTrace();

        }
        return new NetworkResponse(code, json, message, e);
    }
}
