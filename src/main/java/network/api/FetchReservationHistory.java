/*
 * Coroutine block that posts a page number as a multipart form to the reservation-history endpoint
 * and returns a NetworkResponse holding the parsed JSON object. invoke makes a fresh copy with the
 * same page and client and runs invokeSuspend directly; nothing suspends, so the blocking OkHttp
 * call ties up whichever thread runs the block. All exceptions are caught and stored, and any
 * fields read before the failure stay filled.
 */
package network.api;

import kotlin.jvm.functions.Function2;
import app.events.NetworkResponse;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import org.json.JSONObject;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import okhttp3.internal.connection.RealCall;

public final class FetchReservationHistory extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Page number sent in the form; no range check is done here, so 0 or a negative value goes to
     * the server as it is.
     */
    public final int page;
    public final OkHttpClient client;

    public FetchReservationHistory(int page,kotlin.coroutines.Continuation completion,OkHttpClient client) {
        super(2, completion);
        this.page=page;
        this.client=client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {

        return new FetchReservationHistory(page,completion,client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The NetworkResponse is returned directly, since invokeSuspend completes without
        // suspending.
        return ((FetchReservationHistory) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JSONObject jsonObject = null;
        Exception exception;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String message = null;
        // These stay 0 and null unless a response is received.
        int statusCode = 0;
        try {
            HttpUrl.Builder urlBuilder =  new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("backend.example");
            // v4 endpoint
            urlBuilder.addPathSegments("api");
            // This adds two path segments, v4 and reservation-history, after api.
            urlBuilder.addPathSegments("v4/reservation-history");
            HttpUrl url = urlBuilder.build();

            // form key-value pairs
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // Page 3, for example, goes out as the form part page with the value "3".
            formBuilder.addFormDataPart("page", String.valueOf(page));
            MultipartBody formBody = formBuilder.build();

            // build request
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(formBody);
            Request apiCall = requestBuilder.build();

            OkHttpClient client = this.client;
            // Synchronous execution; connection or I/O errors throw here and leave statusCode at
            // 0.
            Response response = new RealCall(client, apiCall, false).execute();
            ResponseBody responseBody;
            String responseStr;

            Exception ex = null;

            statusCode = response.code();
            message = response.message();
            // The status and message are captured before this point, so later failures keep them
            // in the result.
            responseBody = response.body();
            Intrinsics.checkNotNull(responseBody);
            // string() reads the full body into memory and closes it.
            responseStr = responseBody.string();
            // A non-JSON body, such as an error page, throws JSONException; jsonObject then stays
            // null while the status is kept.
            jsonObject = new JSONObject(responseStr);
            exception = ex;
        } catch (Exception e) {
            exception = e;
            // The exception is printed and kept in the result; nothing is rethrown.
            e.printStackTrace();
        }

        // The caller sees failure through the exception field, since this block never throws.
        return new NetworkResponse(statusCode, jsonObject, message, exception);
    }

}
