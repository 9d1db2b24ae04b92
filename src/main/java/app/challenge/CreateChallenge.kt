/*
 * Replaces any challenge documents that share challengeId with one new open challenge owned by the
 * logged-in user. It deletes the old documents, then loads the profile and checks its user id
 * against userId. Finally it writes a document under a generated id holding the creator in slot 1
 * and the target step count.
 */
package app.challenge

import android.util.Log
import com.alvedex.sportsforall.App
import com.bumptech.glide.mediaUrl
import com.bumptech.glide.SharedHelpers
import com.bumptech.glide.readString
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

/**
 * Create challenge with specified [challengeId]
 */
suspend fun createChallenge(challengeId: String, userId: String, targetSteps: Int) {

    // Delete the challenge with the same challenge id
    val sameChallengeId = ChallengeClient.getFirestore().collection(FirestoreCollection.Challenges)
        .whereEqualTo("challenge_id", challengeId)
        .get()
        .await()

    if (sameChallengeId.size() > 0) {
        // All deletes are started by map before forEach awaits each one, so they run concurrently;
        // this finishes before the profile check, so a mismatch below still leaves the old
        // documents removed.
        sameChallengeId.documents.map { it.reference.delete() }.forEach { it.await() }
        Log.d("ChallengeClient", "createChallenge: Deleted ${sameChallengeId.size()} documents with same challenge id")
    }

    // Retrieve logged in user information
    val res = SharedHelpers.fetchProfile(App.apiClient.current())
    var resArray = (res.data as JSONObject?)?.optJSONObject("Response")?.optJSONObject("result")
    var userInfo = resArray?.optJSONObject("user_data")
    var profileUserId = userInfo?.readString("user_id", true)
    var profileName = userInfo?.readString("name", false)
    var profileImage = userInfo?.readString("profile_image", false)
    var imgUrl = profileImage?.mediaUrl()

    if (profileUserId != userId) {
        throw IllegalStateException("createChallenge: Profile ID mismatch: profileUserId = $profileUserId, userId = $userId")
    }

    // New document with an automatically generated id
    ChallengeClient.getFirestore().collection(FirestoreCollection.Challenges).document().set(
        buildMap<String, Any?> {
            put("challenge_id", challengeId)
            put("user_id_1", userId)
            put("user_name_1", profileName)
            // The picture field is left out when no URL was derived, while the name is stored even
            // when null.
            if (imgUrl != null) {
                put("user_profile_picture_1", imgUrl)
            }
            put("user_id_1", userId)
            put("target_steps", targetSteps)
            put("state", "open")
        }
    ).await()

    Log.d("ChallengeClient", "createChallenge: Successfully created challenge (id = ${challengeId})")
}
