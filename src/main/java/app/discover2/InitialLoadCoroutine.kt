/*
 * Exposes the fragment's current-user fetch as the initial load step.
 */
package app.discover2

import com.alvedex.sportsforall.ui.discover.DiscoverFragment

suspend fun DiscoverFragment.initialLoad() = fetchCurrentUser()
