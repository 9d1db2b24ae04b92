package api;

import ai.p_2;

import ch.w0_2;

import app.events.NetworkResponse;

import app.ui.tickets.v_2;

import ki.d0_2;
import ki.e0_2;

import org.json.JSONObject;

import ti.a0_2;
import ti.c0_2;
import ti.h0_2;
import ti.i0_2;
import ti.s_2;
import ti.t_2;

/**
 * One registration request per instance; the fields hold the body values and are carried unchanged
 * into every copy made by create.
 */
public final class RegisterUser extends kotlin.coroutines.jvm.internal.SuspendLambda implements p_2 {
    public final String name;

    public final String email;

    public final String mobile;

    public final String password;

    public final String callingCode;

    public final a0_2 client;

    public RegisterUser(String name, String email, String mobile, String password, String callingCode, kotlin.coroutines.Continuation continuation, a0_2 client) {
        super(2, continuation);
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.password = password;
        this.callingCode = callingCode;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new RegisterUser(this.name, this.email, this.mobile, this.password, this.callingCode, continuation2, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RegisterUser) create((d0_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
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
            builder.b("v4/register");
            t_2 url = builder.d();

            JSONObject body = new JSONObject();
            // A null value drops its key from the body, since org.json removes a key put with
            // null.
            body.put("name", this.name);
            body.put("email", this.email);
            body.put("mobile", this.mobile);
            body.put("password", this.password);
            body.put("os_type", "android");
            body.put("calling_code", this.callingCode);


            String parse = body.toString();

            String str = parse;
            // The JSON is sent as a text/plain body
            ui.d_2 requestbody = w0_2.j(mg.a0_2.T(str), ui.c_2.a("text/plain"));

            c0_2 requestBuilder = new c0_2();
            requestBuilder.a = url;
            requestBuilder.f(requestbody);
            v_2 apicall = new v_2(requestBuilder);

            // Synchronous call; status, message and body are read from the response
            a0_2 appconfig = this.client;
            xi.n_2 call = new xi.n_2(appconfig, apicall, false);
            h0_2 response = call.e();
            code = response.d;
            message = response.c;
            i0_2 body2 = response.s;
            oe.a_2.d(body2);
            String g = body2.g();
            // Set before parsing, so an empty or malformed body, which makes the JSONObject
            // constructor throw, still ends with the exception recorded.
            e = null;
            json = new JSONObject(g);


        } catch (Exception exception) {
            // Failing before a response leaves code 0 and message null; failing in parsing keeps
            // the real status and message with json null.
            e = exception;
            e.printStackTrace();

        }
        return new NetworkResponse(code, json, message, e);
    }
}
