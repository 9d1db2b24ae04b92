/*
 * Downloads gov_institutions_form content with a GET to
 * api/v4/gov_institutions_form/{Settings.formPath}, run as a coroutine body where invoke clones
 * the request onto the new continuation via create and runs invokeSuspend. Unlike the sibling
 * requests it does not parse the body: the raw text is wrapped in a JSON object under the key
 * banner, so HTML or plain text still succeeds. The result comes back as a NetworkResponse with
 * status code, message and any caught exception.
 */
package app.api;

import android.util.Log;

import config.Settings;

import okhttp3.internal.connection.RealCall;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import app.events.NetworkResponse;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.Continuation;

public final class GovInstitutionsFormRequest extends SuspendLambda implements Function2<Object, Object, Object> {
public final OkHttpClient client;

public GovInstitutionsFormRequest(OkHttpClient appConfig, Continuation continuation2) {
    super(2, continuation2);
    this.client = appConfig;
}

@Override
public final Continuation create(Object obj, Continuation continuation2) {
    return new GovInstitutionsFormRequest(this.client, continuation2);
}

@Override
public final Object invoke(Object obj, Object continuation2) {
    return ((GovInstitutionsFormRequest) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Object invokeSuspend(Object obj) {
    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Logger.throwOnFailure(obj);
    int code = 0;
    String message = null;
    JSONObject jSONObject = null;
    Exception exception;
    try {
        HttpUrl.Builder URL = new HttpUrl.Builder();
        URL.scheme("https");
        URL.host("service.example");
        URL.addPathSegment("api");
        URL.addPathSegments("v4/gov_institutions_form");
        // formPath is read from Settings when invokeSuspend runs, not when the request is created,
        // and is added as one encoded segment.
        URL.addPathSegment(Settings.formPath);
        Request.Builder builder = new Request.Builder();
        builder.url(URL.build());
        builder.get();
        Response execute = new RealCall(client, builder.build(), false).execute();
        code = execute.code();
        message = execute.message();
        String string = execute.body().string();
        // Wrapping instead of parsing means a body such as <p>Hi</p> becomes
        // {"banner":"<p>Hi</p>"}, so a non-JSON reply causes no parse failure.
        JSONObject put = new JSONObject().put("banner", string);
        // Logs the whole wrapped body at error level on every successful read.
        Log.e("TAG", "governmentInstitutionsForm:stringResponse -  " + put);
        exception = null;
        jSONObject = put;
    } catch (Exception e) {
        exception = e;
    }
    if (exception != null) {
        // A failure before any response leaves code 0 and message null in the returned result.
        Log.e("TAG", "governmentInstitutionsForm:error -  " + exception.getMessage());
        exception.printStackTrace();
    }
    return new NetworkResponse(code, jSONObject, message, exception);
}
}
