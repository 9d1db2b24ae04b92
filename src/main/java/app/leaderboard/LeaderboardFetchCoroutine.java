/*
 * Fetches the leaderboard from the backend inside a coroutine body and wraps the outcome in a
 * NetworkResponse. The request is sent with a blocking execute call, so the coroutine must run
 * where blocking is allowed. Failures do not propagate: a response object always comes back,
 * carrying the exception when one occurred.
 */
package app.leaderboard;

import android.util.Log;

import androidx.annotation.NonNull;

import okhttp3.internal.connection.RealCall;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.MultipartBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.json.JSONObject;


import app.events.NetworkResponse;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OkHttpClient client;

    public LeaderboardFetchCoroutine(OkHttpClient client, Continuation continuation2) {
        super(2, continuation2);
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LeaderboardFetchCoroutine(client, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((LeaderboardFetchCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        Exception error;
        String p;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        JSONObject jsonObject = null;
        // These start empty and are filled in order as the call progresses, so a failure keeps
        // whatever was reached. A network error leaves status 0 with no message or JSON. A body
        // that is not JSON keeps the real status and message with a null JSON object.
        int statusCode = 0;
        String message = null;
        try {
            HttpUrl.Builder myBuilder = new HttpUrl.Builder();
            myBuilder.scheme("https");
            myBuilder.host("backend.example");
            myBuilder.addPathSegments("api");
            myBuilder.addPathSegments("v5/show-leaderboard");
            HttpUrl newUrl = myBuilder.build();

            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // The request is a multipart form POST whose only field names the health app type.
            formBuilder.addFormDataPart("healthapp_type", "GoogleFit");

            MultipartBody requestBody = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(newUrl);
            requestBuilder.post(requestBody);
            Request apiCall = requestBuilder.build();
            OkHttpClient appConfig = this.client;
            appConfig.getClass();
            // The call is built directly rather than through newCall. The false argument is
            // RealCall's forWebSocket flag.
            RealCall c = new RealCall(appConfig, apiCall, false);
            Response execute = c.execute();

            statusCode = execute.code();
            message = execute.message();
            ResponseBody body = execute.body();
            Intrinsics.checkNotNull(body);
            // The body is read as one whole string, and a ResponseBody can be read only once.
            p = body.string();
            jsonObject = new JSONObject(p);

            error = null;

            return new NetworkResponse(statusCode, jsonObject, message, error);

        } catch (Exception e) {
            // Every exception is logged under the getLeaderBoard tag and returned, so callers must
            // check the response's error field rather than catch anything.
            e.printStackTrace();
            p = "getLeaderBoard";
            Log.e(p, "<<<<<< " + e.getMessage());
            error = e;
            return new NetworkResponse(statusCode, jsonObject, message, error);
        }
    }
}
