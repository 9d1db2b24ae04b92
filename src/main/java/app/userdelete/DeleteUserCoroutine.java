/*
 * Sends a blocking HTTP DELETE with a JSON body that holds the password, and packages the outcome
 * as a NetworkResponse. invokeSuspend builds the URL, body and request, and the call runs on the
 * supplied OkHttpClient through execute. Any failure is caught, so a response object always comes
 * back, carrying the exception along with whatever status, message and JSON were read before the
 * failure.
 */
package app.userdelete;

import app.events.NetworkResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import org.json.JSONObject;

public final class DeleteUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient apiClient;
    public final String password;

    public DeleteUserCoroutine(String str, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.apiClient = client;
        this.password = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteUserCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // These defaults reach the result when the request fails early: code 0, a null message and
        // null JSON.
        JSONObject jSONObject = null;
        String str = null;
        Exception e = null;
        int code = 0;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https");
            urlBuilder.host("backend.example");
            urlBuilder.addPathSegment("api");
            // addPathSegments splits "v4/user-delete" on the slash, so this is sent as two
            // segments.
            urlBuilder.addPathSegments("v4/user-delete");
            HttpUrl httpUrlBuild = urlBuilder.build();
            JSONObject jSONObject2 = new JSONObject();
            // Serialised compactly; for example, the password abc gives the body
            // {"password":"abc"}, with any quotes escaped as JSON requires.
            jSONObject2.put("password", this.password);
            String strValueOf = String.valueOf(jSONObject2);
            Intrinsics.checkNotNullExpressionValue(strValueOf, "toString(...)");
            RequestBody requestBodyCreate = RequestBody.create(strValueOf, MediaType.parse("application/json"));
            Request.Builder builder = new Request.Builder();
            builder.url(httpUrlBuild);
            builder.method("DELETE", requestBodyCreate);
            // execute blocks until the response arrives, so this body blocks whichever thread the
            // coroutine runs on.
            Response response = apiClient.newCall(builder.build()).execute();
            code = response.code();
            str = response.message();
            ResponseBody responseBody = response.body();
            // A missing body fails here with a NullPointerException, which is caught below like
            // any other error.
            Intrinsics.checkNotNull(responseBody);
            // string() reads the whole body and closes it. A non-JSON body, such as an HTML error
            // page, throws a JSONException after code and message are already set, so the result
            // then holds, for example, code 500 together with the exception.
            jSONObject = new JSONObject(responseBody.string());
        } catch (Exception e2) {
            e = e2;
            e.printStackTrace();
        }
        // A non-null exception marks a failed call, even when a status code was already read.
        return new NetworkResponse(code, jSONObject, str, e);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OkHttpClient client = this.apiClient;
        // Copies the password and the client into a fresh instance for the new continuation.
        return new DeleteUserCoroutine(this.password, continuation, client);
    }
}
