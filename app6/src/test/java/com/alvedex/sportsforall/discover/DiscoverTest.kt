package com.alvedex.sportsforall.discover

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.screenText
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DiscoverTest {
    companion object {
        /** backend.url is read once when app 6 starts, before a test body runs. */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    /** The side menu's page (its nested NavHost's current screen). */
    private fun MainActivity.page(): Fragment? = screen()?.childFragmentManager?.fragments
        ?.firstOrNull { it is NavHostFragment }?.childFragmentManager?.primaryNavigationFragment

    /** A signed-in start, until the Discover feed shows the server's first featured event. */
    private fun discover(email: String): MainActivity = StubBackend.signIn(email).let { startApp() }.also { a ->
        idleUntil { a.page() is DiscoverFragment && "Five-a-side Cup" in screenText(a) }
    }

    @Test
    fun feedShowsServerData() {
        val a = discover("feed@example.com")
        assertTrue(screenText(a).containsAll(listOf("Family Swim Day", "Morning Runners")))
    }

    @Test
    fun leaderboardViewAllOpensRanking() {
        val a = discover("rank@example.com")
        a.page()!!.requireView().findViewById<View>(R.id.leaderboardContainer).findViewById<View>(R.id.viewAllButton).performClick()
        idleUntil { a.page()?.javaClass?.simpleName == "LeaderBoardDetailFragment" }
    }

    @Test
    fun healthVideoStripShowsServerVideos() {
        val a = discover("videos@example.com")
        val strip = a.page()!!.requireView().findViewById<View>(R.id.healthVideosContainer)
        assertTrue("Full body warm-up" in screenText(a) && strip.isShown)
    }
}
