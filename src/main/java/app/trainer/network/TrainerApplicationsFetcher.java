/*
 * Coroutine body that fetches one page of trainer applications and wraps the HTTP code, status
 * message, parsed JSON body and any exception in a NetworkResponse. invoke copies the page and
 * client into a new instance through create and runs it immediately. The call blocks on OkHttp's
 * execute instead of suspending. Each Exception is logged and returned inside the result rather
 * than thrown.
 */
package app.trainer.network;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import app.events.NetworkResponse;


import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;


public final class TrainerApplicationsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OkHttpClient call;

   public final int page;

   public TrainerApplicationsFetcher(int page, Continuation continuation, OkHttpClient call) {
      super(2, continuation);
      this.call = call;
      this.page = page;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new TrainerApplicationsFetcher(this.page, continuation, this.call);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((TrainerApplicationsFetcher)this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // If the request fails before any response, code stays 0 and message stays null, which tells
      // callers no reply was received.
      int code = 0;
      String message = null;
      JSONObject body;
      Exception error = null;
      try {
         int page = this.page;
         HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
         urlBuilder.scheme("https");
         urlBuilder.host("backend.example");
         urlBuilder.addPathSegment("api");
         urlBuilder.addPathSegments("v4/trainer-applications");
         // The path gains two segments from the slash-separated string, and the page is written in
         // decimal, for example page=5.
         urlBuilder.addQueryParameter("page", String.valueOf(page));
         HttpUrl httpUrl = urlBuilder.build();
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(httpUrl);
         Request request = requestBuilder.build();
         Response response = this.call.newCall(request).execute();
         code = response.code();
         message = response.message();
         ResponseBody responseBody = response.body();
         // A missing body throws NullPointerException here and lands in the catch. A body that is
         // not a JSON object throws JSONException in the next line, after code and message have
         // already been filled in.
         kotlin.jvm.internal.Intrinsics.checkNotNull(responseBody);
         body = new JSONObject(responseBody.string());
      } catch (Exception e) {
         Log.d("Exception", "Exception:" + e + ' ');
         body = null;
         error = e;
      }

      return new NetworkResponse(code, body, message, error);
   }
}
