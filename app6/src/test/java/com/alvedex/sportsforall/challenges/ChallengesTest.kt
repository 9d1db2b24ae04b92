package com.alvedex.sportsforall.challenges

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
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.CreateChallengeFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChallengesTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    private fun MainActivity.page(): Fragment? = screen()?.childFragmentManager?.fragments
        ?.firstOrNull { it is NavHostFragment }?.childFragmentManager?.primaryNavigationFragment

    /** A signed-in start at Discover; the Google Fit consent the feed waits for is answered (accepted). */
    private fun discover(email: String): MainActivity = StubBackend.signIn(email).let { startApp() }.also { a ->
        idleUntil { a.page() is DiscoverFragment && "Five-a-side Cup" in screenText(a) }
        idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
    }

    /** Discover's ongoing-challenge card and the part it shows (create prompt or progress). */
    private fun MainActivity.card(): Fragment? = (page() as DiscoverFragment).ongoingChallengesFragment
        .takeIf { it.view?.visibility == View.VISIBLE }?.childFragmentManager?.fragments?.firstOrNull()

    @Test
    fun discoverOffersToCreateAChallengeWhenNone() {
        val a = discover("h7none@example.com")
        idleUntil { a.card() is CreateChallengeFragment }
    }
}
