/*
 * Confirms a slot over HTTP inside a coroutine body that never suspends. The slot id goes out as
 * the only field of a multipart form POST, the reply is read in full and parsed as a JSON object,
 * and the outcome is returned as a NetworkResponse. Errors from building, sending, reading or
 * parsing are caught, printed and carried in the result's error slot rather than thrown.
 */
package app.booking.api;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;

import kotlin.coroutines.Continuation;

import app.events.NetworkResponse;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;

import util.NullChecks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

/** Confirms a booked slot and wraps the status code, JSON body, message and error. */
public final class ConfirmSlotCall extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Sent as the slot_id form field; create copies it to each new instance.
     */
    public final String $slotId;
    public final OkHttpClient $client;

    public ConfirmSlotCall(String str, Continuation continuation, OkHttpClient appConfig) {
        super(2, continuation);
        $slotId = str;
        $client = appConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfirmSlotCall($slotId, continuation, $client);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke starts a fresh copy via create and runs it straight away with Unit as the resume
        // value.
        return ((ConfirmSlotCall) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        int code = 0;
        JSONObject json = null;
        String message = null;
        Exception error;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("api.jalvanor.example");
            urlBuilder.addPathSegments("api");
            // Split on slashes, this yields the path /api/v4/venue/confirm-slot.
            urlBuilder.addPathSegments("v4/venue/confirm-slot");
            HttpUrl url = urlBuilder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            formBuilder.addFormDataPart("slot_id", $slotId);
            MultipartBody body = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(body);
            Request request = requestBuilder.build();
            OkHttpClient client = this.$client;
            Response response = new RealCall(client, request, false).execute();
            code = response.code();
            message = response.message();
            ResponseBody responseBody = response.body();
            NullChecks.requireNonNull(responseBody);
            String text = responseBody.string();
            // A body that is not a JSON object makes this throw. Code and message stay set, json
            // stays null, and the exception becomes the error.
            json = new JSONObject(text);
            error = null;
        } catch (Exception e) {
            error = e;
            error.printStackTrace();
        }
        // A null error does not mean success. Any HTTP status, including 4xx and 5xx, reaches here
        // without an exception, so callers must still check the code.
        return new NetworkResponse(code, json, message, error);
    }
}
