/*
 * Turns the challenge subscription into a flow and collects it. subscribeChallenge receives the
 * channelFlow's producer scope and the session's challenge id. Each emitted value goes to a
 * ChallengeUpdateListener bound to the session, the caller's scope, the provider and the context.
 */
package app.challenge

import android.content.Context
import android.util.Log
import app.health.HealthDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow

private const val TAG = "ChallengeSynchronizationClient"

class SubscribeChallengeUpdates(private val synchronizer: ChallengeSession, private val streamingProvider: HealthDataSource, private val context: Context) {

    suspend operator fun invoke(scope: CoroutineScope) {
        Log.d(TAG, "start: subscribeChallengeUpdatesAsFlow stream started")
        val flow = channelFlow { subscribeChallenge(this, synchronizer.challengeId) }

        // collect suspends for as long as the flow is open. The end log is reached only on normal
        // completion, and cancelling finishJob skips it.
        flow.collect(ChallengeUpdateListener(synchronizer, scope, streamingProvider, context))
        Log.d(TAG, "start: subscribeChallengeUpdatesAsFlow stream ended")
    }
}
