package api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import app.ui.tickets.ApiCall;

import kotlinx.coroutines.CoroutineScope;
import ki.Logger;

import util.NullChecks;

import kotlin.Unit;

import org.json.JSONObject;

import app.util.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ti.AppConfig;
import ti.FormBuilder;
import okhttp3.HttpUrl;
import ti.HttpUrlBuilder;
import ti.MediaTypes;
import ti.RequestBuilder;
import ti.Response;
import ti.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import xi.RealCall;

/**
 * Posts a password change form and returns the status, parsed JSON and any exception as a
 * NetworkResponse.
 */
public final class ChangePasswordRequest extends SuspendLambda implements Function2 {
    public final String $oldPassword;
    public final String $password;
    public final String $passwordConfirmation;
    public final AppConfig $client;

    /**
     * The client is the last constructor argument, after the continuation.
     */
    public ChangePasswordRequest(String $oldPassword, String $password, String $passwordConfirmation, Continuation2 continuation2, AppConfig $client) {
        super(2, continuation2);
        this.$oldPassword = $oldPassword;
        this.$password = $password;
        this.$passwordConfirmation = $passwordConfirmation;
        this.$client = $client;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ChangePasswordRequest(this.$oldPassword, this.$password, this.$passwordConfirmation, completion, this.$client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        return ((ChangePasswordRequest) create((CoroutineScope) scope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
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
            HttpUrlBuilder url = new HttpUrlBuilder();
            url.scheme("https");
            url.host("backend.example");
            url.addPathSegment("api");
            url.addPathSegment("v4/change-password");
            HttpUrl url2 = url.build();
            FormBuilder body = new FormBuilder();
            body.setType(MediaTypes.FORM);
            // All three values are sent as given; whether the new password matches its
            // confirmation is not checked here.
            body.add("old_password", this.$oldPassword);
            body.add("password", this.$password);
            body.add("password_confirmation", this.$passwordConfirmation);
            MediaTypes requestBody = body.build();
            RequestBuilder request = new RequestBuilder();
            request.url = url2;
            request.setBody(requestBody);
            ApiCall apiCall = new ApiCall(request);
            RealCall realCall = new RealCall(this.$client, apiCall, false);
            Response raw = realCall.execute();
            // Status and message are kept even if reading or parsing the body fails afterwards.
            code = raw.code;
            message = raw.message;
            ResponseBody body2 = raw.body;
            // A null body becomes null text, which the next check turns into an exception caught
            // below.
            String bodyText = body2 != null ? body2.string() : null;
            NullChecks.requireNonNull(bodyText);
            json = new JSONObject(bodyText);
            exception = null;
        } catch (Exception e) {
            // No response means code 0 and null json alongside the exception.
            exception = e;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, json, message, exception);
    }
}
