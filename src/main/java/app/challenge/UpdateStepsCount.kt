/*
 * Writes a user's step count to a challenge and reports an UpdateStepResult. The challenge
 * document is found by querying Challenges on challenge_id. UpdateStepsTransaction then runs on
 * the first match inside a Firestore transaction, and that transaction's result is returned.
 */
package app.challenge

import android.util.Log
import java.time.ZonedDateTime
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

private const val TAG = "ChallengeClient"

class UpdateStepsCount(private val challengeId: String, private val userId: String, private val steps: Int) {

    suspend operator fun invoke(): UpdateStepResult {
        return try {
            val currentChallenge = ChallengeClient.getFirestore().collection(FirestoreCollection.Challenges)
                    .whereEqualTo("challenge_id", challengeId)
                    .get()
                    .await()

            Log.d(TAG, "updateStepsCount: Received ${currentChallenge.size()} documents for query challenge_id == $challengeId")
            // With several matches only the first document is updated; with none, the method
            // returns ErrorFetchChallenge.
            val challengeDocument = currentChallenge.documents.firstOrNull()?.reference

            if (challengeDocument == null) {
                Log.e(TAG, "updateStepsCount: Unable to obtain challenge document from firestore")
                return UpdateStepResult.ErrorFetchChallenge
            }

            // toEpochSecond yields the same instant whatever the device's default zone is.
            val updateTimestamp = ZonedDateTime.now().toEpochSecond()
            val update = UpdateStepsTransaction(challengeDocument, userId, steps, updateTimestamp, challengeId)
            val result = ChallengeClient.getFirestore().runTransaction(update).await()
            // The winner is notified only after the update has committed, once.
            update.winnerNotice?.let { GlobalScope.launch { it() } }
            // The result is returned without waiting for the launched notice, which runs in
            // GlobalScope and is not cancelled along with the caller.
            return result

        } catch (e: Exception) {
            // Failures in the query, the transaction or either await all end here as
            // ErrorException.
            Log.e(TAG, "updateStepsCount: Resulted in exception: ${e.message}")
            e.printStackTrace()
            UpdateStepResult.ErrorException
        }
    }
}
