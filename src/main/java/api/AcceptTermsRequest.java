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
 * Posts the terms acceptance form and wraps the outcome in a NetworkResponse; request errors are
 * returned, not thrown.
 */
public final class AcceptTermsRequest extends SuspendLambda implements Function2 {
    public final AppConfig $client;

    public AcceptTermsRequest(AppConfig $client, Continuation2 continuation2) {
        super(2, continuation2);
        this.$client = $client;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The first argument is ignored; each run gets a fresh instance with the same client.
        return new AcceptTermsRequest(this.$client, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        return ((AcceptTermsRequest) create((CoroutineScope) scope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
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
            url.addPathSegment("v4/accept-terms-conditions");
            HttpUrl url2 = url.build();
            FormBuilder body = new FormBuilder();
            body.setType(MediaTypes.FORM);
            // The only field sent is the fixed flag acceptTC=1.
            body.add("acceptTC", "1");
            MediaTypes requestBody = body.build();
            RequestBuilder request = new RequestBuilder();
            request.url = url2;
            request.setBody(requestBody);
            ApiCall apiCall = new ApiCall(request);
            RealCall realCall = new RealCall(this.$client, apiCall, false);
            Response raw = realCall.execute();
            // Code and message are kept before the body is read, so a missing or non-JSON body
            // still reports the HTTP status with the exception.
            code = raw.code;
            message = raw.message;
            ResponseBody body2 = raw.body;
            NullChecks.requireNonNull(body2);
            String bodyText = body2.string();
            json = new JSONObject(bodyText);
            exception = null;
        } catch (Exception e) {
            // If no response arrived, code stays 0 and json stays null.
            exception = e;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, json, message, exception);
    }
}
