/*
 * Coroutine body that sends a step count and position to the backend as a multipart form and
 * returns the outcome as a NetworkResponse. The three values are captured as strings and sent
 * exactly as given. The call runs synchronously on the captured client. Code, message, parsed JSON
 * and any caught exception return together, and invoke hands that object to the caller.
 */
package app.expo.network;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class UpdateExpoProgressJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient $client;
    public final String $latitude;
    public final String $longitude;
    public final String $steps;

    /**
     * The arguments are steps, latitude, then longitude, followed by continuation and client.
     * Swapping the first three would send values under the wrong form names, and create depends on
     * this order.
     */
    public UpdateExpoProgressJob(String str, String str2, String str3, Continuation continuation, OkHttpClient okHttpClient) {
        super(2, continuation);
        this.$steps = str;
        this.$latitude = str2;
        this.$longitude = str3;
        this.$client = okHttpClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateExpoProgressJob(this.$steps, this.$latitude, this.$longitude, continuation, this.$client);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateExpoProgressJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // These defaults mark how far the call got. Code 0 and a null message mean no reply; a
        // real code with null JSON means the body failed to parse.
        int code = 0;
        JSONObject jSONObject = null;
        String str = null;
        Exception err = null;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.example");
            httpUrlBuilder.addPathSegment("api");
            // Split on '/', the path becomes /api/v4/update-expo-progress.
            httpUrlBuilder.addPathSegments("v4/update-expo-progress");
            HttpUrl build = httpUrlBuilder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // Each value goes into its own multipart/form-data part named steps, latitude or
            // longitude. No number formatting happens here, so callers decide the text that is
            // sent.
            formBuilder.addFormDataPart("steps", this.$steps);
            formBuilder.addFormDataPart("latitude", this.$latitude);
            formBuilder.addFormDataPart("longitude", this.$longitude);
            MultipartBody build2 = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(build);
            requestBuilder.post(build2);
            Request apiCall = requestBuilder.build();
            OkHttpClient okHttpClient = this.$client;
            // Blocks the current thread until the server replies, so it must not run on the main
            // thread.
            Response execute = new RealCall(okHttpClient, apiCall, false).execute();
            code = execute.code();
            str = execute.message();
            String string = execute.body().string();
            jSONObject = new JSONObject(string);
        } catch (Exception exception) {
            err = exception;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, jSONObject, str, err);
    }
}
