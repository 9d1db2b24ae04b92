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
 * Checks a one-time code against either a mobile number or an e-mail address held in contact.
 */
public final class VerifyOtp extends kotlin.coroutines.jvm.internal.SuspendLambda implements p_2 {
    public final a0_2 client;

    public final String callingCode;

    public final String contact;

    public final String otpCode;

    /**
     * The parameter named code becomes otpCode; it is unrelated to the HTTP status code in
     * invokeSuspend.
     */
    public VerifyOtp(String callingCode, String contact, String code, kotlin.coroutines.Continuation continuation, a0_2 client) {
        super(2, continuation);
        this.callingCode = callingCode;
        this.contact = contact;
        this.otpCode = code;
        this.client = client;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new VerifyOtp(this.callingCode, this.contact, this.otpCode, continuation2, this.client);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerifyOtp) create((d0_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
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
            builder.b("v4/verify-otp");
            t_2 url = builder.d();

            // Calling code 974 verifies by mobile number, anything else by e-mail
            JSONObject body = new JSONObject();
            // Exactly one of mobile or email is sent, never both; the same contact value fills
            // whichever key applies.
            if (oe.a_2.b(this.callingCode, "974")) {
                body.put("mobile", this.contact);
            } else {
                body.put("email", this.contact);
            }
            // Always sent; a null otpCode drops the key, since org.json removes a key put with
            // null.
            body.put("otp_code", this.otpCode);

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
            // Cleared before parsing so a failed parse still ends with the exception set and the
            // real status kept.
            e = null;
            json = new JSONObject(g);


        } catch (Exception exception) {
            e = exception;
         e.printStackTrace();

        }
        return new NetworkResponse(code, json, message, e);
    }
}
