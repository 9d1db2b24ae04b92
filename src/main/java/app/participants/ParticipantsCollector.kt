/*
 * Coroutine body that ties two observers to the fragment's view lifecycle: backCallback on
 * AppConfig.liveData and formLoader on HealthState.stepsLiveData.
 */
package app.participants

import app.callbacks2.HealthState
import com.alvedex.sportsforall.ui.participants.ParticipantsFragment
import core.AppConfig
import kotlinx.coroutines.CoroutineScope

/** Attaches the participants screen's language and theme observers for its view's lifetime. */
class ParticipantsCollector(
    private val fragment: ParticipantsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Nothing here suspends, and both observers are removed when the view is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AppConfig.liveData.observe(fragment.viewLifecycleOwner, fragment.backCallback)
        HealthState.stepsLiveData.observe(fragment.viewLifecycleOwner, fragment.formLoader)
    }
}
