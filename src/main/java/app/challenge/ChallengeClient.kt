package app.challenge

import android.util.Log
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.ktx.firestoreSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "ChallengeClient"

object ChallengeClient {

    internal var synchronizer: ChallengeSession? = null

    /** Stops listening to the active challenge, if any (on sign-out). */
    fun stopSynchronization() {
        synchronizer?.let { session ->
            session.syncJob?.cancel()
            session.finishJob?.cancel()
            session.syncJob = null
            session.finishJob = null
            session.enabled = false
            session.syncing = false
        }
    }

    internal fun getFirestore(): FirebaseFirestore {
        // Local persistence is off, so there is no offline cache to serve reads from.
        val settings = firestoreSettings {
            isPersistenceEnabled = false
        }
        val firestore = FirebaseFirestore.getInstance()
        firestore.firestoreSettings = settings
        return firestore
    }

    internal fun markChallengeFinished(transaction: Transaction, challenge: DocumentReference) {
        // Firestore transactions require every read before any write, so this read must stay ahead
        // of the update.
        val challengeReference = transaction[challenge]
        transaction.update(challenge, "state", "finished")

        Log.d(TAG, "markChallengeAsFinished: The challenge (id = ${challengeReference["challenge_id"]}) has marked as finished.")
    }

    /**
     * EmailAuth runs on Dispatchers.IO, and its requester is returned to the caller's context.
     */
    internal suspend fun requestOnIo(userId: String, requestStepsHourly: Boolean): FitActivityStepsAggregateRequester {
        return withContext(Dispatchers.IO) {
            EmailAuth(userId, requestStepsHourly).invoke()
        }
    }
}
