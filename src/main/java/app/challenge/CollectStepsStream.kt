package app.challenge

import android.content.Context
import android.util.Log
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

    internal suspend operator fun invoke() {
        // Throws if start_timestamp is absent or not numeric.
        val startTimestamp = (challengeDocument["start_timestamp"] as Number).toInt()
        // Seconds to milliseconds with a Long factor to avoid Int overflow, e.g. 1_000 s becomes
        // 1_000_000 ms.
        val startMilli = startTimestamp * 1000L

        Log.d(TAG, "start: Collecting streamingProvider.getStream flow")
        // Suspends until the stream ends or the coroutine is cancelled.
        streamingProvider.getStream(context, startMilli).collect { synchronizer.onStepsReceived(it) }
        Log.d(TAG, "start: Stopped collection of streamingProvider.getStream flow")
    }
}
