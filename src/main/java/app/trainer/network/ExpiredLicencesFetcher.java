package app.trainer.network;

import ai.p_2;

import android.util.Log;

import app.events.NetworkResponse;

import app.ui.tickets.v_2;

import ki.d0_2;
import ki.e0_2;

import oh.k_2;

import org.json.JSONObject;

import app.util.e_2;

import ti.a0_2;
import ti.c0_2;
import ti.h0_2;
import ti.i0_2;
import ti.s_2;
import ti.t_2;

import uh.i_2;

import xi.n_2;

/**
 * Coroutine body that fetches one page of expired trainer licences and wraps the outcome in a
 * NetworkResponse. Request and parse failures are returned, not thrown.
 */
public final class ExpiredLicencesFetcher extends i_2 implements p_2 {
   public final a0_2 call;

   public final int page;

   public ExpiredLicencesFetcher(int page, e_2 continuation, a0_2 call) {
      super(2, continuation);
      this.call = call;
      this.page = page;
   }

   @Override
   public final e_2 create(Object value, e_2 continuation) {
      return new ExpiredLicencesFetcher(this.page, continuation, this.call);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ExpiredLicencesFetcher)this.create((d0_2) value, (e_2) continuation)).invokeSuspend(k_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      th.a_2 suspended = th.a_2.COROUTINE_SUSPENDED;
      e0_2.V(result);
      // These defaults are reported when the request fails before any response arrives: code 0 and
      // a null message.
      int code = 0;
      String message = null;
      JSONObject body;
      try {
         int page = this.page;
         s_2 urlBuilder = new s_2();
         urlBuilder.h("https");
         urlBuilder.e("backend.example");
         urlBuilder.b("api");
         urlBuilder.b("v4/trainer-expired-licences");
         // The page number is sent as-is as a query parameter, with no range check here.
         urlBuilder.c("page", String.valueOf(page));
         t_2 httpUrl = urlBuilder.d();
         c0_2 requestBuilder = new c0_2();
         requestBuilder.a = httpUrl;
         v_2 request = new v_2(requestBuilder);
         h0_2 response = (new n_2(this.call, request, false)).e();
         code = response.d;
         message = response.c;
         i0_2 responseBody = response.s;
         oe.a_2.d(responseBody);
         body = new JSONObject(responseBody.g());
      } catch (Exception e) {
         Log.d("Exception", "Exception:" + e + ' ');
         body = null;
      }

      return new NetworkResponse(code, body, message, null);
   }
}
