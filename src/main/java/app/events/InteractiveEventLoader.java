/*
 * Coroutine body that fetches one page of interactive events for an id from the remote API and
 * returns the outcome in a NetworkResponse. invokeSuspend builds the URL with both ints as query
 * parameters, runs a blocking OkHttp call on the client from LocaleUtils.getClient(), and parses
 * the JSON body into a SuccessResponse or an ErrorFailure. Any exception, whether from networking
 * or from parsing, is caught and stored along with whatever code and message had already been
 * read. As a result, callers receive a value instead of a throw.
 */
package app.events;

import kotlin.jvm.functions.Function2;


import com.alvedex.sportsforall.App;

import api.result.ApiOutcome;
import api.result.ErrorFailure;
import api.result.SuccessResponse;

import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import util.NullChecks;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;
import okhttp3.Response;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import locale.LocaleUtils;

import okhttp3.internal.connection.RealCall;

public final class InteractiveEventLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Both values are sent as decimal strings, eventId as the "iPoint" query parameter and page as
     * "page".
     */
    public final int eventId, page;

    public InteractiveEventLoader(int eventId, int page, Continuation continuation) {
        super(2, continuation);
        this.eventId = eventId;
        this.page = page;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new InteractiveEventLoader(this.eventId, this.page, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the whole body at once on the calling thread, so the blocking request occupies
        // whichever dispatcher launched it.
        return ((InteractiveEventLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        int id = this.eventId;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // These defaults remain if the try fails early: code 0 means no response was read, and
        // both result and message stay null.
        ApiOutcome apiResult = null;
        int code = 0;
        String message = null;
        Exception exception;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("service.example");
            httpUrlBuilder.addPathSegments("api");
            httpUrlBuilder.addPathSegments("v4/interactive_events");
            httpUrlBuilder.addQueryParameter("iPoint", String.valueOf(id));
            httpUrlBuilder.addQueryParameter("page", String.valueOf(this.page));
            HttpUrl httpUrl = httpUrlBuilder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            formBuilder.addFormDataPart("", "");
            MultipartBody multipartBody = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(httpUrl);
            requestBuilder.post(multipartBody);
            requestBuilder.addHeader("Accept", "application/json");
            requestBuilder.addHeader("Content-Type", "application/json");
            requestBuilder.post(RequestBody.create(String.valueOf(id), null));
            Request apiCall = requestBuilder.build();
            OkHttpClient appClient = App.apiClient.httpClient();
            OkHttpClient client = LocaleUtils.getClient();
            // execute() blocks until the server replies, and a network IOException jumps to the
            // catch below with code still 0.
            Response response = new RealCall(client, apiCall, false).execute();
            code = response.code();
            message = response.message();
            // string() consumes the body, so it is read once and kept in a local for both JSON
            // parsing and the raw-body failure case.
            String body = response.body().string();
            // Non-JSON text makes this constructor throw JSONException, which is then reported
            // through the exception field together with the code and message already read.
            JSONObject json = new JSONObject(body);
            JSONObject responseObject = json.optJSONObject("Response");
            Object resultValue;
            if (responseObject != null) {
                resultValue = responseObject.opt("result");
            } else {
                resultValue = null;
            }
            JSONObject resultObject;
            // A "result" that is an array or a primitive is treated the same as an absent one.
            if (resultValue instanceof JSONObject) {
                resultObject = (JSONObject) resultValue;
            } else {
                resultObject = null;
            }
            ApiOutcome parsed;
            // A true "status" carries the "result" object; anything else is reported as a failure
            if (responseObject != null && responseObject.optBoolean("status", false)) {
                // On the success path, resultObject is checked to be non-null before it is
                // wrapped.
                NullChecks.requireNonNull(resultObject);
                parsed = new SuccessResponse(resultObject);
            } else {
                JSONObject errors;
                // When "errors" is present, the failure takes the "message" string plus the
                // "error" string inside "errors", or null for the latter if "errors" is not an
                // object. Otherwise, the whole raw body is passed as the failure's first value.
                parsed = responseObject != null && responseObject.has("errors")
                        ? new ErrorFailure(com.bumptech.glide.JsonFieldReaders.readString(responseObject, "message", false),
                        (errors = responseObject.optJSONObject("errors")) != null ? errors.optString("error") : null)
                        : new ErrorFailure(body, null);
            }
            exception = null;
            apiResult = parsed;
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }
        // Both paths return here: success carries a null exception, and failure keeps any code and
        // message set before the throw.
        return new NetworkResponse(code, apiResult, message, exception);
    }
}
