/*
 * Starts the challenge subscription for a session. It takes the first provider authorized for
 * realtime data and, unless the session is already enabled, marks it enabled. It then launches
 * SubscribeChallengeUpdates in the given scope and stores the job as finishJob, which
 * ChallengeClient.stopSynchronization cancels.
 */
package app.challenge

import android.content.Context
import android.util.Log
import app.health.DataCategory
import app.health.ProviderRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val TAG = "ChallengeSynchronizationClient"

class StartChallengeSubscription(private val context: Context, private val synchronizer: ChallengeSession) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val availableDataSources = ProviderRegistry.collectAuthorizedProviders(context, arrayOf(DataCategory.RealtimeData))

        val streamingProvider = availableDataSources.firstOrNull()
        if (streamingProvider == null) {
            Log.e(TAG, "start: Unable to obtain streaming health data provider")
            return
        }
        // The provider check runs first, so with no authorized provider the call returns early
        // even for a running session.
        if (synchronizer.enabled) {
            Log.d(TAG, "start: challengeSubscriptionJob is already active")
            return
        }

        // This is set before launching, so a repeated call returns at the check above until
        // stopSynchronization clears it.
        synchronizer.enabled = true
        synchronizer.finishJob = scope.launch {
            SubscribeChallengeUpdates(synchronizer, streamingProvider, context)(this)
        }
    }
}
