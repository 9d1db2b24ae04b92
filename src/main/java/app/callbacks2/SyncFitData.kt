/*
 * Turns SessionState.restoreSession into a suspend call by passing it the raw, undispatched
 * continuation; its return value decides whether the call suspends.
 */
package app.callbacks2

import app.auth.SessionState
import com.alvedex.sportsforall.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Restores the saved session for activity through SessionState.
 */
suspend fun CoroutineScope.syncFitData(activity: MainActivity) {
    suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.restoreSession(activity, it) }
}
