/*
 * Adds the stored access token as a bearer Authorization header to outgoing OkHttp requests. When
 * a request that carried a token gets a 401, it asks the still-referenced MainActivity to start
 * its session observer.
 */
package app.auth;

import com.alvedex.sportsforall.MainActivity;

import java.lang.ref.Reference;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
   @Override
   public final Response intercept(Chain chain) throws java.io.IOException {
      Request.Builder requestBuilder = chain.request().newBuilder();
      // Read once, so the header and the 401 check below use the same token even if the session
      // changes during the call.
      String token = SessionState.accessToken;
      Request request;
      if (token == null) {
         request = requestBuilder.build();
      } else {
         requestBuilder.addHeader("Authorization", "Bearer ".concat(token));
         request = requestBuilder.build();
      }

      Response response = chain.proceed(request);
      // A rejected token is reported to the running activity.
      if (token != null && response.code() == 401) {
         Reference activityRef = MainActivity.activityRef;
         if (activityRef != null) {
            MainActivity activity = (MainActivity)activityRef.get();
            if (activity != null) {
               activity.startSessionObserver();
            }
         }
      }

      return response;
   }
}
