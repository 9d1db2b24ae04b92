package app.challenge

import android.content.Context
import android.util.Log
import app.health.HealthData
import app.health.HealthDataSource
import com.google.firebase.firestore.DocumentSnapshot

private const val TAG = "ChallengeSynchronizationClient"

/**
 * Collects the provider's health data stream from the challenge start time and passes it to the synchronizer.
 */
class CollectStepsStream(private val challengeDocument: DocumentSnapshot,
                         private val streamingProvider: HealthDataSource,
                         private val context: Context,
                         private val synchronizer: ChallengeSession) {

    suspend operator fun invoke() {
        // Throws if start_timestamp is absent or not numeric.
        val startTimestamp = (challengeDocument["start_timestamp"] as Number).toInt()
        // Seconds to milliseconds with a Long factor to avoid Int overflow, e.g. 1_000 s becomes
        // 1_000_000 ms.
        val startMilli = startTimestamp * 1000L

        Log.d(TAG, "start: Collecting streamingProvider.getStream flow")
        // Suspends until the stream ends or the coroutine is cancelled.
        streamingProvider.getChangesFlow(context, startMilli).collect { synchronizer.onStepsReceived(it) }
        Log.d(TAG, "start: Stopped collection of streamingProvider.getStream flow")
    }
}

/** Sums the steps of the received records and writes them to the session's challenge; a list without records (the provider's sessions) writes nothing. */
private suspend fun ChallengeSession.onStepsReceived(records: Any?) {
    val steps = (records as? List<*>)?.filterIsInstance<HealthData>()?.takeIf { it.isNotEmpty() }?.sumOf { it.steps?.sum?.toInt() ?: 0 } ?: return
    Log.d(TAG, "onStepsReceived: $steps steps for challenge $challengeId: ${UpdateStepsCount(challengeId, userId, steps)()}")
}
