/*
 * Coroutine body that POSTs a steps value as a multipart form to the backend's update-dialysteps
 * endpoint and returns a NetworkResponse. invoke builds a new instance holding the same steps
 * string and client, then runs it. The request runs synchronously inside invokeSuspend with no
 * suspension, so the response object is returned directly. Any exception from building, sending or
 * parsing is printed and stored in the result instead of propagating.
 */
package app.network;

import app.events.NetworkResponse;

import okhttp3.Request;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;

import okhttp3.internal.connection.RealCall;

public final class UpdateDialySteps extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OkHttpClient client;
    public final String steps;

    /**
     * The parameter order is steps, continuation, client, which differs from the other request
     * classes.
     */
    public UpdateDialySteps(String str, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.steps = str;
        this.client = client;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // The steps string and client carry over; the first argument is ignored.
        return new UpdateDialySteps(this.steps, continuation, this.client);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDialySteps) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that exception is rethrown here.
        ResultKt.throwOnFailure(obj);
        int iCode = 0;
        JSONObject jSONObject = null;
        String string = null;
        Exception e = null;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme("https");
            httpUrlBuilder.host("backend.example");
            httpUrlBuilder.addPathSegments("api");
            httpUrlBuilder.addPathSegments("v4/update-dialysteps");
            HttpUrl url = httpUrlBuilder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // The form has one part named steps, holding the string exactly as passed in.
            formBuilder.addFormDataPart("steps", this.steps);
            MultipartBody formBodyBuild = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.addHeader("Accept", "application/json");
            requestBuilder.addHeader("Content-Type", "application/json");
            // The multipart body carries its own form content type.
            requestBuilder.post(formBodyBuild);
            final RealCall realCall = new RealCall(this.client, requestBuilder.build(), false);
            Response response = realCall.execute();
            iCode = response.code();
            string = response.message();
            // A non-JSON reply throws here after the status is recorded, so the result holds the
            // code with null JSON. A transport failure leaves the code at 0.
            jSONObject = new JSONObject(response.body().string());
        } catch (Exception e2) {
            e2.printStackTrace();
            e = e2;
        }
        return new NetworkResponse(iCode, jSONObject, string, e);
    }
}
