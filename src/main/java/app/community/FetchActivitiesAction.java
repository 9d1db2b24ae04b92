/*
 * Coroutine body that fetches the activity list with a GET to the v4/activities endpoint. It
 * returns a NetworkResponse holding the status code, parsed JSON body, status message and any
 * exception. create always builds a new instance with arity 2, and invoke runs it synchronously,
 * returning invokeSuspend's result.
 */
package app.community;

import app.events.NetworkResponse;
import http.HttpClientProvider;

import com.alvedex.sportsforall.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import org.json.JSONObject;

public final class FetchActivitiesAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public FetchActivitiesAction(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (new FetchActivitiesAction(2, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FetchActivitiesAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      // These defaults describe the failure cases. An exception before the response leaves code 0
      // and a null message. A parse failure keeps the real code and message but a null json.
      int code = 0;
      JSONObject json = null;
      String message = null;
      Exception error;
      try {
         HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
         urlBuilder.scheme("https");
         urlBuilder.host("backend.example");
         urlBuilder.addPathSegments("api");
         urlBuilder.addPathSegments("v4/activities");
         HttpUrl url = urlBuilder.build();
         Request.Builder requestBuilder = new Request.Builder();
         // No method is set, so the builder sends a GET.
         requestBuilder.url(url);
         Request request = requestBuilder.build();
         OkHttpClient sharedClient = App.apiClient;
         OkHttpClient client = HttpClientProvider.getClient();
         // Blocks until the response arrives, so this must run off the main thread.
         Response response = new RealCall(client, request, false).execute();
         code = response.code();
         message = response.message();
         ResponseBody responseBody = response.body();
         String bodyText = responseBody.string();
         json = new JSONObject(bodyText);
         error = null;
      } catch (Exception e) {
         error = e;
         error.printStackTrace();
      }

      // error is assigned on both paths and is null exactly when the body parsed into a JSON
      // object.
      return new NetworkResponse(code, json, message, error);
   }
}
