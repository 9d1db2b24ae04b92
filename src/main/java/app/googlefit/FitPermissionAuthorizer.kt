/*
 * Runs the two-step authorisation for Google Fit: first the Android runtime permission, then the
 * Google account's Fit permissions. Each request is answered through the activity's result
 * callbacks. So authorize registers a listener from the provider on the activity, stores a
 * cancellable continuation in the provider (sessionFlow or dataFlow) for that listener to resume,
 * and suspends until it does. Each listener is removed in a finally block, so it does not outlive
 * the wait, even on cancellation. The account step runs only after the runtime step succeeds or is
 * not needed.
 */
package app.googlefit

import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Handles all the permission processes. First asks runtime permissions. If granted continues
 * to Google Account authorisation. Both results arrive through the activity, so we have to
 * interact between activity and data provider.
 */
class FitPermissionAuthorizer(
    val sessionState: GoogleFitProvider,
    val activity: BaseActivity
) {

    /**
     * Returns false as soon as the runtime request is denied, otherwise the result of the account
     * request, or true when no request was needed.
     */
    suspend fun authorize(): Boolean {
        // Resumes with false any earlier account-request wait that is still active, so a caller
        // left suspended by a previous call returns instead of hanging before the field is reused
        // below.
        sessionState.dataFlow?.takeIf { it.isActive }?.resume(false)
        if (!checkRuntimePermission()) {
            Log.d("GoogleFitHealthDataProvider","Runtime permissions denied. Asking for it.")

            // Registered before the request is made, so the result cannot arrive with no listener
            // attached.
            activity.permissionResultListeners.add(sessionState.sessionListener)
            val authorizeSuccess = try {
                // The continuation is stored before requestPermissions is called, so the listener
                // can find it when the result comes back.
                suspendCancellableCoroutine<Boolean> { continuation ->
                    sessionState.sessionFlow = continuation
                    ActivityCompat.requestPermissions(activity, activityRecognitionPermission(), 2)
                }
            } finally {
                activity.permissionResultListeners.remove(sessionState.sessionListener)
            }
            if (!authorizeSuccess) {
                Log.d("GoogleFitHealthDataProvider","Runtime permissions denied. Not authorizing")
                activity.permissionResultListeners.remove(sessionState.sessionListener)
                return false
            }
            Log.d("GoogleFitHealthDataProvider","Runtime permissions granted")
            activity.permissionResultListeners.remove(sessionState.sessionListener)
        } else {
            Log.d("GoogleFitHealthDataProvider","Runtime permissions already granted")
        }

        val googleAccount = GoogleSignIn.getAccountForExtension(activity, sessionState.fitnessOptions())
        if (!checkGoogleAccount(googleAccount)) {
            activity.activityResultListeners.add(sessionState.historyListener)
            val authorizeSuccess = try {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    sessionState.dataFlow = continuation
                    GoogleSignIn.requestPermissions(activity, 1, googleAccount, sessionState.fitnessOptions())
                }
            } finally {
                activity.activityResultListeners.remove(sessionState.historyListener)
            }
            return authorizeSuccess
        }

        return true
    }

    /**
     * Checks the android runtime permission for android 10 and above.
     */
    private fun checkRuntimePermission(): Boolean {
        // Starts true, so an empty permission list (below Android 10) counts as granted; any
        // single denied permission makes the result false.
        var permissionAvailable = true
        activityRecognitionPermission().forEach {
            permissionAvailable = permissionAvailable && ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        return permissionAvailable
    }

    /**
     * Checks whether the Google account already has the Google Fit permissions.
     */
    private fun checkGoogleAccount(googleAccount: GoogleSignInAccount): Boolean {
        return GoogleSignIn.hasPermissions(googleAccount, sessionState.fitnessOptions())
    }
}

/** The runtime permission Google Fit's activity data needs: ACTIVITY_RECOGNITION from Android 10, none before. */
fun activityRecognitionPermission(): Array<String> =
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) arrayOf("android.permission.ACTIVITY_RECOGNITION") else emptyArray()
