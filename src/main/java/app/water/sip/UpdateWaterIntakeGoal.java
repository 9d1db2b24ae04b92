/*
 * Sends a new daily water goal to the backend as a multipart form POST and returns status, parsed
 * body and any exception in a NetworkResponse. Each run through invoke works on a fresh instance
 * from create that holds the same goal and client. The request blocks inside invokeSuspend, and
 * failures are captured rather than thrown.
 */
package app.water.sip;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import okhttp3.Request;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.MultipartBody;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.NullChecks;

import okhttp3.internal.connection.RealCall;

import app.events.NetworkResponse;

public final class UpdateWaterIntakeGoal extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Goal value captured at construction; create forwards it so a retried coroutine sends the
     * same number.
     */
    public final int goal;
    public final OkHttpClient client;

    public UpdateWaterIntakeGoal(int goal, Continuation continuation,  OkHttpClient client) {
        super(2, continuation);
        this.goal = goal;
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateWaterIntakeGoal(this.goal, continuation, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateWaterIntakeGoal) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        Exception e = null;
        int code = 0;
        JSONObject json = null;
        String message = null;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.activehub.example");
            httpUrlBuilder.addPathSegments("api");
            httpUrlBuilder.addPathSegments("v4/water-intake-goal");
            HttpUrl url = httpUrlBuilder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // The goal goes out as the water_daily_goal field in decimal text, so 2000 is sent as
            // "2000".
            formBuilder.addFormDataPart("water_daily_goal", String.valueOf(this.goal));
            MultipartBody body = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(body);
            Request apiCall = requestBuilder.build();
            // Blocking call; the coroutine must not run on the main thread.
            Response response = new RealCall(this.client, apiCall, false).execute();
            code = response.code();
            message = response.message();
            ResponseBody responseBody = response.body();
            NullChecks.requireNonNull(responseBody);
            // Parsing happens last in the try block, so a parse failure still leaves code and
            // message filled in.
            json = new JSONObject(responseBody.string());
        } catch (Exception exc) {
            e = exc;
            exc.printStackTrace();
        }
        // Only the parsed body is logged, not the status or the error; a failed call logs null
        // here.
        Log.d("updateWaterIntakeGoal", "updateWaterIntakeGoal: " + json);
        return new NetworkResponse(code, json, message, e);
    }
}
