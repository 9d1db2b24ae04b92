/*
 * Robolectric tests drive the app's dashboard, water intake, steps goal and Google Fit screens by
 * tapping views, then check the result on screen, on the StubBackend server, or both. Top-level
 * helpers do the shared work: they start the app at the side menu, find the screen inside its
 * nested navigation host, flatten a view tree into its texts and post forms to the server with a
 * signed-in token. Google Fit is set up before the app starts and torn down after each test. Most
 * waits poll with idleUntil rather than idling once, because screens and syncs load
 * asynchronously.
 */
package com.alvedex.sportsforall.health

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment
import com.alvedex.sportsforall.ui.dashboard.detail.DashboardDetailFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.alvedex.sportsforall.ui.settings.PrivacyPolicy
import com.alvedex.sportsforall.ui.settings.SettingsFragment
import app.goal.GoalUpdateDialogFragment
import app.base.AlertDialogFragment
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.FitnessStandIn
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A start at the side menu (a user signed in before), then its bottom-bar [tab] tapped. */
fun openTab(tab: app.binding.DrawerMainBinding.() -> View): MainActivity {
    val activity = startApp()
    // Both conditions are needed. The tap below goes through the side menu's binding, and callers
    // then find screens through host and nested, which return null until the nested navigation
    // host is attached.
    idleUntil { activity.screen() is SideMenuFragment && host(activity) != null }
    (activity.screen() as SideMenuFragment).binding.tab().performClick()
    return activity
}

/**
 * Posts the given fields as a form to path on the server, authorized with the bearer token, and
 * returns the reply's "Response" object. With no fields the form is empty, which is how the tests
 * read the dashboard back.
 */
fun post(path: String, token: String, vararg fields: Pair<String, String>): JSONObject {
    val form = FormBody.Builder().also { b -> fields.forEach { (k, v) -> b.add(k, v) } }.build()
    val request = Request.Builder().url(StubBackend.url + path).post(form).header("Authorization", "Bearer $token").build()
    // execute runs synchronously on the test thread. A missing body throws at the !!, and a reply
    // without "Response" throws a JSONException; either fails the test.
    return JSONObject(OkHttpClient().newCall(request).execute().body!!.string()).getJSONObject("Response")
}

/** The texts of a screen's views (the side menu keeps its content layout hidden under Robolectric). */
fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString())

/**
 * Returns null while there is no current screen or it has no nestedNavigationContainer child. A
 * fragment of another type there makes the cast throw.
 */
fun host(activity: MainActivity): NavHostFragment? =
    activity.screen()?.childFragmentManager?.findFragmentById(R.id.nestedNavigationContainer) as NavHostFragment?

fun nested(activity: MainActivity): Fragment? = host(activity)?.childFragmentManager?.primaryNavigationFragment

/** Google Fit connected before on this phone: the Google account [account] signed in with the app's fitness scopes, the activity permission granted. */
fun googleFitConnected(account: String) {
    val context = org.robolectric.RuntimeEnvironment.getApplication()
    org.robolectric.Shadows.shadowOf(context).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION)
    // The scopes come from the app's own fitness options, so the stored account carries exactly
    // the scopes the app asks for.
    val scopes = app.googlefit.GoogleFitProvider().fitnessOptions().impliedScopes
    // fromAccountAndScopes takes one scope and then a vararg of the rest, so the first scope is
    // passed alone and the remainder spread. An empty scope list would make scopes[0] throw.
    com.google.android.gms.auth.api.signin.internal.zbn.zbc(context).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN,
        GoogleSignInAccount.fromAccountAndScopes(android.accounts.Account(account, "com.google"), scopes[0], *scopes.drop(1).toTypedArray()))
}

/** No Google Fit account or sync left behind for the next tests of this sandbox. */
fun googleFitOff() {
    // Stopping the sync and dropping its last response keeps a later test from seeing data synced
    // for an earlier account.
    app.health.HealthDataSynchronizationClient.stopSynchronization()
    app.health.HealthDataSynchronizationClient.lastResponse = null
    com.google.android.gms.auth.api.signin.internal.zbn.zbc(org.robolectric.RuntimeEnvironment.getApplication()).zbd()
}

