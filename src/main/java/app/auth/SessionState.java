/*
 * Holds the signed-in user's session in process-wide static fields, shared by the interceptor and
 * the save, restore and clear actions. It exposes the signed-in status through an observable
 * LiveData. saveSession, restoreSession and clearSession each run their action on the IO
 * dispatcher. Each action ends with updateAuthState, which posts Authenticated only when both a
 * user id and an access token are set.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class SessionState {
   public static final AuthInterceptor authInterceptor;
   public static final MutableLiveData authState;
   public static String accessToken;
   public static String accessedDate;
   public static final SessionState INSTANCE = new SessionState();
   public static String email;
   public static String mobile;
   public static String mobileCountryCode;
   public static String name;
   public static boolean otpVerified;
   public static Integer profileCompletion;
   public static String selectedTheme;
   public static boolean termsAccepted;
   public static String userId;

   static {
      // The completion count starts at 0 and the published state at Unauthenticated until a
      // session is restored or saved.
      Integer initialCompletion = 0;
      profileCompletion = initialCompletion;
      AuthState initialState = AuthState.Unauthenticated;
      authState = new MutableLiveData(initialState);
      authInterceptor = new AuthInterceptor();
   }

   public static Object clearSession(Context context, Continuation continuation) {
      Object result = BuildersKt.withContext(Dispatchers.getIO(), new ClearSessionAction(context, null), continuation);
      // withContext may suspend, and the marker is handed back so the caller resumes later.
      // Otherwise the action has finished and Unit is returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   public static void saveLastSyncTime(Context context, long timeMillis) {
      // Uses the same file as the session actions, so clearSession also erases this timestamp.
      SharedPreferences preferences = context.getSharedPreferences("user-authorization", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = preferences.edit();
      editor.putLong("last_sync_time_in_millis", timeMillis);
      editor.apply();
   }

   public static final void updateAuthState() {
      AuthState state;
      if (isAuthenticated()) {
         state = AuthState.Authenticated;
      } else {
         state = AuthState.Unauthenticated;
      }

      // postValue lets the update come from the IO threads the actions run on; observers receive
      // it later on the main thread.
      authState.postValue(state);
   }

   public static boolean isAuthenticated() {
      return userId != null && accessToken != null;
   }

   public static Object restoreSession(Context context, Continuation continuation) {
      Object result = BuildersKt.withContext(Dispatchers.getIO(), new RestoreSessionAction(context, null), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   public static Object saveSession(Context context, Continuation continuation) {
      Object result = BuildersKt.withContext(Dispatchers.getIO(), new SaveSessionAction(context, null), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
