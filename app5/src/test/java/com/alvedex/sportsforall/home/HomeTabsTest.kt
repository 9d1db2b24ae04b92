/*
 * Opens a MainActivity from HomeBackend.main("insta"), clicks its Instagram tab and expects the
 * InstafeedFragment found under that tag to end with exactly two rows, the feed served for that
 * user.
 */
package com.alvedex.sportsforall.home

import com.alvedex.sportsforall.ui.main.instafeed.InstafeedFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Instagram and Calendar tabs and the workout videos, reached from MainActivity's tabs. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    @Test
    fun theInstagramTabShowsTheFeedTheGraphApiServes() {
        val activity = HomeBackend.main("insta")
        activity.tabs.binding.llcTabInstaFeed.performClick()
        // idleUntil is given the fragment's presence first, because the cast on the next line
        // throws if the tag finds nothing.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("InstafeedFragment") != null }
        val feed = activity.supportFragmentManager.findFragmentByTag("InstafeedFragment") as InstafeedFragment
        // The >= 2 condition also covers an adapter that is not set yet, since null counts as 0;
        // the assert then pins the count at exactly 2, so a third row fails.
        idleUntil { (feed.binding.rvInstafeed.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, feed.binding.rvInstafeed.adapter!!.itemCount)
    }
}
