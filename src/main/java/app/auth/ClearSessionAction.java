/*
 * Coroutine body that logs the user out by resetting the in-memory SessionState fields, wiping the
 * user-authorization preferences file and republishing the authentication state.
 * SessionState.clearSession runs it on the IO dispatcher. create copies the context into a fresh
 * instance, and invoke runs that instance to completion.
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

public final class ClearSessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

   public ClearSessionAction(Context context, Continuation continuation) {
      super(2, continuation);
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (new ClearSessionAction(this.context, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ClearSessionAction action = (ClearSessionAction)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend here never suspends, so its result is ignored and Unit is returned directly.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      SessionState.userId = null;
      SessionState.accessToken = null;
      SessionState.name = null;
      SessionState.email = null;
      SessionState.mobile = null;
      SessionState.otpVerified = false;
      SessionState.termsAccepted = false;
      SessionState.selectedTheme = "";
      SessionState.accessedDate = null;
      SessionState.profileCompletion = 0;
      SharedPreferences preferences = this.context.getSharedPreferences("user-authorization", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = preferences.edit();
      // clear() drops every key in the file, including last_sync_time_in_millis written by
      // SessionState.saveLastSyncTime, not only the session keys.
      editor.clear();
      editor.apply();
      // Runs after the user id and token are nulled, so it posts Unauthenticated.
      SessionState.updateAuthState();
      return Unit.INSTANCE;
   }
}
