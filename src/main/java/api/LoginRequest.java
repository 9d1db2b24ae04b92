/*
 * Logs a user in by posting an email, a password and, when present, a device token as a JSON text
 * body. It returns the status, message, parsed reply and any exception as a NetworkResponse.
 * create copies the captured credentials and client into a new lambda for each run, and invoke
 * then calls invokeSuspend. invokeSuspend performs the blocking HTTP call and catches exceptions
 * from the exchange into the result.
 */
package api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;


import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import okio.ByteString;

import util.NullChecks;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.internal.connection.RealCall;

public final class LoginRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $email;
    public final String $password;
    public final OkHttpClient $client;
    /**
     * This may be null, and the token is then left out of the request body.
     */
    public final String $deviceToken;

    public LoginRequest(String $email, String $password, String $deviceToken, Continuation continuation2, OkHttpClient $client) {
        super(2, continuation2);
        this.$email = $email;
        this.$password = $password;
        this.$client = $client;
        this.$deviceToken = $deviceToken;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String email = this.$email;
        String password = this.$password;
        OkHttpClient client = this.$client;
        return new LoginRequest(email, password, this.$deviceToken, completion, client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        return ((LoginRequest) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        int code = 0;
        JSONObject json = null;
        String message = null;
        Exception exception;
        try {
            HttpUrl.Builder url = new HttpUrl.Builder();
            url.scheme("https");
            url.host("backend.example");
            url.addPathSegment("api");
            url.addPathSegments("v4/login");
            HttpUrl url2 = url.build();
            // Credentials are written into a JSON object; org.json's put drops a key whose value
            // is null, so a null email or password is simply absent from the body.
            JSONObject userCredentials = new JSONObject();
            String $email = this.$email;
            String $password = this.$password;
            String $deviceToken = this.$deviceToken;
            userCredentials.put("email", $email);
            userCredentials.put("password", $password);
            // With a null token, the body holds only the email and password keys.
            if ($deviceToken != null) {
                userCredentials.put("device_token", $deviceToken);
            }
            Request.Builder request = new Request.Builder();
            request.url(url2);
            String string = userCredentials.toString();
            NullChecks.requireNonNullMessage(string, "toString(...)");
            // The JSON text is encoded as UTF-8 and sent with content type text/plain, not
            // application/json.
            RequestBody body = RequestBody.create(ByteString.encodeUtf8(string), MediaType.parse("text/plain"));
            request.post(body);
            Request apiCall = request.build();
            RealCall realCall = new RealCall(this.$client, apiCall, false);
            // This blocks until the server replies, and an IO failure leaves code 0.
            Response raw = realCall.execute();
            code = raw.code();
            message = raw.message();
            ResponseBody body2 = raw.body();
            NullChecks.requireNonNull(body2);
            String bodyText = body2.string();
            // A reply that is not a JSON object raises JSONException after code and message are
            // set, so they are returned together with the exception.
            json = new JSONObject(bodyText);
            exception = null;
        } catch (Exception e) {
            exception = e;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, json, message, exception);
    }
}
