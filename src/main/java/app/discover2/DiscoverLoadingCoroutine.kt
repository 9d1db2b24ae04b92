/*
 * Shows a progress indicator and waits half a second. It then loads the discover content and the
 * ongoing challenges, in that order, on the main thread. Last, it schedules weather loading for
 * when the fragment is resumed.
 */
package app.discover2

import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DiscoverFragment.loadDiscoverWithIndicator(){
    modalProgressFragment.showIndicator()

    delay(500)

    withContext(Dispatchers.Main) { loadDiscover(this@loadDiscoverWithIndicator) }
    withContext(Dispatchers.Main) { loadOngoingChallenges() }
    lifecycleScope.launchWhenResumed { WeatherInfoLoader(this@loadDiscoverWithIndicator).run() }
}
