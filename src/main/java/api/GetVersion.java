/*
 * Reports the platform and a fixed app version to the version endpoint as a URL-encoded form, and
 * parses the reply as a JSON object. invoke creates a fresh copy that shares the OkHttpClient and
 * runs invokeSuspend on it. invokeSuspend performs the request synchronously and never suspends.
 * Status, reason message, parsed body and any exception come back together in one NetworkResponse.
 */
package api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import org.json.JSONObject;
import okhttp3.internal.connection.RealCall;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;
import okhttp3.HttpUrl;

public final class GetVersion extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;

    public GetVersion(OkHttpClient client, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new GetVersion(this.client, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetVersion) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JSONObject json = null;
        String message = null;
      Exception e;
        int code = 0;
        Object result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result; in that case no request is
        // sent.
        ResultKt.throwOnFailure(result);
        try {
            // Endpoint URL
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("backend.fieldbooking.example");
            builder.addPathSegments("api");
            builder.addPathSegments("v4/get-version");
            HttpUrl url = builder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);

            // Form body with the platform and the app version
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            // FormBody.Builder URL-encodes each name and value, so the body reads
            // os_type=android&version=6.1.40.
            formBodyBuilder.add("os_type", "android");
            formBodyBuilder.add("version", "6.1.40");
            requestBuilder.post(formBodyBuilder.build());
            Request apicall = requestBuilder.build();

            // Synchronous call; status, message and body are read from the response
            RealCall call = new RealCall(this.client, apicall, false);
            // execute blocks until the response headers arrive. On a network failure it throws
            // IOException, and the catch returns code 0 with a null message.
            Response response = call.execute();
            code = response.code();
            message = response.message();
            ResponseBody body = response.body();
            Intrinsics.checkNotNull(body);
            String g = body.string();
            e = null;
            // A body that is not a JSON object throws JSONException. The returned response still
            // keeps the status and message read above, with json null.
            json = new JSONObject(g);


        } catch (Exception exception) {
            e = exception;
       e.printStackTrace();

        }
        // e is null only when every step in the try block completed.
        return new NetworkResponse(code, json, message, e);
    }
}