/** [steps] counted by the phone's step sensor just now, recorded into Google Fit for [account]. */
fun walked(account: String, steps: Int): DataPoint = System.currentTimeMillis().let { now ->
    DataPoint(DataType.TYPE_STEP_COUNT_DELTA, now, now, mapOf("steps" to steps)).also { FitnessStandIn.record(account, it) }
}

/**
 * Each test signs in its own account on the server, so goals and sips do not carry over between
 * tests. Google Fit state does carry over, and fitOff clears it.
 */
@RunWith(RobolectricTestRunner::class)
class HealthTest {
    companion object {
        /** backend.url set before the application (and its HTTP clients) starts. */
        @BeforeClass @JvmStatic fun server() { StubBackend.url }
    }

    /**
     * Runs after each test whether it passed or failed, because googleFitConnected leaves an
     * account and a sync behind.
     */
    @After
    fun fitOff() = googleFitOff()

    @Test
    fun dashboardShowsServerData() {
        // The token in signIn's reply lets the direct post calls act as the same user the app
        // shows.
        val token = StubBackend.signIn("dash1@example.com").getString("token")
        // Sets a 3000 ml goal before the app opens. The dashboard shows it as "/ 3.0 L", while
        // accounts left at the default show "/ 2.0 L".
        post("/api/v4/water-intake-goal", token, "water_daily_goal" to "3000")
        val activity = openTab { cardFour }
        idleUntil { nested(activity)?.javaClass?.simpleName == "DashboardFragment" }
        idleUntil { "/ 3.0 L" in texts(nested(activity)!!.requireView()) }
        // No health app connected: its alert's button opens the settings, whose links open their pages.
        val alert = { nested(activity)!!.childFragmentManager.findFragmentByTag("AlertDialog") as AlertDialogFragment? }
        // The fragment can be added before its view is created, so the tap waits for the view.
        idleUntil { alert()?.view != null }
        alert()!!.binding.positiveActionButton.performClick()
        idleUntil { nested(activity) is SettingsFragment }
        (nested(activity) as SettingsFragment).binding.labelFifth.performClick() // Privacy policy
        idleUntil { nested(activity) is PrivacyPolicy }
    }

    @Test
    fun tappingASipAddsToTodaysIntake() {
        val token = StubBackend.signIn("water1@example.com").getString("token")
        val activity = openTab { cardFour }
        // return@idleUntil false keeps polling while the dashboard has no view yet, where
        // requireView would throw.
        idleUntil { "/ 2.0 L" in texts(nested(activity)?.view ?: return@idleUntil false) }
        val water = (nested(activity) as DashboardFragment).waterIntakeFragment
        // view11 holds the row of sip sizes. Tapping a cell records that amount as drunk.
        val sips = water.binding.view11 as RecyclerView
        // Robolectric gives the list no real layout pass, so measure and layout are called by hand
        // to bind view holders. Without them findViewHolderForAdapterPosition returns null and the
        // !! throws.
        sips.measure(1000, 200); sips.layout(0, 0, 1000, 200)
        // Position 0 is the 150 ml size, as the assertion below checks.
        sips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap records the sip on the server asynchronously. So the dashboard is polled until
        // water_consumption appears, then read once more for its value.
        idleUntil { post("/api/v4/dashboard", token).getJSONObject("result").getJSONObject("waterSipData").has("water_consumption") }
        val sip = post("/api/v4/dashboard", token).getJSONObject("result").getJSONObject("waterSipData")
        assertEquals(150, sip.getJSONObject("water_consumption").getInt("quantity"))
    }

