/*
 * Streams the challenge document matching challengeId into a producer channel. A finished
 * challenge is sent once. Any other state gets a snapshot listener that forwards each update until
 * the channel closes, and the listener is then removed.
 */
package app.challenge

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.tasks.await

suspend fun subscribeChallenge(flowCollector: ProducerScope<DocumentSnapshot?>, challengeId: String) {
 try {

    var challenge = ChallengeClient.getFirestore().collection(FirestoreCollection.Challenges)
        .whereEqualTo("challenge_id", challengeId)
        .get()
        .await()


    // If challenge does not exist (deleted), just complete the flow
    var challengeDocument: DocumentSnapshot? = challenge.documents.firstOrNull()

     // With no matching document the function returns without sending anything.
     if (challengeDocument != null) {
         if (challengeDocument.get("state") != "finished") {
             // Listen for updates to the challenge
             var observeResult: ListenerRegistration? = null
             observeResult = challengeDocument.reference.addSnapshotListener { snapshot, exception ->
                 snapshot?.let {
                     // trySend is used because the listener callback is not a coroutine; a null
                     // snapshot closes the channel with the listener's exception.
                     flowCollector.trySend(it)
                 } ?: flowCollector.close(exception)
             }

             // Remove the listener when [flowCollector] is closed
             flowCollector.awaitClose { observeResult?.remove() }
         } else {
             // A finished challenge is sent once without listening
             flowCollector.send(challengeDocument)
         }
     }

  } catch (e: Exception) {
    // Cancellation must propagate so the producer stops; other failures are only logged and the
    // function returns.
    if (e is CancellationException) throw e
    Log.e("ChallengeClient", "subscribeChallengeUpdatesAsFlow: Caught exception: ${e.message}")
    e.printStackTrace()
   }

}
