/*
 * Builds a Challenge from either a Firestore DocumentSnapshot or a JSON API response, can merge
 * the two records for one challenge into one, and makes Challenge and ChallengeUser parcelable.
 * The Firestore path picks the signed-in user from SessionState by matching user_id_1 or
 * user_id_2, while the JSON path reads that user from the "you" object. mergeChallenges takes id,
 * name and day count from the API record and every other field from the Firestore record. Both
 * parsers return null when certain key inputs are missing, but other missing or mistyped fields
 * make them throw instead.
 */
package com.alvedex.sportsforall.ui.discover.ongoingchallenges

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import androidx.annotation.Keep

import app.auth.SessionState

import com.bumptech.glide.UiHelpers
import com.bumptech.glide.JsonFieldReaders

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import com.google.firebase.firestore.DocumentSnapshot

import org.json.JSONObject

@Keep
public fun DocumentSnapshot.toChallenge(): Challenge? {
    // Nothing else is read until both the challenge id and a signed-in user id exist; a non-String
    // challenge_id also counts as missing.
    val challengeId = this["challenge_id"] as? String
    val userId = SessionState.userId
    if (challengeId == null || userId == null) return null

    // target_steps and state use hard casts, so a missing or mistyped value throws here rather
    // than returning null.
    val targetStepsCount = (this["target_steps"] as Number).toInt()
    val state = this["state"] as String

    val currentUser: ChallengeUser
    val opponentUser: ChallengeUser?

    when (userId) {
        // The when compares userId by equality with user_id_1, then user_id_2. The matching slot
        // becomes currentUser and the other slot the opponent. A user in neither slot makes
        // error() throw IllegalStateException.
        this["user_id_1"] -> {
            currentUser = ChallengeUser(
                userId = userId,
                name = this["user_name_1"] as String,
                profilePictureUrl = this["user_profile_picture_1"] as? String,
                stepsCount = (this["user_steps_1"] as? Number)?.toInt() ?: 0
            )
            // This re-reads "state" from the snapshot. For "open" the second slot is never read
            // and opponentUser is null. Any other state requires user_id_2 and user_name_2 to be
            // Strings. Missing step counts become 0.
            opponentUser = when (this["state"]) {
                "open" -> {
                    Log.e("DocumentSnapshot", "DocumentSnapshot.toChallenge: challengeId = $challengeId userId = $userId")
                    null
                }
                else -> ChallengeUser(
                    userId = this["user_id_2"] as String,
                    name = this["user_name_2"] as String,
                    profilePictureUrl = this["user_profile_picture_2"] as? String,
                    stepsCount = (this["user_steps_2"] as? Number)?.toInt() ?: 0
                )
            }
        }
        this["user_id_2"] -> {
            currentUser = ChallengeUser(
                userId = userId,
                name = this["user_name_2"] as String,
                profilePictureUrl = this["user_profile_picture_2"] as? String,
                stepsCount = (this["user_steps_2"] as? Number)?.toInt() ?: 0
            )
            // This mirrors the branch above, with slot 1 as the opponent.
            opponentUser = when (this["state"]) {
                "open" -> {
                    Log.e("DocumentSnapshot", "DocumentSnapshot.toChallenge: challengeId = $challengeId userId = $userId")
                    null
                }
                else -> ChallengeUser(
                    userId = this["user_id_1"] as String,
                    name = this["user_name_1"] as String,
                    profilePictureUrl = this["user_profile_picture_1"] as? String,
                    stepsCount = (this["user_steps_1"] as? Number)?.toInt() ?: 0
                )
            }
        }
        else -> error("Unable to obtain data of current user id")
    }
    // Timestamps are whole seconds. A missing or non-numeric value becomes 0, and days does the
    // same.
    val startTimeSeconds = (this["start_timestamp"] as? Number)?.toLong() ?: 0L
    val endTimeSeconds = (this["end_timestamp"] as? Number)?.toLong() ?: 0L
    val winnerUserId = this["winner_user_id"] as? String
    val withdrawnUserId = this["withdraw_user_id"] as? String
    val days = (this["days"] as? Number)?.toInt() ?: 0


    // name is always empty from this source. mergeChallenges takes the name from the API record
    // instead.
    return Challenge(
        id = challengeId,
        name = "",
        targetStepsCount = targetStepsCount,
        state = state,
        currentUser = currentUser,
        opponentUser = opponentUser,
        startTimeSeconds = startTimeSeconds,
        endTimeSeconds = endTimeSeconds,
        winnerUserId = winnerUserId,
        withdrawUserId = withdrawnUserId,
        targetStepsDays = days
    )
}