    @Test
    fun longPressingASipAndConfirmingRemovesThatSipAndKeepsTheDaysIntake() {
        val token = StubBackend.signIn("sipdelete@example.com").getString("token")
        // Records 750 ml drunk today on the server before the app opens. The field name keeps its
        // space as written.
        post("/api/v4/water-intake-consumption", token, "water consumption" to "750")
        val activity = openTab { cardFour }
        idleUntil { nested(activity) is DashboardFragment }
        val dash = nested(activity) as DashboardFragment
        // Waits for both the default goal and the 150 ml size cell, so the list holds its sizes
        // before the long press.
        idleUntil { "/ 2.0 L" in texts(dash.requireView()) && "150 ml" in texts(dash.requireView()) }
        val sips = dash.waterIntakeFragment.binding.view11 as RecyclerView
        sips.measure(1000, 200); sips.layout(0, 0, 1000, 200)
        sips.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick() // the 150 ml sip
        // The long press raises the confirmation as an AlertDialog child of the water card, not of
        // the dashboard.
        idleUntil { dash.waterIntakeFragment.childFragmentManager.findFragmentByTag("AlertDialog") != null }
        (dash.waterIntakeFragment.childFragmentManager.findFragmentByTag("AlertDialog") as AlertDialogFragment).binding.positiveActionButton.performClick()
        // The 150 ml cell disappearing from the whole dashboard shows that the size was removed.
        idleUntil { "150 ml" !in texts(dash.requireView()) }
        // The day's total stays 750 ml: removing a sip size does not take back water already
        // recorded.
        val water = post("/api/v4/dashboard", token).getJSONObject("result").getJSONObject("waterSipData")
        assertEquals(750, water.getJSONObject("water_consumption").getInt("quantity"))
    }

    @Test
    fun longPressingTheAddCellOffersNoSipToRemove() {
        val (_, dash) = dashboard("sipadd@example.com")
        idleUntil { "/ 2.0 L" in texts(dash.requireView()) }
        val sips = dash.waterIntakeFragment.binding.view11 as RecyclerView
        val add = sips.adapter!!.itemCount - 1 // the last cell adds a sip size
        // Scrolling first makes the last cell the one laid out and bound, since a 1000-wide pass
        // may not reach the end of the row.
        sips.scrollToPosition(add); sips.measure(1000, 200); sips.layout(0, 0, 1000, 200)
        sips.findViewHolderForAdapterPosition(add)!!.itemView.performLongClick()
        // One idle runs anything the long press posted, so a dialog it would show is attached
        // before the check. Without it, the null below could hold even while a dialog was still
        // coming.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // No removal is offered for the add cell: it holds no sip.
        assertEquals(null, dash.waterIntakeFragment.childFragmentManager.findFragmentByTag("AlertDialog"))
    }

    @Test
    fun weekStripDayTapAfterAHealthSyncShowsThatDay() {
        // Google Fit gets 2345 steps before the app starts, so the first sync has today's data to
        // return.
        googleFitWith("week1@example.com", 2345)
        val (_, dash) = dashboard("week1@example.com")
        idleUntil(75) { dash.binding.clViewDetails.visibility == View.VISIBLE } // the sync's result has landed (a round each minute: a missed first round lands with the next)
        // ViewPager2 keeps its pages in an inner RecyclerView, its child 0. That list is laid out
        // by hand like the sip lists.
        val pager = (dash.binding.stepFiveText as androidx.viewpager2.widget.ViewPager2).getChildAt(0) as RecyclerView
        pager.measure(1000, 300); pager.layout(0, 0, 1000, 300)
        // The last page holds this week. Its item view is itself a RecyclerView of day cells and
        // needs its own layout pass.
        val week = pager.findViewHolderForAdapterPosition(pager.adapter!!.itemCount - 1)!!.itemView as RecyclerView
        week.measure(1000, 300); week.layout(0, 0, 1000, 300)
        val title = dash.binding.stepSixText as TextView
        // The title shows the selected day, today at first. Its text is kept so the change can be
        // detected.
        idleUntil { title.text.isNotEmpty() }
        val today = title.text.toString()
        // Child 0 is tapped unless today is Sunday, when child 1 is. This keeps the tapped cell
        // off today when the strip's first cell is Sunday.
        val sunday = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.SUNDAY
        week.getChildAt(if (sunday) 1 else 0).performClick() // a day of this week other than today
        idleUntil { title.text.isNotEmpty() && title.text.toString() != today }
    }

    /**
     * Signs in, opens the dashboard tab and waits for its screen. The caller still has to wait for
     * the screen's data.
     */
    private fun dashboard(email: String): Pair<MainActivity, DashboardFragment> {
        StubBackend.signIn(email)
        val activity = openTab { cardFour }
        idleUntil { nested(activity) is DashboardFragment }
        return activity to nested(activity) as DashboardFragment
    }

