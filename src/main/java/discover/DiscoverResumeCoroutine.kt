package discover

import androidx.lifecycle.lifecycleScope

import app.discover2.ClockUpdater
import app.discover2.loadDiscoverWithIndicator
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs on each resume of Discover: the clock ticks again (the job of the last resume is cancelled
 * first) and the feed loads behind the progress indicator, then the ongoing challenges and weather.
 */
class DiscoverResumeCoroutine(
    private val fragment: DiscoverFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.clockUpdateJob?.cancel()
        fragment.clockUpdateJob = scope.launch { ClockUpdater(fragment).run(this) }
        // The feed fills the strips of this view, so its load ends with the view (leaving Discover mid-load).
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.loadDiscoverWithIndicator() }
    }
}
