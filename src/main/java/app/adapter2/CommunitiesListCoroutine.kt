/*
 * Shows the fragment's modal progress indicator for two seconds, hides it, then sets the
 * fragment's filterState as the adapter of the infoCard RecyclerView.
 */
package app.adapter2

import com.alvedex.sportsforall.ui.communities.CommunitiesFragment
import kotlinx.coroutines.delay

internal suspend fun resetPagerWithProgress(fragment: CommunitiesFragment) {
    fragment.modalProgressFragment.showIndicator()
    delay(2000)
    fragment.modalProgressFragment.hideIndicator()
    (fragment.binding.infoCard as androidx.recyclerview.widget.RecyclerView).adapter = fragment.filterState
}
