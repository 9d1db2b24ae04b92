package app.callbacks2

import com.alvedex.sportsforall.MainActivity
import kotlinx.coroutines.CoroutineScope
import session.SessionManager

/**
 * Restores the saved session for activity through SessionManager.
 */
suspend fun CoroutineScope.syncFitData(activity: MainActivity) {
    SessionManager.restoreSession(activity)
}
