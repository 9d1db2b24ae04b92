/*
 * Signs the user out of MainActivity behind a modal progress indicator. It stops challenge and
 * health-data synchronization, reads a summary from each authorized provider, clears the stored
 * session, signs out of Firebase Auth, and finally resets the root navigation graph so it starts
 * at the landing screen. Each step runs in that order on the calling coroutine.
 */
package app.callbacks2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import android.util.Log
import app.auth.SessionState
import app.challenge.ChallengeClient
import app.health.HealthDataSynchronizationClient
import app.health.ProviderRegistry
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.google.firebase.auth.FirebaseAuth

internal suspend fun signOut(activity: MainActivity) {
    activity.showModalProgress()
    ChallengeClient.stopSynchronization()
    // A failure to stop health synchronization is logged and swallowed so sign-out goes on; the
    // challenge stop above has no such guard.
    try {
        HealthDataSynchronizationClient.stopSynchronization()
        Log.d("HealthDataSynchronizationClient", "Synchronization stopped successfully")
    } catch (ex: Exception) {
        Log.e("HealthDataSynchronizationClient", "Failed to stop synchronization. May be it was already stopped.")
        ex.printStackTrace()
    }
    // The empty array is passed as the second argument, and each provider returned gets
    // readSummary called before the session is cleared.
    val providers = ProviderRegistry.collectAuthorizedProviders(activity, emptyArray())
    providers.forEach { provider ->
        provider.readSummary(activity)
    }
    // clearSession receives this coroutine's continuation, so Firebase sign-out and navigation
    // wait until the session clearing resumes it, unless it returns its result immediately.
    suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.clearSession(activity, it) }
    FirebaseAuth.getInstance().signOut()
    activity.busy = false
    val navController = activity.rootNavigationHost.navController
    val graph = navController.navInflater.inflate(R.navigation.root_navigation)
    graph.setStartDestination(R.id.landingFragment)
    // Setting a freshly inflated graph whose start is the landing fragment replaces the current
    // navigation state, so the user cannot navigate back into signed-in screens.
    navController.setGraph(graph, null)
    activity.hideModalProgress()
}