    /** The steps goal dialog, opened from the dashboard's activity card and its detail's goal button. */
    private fun goalDialog(email: String): Pair<DashboardDetailFragment, GoalUpdateDialogFragment> {
        StubBackend.signIn(email)
        val activity = openTab { cardFour }
        idleUntil { nested(activity) is DashboardFragment }
        ((nested(activity) as DashboardFragment).binding.footerDivider as View).performClick()
        // The detail's action text shows the steps goal, "0" for a fresh account. Waiting for it
        // means the goal button is tapped only after the detail has loaded.
        idleUntil { (nested(activity) as? DashboardDetailFragment)?.binding?.actionText?.let { (it as TextView).text == "0" } == true }
        val detail = nested(activity) as DashboardDetailFragment
        (detail.binding.priceText as View).performClick()
        // The dialog is a child fragment tagged GoalUpdate. Its view must exist before the caller
        // uses its binding.
        idleUntil { detail.childFragmentManager.findFragmentByTag("GoalUpdate")?.view != null }
        return detail to detail.childFragmentManager.findFragmentByTag("GoalUpdate") as GoalUpdateDialogFragment
    }

    @Test
    fun stepsGoalEditedIsReadBackFromTheServer() {
        val (detail, dialog) = goalDialog("goal1@example.com")
        idleUntil { (dialog.binding.submitButton as TextView).let { it.width > 0 && it.text.isNotEmpty() } } // drawn with its word
        (dialog.binding.input as TextView).text = "8000"
        (dialog.binding.submitButton as View).performClick()
        // Waits for the detail to show the submitted 8000 in place of 0.
        idleUntil { (detail.binding.actionText as TextView).text == "8000" }
    }

    /** The add-sip dialog, opened from the dashboard water card's last ("add") cell. */
    private fun addSipDialog(email: String): Pair<DashboardFragment, waterintake.AddWaterIntakeDialog> {
        val (_, dash) = dashboard(email)
        idleUntil { "/ 2.0 L" in texts(dash.requireView()) }
        val sips = dash.waterIntakeFragment.binding.view11 as RecyclerView
        // The row is scrolled, then laid out, so the last (add) cell gets a view holder.
        sips.scrollToPosition(sips.adapter!!.itemCount - 1); sips.measure(1000, 200); sips.layout(0, 0, 1000, 200)
        sips.findViewHolderForAdapterPosition(sips.adapter!!.itemCount - 1)!!.itemView.performClick()
        // helper is the water card's add dialog; it counts as open once its view exists.
        idleUntil { dash.waterIntakeFragment.helper.view != null }
        return dash to dash.waterIntakeFragment.helper
    }

    @Test
    fun addedSipSizeIsOffered() {
        val (dash, dialog) = addSipDialog("sip2@example.com")
        dialog.binding.etQuantity.setText("99999999999") // one digit too many: the alert, the dialog stays open
        dialog.binding.btnAddOrUpdate.performClick()
        assertTrue(dialog.isAdded)
        dialog.binding.etQuantity.setText("330")
        dialog.binding.btnAddOrUpdate.performClick()
        // The accepted size appears on the dashboard as a new "330 ml" cell.
        idleUntil { "330 ml" in texts(dash.requireView()) }
    }

    /** Google Fit connected before on this phone with the account [account], holding [steps] walked today (none: null). */
    private fun googleFitWith(account: String, steps: Int?): DataPoint? {
        app.health.HealthDataSynchronizationClient.stopSynchronization() // the process starts afresh: no sync of an earlier test
        app.health.HealthDataSynchronizationClient.lastResponse = null
        googleFitConnected(account)
        // With null steps nothing is recorded, for tests that add their own data.
        return steps?.let { walked(account, it) }
    }

    @Test
    fun dashboardDetailListsTheDaysSteps() {
        googleFitWith("steps1@example.com", 4321)
        StubBackend.signIn("steps1@example.com")
        val activity = openTab { cardFour }
        idleUntil { nested(activity) is DashboardFragment }
        ((nested(activity) as DashboardFragment).binding.footerDivider as View).performClick()
        idleUntil { nested(activity) is DashboardDetailFragment }
        val steps = (nested(activity) as DashboardDetailFragment).binding.statusText as RecyclerView
        // Measuring and laying out inside the poll matters because rows bind only on layout and
        // the synced data may arrive after an earlier pass. The longer bound allows for a second
        // sync round.
        idleUntil(75) { steps.measure(1000, 2000); steps.layout(0, 0, 1000, 2000); "4321" in texts(steps) }
    }

