package com.alvedex.sportsforall.home

import android.Manifest
import com.alvedex.sportsforall.home.HomeBackend.call
import com.alvedex.sportsforall.state.ApplicationState
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.dashboard.BadgePopup
import com.alvedex.sportsforall.ui.main.dashboard.DashboardFragment
import com.alvedex.sportsforall.ui.main.dashboard.details.DashboardDetailsFragment
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The Dashboard tab: the day's steps from the server, one measure over time, and the badge popup. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @Test
    fun theDashboardShowsTodaysStepsAndOpensTheirHistory() {
        val (activity, dashboard) = HomeBackend.dashboard("dash", 4321)
        dashboard.binding.workoutDetails.arcContainer.root.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("DashboardDetailsFragment")?.isResumed == true }
        val details = activity.supportFragmentManager.findFragmentByTag("DashboardDetailsFragment") as DashboardDetailsFragment
        idleUntil { texts(details.requireView()).any { it.contains("4321") } }
    }

    @Test
    fun aBadgeTheServerAwardedPopsUpOnce() {
        HomeBackend.dashboard("badge", 100)
        idleUntil { ShadowDialog.getShownDialogs().any { it is BadgePopup } }
        val popup = ShadowDialog.getShownDialogs().first { it is BadgePopup } as BadgePopup
        assertEquals("You earned the Profiler badge!", popup.binding.tvBadgeMessage.text.toString())
    }
}
