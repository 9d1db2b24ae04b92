package app.state

/** The selections made on the new-challenge form; a freshly inflated form clears them. */
object ChallengeSelectionStore {
    var primarySelection: Any? = null
    var secondarySelection: Any? = null
}
