/*
 * Coroutine body that fetches the interest list from the remote API with an empty form POST on the
 * OkHttpClient passed in, and returns the parsed JSON object in a NetworkResponse. The call is
 * blocking, and every exception, including one from a non-JSON body, is caught and stored rather
 * than thrown. Unlike InteractiveEventLoader, it returns the JSON as is without looking at any
 * status field, so callers must interpret the reply themselves.
 */
package app.interests2;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import util.NullChecks;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.events.NetworkResponse;

import okhttp3.internal.connection.RealCall;

public final class InterestsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient apiClient;

    /**
     * The client is kept so that create() can pass the same client to every copy.
     */
    public InterestsLoader(OkHttpClient appConfig, Continuation continuation) {
        super(2, continuation);
        this.apiClient = appConfig;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new InterestsLoader(this.apiClient, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InterestsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        Object data = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // These defaults survive an early failure: code 0 with a null message, exception and JSON.
        int code = 0;
        String message = null;
        Exception exception = null;
        JSONObject jSONObject = null;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("service.example");
            httpUrlBuilder.addPathSegments("api");
            httpUrlBuilder.addPathSegments("v4/list-interests");
            HttpUrl httpUrlD = httpUrlBuilder.build();
            ArrayList formBody = new ArrayList();
            ArrayList formBody2 = new ArrayList();
            // Two empty name and value lists produce a form body with no fields, so the request is
            // a POST with an empty form.
            FormBody formBody3 = new FormBody(formBody, formBody2);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(httpUrlD);
            requestBuilder.post(formBody3);
            Request apiCall = requestBuilder.build();
            OkHttpClient appConfig = this.apiClient;
            // Calling getClass() throws NullPointerException for a null client before RealCall is
            // built, and that exception is caught below.
            appConfig.getClass();
            // Runs synchronously, so the coroutine's thread waits for the full response.
            Response responseE = new RealCall(appConfig, apiCall, false).execute();
            code = responseE.code();
            message = responseE.message();
            ResponseBody responseBody = responseE.body();
            // The body is checked to be non-null before string() reads and consumes it, and its
            // text must be a JSON object or the constructor throws.
            NullChecks.requireNonNull(responseBody);
            jSONObject = new JSONObject(responseBody.string());
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }
        // On failure, jSONObject stays null while code and message hold whatever had been read
        // before the exception.
        return new NetworkResponse(code, jSONObject, message, exception);
    }
}
