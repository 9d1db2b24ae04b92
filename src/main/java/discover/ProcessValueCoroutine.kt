package discover

import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a day's step total (the text the health provider gives) on the activity card, as
 * GoogleFitStepsSync does on each tick.
 */
class ProcessValueCoroutine(
    private val fragment: DiscoverFragment,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.lastUrl = value
        fragment.userActivityFragment.steps =
            if (fragment.selectedIndex == 0) value.toInt() else fragment.selectedIndex
        fragment.userActivityFragment.updateViews()
    }
}
