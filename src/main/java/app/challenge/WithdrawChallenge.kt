/*
 * Withdraws a user from a challenge. It finds the challenge document by challenge_id, takes the
 * first match, and runs a ChallengeOperation transaction on it with 0 as the last argument. A
 * missing document only logs and returns, while query and transaction failures propagate.
 */
package app.challenge

import android.util.Log
import kotlinx.coroutines.tasks.await

private const val TAG = "ChallengeClient"

class WithdrawChallenge(private val challengeId: String, private val userId: String) {

    suspend operator fun invoke() {
        val challenge = ChallengeClient.getFirestore().collection(FirestoreCollection.Challenges)
                .whereEqualTo("challenge_id", challengeId)
                .get()
                .await()

        Log.d(TAG, "withdrawChallenge: Received ${challenge.size()} items for query challenge_id = $challengeId")
        val challengeDocument = challenge.documents.firstOrNull()?.reference

        if (challengeDocument == null) {
            Log.e(TAG, "withdrawChallenge: Unable to obtain reference to challenge document (id = $challengeId)")
            return
        }

        // await suspends until the commit, so the success log is reached only after a committed
        // transaction.
        ChallengeClient.getFirestore().runTransaction(ChallengeOperation(challengeDocument, challengeId, userId, 0)).await()
        Log.d(TAG, "withdrawChallenge: Successfully withdrawn user $userId from challenge $challengeId")
    }
}
