/*
 * Shows the progress indicator for two seconds, then attaches the fragment's results adapter to
 * the communities RecyclerView with a vertical LinearLayoutManager.
 */
package communities.search.tasks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment
import kotlinx.coroutines.delay

suspend fun LoadAdapterCoroutine(fragment: CommunitiesSearchFragment) {
    fragment.progressFragment.showIndicator()
    delay(2000L)
    fragment.progressFragment.hideIndicator()
    // The binding must still exist after the delay, or the !! throws.
    val view = fragment.binding!!.rvCommunitiesListView as RecyclerView
    view.adapter = fragment.resultsAdapter
    view.layoutManager = LinearLayoutManager(fragment.requireContext())
}