    @Test
    fun activityCardShowsTheSyncedSteps() {
        googleFitWith("card1@example.com", 5678)
        StubBackend.signIn("card1@example.com")
        val activity = openTab { cardFour }
        idleUntil { nested(activity) is DashboardFragment }
        // The activity card is its own child fragment of the dashboard. Its step text reads 5678
        // once the sync has landed.
        val card = (nested(activity) as DashboardFragment).activityCardFragment
        idleUntil(75) { (card.binding.stepElevenText as TextView).text == "5678" }
    }

    /** The water history, opened by a tap on the dashboard's water card. */
    private fun waterHistory(): WaterIntakeDetailFragment {
        val activity = openTab { cardFour }
        // Callers sign in first. The tap waits until the card has its sip data from the server, so
        // the history opens from a loaded card.
        idleUntil { (nested(activity) as? DashboardFragment)?.waterIntakeFragment?.waterSipData != null }
        (nested(activity) as DashboardFragment).waterIntakeFragment.binding.root.performClick()
        idleUntil { nested(activity) is WaterIntakeDetailFragment }
        return nested(activity) as WaterIntakeDetailFragment
    }

    /** The history's sip list laid out at its row [at]: whether [text] is shown. */
    private fun RecyclerView.shows(at: Int, text: String): Boolean { scrollToPosition(at); measure(1000, 200); layout(0, 0, 1000, 200); return text in texts(this) }

    @Test
    fun measurementsOfADayWithoutStepsAreShown() {
        // The day has no steps, only a heart points value and a weight, and the dashboard must
        // still list those measurements.
        googleFitWith("weigh1@example.com", null)
        val now = System.currentTimeMillis()
        FitnessStandIn.record("weigh1@example.com", DataPoint(DataType.TYPE_HEART_POINTS, now, now, mapOf("intensity" to 12)),
            DataPoint(DataType.TYPE_WEIGHT, now, now, mapOf("weight" to 72.5f)))
        val list = dashboard("weigh1@example.com").second.binding.stepSevenText as RecyclerView
        // Heart points intensity 12 shows as "12.0". The 72.5 weight shows with two decimals, as
        // "72.50".
        idleUntil(75) { list.measure(1000, 2000); list.layout(0, 0, 1000, 2000); texts(list).containsAll(listOf("12.0", "72.50")) }
    }

    @Test
    fun recentActivitiesShowTheRecordedGoogleFitSessions() {
        // The session starts and ends at the steps point's own time, so both fall in today's
        // synced data.
        val walk = googleFitWith("walk1@example.com", 2345)!!.getStartTime(java.util.concurrent.TimeUnit.MILLISECONDS)
        FitnessStandIn.record("walk1@example.com", Session("Evening walk", "Around the park", "walking", walk, walk))
        StubBackend.signIn("walk1@example.com")
        val activity = openTab { cardFour }
        idleUntil { nested(activity) is DashboardFragment }
        val recent = (nested(activity) as DashboardFragment).binding.stepElevenText as RecyclerView
        // Both the session's name and the day's 2345 steps must appear in the recent activities
        // list.
        idleUntil(75) { recent.measure(1000, 2000); recent.layout(0, 0, 1000, 2000); texts(recent).containsAll(listOf("Evening walk", "2345")) }
    }

