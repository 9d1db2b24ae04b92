/*
 * Updates one participant's step count inside a Firestore transaction and decides whether the
 * challenge ends. Each attempt reads the challenge and rejects the update unless the challenge is
 * started, not past end_timestamp and not withdrawn. It then writes the caller's user_steps field
 * and marks a winner when steps reach target_steps. Firestore may run apply more than once, so the
 * winner notice is kept in a field that the final attempt leaves set for the caller.
 */
package app.challenge

import android.util.Log
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Transaction
import java.time.ZonedDateTime

class UpdateStepsTransaction(
    private val challengeRef: DocumentReference,
    private val userId: String,
    private val steps: Int,
    private val timestamp: Long,
    private val challengeId: String
) : Transaction.Function<UpdateStepResult> {

    // Set by the attempt that commits; the caller sends it once the transaction has succeeded.
    var winnerNotice: NotifyWinnerUser? = null

    override fun apply(transaction: Transaction): UpdateStepResult {
        // Clearing at the start drops a notice from an earlier attempt that Firestore retried, so
        // only the committed attempt's notice remains.
        winnerNotice = null
        val snapshot = transaction.get(challengeRef)

        // Check if challenge is currently ongoing
        if (snapshot["state"] != "started") {
            Log.e("ChallengeClient", "updateStepsCount: Steps update has rejected because challenge is not started. Current state = ${snapshot["state"]}")
            return UpdateStepResult.ErrorNotStarted
        }

        val currentTimeSeconds = ZonedDateTime.now().toEpochSecond()
        // The end is compared in epoch seconds: an end of 1000 with now at 1001 is expired, while
        // now at 1000 still accepts the update.
        var endTimeSeconds = (snapshot["end_timestamp"] as Number).toInt()

        if (endTimeSeconds < currentTimeSeconds) {
            Log.e("ChallengeClient", "updateStepsCount: Steps update has rejected because challenge is expired. currentTimeSeconds = $currentTimeSeconds endTimeSeconds = $endTimeSeconds")
            // Set challenge as finished
            ChallengeClient.markChallengeFinished(transaction, challengeRef)
            // Returning normally lets Firestore commit what markChallengeFinished queued on the
            // transaction, while no step count is written.
            return UpdateStepResult.ErrorChallengeExpired
        }

        // Check if challenge is withdrawn
        if (snapshot["withdraw_user_id"] != null) {
            Log.e("ChallengeClient", "updateStepsCount: Steps update has rejected because challenge is withdrawn by user id = ${snapshot["withdraw_user_id"]}")
            // Set challenge as finished
            ChallengeClient.markChallengeFinished(transaction, challengeRef)
            return UpdateStepResult.ErrorChallengeWithdrawn
        }

        // Fetch the target steps
        val targetSteps = (snapshot["target_steps"] as? Number)?.toInt()
        if (targetSteps == null) {
            Log.e("ChallengeClient", "updateStepsCount: Unable to obtain target step count")
            return UpdateStepResult.ErrorFetchTargetSteps
        }

        // Slot 1 is checked first, so a user stored in both slots only ever updates slot 1; a user
        // in neither slot gets ErrorUserUnmatch and nothing is written.
        if (userId == snapshot["user_id_1"]) {
            // Update user in position 1
            var firestoreUpdates: MutableMap<String, Any> = mutableMapOf(
                "user_steps_1" to steps
            )
            // Reaching the target exactly counts: with target_steps 5000, steps of 5000 finish the
            // challenge, while 4999 only updates the count.
            if (steps >= targetSteps) {
                // Update challenge as finished
                firestoreUpdates += arrayOf(
                    "winner_user_id" to userId,
                    "state" to "finished",
                    "finish_timestamp" to timestamp
                )

                // Notify the user of successful challenge
                val userScore = (snapshot["user_steps_1"] as? Number)?.toInt() ?: 0
                val opponentScore = (snapshot["user_steps_2"] as? Number)?.toInt() ?: 0
                // The scores passed here come from the snapshot read before this update, so they
                // are the counts stored before steps is written.
                winnerNotice = NotifyWinnerUser(challengeId, userId, timestamp, userScore, opponentScore)
            }

            transaction.update(challengeRef, firestoreUpdates)
            Log.d("ChallengeClient", "updateStepsCount: Steps count for user_id_1 == $userId updated to user_steps_1 = $steps")
        } else if (userId == snapshot["user_id_2"]) {
            // Update user in position 2
            var firestoreUpdates: MutableMap<String, Any> = mutableMapOf(
                "user_steps_2" to steps
            )
            if (steps >= targetSteps) {
                // Update challenge as finished
                firestoreUpdates += arrayOf(
                    "winner_user_id" to userId,
                    "state" to "finished",
                    "finish_timestamp" to timestamp
                )

                // Notify the user of successful challenge (scores in position order)
                val opponentScore = (snapshot["user_steps_1"] as? Number)?.toInt() ?: 0
                val userScore = (snapshot["user_steps_2"] as? Number)?.toInt() ?: 0
                // Scores are passed in slot order in both branches, slot 1 then slot 2, rather
                // than as user then opponent.
                winnerNotice = NotifyWinnerUser(challengeId, userId, timestamp, opponentScore, userScore)
            }
            transaction.update(challengeRef, firestoreUpdates)
            Log.d("ChallengeClient", "updateStepsCount: Steps count for user_id_2 == $userId updated to user_steps_2 = $steps")
        } else {
            Log.e("ChallengeClient", "updateStepsCount: No user has matched with the linked user ids ${snapshot["user_id_1"]} and ${snapshot["user_id_2"]}")
            return UpdateStepResult.ErrorUserUnmatch
        }

        return UpdateStepResult.Success
    }

}
