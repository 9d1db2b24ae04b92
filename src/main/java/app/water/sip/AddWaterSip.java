/*
 * Posts one water sip amount as a multipart form to the add endpoint and wraps the status, parsed
 * JSON body and any exception in a NetworkResponse. invoke creates a copy carrying the captured
 * sip and client, then runs invokeSuspend to completion in a single blocking step. Errors never
 * escape; the caller inspects the returned object instead.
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

public final class AddWaterSip extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured sip amount, reused unchanged by every copy that create makes.
     */
    public final int sip;
    public final OkHttpClient client;

    public AddWaterSip(int sip, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.sip = sip;
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddWaterSip(this.sip, continuation, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddWaterSip) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
            httpUrlBuilder.addPathSegments("v4/water-intake-add");
            HttpUrl url = httpUrlBuilder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // Unlike the consumption request, the field is named water_sip, so a sip of 100 is
            // sent as water_sip=100.
            formBuilder.addFormDataPart("water_sip", String.valueOf(this.sip));
            MultipartBody body = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(body);
            Request apiCall = requestBuilder.build();
            // The shared client supplies interceptors and connection settings for the call.
            Response response = new RealCall(this.client, apiCall, false).execute();
            code = response.code();
            message = response.message();
            ResponseBody responseBody = response.body();
            NullChecks.requireNonNull(responseBody);
            json = new JSONObject(responseBody.string());
        } catch (Exception exc) {
            // Any exception is caught here, including one from the body null check, an I/O failure
            // or a JSON parse error, and is returned rather than thrown.
            e = exc;
            exc.printStackTrace();
        }
        // The response object is built before logging, so the debug line shows the status, body
        // and error together.
        NetworkResponse networkResponse = new NetworkResponse(code, json, message, e);
        Log.d("WaterIntakeFragment", "addSipData: " + networkResponse);
        return networkResponse;
    }
}
