/*
 * Runs the pager's inline fetchPage and suspends until it finishes.
 */
package app.adapter2

import com.alvedex.sportsforall.ui.communities.CommunitiesFragment

suspend fun CommunitiesFragment.firstPageLoadJob() {
    pager.fetchPage()
}
