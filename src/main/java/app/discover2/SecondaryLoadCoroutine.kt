/*
 * Exposes the fragment's user-data fetch as the secondary load step.
 */
package app.discover2

import com.alvedex.sportsforall.ui.discover.DiscoverFragment

suspend fun DiscoverFragment.secondaryLoad() = fetchUserData()
