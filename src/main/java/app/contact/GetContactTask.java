/*
 * Runs one blocking GET for contact data as a Kotlin coroutine body and wraps the outcome in a
 * NetworkResponse instead of throwing. invoke clones the lambda with create and runs invokeSuspend
 * on the clone. invokeSuspend builds the URL, executes the call on the current thread and parses
 * the body as JSON.
 */
package app.contact;

import okhttp3.internal.connection.RealCall;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.events.NetworkResponse;

import org.json.JSONObject;


public final class GetContactTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OkHttpClient client;

    public GetContactTask(OkHttpClient client, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GetContactTask(client, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or the cast throws; the fresh copy from create runs with
        // Unit as its input.
        return ((GetContactTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(object);

        JSONObject json = null;
        // Code 0 and a null message mean no response arrived. A response followed by a parse
        // failure keeps the code and message already read.
        int code = 0;
        String message = null;
        Exception exception = null;

        try {
            HttpUrl url = new HttpUrl.Builder()
                    .scheme("https")
                    .host("service.example")
                    .addPathSegment("api")
                    .addPathSegments("v4/get-contact")
                    .build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.get();
            Request apiCall = requestBuilder.build();
            // execute blocks until the server answers, so this body never suspends and returns its
            // result directly.
            Response call = new RealCall(client, apiCall, false).execute();
            code = call.code();
            message = call.message();
            String string = call.body().string();
            // A body that is not a JSON object, such as an HTML error page, throws JSONException
            // here. json then stays null while code and message stay set, e.g. 502 with its reason
            // phrase.
            json = new JSONObject(string);
        }

        catch (Exception e) {
            e.printStackTrace();
            exception = e;
        }

        // Exactly one of json and exception is non-null: json is set only by the last step of the
        // try, and exception only in the catch.
        return new NetworkResponse(code, json, message, exception);
    }
}