    @Test
    fun waterHistoryShowsTheServersSipsAndTakesANewOne() {
        val token = StubBackend.signIn("history1@example.com").getString("token")
        // Adds a 330 ml size on the server before the history opens. The wait below expects it at
        // row 3 of the history's list.
        post("/api/v4/water-intake-add", token, "water_sip" to "330")
        val history = waterHistory()
        val sips = history.binding.rvAvailableSips
        idleUntil { sips.shows(3, "330 ml") }
        val add = sips.adapter!!.itemCount - 1 // the last cell adds a sip size
        sips.scrollToPosition(add); sips.measure(1000, 200); sips.layout(0, 0, 1000, 200)
        sips.findViewHolderForAdapterPosition(add)!!.itemView.performClick()
        // stepAdapter is the history's input dialog. This test uses it to add a size; the next
        // test uses it to edit the goal.
        idleUntil { history.stepAdapter.view != null }
        history.stepAdapter.binding.etQuantity.setText("275")
        history.stepAdapter.binding.btnAddOrUpdate.performClick()
        // The new 275 ml size takes the add cell's old position, and the add cell moves one place
        // on.
        idleUntil { sips.shows(add, "275 ml") }
    }

    @Test
    fun waterGoalSetOnTheHistoryIsShownAndKept() {
        val token = StubBackend.signIn("wgoal1@example.com").getString("token")
        val history = waterHistory()
        // Tapping the goal field opens the same input dialog used for sizes.
        history.binding.etInputGoal.performClick()
        idleUntil { history.stepAdapter.view != null }
        assertEquals("2000", history.stepAdapter.binding.etQuantity.text.toString()) // the current goal
        history.stepAdapter.binding.etQuantity.setText("2500")
        history.stepAdapter.binding.btnAddOrUpdate.performClick()
        // The label shows the new goal in ml. The server then returns 2500 as water_daily_goal.
        idleUntil { (history.binding.dailyGoalValue as TextView).text == "2500 ml" }
        assertEquals(2500, post("/api/v4/dashboard", token).getJSONObject("result").getJSONObject("waterSipData").getInt("water_daily_goal"))
        val activity = history.requireActivity() as MainActivity
        history.binding.backButton.performClick() // the history's back button: the dashboard tab's screen again
        idleUntil { nested(activity) is DashboardFragment }
        idleUntil { nested(activity)?.view != null }
        // Idling lets the rebuilt dashboard's child fragment transactions finish before its water
        // cards are counted.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // The rebuilt dashboard shows one water card, not a second beside the kept one.
        assertEquals(1, (nested(activity) as DashboardFragment).childFragmentManager.fragments.count { it is WaterIntakeFragment })
    }

    /** The message of the alert [fragment] shows (DialogUtils: an AlertDialogFragment tagged "AlertDialog"). */
    private fun alert(fragment: Fragment): String? =
        (fragment.childFragmentManager.findFragmentByTag("AlertDialog") as? AlertDialogFragment)?.descriptionMessage?.format("en")?.toString()

    @Test
    fun goalsAndSipsRefusedAsTheCodeSays() {
        // A blank goal is not sent (the dialog stays); a zero goal gets the server's message in an alert.
        val (_, dialog) = goalDialog("goal2@example.com")
        (dialog.binding.input as TextView).text = ""
        (dialog.binding.submitButton as View).performClick()
        (dialog.binding.input as TextView).text = "0"
        (dialog.binding.submitButton as View).performClick()
        // The zero goal reaches the server, whose refusal text appears in the dialog's alert. The
        // blank goal tapped before produced no alert of its own.
        idleUntil { alert(dialog) == "The steps must be a positive number." }
        assertTrue(dialog.isAdded)
        // An empty sip is refused in the add dialog with its own alert.
        val (_, add) = addSipDialog("sip3@example.com")
        // Tapped with the quantity field left empty.
        add.binding.btnAddOrUpdate.performClick()
        idleUntil { alert(add) == "Enter a quantity greater than zero" }
    }

    @Test
    fun sipsSumIntoTheDaysIntake() {
        val (_, dash) = dashboard("water2@example.com")
        idleUntil { "/ 2.0 L" in texts(dash.requireView()) }
        val sips = dash.waterIntakeFragment.binding.view11 as RecyclerView
        // The size at position 2 is 500 ml, so two taps give 0.5 L and then 1.0 L. Checking after
        // each tap keeps the second tap from being counted before the first lands.
        repeat(2) { n ->
            sips.scrollToPosition(2); sips.measure(1000, 200); sips.layout(0, 0, 1000, 200)
            sips.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // 500 ml
            idleUntil { (if (n == 0) "0.5 L" else "1.0 L") in texts(dash.requireView()) }
        }
    }
}
