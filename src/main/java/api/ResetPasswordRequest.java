/*
 * Asks the backend to start a password reset for one email address, sending it as a JSON text body
 * and returning the outcome as a NetworkResponse. The lambda holds the email and the client, and
 * create rebuilds it for each run. invokeSuspend does the synchronous call, turning any exception
 * from the exchange into part of the returned value.
 */
package api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;


import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import okio.ByteString;

import util.NullChecks;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class ResetPasswordRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $email;
    public final OkHttpClient $client;

    /**
     * The constructor takes the continuation between the email and the client, and create follows
     * this order.
     */
    public ResetPasswordRequest(String $email, Continuation continuation2, OkHttpClient $client) {
        super(2, continuation2);
        this.$email = $email;
        this.$client = $client;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetPasswordRequest(this.$email, completion, this.$client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        return ((ResetPasswordRequest) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        int code = 0;
        JSONObject json = null;
        String message = null;
        Exception exception;
        try {
            HttpUrl.Builder url = new HttpUrl.Builder();
            url.scheme("https");
            url.host("backend.example");
            url.addPathSegment("api");
            url.addPathSegments("v4/reset-password");
            HttpUrl url2 = url.build();
            JSONObject userCredentials = new JSONObject();
            // Only one key is sent; a null email makes put drop it, leaving an empty JSON object
            // {}.
            userCredentials.put("email", this.$email);
            String string = userCredentials.toString();
            NullChecks.requireNonNullMessage(string, "toString(...)");
            // The body is the UTF-8 bytes of the JSON text, labelled text/plain.
            RequestBody requestBody = RequestBody.create(ByteString.encodeUtf8(string), MediaType.parse("text/plain"));
            Request.Builder request = new Request.Builder();
            request.url(url2);
            request.post(requestBody);
            Request apiCall = request.build();
            RealCall realCall = new RealCall(this.$client, apiCall, false);
            // This is a synchronous call on the current thread, and connection errors go to the
            // catch with code 0.
            Response raw = realCall.execute();
            code = raw.code();
            message = raw.message();
            ResponseBody body = raw.body();
            NullChecks.requireNonNull(body);
            String bodyText = body.string();
            // A reply that is not a JSON object leaves json null, while code and message keep the
            // values just read.
            json = new JSONObject(bodyText);
            exception = null;
        } catch (Exception e) {
            exception = e;
            // The trace is printed and the exception stored, and it is never rethrown.
            exception.printStackTrace();
        }
        return new NetworkResponse(code, json, message, exception);
    }
}
