package app.challenge

/** The Firestore collection that holds the head-to-head challenges. */
object FirestoreCollection {
    const val Challenges = "challenges"
}

/** Outcome of a steps update, from the transaction or from the query before it. */
enum class UpdateStepResult {
    Success, ErrorNotStarted, ErrorChallengeExpired, ErrorChallengeWithdrawn, ErrorFetchTargetSteps, ErrorUserUnmatch,
    ErrorFetchChallenge, ErrorException
}

/** Outcome of the accept transaction. */
enum class AcceptResult { SUCCESS, ACCEPT_DUPLICATE, ERROR_CHALLENGE_ENDED, ERROR_CHALLENGE_TAKEN }
