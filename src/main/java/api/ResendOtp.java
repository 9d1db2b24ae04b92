/*
 * Asks the resend-OTP endpoint to send a code again by posting an empty form, and parses the reply
 * as a JSON object. No user data is captured here. The class holds only the OkHttpClient, which
 * create passes to each fresh copy that invoke runs. invokeSuspend performs the POST synchronously
 * and packs status, parsed body, reason message and any exception into a NetworkResponse.
 */
package api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;

import java.util.ArrayList;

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

public final class ResendOtp extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;

    public ResendOtp(OkHttpClient client, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ResendOtp(this.client, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResendOtp) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JSONObject json = null;
        String message = null;
        Exception e;
        int code = 0;
        Object result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, before any request is built.
        ResultKt.throwOnFailure(result);
        try {
            // Endpoint URL
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("backend.fieldbooking.example");
            builder.addPathSegments("api");
            builder.addPathSegments("v4/resend-otp");
            HttpUrl url = builder.build();

            // Empty form body
            ArrayList arrayList = new ArrayList();
            ArrayList list = new ArrayList();

            // Empty name and value lists produce a zero-field form, which still satisfies OkHttp's
            // rule that a POST has a body.
            FormBody body = new FormBody(arrayList, list);

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(body);
            Request apicall = requestBuilder.build();

            // Synchronous call; status, message and body are read from the response
            RealCall call = new RealCall(this.client, apicall, false);
            // execute blocks until the reply arrives. A network failure throws IOException, caught
            // below with code still 0.
            Response response = call.execute();
            code = response.code();
            message = response.message();
            ResponseBody body2 = response.body();
            // A null body makes checkNotNull throw NullPointerException. The catch turns that into
            // a failed response that keeps the code and message.
            Intrinsics.checkNotNull(body2);
            String g = body2.string();
            e = null;
            // JSONException from a non-object reply is caught the same way, leaving json null.
            json = new JSONObject(g);


        } catch (Exception exception) {
            e = exception;
            e.printStackTrace();

        }
        return new NetworkResponse(code, json, message, e);
    }
}
