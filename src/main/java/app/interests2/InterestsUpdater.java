/*
 * Coroutine body that sends a list of interest ids to the update endpoint and returns the parsed
 * JSON reply in a NetworkResponse. An empty list posts an empty form, while any other list posts a
 * multipart form with one "activities[]" part per id in list order. The OkHttp call blocks on the
 * client given to the constructor. Any exception, including one from a bad element or a non-JSON
 * reply, is caught and returned instead of thrown.
 */
package app.interests2;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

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
import okhttp3.MultipartBody;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.events.NetworkResponse;

import okhttp3.internal.connection.RealCall;

public final class InterestsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Elements are cast to Number and sent as int values, so a non-number element throws
     * ClassCastException, which ends up in the result. Duplicate ids are sent as repeated parts.
     */
    public final List interestIds;
    public final OkHttpClient apiClient;

    public InterestsUpdater(List list, Continuation continuation, OkHttpClient appConfig) {
        super(2, continuation);
        this.interestIds = list;
        this.apiClient = appConfig;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same list and client; only the continuation changes.
        return new InterestsUpdater(this.interestIds, continuation, this.apiClient);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InterestsUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        List ids = this.interestIds;
        Object data = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Defaults kept if anything fails before the response: code 0 and a null message and JSON.
        int code = 0;
        String message = null;
        Exception exception = null;
        JSONObject jSONObject = null;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("service.example");
            httpUrlBuilder.addPathSegments("api");
            httpUrlBuilder.addPathSegments("v4/update-interests");
            HttpUrl httpUrlD = httpUrlBuilder.build();
            // The list is only read here: an empty list selects the empty-form branch, and a null
            // list throws at this call and is reported as the exception.
            boolean empty = ids.isEmpty();
            OkHttpClient appConfig = this.apiClient;
            Response responseE;
            if (empty) {
                // No interests selected: post an empty form
                ArrayList formBody = new ArrayList();
                ArrayList formBody2 = new ArrayList();
                FormBody formBody3 = new FormBody(formBody, formBody2);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(httpUrlD);
                requestBuilder.post(formBody3);
                Request apiCall = requestBuilder.build();
                // getClass() fails fast on a null client before the request runs.
                appConfig.getClass();
                responseE = new RealCall(appConfig, apiCall, false).execute();
            } else {
                MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                formBuilder.setType(MultipartBody.FORM);
                int size = ids.size();
                for (int i = 0; i < size; i++) {
                    // For example, the ids [3, 7] send two parts, activities[]=3 and
                    // activities[]=7, and a value such as 7.9 would be truncated to 7 by
                    // intValue().
                    formBuilder.addFormDataPart("activities[]", String.valueOf(((Number) ids.get(i)).intValue()));
                }
                MultipartBody multipartBody = formBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(httpUrlD);
                requestBuilder.post(multipartBody);
                Request apiCall = requestBuilder.build();
                appConfig.getClass();
                // Same blocking execution as the empty branch, differing only in the multipart
                // body.
                responseE = new RealCall(appConfig, apiCall, false).execute();
            }
            // Both branches converge here, so the code and message come from whichever request
            // ran.
            code = responseE.code();
            message = responseE.message();
            ResponseBody responseBody = responseE.body();
            // A null body fails this check, and the exception is reported after code and message
            // are already set.
            NullChecks.requireNonNull(responseBody);
            jSONObject = new JSONObject(responseBody.string());
        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
        }
        // A successful call returns the raw JSON with a null exception, and callers inspect the
        // code and payload themselves.
        return new NetworkResponse(code, jSONObject, message, exception);
    }
}
