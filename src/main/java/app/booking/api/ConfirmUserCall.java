/*
 * Submits a user's details for an already booked slot. The booked id, first name, last name,
 * mobile number and qid go out as fields of one multipart form POST, sent synchronously inside a
 * coroutine body that never suspends. The reply body is kept as plain text, and the status code,
 * body text, status message and any caught exception are returned together in a NetworkResponse.
 */
package app.booking.api;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;

import kotlin.coroutines.Continuation;

import app.events.NetworkResponse;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;

import util.NullChecks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

/** Sends the user's details for a booked slot and wraps the status code, raw body, message and error. */
public final class ConfirmUserCall extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction, each value maps to one form field, and create passes all of them
     * in this order to the new instance.
     */
    public final String $bookedId;
    public final String $name;
    public final String $lastName;
    public final String $mobile;
    public final String $qid;
    public final OkHttpClient $client;

    public ConfirmUserCall(String str, String str2, String str3, String str4, String str5, Continuation continuation, OkHttpClient appConfig) {
        super(2, continuation);
        $bookedId = str;
        $name = str2;
        $lastName = str3;
        $mobile = str4;
        $qid = str5;
        $client = appConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfirmUserCall($bookedId, $name, $lastName, $mobile, $qid, continuation, $client);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConfirmUserCall) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        int code = 0;
        // Unlike the slot calls, the body stays raw text, so a non-JSON reply is not an error
        // here. text stays null only when the request or the read fails.
        String text = null;
        String message = null;
        Exception error;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("api.jalvanor.example");
            urlBuilder.addPathSegments("api");
            // Joined with the previous segment, this gives the path /api/v4/venue/confirm-user.
            urlBuilder.addPathSegments("v4/venue/confirm-user");
            HttpUrl url = urlBuilder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // The wire names differ from the Java names in one place: lastName is sent as lname.
            formBuilder.addFormDataPart("booked_id", $bookedId);
            formBuilder.addFormDataPart("name", $name);
            formBuilder.addFormDataPart("lname", this.$lastName);
            formBuilder.addFormDataPart("mobile", $mobile);
            formBuilder.addFormDataPart("qid", this.$qid);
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
            // string() reads the whole body into memory in one go. A failure partway through
            // leaves code and message set and text null.
            text = responseBody.string();
            error = null;
        } catch (Exception e) {
            error = e;
            error.printStackTrace();
        }
        return new NetworkResponse(code, text, message, error);
    }
}
