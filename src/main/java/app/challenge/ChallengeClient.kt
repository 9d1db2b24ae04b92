package app.challenge

import android.util.Log
import com.google.firebase.auth.AuthResult
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.ktx.firestoreSettings
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "ChallengeClient"

object ChallengeClient {

    @JvmField internal var synchronizer: ChallengeSession? = null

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
     * emailAuth runs on Dispatchers.IO (persist: sign in an existing user, else register one), and
     * its result is returned to the caller's context.
     */
    internal suspend fun requestOnIo(userId: String, persist: Boolean): AuthResult {
        return withContext(Dispatchers.IO) {
            emailAuth(userId, persist)
        }
    }
}

/** Runs one of the challenge requests (the request lambdas of app.challenges2) on the IO dispatcher. */
@Suppress("UNCHECKED_CAST")
suspend fun runChallengeRequest(request: Any): NetworkResponse<*> =
    withContext(Dispatchers.IO, request as suspend CoroutineScope.() -> Any?) as NetworkResponse<*>
