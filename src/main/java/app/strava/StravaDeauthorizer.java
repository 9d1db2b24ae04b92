/*
 * Revokes the app's Strava authorization by POSTing the access token as a form field to the
 * deauthorize endpoint, then returns a NetworkResponse with the status, message, parsed JSON
 * object or the exception. create rebuilds the task from the stored token and client for each run,
 * and invoke starts invokeSuspend right away. The call blocks the thread and does not suspend.
 */
package app.strava;


import app.events.NetworkResponse;

import java.util.ArrayList;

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
import okhttp3.HttpUrl;

import okhttp3.internal.connection.RealCall;

public final class StravaDeauthorizer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String accessToken;
    public final OkHttpClient client;

    public StravaDeauthorizer(String str, Continuation continuation, OkHttpClient httpClient) {
        super(2, continuation);
        this.accessToken = str;
        this.client = httpClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StravaDeauthorizer(this.accessToken, continuation, this.client);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StravaDeauthorizer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            String str2 = this.accessToken;
            // Throws for a null token; the throw lands in the catch below, so the caller gets code
            // 0 and the exception instead of a crash.
            Intrinsics.checkNotNullParameter(str2, "value");
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://www.strava.com/oauth/deauthorize");
            // FormBody URL-encodes the token and sends it as an application/x-www-form-urlencoded
            // body.
            requestBuilder.post(new FormBody.Builder().add("access_token", str2).build());
            Response execute = new RealCall(this.client, requestBuilder.build(), false).execute();
            // Status and message are stored before the body is read, so a later parse failure
            // still reports them.
            i2 = execute.code();
            str = execute.message();
            ResponseBody responseBody = execute.body();
            Intrinsics.checkNotNull(responseBody);
            // A body that is not a JSON object fails here and comes back as the exception, with
            // the status already recorded.
            jSONObject = new JSONObject(responseBody.string());
        } catch (Exception e) {
            exc = e;
            e.printStackTrace();
            jSONObject = null;
        }
        return new NetworkResponse(i2, jSONObject, str, exc);
    }
}
