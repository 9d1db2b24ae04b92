/*
 * Posts the terms-acceptance form to the backend and packs the outcome into a NetworkResponse. The
 * class is a Kotlin coroutine lambda: invoke builds a fresh instance through create, bound to the
 * caller's continuation, then runs invokeSuspend, which performs the whole HTTP exchange
 * synchronously with the captured OkHttpClient and never suspends. Exceptions raised during the
 * exchange are not thrown but returned inside the NetworkResponse.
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

public final class AcceptTermsRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient $client;

    public AcceptTermsRequest(OkHttpClient $client, Continuation continuation2) {
        super(2, continuation2);
        this.$client = $client;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AcceptTermsRequest(this.$client, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        return ((AcceptTermsRequest) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        // These defaults are returned if the call fails before a response arrives, so a
        // NetworkResponse with code 0 and null json means no HTTP status was read.
        int code = 0;
        JSONObject json = null;
        String message = null;
        Exception exception;
        try {
            HttpUrl.Builder url = new HttpUrl.Builder();
            url.scheme("https");
            url.host("backend.example");
            url.addPathSegment("api");
            url.addPathSegments("v4/accept-terms-conditions");
            HttpUrl url2 = url.build();
            MultipartBody.Builder body = new MultipartBody.Builder();
            body.setType(MultipartBody.FORM);
            body.addFormDataPart("acceptTC", "1");
            MultipartBody requestBody = body.build();
            Request.Builder request = new Request.Builder();
            request.url(url2);
            request.post(requestBody);
            Request apiCall = request.build();
            RealCall realCall = new RealCall(this.$client, apiCall, false);
            // execute blocks the current thread until the server answers or the call fails.
            Response raw = realCall.execute();
            code = raw.code();
            message = raw.message();
            ResponseBody body2 = raw.body();
            NullChecks.requireNonNull(body2);
            String bodyText = body2.string();
            // A body that is not a JSON object makes JSONObject throw after code and message are
            // set, so the result pairs a real status with null json and the exception.
            json = new JSONObject(bodyText);
            exception = null;
        } catch (Exception e) {
            exception = e;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, json, message, exception);
    }
}
