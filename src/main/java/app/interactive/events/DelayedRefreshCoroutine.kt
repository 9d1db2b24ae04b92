/*
 * Waits 100 milliseconds without blocking the thread, then calls startLoading on the fragment's
 * loader.
 */
package app.interactive.events

import com.alvedex.sportsforall.ui.interactive_map.interactive_map_list.InteractiveEventsFragment
import kotlinx.coroutines.delay

class DelayedRefreshCoroutine(
    private val fragment: InteractiveEventsFragment
) {

    suspend fun run() {
        delay(100)
        fragment.loader.startLoading()
    }
}
