/*
 * Lets a user take the second slot of a challenge document found by its challenge_id field. It
 * first loads the logged-in profile and requires its user id to equal userId. A Firestore
 * transaction then reads the document, rejects ended or already-taken challenges, and otherwise
 * writes the user's id, name, picture URL and an epoch-second participate_timestamp. Ended and
 * taken results raise an IllegalStateException, and the other results return normally.
 */
package app.challenge

import android.util.Log
import com.alvedex.sportsforall.App
import com.bumptech.glide.mediaUrl
import com.bumptech.glide.SharedHelpers
import com.bumptech.glide.readString
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Accept challenge with specified [challengeId]
 */
suspend fun acceptChallenge(challengeId: String, userId: String) {
    val querySnapshot = ChallengeClient.getFirestore().collection(FirestoreCollection.Challenges)
        .whereEqualTo("challenge_id", challengeId)
        .get()
        .await()
    Log.d("ChallengeClient", "acceptChallenge: Received ${querySnapshot.size()} items for query challenge_id = $challengeId")
    // Only the first match is used when several documents share the challenge_id; with no match
    // the function throws before any profile request is made.
    var challenge = querySnapshot.documents.firstOrNull()?.reference
    challenge ?: throw IllegalStateException("acceptChallenge: Challenge with id $challengeId not found")

    val res = SharedHelpers.fetchProfile(App.apiClient.current())
    var resArray = (res.data as JSONObject?)?.optJSONObject("Response")?.optJSONObject("result")
    var userInfo = resArray?.optJSONObject("user_data")
    var profileUserId = userInfo?.readString("user_id", true)
    var profileName = userInfo?.readString("name", false)
    var profileImage = userInfo?.readString("profile_image", false)
    var imgUrl = profileImage?.mediaUrl()

    // The check runs before the transaction so a mismatched profile never writes to the document;
    // a null profile id also fails here because userId is non-null.
    if (profileUserId != userId) {
        throw IllegalStateException("acceptChallenge: User ID mismatch: profileUserId = $profileUserId userId = $userId")
    }

    // Using a transaction to check if the challenge can be accepted
    val result = ChallengeClient.getFirestore().runTransaction {
            // Reading inside the transaction makes Firestore rerun the function if the document
            // changes before commit, so the empty-slot check below is made against the committed
            // state.
            val data = it.get(challenge!!)
            val state = data["state"] as String?
            val userId2 = data["user_id_2"] as String?
            val timestamp = data["participate_timestamp"] as Long?
            if (state == "finished") {
                // Challenge has ended (or withdrawn)
                Log.e("ChallengeClient", "acceptChallenge: Challenge with id ${challengeId} has end or withdrawn")
                return@runTransaction AcceptResult.ERROR_CHALLENGE_ENDED
            }
            if (userId2 != null) {
                if (timestamp != null) {
                    // Epoch seconds are the same under any zone offset, so toNow is now minus
                    // timestamp: a timestamp 4 seconds old gives 4 and counts as a repeat, while
                    // one 60 seconds old gives 60 and falls through to ERROR_CHALLENGE_TAKEN.
                    val toNow = ZonedDateTime.ofInstant(
                        Instant.ofEpochSecond(timestamp), ZoneOffset.ofHours(8)
                    ).until(ZonedDateTime.now(), ChronoUnit.SECONDS)
                    if (toNow < 10) {
                        // Accepted moments ago, treated as the same acceptance
                        return@runTransaction AcceptResult.ACCEPT_DUPLICATE
                    }
                }

                Log.e(
                    "ChallengeClient",
                    "acceptChallenge: Challenge ($challengeId) has been taken by " +
                            "user_id = ${data["user_id_2"]} " +
                            "user_name = ${data["user_name_2"]}",
                )
                return@runTransaction AcceptResult.ERROR_CHALLENGE_TAKEN
            }

            // Challenge has not been taken
            it.update(
                challenge!!, mutableMapOf<String, Any?>(
                    "user_id_2" to userId,
                    "user_name_2" to profileName,
                    "user_profile_picture_2" to imgUrl,
                    "participate_timestamp" to ZonedDateTime.now(ZoneOffset.ofHours(8))
                        .toEpochSecond()
                )
            )
            // Returning normally lets Firestore commit the queued update; the early returns above
            // queue no writes, so they commit nothing.
            return@runTransaction AcceptResult.SUCCESS
        }.await()
    if (result == AcceptResult.ERROR_CHALLENGE_ENDED || result == AcceptResult.ERROR_CHALLENGE_TAKEN) {
        throw IllegalStateException("acceptChallenge: Challenge ($challengeId) cannot be accepted: $result")
    }
}
