/*
 * Coroutine body that writes the static SessionState fields into the user-authorization
 * preferences file under the keys RestoreSessionAction reads, then republishes the authentication
 * state. SessionState.saveSession runs it on the IO dispatcher. invoke creates a fresh instance
 * with the captured context and runs it to completion in one call.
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

public final class SaveSessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

   public SaveSessionAction(Context context, Continuation continuation) {
      super(2, continuation);
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (new SaveSessionAction(this.context, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SaveSessionAction action = (SaveSessionAction)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      SessionState session = SessionState.INSTANCE;
      SharedPreferences preferences = this.context.getSharedPreferences("user-authorization", Context.MODE_PRIVATE);
      // All puts go into this one editor and are committed together by apply below, so the stored
      // file reflects either none or all of this save.
      SharedPreferences.Editor editor = preferences.edit();
      String userId = SessionState.userId;
      // Null string fields are skipped rather than removed, so a key written by an earlier save
      // keeps its old value. For example, a null mobile leaves the previously saved mobile in the
      // file, and restore reads it back.
      if (userId != null) {
         editor.putString("user_id", userId);
      }

      String accessToken = SessionState.accessToken;
      if (accessToken != null) {
         editor.putString("access_token", accessToken);
      }

      String name = SessionState.name;
      if (name != null) {
         editor.putString("name", name);
      }

      String email = SessionState.email;
      if (email != null) {
         editor.putString("email", email);
      }

      String mobile = SessionState.mobile;
      if (mobile != null) {
         editor.putString("mobile", mobile);
      }

      String mobileCountryCode = SessionState.mobileCountryCode;
      if (mobileCountryCode != null) {
         editor.putString("mobile_country_code", mobileCountryCode);
      }

      String selectedTheme = SessionState.selectedTheme;
      if (selectedTheme != null) {
         editor.putString("selected_theme", selectedTheme);
      }

      String accessedDate = SessionState.accessedDate;
      if (accessedDate != null) {
         editor.putString("accessed_date", accessedDate);
      }

      // Booleans are always written, so false overwrites an earlier true.
      editor.putBoolean("otp_verified", SessionState.otpVerified);
      editor.putBoolean("terms_and_conditions_accepted", SessionState.termsAccepted);
      Number profileCompletion = SessionState.profileCompletion;
      if (profileCompletion != null) {
         editor.putInt("profile_completion", profileCompletion.intValue());
      }

      // apply() writes to disk asynchronously and returns at once; later reads of the preferences
      // see the new values immediately.
      editor.apply();
      SessionState.updateAuthState();
      return Unit.INSTANCE;
   }
}
