/*
 * Waits 100 ms, then calls pager.start to begin paged loading.
 */
package app.adapter2

import com.alvedex.sportsforall.ui.communities.CommunitiesFragment
import kotlinx.coroutines.delay

suspend fun CommunitiesFragment.delayedLoadJob() {
    delay(100)
    pager.start()
}
