package state

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.challenge2.ToChallengeDetailAction

/**
 * Closing action of the message shown after a head-to-head challenge is created: it opens the new
 * challenge's detail screen (kind 3, the create screen's only use).
 */
class ChallengeDialogAction(private val kind: Int, private val fragment: Fragment, private val challengeId: String) : (Boolean?) -> Unit {
    override fun invoke(pressed: Boolean?) {
        fragment.findNavController().navigate(ToChallengeDetailAction(challengeId, null))
    }
}
