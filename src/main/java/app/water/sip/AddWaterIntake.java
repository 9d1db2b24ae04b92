/*
 * Posts a water amount to the backend consumption endpoint as a multipart form and returns the
 * outcome as a NetworkResponse. It is a coroutine body: invoke builds a fresh instance through
 * create, then runs invokeSuspend once. That run does the whole blocking request with no
 * suspension point. Failures are not thrown to the caller; they are carried inside the returned
 * NetworkResponse.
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

public final class AddWaterIntake extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int amount;
    public final OkHttpClient client;

    public AddWaterIntake(int amount, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.amount = amount;
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured amount and client move to the new
        // instance, which is bound to the given continuation.
        return new AddWaterIntake(this.amount, continuation, client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddWaterIntake) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        Exception e = null;
        // These defaults stay in the result when the call fails early: code 0 with null json and
        // message means no response was read.
        int code = 0;
        JSONObject json = null;
        String message = null;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.activehub.example");
            httpUrlBuilder.addPathSegments("api");
            httpUrlBuilder.addPathSegments("v4/water-intake-consumption");
            HttpUrl url = httpUrlBuilder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // The amount is sent as its decimal text, so 250 becomes the form value "250".
            formBuilder.addFormDataPart("water consumption", String.valueOf(amount));
            MultipartBody body = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(body);
            Request apiCall = requestBuilder.build();
            // execute blocks the calling thread until the response arrives, so this coroutine has
            // to run on a background dispatcher.
            Response response = new RealCall(client, apiCall, false).execute();
            code = response.code();
            message = response.message();
            ResponseBody responseBody = response.body();
            NullChecks.requireNonNull(responseBody);
            // A body that is not a JSON object throws here after code and message are already set,
            // so the result can hold a real status with null json.
            json = new JSONObject(responseBody.string());
        } catch (Exception exc) {
            e = exc;
            exc.printStackTrace();
        }

        Log.d("addWaterIntake", "addWaterIntake: " + json);
        return new NetworkResponse(code, json, message, e);
    }
}