@Keep
public fun JSONObject.toChallenge(): Challenge? {
    // Only a Boolean true passes, so a status of "true" as a string returns null. A missing result
    // object also returns null.
    if (opt("status") != true) return null
    val result = optJSONObject("result") ?: return null

    val challenge = result.optJSONObject("challenge")
    val startedOn = challenge?.let { JsonFieldReaders.readString(it, "start_date", false) }
    // "you" is required and returns null if absent. "opponent" may be absent, which leaves
    // opponentUser null.
    val you = result.optJSONObject("you") ?: return null
    val opponent = result.optJSONObject("opponent")

    val challengeId: String
    val challengeName: String
    val targetStepsCount: Int
    val challengeState: String
    val currentUserState: ChallengeUser
    val opponentUserState: ChallengeUser?
    val createdOnUnixSeconds: Long
    val completedOnUnixSeconds: Long
    val completedByUserId = challenge?.let { JsonFieldReaders.readString(it, "completed_by", true) }
    val withdrawnByUserId = challenge?.let { JsonFieldReaders.readString(it, "withdrawn_by", true) }
    val days: Int

    // The !! makes a missing challenge object or id throw NullPointerException instead of
    // returning null.
    challengeId = challenge?.let { JsonFieldReaders.readString(it, "id", true) }!!
    challengeName = JsonFieldReaders.readString(challenge, "name", false) ?: ""
    // target may come as a number or a numeric string. For example "5000" gives 5000, while "abc"
    // or an absent key gives 0.
    targetStepsCount = when (val targetCount = challenge.opt("target")) {
        is Number -> targetCount.toInt()
        is String -> targetCount.toIntOrNull() ?: 0
        else -> 0
    }

    // The checks run in order. With no start_date the state is "open". With a start_date and an
    // opponent it is "started". Otherwise completed_by or withdrawn_by must be set for "finished".
    // For example, a start_date, no opponent and withdrawn_by set gives "finished", but neither
    // set throws IllegalStateException.
    challengeState = when {
        startedOn == null -> "open"
        opponent != null -> "started"
        completedByUserId == null && withdrawnByUserId == null -> error("Unable to estimate state")
        else -> "finished"
    }

    // user_id and username are forced with !!. A present faceimage is turned into a URL by
    // UiHelpers.mediaUrl. progress is parsed like target, so "12" gives 12.
    currentUserState = ChallengeUser(
        userId = JsonFieldReaders.readString(you, "user_id", true)!!,
        name = JsonFieldReaders.readString(you, "username", true)!!,
        profilePictureUrl = JsonFieldReaders.readString(you, "faceimage", false)?.let { face -> UiHelpers.mediaUrl(face) },
        stepsCount = when (val steps = you.opt("progress")) {
            is Number -> steps.toInt()
            is String -> steps.toIntOrNull() ?: 0
            else -> 0
        }
    )

    opponentUserState = opponent?.let {
        ChallengeUser(
            userId = JsonFieldReaders.readString(it, "user_id", true)!!,
            name = JsonFieldReaders.readString(it, "username", true)!!,
            profilePictureUrl = JsonFieldReaders.readString(it, "faceimage", false)?.let { face -> UiHelpers.mediaUrl(face) },
            stepsCount = when (val steps = it.opt("progress")) {
                is Number -> steps.toInt()
                is String -> steps.toIntOrNull() ?: 0
                else -> 0

            }
        )
    }
    // start_date and end_date are parsed as local date-times in the device's default zone and
    // converted to epoch seconds. An absent value gives 0, and text not matching the pattern
    // throws DateTimeParseException.
    createdOnUnixSeconds = JsonFieldReaders.readString(challenge, "start_date", false)?.let {
        LocalDateTime.parse(it, DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss"))
            .atZone(ZoneId.systemDefault()).toEpochSecond()
    } ?: 0L
    completedOnUnixSeconds = JsonFieldReaders.readString(challenge, "end_date", false)?.let {
        LocalDateTime.parse(it, DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss"))
            .atZone(ZoneId.systemDefault()).toEpochSecond()
    } ?: 0L

    days = when (val daysInDb = challenge.opt("days")) {
        is Number -> daysInDb.toInt()
        is String -> daysInDb.toIntOrNull() ?: 0
        else -> 0
    }


    // completed_by becomes winnerUserId and withdrawn_by becomes withdrawUserId.
    return Challenge(
        id = challengeId,
        name = challengeName,
        targetStepsCount = targetStepsCount,
        state = challengeState,
        currentUser = currentUserState,
        opponentUser = opponentUserState,
        startTimeSeconds = createdOnUnixSeconds,
        endTimeSeconds = completedOnUnixSeconds,
        winnerUserId = completedByUserId,
        withdrawUserId = withdrawnByUserId,
        targetStepsDays = days
    )
}

@Keep
public fun mergeChallenges(challengeFromAPI: Challenge, challengeFromFirestore: Challenge): Challenge {
    // check throws IllegalStateException when the two records describe different challenges.
    check(challengeFromAPI.id == challengeFromFirestore.id)
    // The Firestore record wins for state, users, steps target and timestamps. The API opponent is
    // used only when Firestore has none, for example while state is "open".
    return Challenge(
        id = challengeFromAPI.id,
        name = challengeFromAPI.name,
        targetStepsCount = challengeFromFirestore.targetStepsCount,
        state = challengeFromFirestore.state,
        currentUser = challengeFromFirestore.currentUser,
        opponentUser = challengeFromFirestore.opponentUser ?: challengeFromAPI.opponentUser,
        startTimeSeconds = challengeFromFirestore.startTimeSeconds,
        endTimeSeconds = challengeFromFirestore.endTimeSeconds,
        winnerUserId = challengeFromFirestore.winnerUserId,
        withdrawUserId = challengeFromFirestore.withdrawUserId,
        targetStepsDays = challengeFromAPI.targetStepsDays
    )
}

/** One side of a head-to-head challenge. */
data class ChallengeUser(val userId: String, val name: String, val profilePictureUrl: String?, val stepsCount: Int) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order is userId, name, profilePictureUrl, stepsCount. createFromParcel reads in
     * exactly that order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId); dest.writeString(name); dest.writeString(profilePictureUrl); dest.writeInt(stepsCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeUser> {
            // userId and name are non-null properties when written, which is what the !! relies
            // on.
            override fun createFromParcel(source: Parcel) = ChallengeUser(source.readString()!!, source.readString()!!, source.readString(), source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<ChallengeUser>(size)
        }
    }
}

/** A head-to-head challenge as the signed-in user sees it (states open, started, finished). */
data class Challenge(
    val id: String, val name: String, val targetStepsCount: Int, val state: String,
    val currentUser: ChallengeUser, val opponentUser: ChallengeUser?,
    val startTimeSeconds: Long, val endTimeSeconds: Long,
    val winnerUserId: String?, val withdrawUserId: String?, val targetStepsDays: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id); dest.writeString(name); dest.writeInt(targetStepsCount); dest.writeString(state)
        currentUser.writeToParcel(dest, flags)
        // A 1 or 0 marker precedes the optional opponent so that the reader knows whether a
        // ChallengeUser follows.
        dest.writeInt(if (opponentUser != null) 1 else 0); opponentUser?.writeToParcel(dest, flags)
        dest.writeLong(startTimeSeconds); dest.writeLong(endTimeSeconds)
        dest.writeString(winnerUserId); dest.writeString(withdrawUserId); dest.writeInt(targetStepsDays)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Challenge> {
            // Arguments are evaluated left to right, so the reads match the field order of
            // writeToParcel above, including the opponent marker.
            override fun createFromParcel(source: Parcel) = Challenge(
                source.readString()!!, source.readString()!!, source.readInt(), source.readString()!!,
                ChallengeUser.CREATOR.createFromParcel(source),
                if (source.readInt() != 0) ChallengeUser.CREATOR.createFromParcel(source) else null,
                source.readLong(), source.readLong(), source.readString(), source.readString(), source.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<Challenge>(size)
        }
    }
}
