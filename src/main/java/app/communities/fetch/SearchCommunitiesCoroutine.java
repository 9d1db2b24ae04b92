/*
 * Sends a community search as a blocking JSON POST through the shared OkHttp client and wraps the
 * reply in a NetworkResponse. create copies the holder and request JSON into a new instance for
 * each continuation, and invoke runs invokeSuspend directly. The reply goes through the same
 * "Response" envelope checks as the page fetch: status true with a "data" array gives
 * SuccessWithMeta with optional pagination, an "errors" key gives MessageFailure with message and
 * error text, and other JSON gives MessageFailure with the raw body. Exceptions are printed and
 * returned alongside any code and message read so far.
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
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class SearchCommunitiesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HttpClientHolder clientHolder;

    /**
     * Search criteria, sent as the request body; toString is called only when invokeSuspend runs.
     */
    public final JSONObject requestJson;

    public SearchCommunitiesCoroutine(HttpClientHolder httpClientHolder, JSONObject requestJson, Continuation continuation) {
        super(2, continuation);
        this.clientHolder = httpClientHolder;
        this.requestJson = requestJson;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is unused; the new instance shares the same holder and JSONObject.
        return new SearchCommunitiesCoroutine(this.clientHolder, this.requestJson, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchCommunitiesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiOutcome apiResult;
        // Declared before the try so a failure after the response arrives still reports its status
        // code and message.
        int code = 0;
        String message = null;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("backend.example");
            urlBuilder.addPathSegments("api");
            // Builds /api/v4/communities_search with no query parameters; all criteria travel in
            // the body.
            urlBuilder.addPathSegments("v4/communities_search");
            HttpUrl url = urlBuilder.build();
            // Empty form body, replaced below by the JSON body
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            formBuilder.addFormDataPart("", "");
            MultipartBody formBody = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(formBody);
            JSONObject json = this.requestJson;
            requestBuilder.addHeader("Accept", "application/json");
            requestBuilder.addHeader("Content-Type", "application/json");
            // This body has no media type of its own, so the Content-Type header added above is
            // the one sent.
            requestBuilder.post(RequestBody.create(json.toString(), null));
            // Blocks until the server replies; I/O errors go to the catch.
            Response response = this.clientHolder.client.newCall(requestBuilder.build()).execute();
            code = response.code();
            message = response.message();
            ResponseBody responseBody = response.body();
            String responseText = responseBody.string();
            // A non-JSON body, such as an HTML error page, throws and is reported as an exception,
            // not as a MessageFailure.
            JSONObject responseJson = new JSONObject(responseText);
            JSONObject responseObject = responseJson.optJSONObject("Response");
            Object result = responseObject != null ? responseObject.opt("result") : null;
            // A result that is not an object is treated as absent.
            JSONObject resultObject = result instanceof JSONObject ? (JSONObject) result : null;
            JSONObject errors;
            // optBoolean falls back to false, so a reply with no status is never a success.
            if (responseObject != null && responseObject.optBoolean("status", false)) {
                if (resultObject != null && resultObject.optJSONArray("data") != null) {
                    apiResult = new SuccessWithMeta(resultObject, resultObject.optJSONObject("pagination"));
                } else {
                    // Status true but no "data" array: the outcome is null and no exception is
                    // attached.
                    apiResult = null;
                }
            } else if (responseObject != null && responseObject.has("errors")) {
                // The error text is null when "errors" is not an object and empty when it has no
                // "error" key.
                apiResult = new MessageFailure(JsonFieldReaders.readString(responseObject, "message", false), (errors = responseObject.optJSONObject("errors")) != null ? errors.optString("error") : null);
            } else {
                // Any other JSON reply keeps the full raw body text as the message.
                apiResult = new MessageFailure(responseText, null);
            }
            return new NetworkResponse(code, apiResult, message, null);
        } catch (Exception e) {
            e.printStackTrace();
            return new NetworkResponse(code, null, message, e);
        }
    }
}
