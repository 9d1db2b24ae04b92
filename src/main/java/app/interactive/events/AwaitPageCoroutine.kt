/*
 * Suspends the caller until the fragment's loader has fetched one page of events.
 */
package app.interactive.events

import com.alvedex.sportsforall.ui.interactive_map.interactive_map_list.InteractiveEventsFragment

class AwaitPageCoroutine(
    private val fragment: InteractiveEventsFragment
) {

    suspend fun run() {
        fragment.loader.fetchPage()
    }
}
