/*
 * Posts a form to the Strava OAuth token endpoint and returns the status, message, parsed JSON
 * object or exception as a NetworkResponse. The same class serves more than one exchange: the
 * grant type and whichever of code and refreshToken is non-null decide what is sent. create copies
 * all six inputs into a new instance per run and invoke runs it at once. The HTTP call blocks the
 * thread rather than suspending.
 */
package app.strava;

import app.events.NetworkResponse;

import okhttp3.Request;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;

public final class StravaTokenExchanger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String clientId;
    public final String clientSecret;
    public final String code;
    public final String grantType;
    public final OkHttpClient client;
    public final String refreshToken;

    /**
     * Arguments arrive as client id, secret, grant type, code, refresh token; swapping code and
     * refresh token would send each under the wrong form key.
     */
    public StravaTokenExchanger(String str, String str2, String str3, String str4, String str5, Continuation continuation, OkHttpClient httpClient) {
        super(2, continuation);
        this.clientId = str;
        this.clientSecret = str2;
        this.grantType = str3;
        this.code = str4;
        this.refreshToken = str5;
        this.client = httpClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StravaTokenExchanger(this.clientId, this.clientSecret, this.grantType, this.code, this.refreshToken, continuation, this.client);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StravaTokenExchanger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = null;
        int i2 = 0;
        JSONObject jSONObject = null;
        Exception exc = null;
        try {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            formBodyBuilder.add("client_id", this.clientId);
            formBodyBuilder.add("client_secret", this.clientSecret);
            formBodyBuilder.add("grant_type", this.grantType);
            // Optional fields are added only when non-null, e.g. grant_type=authorization_code
            // with only code set, or grant_type=refresh_token with only refresh_token set.
            String str2 = this.code;
            if (str2 != null) {
                formBodyBuilder.add("code", str2);
            }
            String str3 = this.refreshToken;
            if (str3 != null) {
                formBodyBuilder.add("refresh_token", str3);
            }
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://www.strava.com/api/v3/oauth/token");
            requestBuilder.post(formBodyBuilder.build());
            // Blocks until a response or a network failure; a failure before a response is caught
            // below and returned with code 0 and a null message.
            Response execute = new okhttp3.internal.connection.RealCall(this.client, requestBuilder.build(), false).execute();
            i2 = execute.code();
            str = execute.message();
            ResponseBody responseBody = execute.body();
            Intrinsics.checkNotNull(responseBody);
            // An error reply is parsed here as well, so the caller must check the status code
            // rather than the presence of a JSON object.
            jSONObject = new JSONObject(responseBody.string());
        } catch (Exception e) {
            exc = e;
            e.printStackTrace();
        }
        return new NetworkResponse(i2, jSONObject, str, exc);
    }
}
