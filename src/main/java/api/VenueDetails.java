package api;

import kotlin.jvm.functions.Function2;

import app.events.NetworkResponse;

import app.ui.tickets.v_2;

import kotlinx.coroutines.CoroutineScope;
import ki.e0_2;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import ti.c0_2;
import ti.h0_2;
import ti.i0_2;
import ti.s_2;
import ti.t_2;
import ti.w_2;
import ti.y_2;

/**
 * Fetches one venue by id; the id is sent as form data, not in the URL.
 */
public final class VenueDetails extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String venueId;

    public final OkHttpClient client;

    public VenueDetails(String venueId, kotlin.coroutines.Continuation continuation, OkHttpClient client) {
        super(2, continuation);
        this.venueId = venueId;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new VenueDetails(this.venueId, continuation2, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VenueDetails) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JSONObject json = null;
        String message = null;
        Exception e;
        int code = 0;
        Object result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e0_2.V(result);
        try {
            // Endpoint URL
            s_2 builder = new s_2();
            builder.h("https");
            builder.e("backend.fieldbooking.example");
            builder.b("api");
            builder.b("v4/venue-details");
            t_2 url = builder.d();

            // Form-data body
            w_2 formBuilder = new w_2();
            formBuilder.c(y_2.g);
            // Unlike device_token in UpdateToken, the id is added without a null check.
            formBuilder.a("venue_id", this.venueId);
            y_2 body = formBuilder.b();

            c0_2 requestBuilder = new c0_2();
            requestBuilder.a = url;
            requestBuilder.f(body);
            v_2 apicall = new v_2(requestBuilder);

            // Synchronous call; status, message and body are read from the response
            OkHttpClient appconfig = this.client;
            xi.n_2 call = new xi.n_2(appconfig, apicall, false);
            h0_2 response = call.e();
            code = response.d;
            message = response.c;
            i0_2 body2 = response.s;
            oe.a_2.d(body2);
            String g = body2.g();
            // Cleared before parsing so a body that is not a JSON object is reported through the
            // exception while code and message keep the real response values.
            e = null;
            json = new JSONObject(g);


        } catch (Exception exception) {
            // A failure before the response leaves code 0, message null and json null.
            e = exception;
            e.printStackTrace();

        }
        return new NetworkResponse(code, json, message, e);
    }
}
