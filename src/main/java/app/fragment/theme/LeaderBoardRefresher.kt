/*
 * Reloads the leaderboard every 30 seconds while the scope is active; each load waits for the
 * fragment to start, but the delay does not wait for the load.
 */
package app.fragment.theme

import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.ui.leaderbord.LeaderBoardDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.refreshLeaderBoard(fragment: LeaderBoardDetailFragment) {
    while (isActive) {
        fragment.lifecycleScope.launchWhenStarted {
            loadLeaderBoard(fragment)
        }
        delay(30 * 1000L)
    }
}
