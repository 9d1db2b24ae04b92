package app.trainer.network;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import app.events.NetworkResponse;

import app.ui.tickets.v_2;

import kotlinx.coroutines.CoroutineScope;
import ki.e0_2;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import okhttp3.OkHttpClient;
import ti.c0_2;
import ti.h0_2;
import ti.i0_2;
import ti.s_2;
import ti.t_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import xi.n_2;

/**
 * Coroutine body that fetches one page of expired trainer licences and wraps the outcome in a
 * NetworkResponse. Request and parse failures are returned, not thrown.
 */
public final class ExpiredLicencesFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OkHttpClient call;

   public final int page;

   public ExpiredLicencesFetcher(int page, Continuation continuation, OkHttpClient call) {
      super(2, continuation);
      this.call = call;
      this.page = page;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ExpiredLicencesFetcher(this.page, continuation, this.call);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ExpiredLicencesFetcher)this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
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
