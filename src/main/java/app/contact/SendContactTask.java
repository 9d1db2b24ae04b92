/*
 * Posts a contact message as a multipart form inside a coroutine body and reports the outcome as a
 * NetworkResponse rather than throwing. The sender's name and message are held in fields and
 * copied into each clone made by create. They become the form parts name and message of a blocking
 * POST, whose reply is parsed as JSON.
 */
package app.contact;

import okhttp3.internal.connection.RealCall;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.MultipartBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.events.NetworkResponse;

import org.json.JSONObject;


public final class SendContactTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String name;
    public final String message;
    public final OkHttpClient client;

    /**
     * The parameter order differs from the field order; create passes the values back in this same
     * order.
     */
    public SendContactTask(String name, String message, Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.name = name;
        this.message = message;
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendContactTask(name, message, continuation, client);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or the cast throws; the clone runs with Unit as its input.
        return ((SendContactTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(object);

        JSONObject json = null;
        int code = 0;
        // This local shadows the message field. From here on the bare name is the HTTP reason
        // phrase, so the form part must read this.message.
        String message = null;
        Exception exception = null;

        try {
            HttpUrl url = new HttpUrl.Builder()
                    .scheme("https")
                    .host("service.example")
                    .addPathSegment("api")
                    .addPathSegments("v4/contact-us")
                    .build();

            MultipartBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("name", name)
                    .addFormDataPart("message", this.message)
                    .build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(formBody);
            Request apiCall = requestBuilder.build();
            // The call runs synchronously on the current thread, so the body never suspends.
            Response call = new RealCall(client, apiCall, false).execute();
            code = call.code();
            message = call.message();
            String string = call.body().string();
            json = new JSONObject(string);
        }

        catch (Exception e) {
            e.printStackTrace();
            exception = e;
        }

        // On failure the exception is returned with whatever code and message were read before it,
        // e.g. code 0 and a null message when the connection itself fails.
        return new NetworkResponse(code, json, message, exception);
    }
}
