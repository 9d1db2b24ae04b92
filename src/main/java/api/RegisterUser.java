/*
 * Sends a new user's name, e-mail, mobile, password and calling code, plus the fixed platform tag,
 * as one JSON object to the registration endpoint, and parses the JSON reply. The five strings are
 * captured in final fields at construction. create copies them, together with the client, into
 * each new instance, so invoke always runs on a fresh object with the same inputs. invokeSuspend
 * blocks on the HTTP call and returns a NetworkResponse of status, parsed body, message and any
 * exception, whether the call worked or not.
 */
package api;

import kotlin.jvm.functions.Function2;


import app.events.NetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.Request;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import org.json.JSONObject;
import okhttp3.internal.connection.RealCall;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;

public final class RegisterUser extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;

    public final String email;

    public final String mobile;

    public final String password;

    public final String callingCode;

    public final OkHttpClient client;

    public RegisterUser(String name, String email, String mobile, String password, String callingCode, kotlin.coroutines.Continuation continuation, OkHttpClient client) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.password = password;
        this.callingCode = callingCode;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // obj is ignored; between copies only the continuation changes.
        return new RegisterUser(this.name, this.email, this.mobile, this.password, this.callingCode, continuation2, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RegisterUser) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JSONObject json = null;
        String message = null;
        Exception e;
        int code = 0;
        Object result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume Result is rethrown here, outside the try, so the catch below never sees
        // it.
        ResultKt.throwOnFailure(result);
        try {

            // Endpoint URL
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.scheme("https");
            builder.host("backend.fieldbooking.example");
            builder.addPathSegments("api");
            builder.addPathSegments("v4/register");
            HttpUrl url = builder.build();

            JSONObject body = new JSONObject();
            // JSONObject.put with a null value removes the key instead of writing null, so a null
            // field is simply absent from the request.
            body.put("name", this.name);
            body.put("email", this.email);
            body.put("mobile", this.mobile);
            body.put("password", this.password);
            body.put("os_type", "android");
            body.put("calling_code", this.callingCode);


            String parse = body.toString();

            String str = parse;
            // The JSON is sent as a text/plain body
            okhttp3.RequestBody requestbody = okhttp3.RequestBody.create(okio.ByteString.encodeUtf8(str), MediaType.get("text/plain"));

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(requestbody);
            Request apicall = requestBuilder.build();

            // Synchronous call; status, message and body are read from the response
            RealCall call = new RealCall(this.client, apicall, false);
            // execute blocks the current thread; an IOException here leaves code at 0 and message
            // null.
            Response response = call.execute();
            code = response.code();
            message = response.message();
            ResponseBody body2 = response.body();
            Intrinsics.checkNotNull(body2);
            String g = body2.string();
            e = null;
            // A reply that is not a JSON object throws JSONException. The catch keeps the code and
            // message already read and leaves json null.
            json = new JSONObject(g);


        } catch (Exception exception) {
            e = exception;
            e.printStackTrace();

        }
        return new NetworkResponse(code, json, message, e);
    }
}
