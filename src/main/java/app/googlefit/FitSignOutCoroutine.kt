/*
 * Signs the Google account out of a sign-in client built with the provider's Fit options and
 * reports whether that succeeded.
 */
package app.googlefit

import app.base.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.tasks.await

/**
 * Ultra simple signout class
 */
class FitSignOutCoroutine(
    private val activity: BaseActivity,
    private val sessionState: GoogleFitProvider
) {

    /**
     * Any exception from building the client or awaiting the sign-out task is printed and turned
     * into false, so callers never see it thrown.
     */
    suspend fun signOut(): Boolean {
        return try {
            val signOptions = GoogleSignInOptions.Builder().addExtension(sessionState.fitnessOptions()).build()
            val googleClient = GoogleSignIn.getClient(activity, signOptions)
            googleClient.signOut().await()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

}
