/*
 * Runs one blocking GET for a page of the user's communities through the shared OkHttp client and
 * turns the reply into a NetworkResponse. create copies page and clientHolder into a fresh
 * instance bound to the given continuation, and invoke then runs invokeSuspend, which does all the
 * work with no suspension point. The JSON body is read through its "Response" object and becomes a
 * SuccessWithMeta, a null outcome, or a MessageFailure. Any exception is printed and returned as a
 * NetworkResponse that holds the exception, with whatever code and message were read before it.
 */
package app.communities.fetch;

import api.result.ApiOutcome;
import api.result.MessageFailure;
import api.result.SuccessWithMeta;

import app.events.NetworkResponse;

import com.bumptech.glide.JsonFieldReaders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class FetchCommunitiesPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Page number sent as the "page" query parameter, so 3 becomes page=3.
     */
    public final int page;

    public final HttpClientHolder clientHolder;

    public FetchCommunitiesPageCoroutine(int page, HttpClientHolder httpClientHolder, Continuation continuation) {
        // Arity 2 matches the Function2 (receiver, continuation) shape that invoke unpacks.
        super(2, continuation);
        this.page = page;
        this.clientHolder = httpClientHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; only page and holder carry over to the new instance.
        return new FetchCommunitiesPageCoroutine(this.page, this.clientHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed as the resume value, and invokeSuspend never reads it.
        return ((FetchCommunitiesPageCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiOutcome apiResult;
        // Kept outside the try so the catch can still report them; they stay 0 and null if the
        // call itself throws.
        int code = 0;
        String message = null;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("backend.example");
            urlBuilder.addPathSegments("api");
            // addPathSegments splits on slashes, giving the path /api/v5/communities.
            urlBuilder.addPathSegments("v5/communities");
            urlBuilder.addQueryParameter("page", String.valueOf(this.page));
            urlBuilder.addQueryParameter("my_community", "1");
            HttpUrl url = urlBuilder.build();
            // Built but never attached; the request is a GET
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            formBuilder.addFormDataPart("", "");
            formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.get();
            // execute blocks until the response arrives, and a network failure throws into the
            // catch.
            Response response = this.clientHolder.client.newCall(requestBuilder.build()).execute();
            code = response.code();
            message = response.message();
            ResponseBody responseBody = response.body();
            String responseText = responseBody.string();
            // A body that is not a JSON object throws here, so it reaches the catch with a null
            // outcome rather than the raw-text MessageFailure below.
            JSONObject responseJson = new JSONObject(responseText);
            JSONObject responseObject = responseJson.optJSONObject("Response");
            Object result = responseObject != null ? responseObject.opt("result") : null;
            // A result that is not an object, such as an array, counts as missing.
            JSONObject resultObject = result instanceof JSONObject ? (JSONObject) result : null;
            JSONObject errors;
            // A missing or non-boolean status defaults to false, which sends the reply to the
            // error branches.
            if (responseObject != null && responseObject.optBoolean("status", false)) {
                if (resultObject != null && resultObject.optJSONArray("data") != null) {
                    apiResult = new SuccessWithMeta(resultObject, resultObject.optJSONObject("pagination"));
                } else {
                    // A success without a "data" array gives a null outcome and no exception.
                    apiResult = null;
                }
            } else if (responseObject != null && responseObject.has("errors")) {
                // If "errors" is not an object, the second field is null; if it lacks "error",
                // optString gives an empty string.
                apiResult = new MessageFailure(JsonFieldReaders.readString(responseObject, "message", false), (errors = responseObject.optJSONObject("errors")) != null ? errors.optString("error") : null);
            } else {
                // Valid JSON with neither a true status nor "errors" keeps the whole body text as
                // the message.
                apiResult = new MessageFailure(responseText, null);
            }
            return new NetworkResponse(code, apiResult, message, null);
        } catch (Exception e) {
            e.printStackTrace();
            return new NetworkResponse(code, null, message, e);
        }
    }
}
