/*
 * Coroutine body that loads a saved session from the user-authorization preferences file into the
 * static SessionState fields, then republishes the authentication state. A session persisted by
 * SaveSessionAction is read back here under the same keys. SessionState.restoreSession runs it on
 * the IO dispatcher. invoke builds a fresh instance through create and runs it to completion
 * without suspending.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RestoreSessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

   public RestoreSessionAction(Context context, Continuation continuation) {
      super(2, continuation);
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (new RestoreSessionAction(this.context, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      RestoreSessionAction action = (RestoreSessionAction)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The file name must match the one used by SaveSessionAction and
      // ClearSessionAction.
      SharedPreferences preferences = this.context.getSharedPreferences("user-authorization", Context.MODE_PRIVATE);
      SessionState session = SessionState.INSTANCE;
      // Missing keys fall back to null for strings, false for booleans and 0 for the completion
      // count. Restoring from an empty file therefore yields an unauthenticated session.
      SessionState.userId = preferences.getString("user_id", null);
      SessionState.accessToken = preferences.getString("access_token", null);
      SessionState.name = preferences.getString("name", null);
      SessionState.email = preferences.getString("email", null);
      SessionState.mobile = preferences.getString("mobile", null);
      SessionState.mobileCountryCode = preferences.getString("mobile_country_code", null);
      // selected_theme may come back null here, whereas ClearSessionAction sets the theme to an
      // empty string.
      SessionState.selectedTheme = preferences.getString("selected_theme", null);
      SessionState.otpVerified = preferences.getBoolean("otp_verified", false);
      SessionState.accessedDate = preferences.getString("accessed_date", null);
      SessionState.termsAccepted = preferences.getBoolean("terms_and_conditions_accepted", false);
      int completion = preferences.getInt("profile_completion", 0);
      SessionState.profileCompletion = completion;
      // Must follow the assignments: it derives Authenticated only when both user_id and
      // access_token were found in the file.
      SessionState.updateAuthState();
      return Unit.INSTANCE;
   }
}
