/*
 * Runs MainActivity's Dashboard tab under Robolectric against HomeBackend's stubs.
 * HomeBackend.dashboard logs in, posts today's steps and dismisses the connect prompt before
 * handing back the activity. The tests check the step-history screen's text, the awarded badge
 * popup, and the connect prompt after the activity is recreated.
 */
package com.alvedex.sportsforall.home

import android.Manifest
import android.view.View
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
        // 4321 steps are synced for today, so that number must appear on the history screen.
        val (activity, dashboard) = HomeBackend.dashboard("dash", 4321)
        dashboard.binding.workoutDetails.arcContainer.root.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("DashboardDetailsFragment")?.isResumed == true }
        val details = activity.supportFragmentManager.findFragmentByTag("DashboardDetailsFragment") as DashboardDetailsFragment
        // Collects every visible text under the details view, because the figure's exact place is
        // not fixed.
        idleUntil { texts(details.requireView()).any { it.contains("4321") } }
    }

    @Test
    fun aBadgeTheServerAwardedPopsUpOnce() {
        // The user named "badge" is expected to receive a badge from the stub. The popup is one of
        // the dialogs Robolectric has shown.
        HomeBackend.dashboard("badge", 100)
        idleUntil { ShadowDialog.getShownDialogs().any { it is BadgePopup } }
        val popup = ShadowDialog.getShownDialogs().first { it is BadgePopup } as BadgePopup
        assertEquals("You earned the Profiler badge!", popup.binding.tvBadgeMessage.text.toString())
    }

    @Test
    fun turningThePhoneWhileTheConnectPromptIsUpLeavesNoEmptyPrompt() {
        HomeBackend.logIn("turn")
        // The activity-recognition permission is granted before the activity starts, as
        // HomeBackend.dashboard also does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The recreate happens only once the prompt fragment is up, so the turn takes place while
        // it shows.
        idleUntil { controller.get().supportFragmentManager.fragments.any { it is AlertDialog } }
        controller.recreate()
        // Runs the looper for about 3 real seconds, whatever state the screen is in.
        val end = System.currentTimeMillis() + 3000
        idleUntil { System.currentTimeMillis() > end }
        // Whatever prompt is up after the turn has its buttons, so it can be answered.
        val prompts = controller.get().supportFragmentManager.fragments.filter { it is AlertDialog && it.isResumed }
        for (prompt in prompts) assertEquals(View.VISIBLE, (prompt as AlertDialog).binding.btnAppAlertNegative.visibility)
    }
}
