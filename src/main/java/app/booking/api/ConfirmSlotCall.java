package app.booking.api;

import kotlin.jvm.functions.Function2;

import app.ui.tickets.ApiCall;

import kotlin.coroutines.Continuation;

import app.events.NetworkResponse;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import http.AppConfig;
import http.RequestBuilder;
import http.Response;
import http.ResponseBody;
import okhttp3.HttpUrl;
import http.FormBuilder;
import http.MediaTypes;

import util.NullChecks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import connection.RealCall;

/** Confirms a booked slot and wraps the status code, JSON body, message and error. */
public final class ConfirmSlotCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $slotId;
    public final AppConfig $client;

    public ConfirmSlotCall(String str, Continuation continuation, AppConfig appConfig) {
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
        return ((ConfirmSlotCall) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        // Defaults returned on failure: code 0, json null, message null.
        int code = 0;
        JSONObject json = null;
        String message = null;
        Exception error;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("api.jalvanor.example");
            urlBuilder.addPath("api");
            urlBuilder.addPath("v4/venue/confirm-slot");
            HttpUrl url = urlBuilder.build();
            FormBuilder formBuilder = new FormBuilder();
            formBuilder.setType(MediaTypes.FORM);
            formBuilder.addFormDataPart("slot_id", $slotId);
            MediaTypes body = formBuilder.build();
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url = url;
            requestBuilder.post(body);
            ApiCall request = new ApiCall(requestBuilder);
            AppConfig client = this.$client;
            // The response is returned directly, so this blocks the running thread until the call
            // completes or fails.
            Response response = new RealCall(client, request, false).execute();
            code = response.code;
            message = response.message;
            ResponseBody responseBody = response.body;
            NullChecks.checkNotNull(responseBody);
            String text = responseBody.string();
            // Non-JSON bodies throw here. The exception is caught and returned with json still
            // null, while code and message are already filled.
            json = new JSONObject(text);
            error = null;
        } catch (Exception e) {
            // Exceptions are returned to the caller, not rethrown.
            error = e;
            error.printStackTrace();
        }
        return new NetworkResponse(code, json, message, error);
    }
}
