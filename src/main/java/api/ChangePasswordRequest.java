/*
 * Submits a password change as a multipart form carrying the old password, the new one and its
 * confirmation, and reports the server's answer as a NetworkResponse. The values are captured at
 * construction, and create copies them into each new lambda bound to the caller's continuation.
 * invokeSuspend then performs the call synchronously. The code does not compare the new password
 * with its confirmation; both are sent as given.
 */
package api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import util.NullChecks;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.MultipartBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class ChangePasswordRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $oldPassword;
    public final String $password;
    public final String $passwordConfirmation;
    public final OkHttpClient $client;

    /**
     * The continuation is the fourth argument and the client the last, and create reproduces this
     * order.
     */
    public ChangePasswordRequest(String $oldPassword, String $password, String $passwordConfirmation, Continuation continuation2, OkHttpClient $client) {
        super(2, continuation2);
        this.$oldPassword = $oldPassword;
        this.$password = $password;
        this.$passwordConfirmation = $passwordConfirmation;
        this.$client = $client;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChangePasswordRequest(this.$oldPassword, this.$password, this.$passwordConfirmation, completion, this.$client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        return ((ChangePasswordRequest) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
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
            url.addPathSegments("v4/change-password");
            HttpUrl url2 = url.build();
            MultipartBody.Builder body = new MultipartBody.Builder();
            body.setType(MultipartBody.FORM);
            body.addFormDataPart("old_password", this.$oldPassword);
            body.addFormDataPart("password", this.$password);
            // All three fields are sent unchanged, with no trimming or comparison.
            body.addFormDataPart("password_confirmation", this.$passwordConfirmation);
            MultipartBody requestBody = body.build();
            Request.Builder request = new Request.Builder();
            request.url(url2);
            request.post(requestBody);
            Request apiCall = request.build();
            RealCall realCall = new RealCall(this.$client, apiCall, false);
            Response raw = realCall.execute();
            code = raw.code();
            message = raw.message();
            ResponseBody body2 = raw.body();
            // A missing body becomes a null string here, and that string goes to
            // NullChecks.requireNonNull before parsing, unlike the other requests, which check the
            // body object itself.
            String bodyText = body2 != null ? body2.string() : null;
            NullChecks.requireNonNull(bodyText);
            // If parsing fails, the status and message already read are still returned, with json
            // null and the JSONException as the exception.
            json = new JSONObject(bodyText);
            exception = null;
        } catch (Exception e) {
            exception = e;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, json, message, exception);
    }
}
