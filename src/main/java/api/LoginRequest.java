package api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;
import app.ui.tickets.ApiCall;

import ch.RequestBodyFactory;

import kotlinx.coroutines.CoroutineScope;
import ki.Logger;

import mg.CodeConstants;

import util.NullChecks;

import kotlin.Unit;

import org.json.JSONObject;

import app.util.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ti.AppConfig;
import ti.HttpDefaults;
import okhttp3.HttpUrl;
import ti.HttpUrlBuilder;
import ti.RequestBuilder;
import ti.Response;
import ti.ResponseBody;

import ui.MediaType;
import ui.RequestBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import xi.RealCall;

/**
 * Logs in with email and password, optionally registering a device token; the outcome is returned
 * as a NetworkResponse.
 */
public final class LoginRequest extends SuspendLambda implements Function2 {
    public final String $email;
    public final String $password;
    public final AppConfig $client;
    public final String $deviceToken;

    /**
     * The device token comes before the continuation, and the client comes last.
     */
    public LoginRequest(String $email, String $password, String $deviceToken, Continuation2 continuation2, AppConfig $client) {
        super(2, continuation2);
        this.$email = $email;
        this.$password = $password;
        this.$client = $client;
        this.$deviceToken = $deviceToken;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        String email = this.$email;
        String password = this.$password;
        AppConfig client = this.$client;
        // The first argument is ignored; the copy keeps the same credentials and client.
        return new LoginRequest(email, password, this.$deviceToken, completion, client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        return ((LoginRequest) create((CoroutineScope) scope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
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
            HttpUrlBuilder url = new HttpUrlBuilder();
            url.scheme("https");
            url.host("backend.example");
            url.addPathSegment("api");
            url.addPathSegment("v4/login");
            HttpUrl url2 = url.build();
            JSONObject userCredentials = new JSONObject();
            String $email = this.$email;
            String $password = this.$password;
            String $deviceToken = this.$deviceToken;
            userCredentials.put("email", $email);
            userCredentials.put("password", $password);
            // The device token is optional; when it is null, the key is left out of the JSON.
            if ($deviceToken != null) {
                userCredentials.put("device_token", $deviceToken);
            }
            RequestBuilder request = new RequestBuilder();
            request.url = url2;
            int defaults = HttpDefaults.INSTANCE;
            String string = userCredentials.toString();
            NullChecks.requireNonNullMessage(string, "toString(...)");
            // Credentials go as UTF-8 JSON text labelled text/plain, not application/json.
            RequestBody body = RequestBodyFactory.create(CodeConstants.encodeUtf8(string), MediaType.parse("text/plain"));
            request.setBody(body);
            ApiCall apiCall = new ApiCall(request);
            RealCall realCall = new RealCall(this.$client, apiCall, false);
            Response raw = realCall.execute();
            // Status and message are recorded before the body is read, so a bad body still reports
            // them.
            code = raw.code;
            message = raw.message;
            ResponseBody body2 = raw.body;
            NullChecks.requireNonNull(body2);
            String bodyText = body2.string();
            json = new JSONObject(bodyText);
            exception = null;
        } catch (Exception e) {
            // Every failure is caught; with no response, code stays 0 and json stays null.
            exception = e;
            exception.printStackTrace();
        }
        return new NetworkResponse(code, json, message, exception);
    }
}
