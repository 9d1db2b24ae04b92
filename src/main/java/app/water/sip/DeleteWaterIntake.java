/*
 * Deletes one water intake entry by id with an HTTP DELETE and reports the outcome as a
 * NetworkResponse. create copies the id and client into a new instance bound to the completion,
 * and invoke runs it right away. invokeSuspend performs the blocking request in one pass, catching
 * every exception into the result.
 */
package app.water.sip;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import okhttp3.Request;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.NullChecks;

import okhttp3.internal.connection.RealCall;

import app.events.NetworkResponse;

public final class DeleteWaterIntake extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;
    /**
     * Id of the entry to remove; it becomes the last path segment of the request URL.
     */
    public final String intakeId;

    public DeleteWaterIntake(String intakeId, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.client = client;
        this.intakeId = intakeId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The client and id are carried over unchanged, so a re-created coroutine targets the same
        // entry.
        OkHttpClient client = this.client;
        return new DeleteWaterIntake(this.intakeId, continuation, client);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteWaterIntake) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        Exception e = null;
        int code = 0;
        JSONObject json = null;
        String message = null;
        try {
            String id = this.intakeId;
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.activehub.example");
            httpUrlBuilder.addPathSegments("api");
            // The id is appended as raw text and addPathSegments splits on slashes, so id 42 gives
            // api/v4/water-intake/42, while an id containing a slash would add extra segments.
            httpUrlBuilder.addPathSegments("v4/water-intake/" + id);
            HttpUrl url = httpUrlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            // delete() without an argument sends the request with no body.
            requestBuilder.delete();
            Request apiCall = requestBuilder.build();
            Response response = new RealCall(client, apiCall, false).execute();
            code = response.code();
            message = response.message();
            ResponseBody responseBody = response.body();
            NullChecks.requireNonNull(responseBody);
            // The server's reply must still be a JSON object; an empty or non-JSON body ends up as
            // the stored exception with a null json.
            json = new JSONObject(responseBody.string());
        } catch (Exception exc) {
            e = exc;
            exc.printStackTrace();
        }

        NetworkResponse networkResponse = new NetworkResponse(code, json, message, e);
        Log.d("deleteSipIntake", "deleteSipIntake: " + networkResponse);
        return networkResponse;
    }
}
