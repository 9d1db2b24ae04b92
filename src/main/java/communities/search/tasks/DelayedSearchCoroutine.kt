/*
 * Waits 100 milliseconds, then asks the fragment's search controller to search its current query
 * over the fragment's community items.
 */
package communities.search.tasks

import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment
import kotlinx.coroutines.delay

suspend fun DelayedSearchCoroutine(fragment: CommunitiesSearchFragment) {
    delay(100L)
    fragment.searchController.search(fragment.searchQuery, fragment.communityItems)
}
