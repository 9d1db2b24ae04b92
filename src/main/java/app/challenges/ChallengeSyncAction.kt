package app.challenges

import app.challenge.subscribeChallenge
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.Challenge
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.OngoingChallengesFragment
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.toChallenge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlin.coroutines.Continuation

/**
 * The sync job of an open or started challenge: follows the challenge's Firestore document and hands
 * each state to the ongoing card as its Firestore side, which the card merges with the API's.
 */
class ChallengeSyncAction(
    private val challenge: Challenge?,
    private val fragment: OngoingChallengesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val challengeId = challenge?.id ?: return
        channelFlow { subscribeChallenge(this, challengeId) }.collect { snapshot ->
            fragment.firestoreChallenge = snapshot?.toChallenge()
            fragment.refreshChallenge()
        }
    }
}
