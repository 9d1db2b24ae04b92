/*
 * Robolectric tests of the Discover feed, the screens its strips and cards open, and the deep
 * links MainActivity handles, all run against StubBackend. Most tests begin with discover(), which
 * signs in and waits until the feed shows the server's first featured event. They then click a
 * view, sometimes found by its visible text through tap, and wait for a destination fragment
 * matched by class simple name or by screenText. fitConsent pulls the Google Fit consent request
 * out of the shadow activity, so a test can answer it when the feed's load waits on it. Some tests
 * set process-wide state such as HealthState flags, the thread's uncaught handler and the Google
 * Fit stubs, and the steps test restores the last two in a finally block.
 */
package com.alvedex.sportsforall.discover

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.page
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.screenText
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.health.googleFitConnected
import com.alvedex.sportsforall.health.googleFitOff
import com.alvedex.sportsforall.health.walked
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import android.app.Activity
import app.base.AlertDialogFragment
import app.callbacks2.HealthState
import org.robolectric.shadows.ShadowToast
import app.telvara.ui.ActionTelvaRaFragmentToHealthDetailFragment
import com.alvedex.sportsforall.model.TelvaRa
import com.alvedex.sportsforall.ui.health_video.HealthDetailFragment
import com.alvedex.sportsforall.ui.health_video.TelvaRaFragment
import android.location.Location
import android.webkit.WebView
import app.interactivemap.InteractiveMapDialog
import com.alvedex.sportsforall.health.post
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment
import com.google.android.gms.location.LocationResult
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DiscoverTest {
    companion object {
        /** The run's stubs server, started (backend.url set) before the program's first request. */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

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
        // viewAllButton is looked up inside leaderboardContainer because the same id also appears
        // in other strips, such as syviTorContainer.
        a.page()!!.requireView().findViewById<View>(R.id.leaderboardContainer).findViewById<View>(R.id.viewAllButton).performClick()
        // Destinations are matched by the simple class name string, so this wait only succeeds
        // while the fragment class keeps that exact name.
        idleUntil { a.page()?.javaClass?.simpleName == "LeaderBoardDetailFragment" }
    }

    @Test
    fun newestEventsViewAllOpensBookNow() {
        val a = discover("newest@example.com")
        val strip = a.page()!!.requireView().findViewById<View>(R.id.syviTorContainer)
        // The feed can be showing before this strip's button is visible, so clicking without this
        // wait could hit a hidden view.
        idleUntil { strip.findViewById<View>(R.id.viewAllButton).isShown }
        strip.findViewById<View>(R.id.viewAllButton).performClick()
        idleUntil { a.page()?.javaClass?.simpleName == "BookNowFragment" }
    }

    @Test
    fun healthVideoStripShowsServerVideos() {
        val a = discover("videos@example.com")
        val strip = a.page()!!.requireView().findViewById<View>(R.id.healthVideosContainer)
        assertTrue("Full body warm-up" in screenText(a) && strip.isShown)
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())

    /** Taps the nearest clickable view around the text shown under [root]. */
    private fun tap(root: View, text: String) = all(root).first { it is TextView && it.isShown && it.text.toString() == text }
        .let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }

    @Test
    fun eventLinkAtLaunchOpensTheEvent() {
        StubBackend.signIn("link@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/event/night-ride-3"))
        // The link is the launch intent, and setup() runs create, start and resume, so the app
        // handles it during startup rather than through onNewIntent.
        val a = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idleUntil { a.page()?.javaClass?.simpleName == "EventDetailFragment" }
    }

    @Test
    fun venueLinkDeliveredLaterOpensWhenDiscoverShowsAgain() {
        StubBackend.signIn("later@example.com")
        // The controller is kept so a second intent can be delivered to the running activity
        // later.
        val started = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = started.get().also { a -> idleUntil { a.page() is DiscoverFragment } }
        NavHostFragment.findNavController(a.page()!!).navigate(R.id.action_discoverFragment_to_leaderBoardDetailFragment)
        idleUntil { a.page()?.javaClass?.simpleName == "LeaderBoardDetailFragment" }
        // The venue link arrives while the leaderboard is on top; the test expects it to open only
        // after popping back to Discover on the next line.
        started.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/venue/city-pool-3")))
        NavHostFragment.findNavController(a.page()!!).popBackStack()
        idleUntil { a.page()?.javaClass?.simpleName == "VenueDetailFragment" }
    }

    @Test
    fun discoverAppEventsCardOpensBookNow() {
        val a = discover("cards@example.com")
        a.page()!!.requireView().findViewById<View>(R.id.discoverQSFAContainer).performClick()
        // Clicking the container opens the app-events list, and its "Book now" label must be drawn
        // before tap can find it.
        idleUntil { "Book now" in screenText(a) }
        tap(a.findViewById(R.id.rvDiscoverQSFAApp), "Book now")
        idleUntil { a.page()?.javaClass?.simpleName == "BookNowFragment" }
    }

    @Test
    fun featuredEventOpensItsDetails() {
        val a = discover("featured@example.com")
        tap(a.page()!!.requireView().findViewById(R.id.featuredEventsContainer), "Five-a-side Cup")
        idleUntil { a.page()?.javaClass?.simpleName == "EventDetailFragment" }
    }

    /** The Google Fit consent the feed's load waits on (request code 1), once the app has asked for it. */
    private fun fitConsent(a: MainActivity): ShadowActivity.IntentForResult {
        var asked: ShadowActivity.IntentForResult? = null
        // Each call to nextStartedActivityForResult takes the next recorded start, and the
        // sequence ends at null. Starts with other request codes are consumed and dropped, and the
        // wait only ends once one with code 1 is found and stored in asked.
        idleUntil { generateSequence { shadowOf(a).nextStartedActivityForResult }.firstOrNull { it.requestCode == 1 }?.also { asked = it } != null }
        return asked!!
    }

    @Test
    fun discoverPromptsToConnectGoogleFit() {
        // The flag is process-wide, so it is reset here to make the prompt show again even if an
        // earlier test already triggered it.
        HealthState.connectDialogShown = false
        val a = discover("fit@example.com")
        val prompt = a.page()!!.childFragmentManager.findFragmentByTag("AlertDialog") as AlertDialogFragment
        assertTrue(prompt.descriptionMessage.message("en") == a.getString(R.string.dashboard_msg_connect_healthapp))
        // The consent request is expected to target a component inside the app's own package.
        assertTrue(fitConsent(a).intent.component!!.packageName == a.packageName)
    }

    @Test
    fun userActivityShowsRankOnceFitIsAnswered() {
        val a = discover("activity@example.com")
        // Cancelling the consent is enough to release the feed's load, which is what lets the rank
        // text fill in.
        shadowOf(a).receiveResult(fitConsent(a).intent, Activity.RESULT_CANCELED, null)
        val rank = a.page()!!.requireView().findViewById<TextView>(R.id.pointsProgressText)
        // The regex must match the whole text, so "12" passes while "" or "#12" does not.
        idleUntil { rank.text.matches(Regex("[0-9]+")) }
    }

    @Test
    fun userActivityShowsTodaysRecordedSteps() {
        googleFitConnected("strider@example.com")
        walked("strider@example.com", 4321)
        val uncaught = ArrayList<Throwable>() // what no code catches on the main thread
        // Replacing the main thread's handler means exceptions thrown later, when the user goes
        // away from Discover and back, are collected here rather than being lost.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            val a = discover("strider@example.com")
            val steps = a.page()!!.requireView().findViewById<TextView>(R.id.stepsProgressText)
            // Only digits are compared, so formatting such as "4,321" still yields "4321".
            idleUntil { steps.text.toString().filter { it.isDigit() } == "4321" }
            // Away from Discover (the leaderboard) and back, while the sync goes on ticking.
            a.page()!!.requireView().findViewById<View>(R.id.leaderboardContainer).findViewById<View>(R.id.viewAllButton).performClick()
            idleUntil { a.page()?.javaClass?.simpleName == "LeaderBoardDetailFragment" }
            val away = System.currentTimeMillis() + 3000
            // This waits three seconds of wall-clock time while idleUntil keeps the looper
            // running, so the periodic sync keeps firing while the leaderboard is shown.
            idleUntil { System.currentTimeMillis() > away }
            a.onBackPressedDispatcher.onBackPressed()
            idleUntil { a.page()?.javaClass?.simpleName == "DiscoverFragment" }
            val back = System.currentTimeMillis() + 3000
            idleUntil { System.currentTimeMillis() > back }
            assertEquals(listOf<Throwable>(), uncaught)
        } finally {
            // Restoring the handler and turning the Fit stubs off in finally keeps later tests
            // from inheriting them even when an assertion fails.
            Thread.currentThread().uncaughtExceptionHandler = null
            googleFitOff()
        }
    }

    @Test
    fun rankingShowsThePodiumAndOnlyTheUsersOwnRowAsTheirs() {
        StubBackend.signIn("podium0@example.com") // someone else ranked too
        val a = discover("podium@example.com")
        a.page()!!.requireView().findViewById<View>(R.id.leaderboardContainer).findViewById<View>(R.id.viewAllButton).performClick()
        // The wait also requires a non-empty winnerName so the podium has been filled from the
        // server before the labels are counted.
        idleUntil { a.page()?.javaClass?.simpleName == "LeaderBoardDetailFragment" && a.findViewById<TextView>(R.id.winnerName).text.isNotEmpty() }
        idleUntil { "Your ranking" in screenText(a) }
        // With two ranked users, a count above one would mean another user's row was also labelled
        // as the user's own.
        assertEquals(1, screenText(a).count { it == "Your ranking" })
    }

    @Test
    fun videoLinkOpensTheLibraryThenAVideo() {
        StubBackend.signIn("video@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/uploads/workout_videos/full-body-warm-up-21"))
        val a = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // items is cast to List<*> and orEmpty covers the time before the page becomes
        // TelvaRaFragment, so the wait yields false instead of throwing.
        idleUntil { ((a.page() as? TelvaRaFragment)?.latestVideoAdapter?.items as? List<*>).orEmpty().isNotEmpty() }
        val library = a.page() as TelvaRaFragment
        // Navigates with the adapter's first item directly instead of tapping a row, so this test
        // checks the details screen's content rather than the click handling.
        NavHostFragment.findNavController(library).navigate(ActionTelvaRaFragmentToHealthDetailFragment((library.latestVideoAdapter.items as List<*>)[0] as TelvaRa))
        idleUntil { a.page() is HealthDetailFragment && "Full body warm-up" in screenText(a) }
    }

    @Test
    fun theWeatherIsThatOfWhereThePersonIs() {
        StubBackend.signIn("weather@example.com")
        val a = startApp()
        // A single location is pushed into the activity's settingsResultHandler; the test expects
        // the Discover title to show the place name the stub returns for it.
        a.settingsResultHandler.onLocationResult(LocationResult.create(listOf(Location("fused").also { it.latitude = 25.68; it.longitude = 51.5 })))
        shadowOf(a).receiveResult(fitConsent(a).intent, Activity.RESULT_CANCELED, null) // the feed's load waits on it
        idleUntil { (a.page() as? DiscoverFragment)?.binding?.title?.text?.toString() == "Al Khor" }
    }

    @Test
    fun aRiderIsAskedTheSurvey() {
        val token = StubBackend.signIn("rider@example.com").getString("token")
        // Interests are registered on the server before the app starts, so the survey screen must
        // appear on launch.
        post("/api/v4/update-interests", token, "activities[]" to "3")
        val a = startApp()
        idleUntil { a.page()?.javaClass?.simpleName == "SurveyFragment" }
    }

    @Test
    fun theExpoAndGovernmentBannersShowAndTheMapBannerOpensTheServersMap() {
        val page = discover("banners@example.com").page() as DiscoverFragment
        // Both the expo banner's close icon and the government institutions card must be visible
        // before the map banner is clicked.
        idleUntil { page.binding.closeIcon.visibility == View.VISIBLE && page.binding.govInstitutionsCard.visibility == View.VISIBLE }
        page.binding.bannerImage.performClick()
        // The dialog's URL is expected to come from the stub server's base URL plus the map path,
        // so a fixed host would fail this check.
        idleUntil { (page.childFragmentManager.findFragmentByTag("InteractiveMapDialog") as InteractiveMapDialog?)?.url == "${StubBackend.url}/interactive-map/en" }
    }

    @Test
    fun aSummerLinkOpensTheProgramPage() {
        StubBackend.signIn("summerlink@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/summer-program/4"))
        val a = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // Reads the HTML that the shadow recorded for the page's loadDataWithBaseURL call; the
        // page only counts as shown once that HTML contains the program's event name.
        idleUntil { (a.page() as? RaldaVanActivityDetailsFragment)?.let { shadowOf(it.binding.g as WebView).lastLoadDataWithBaseURL?.data }
            ?.contains("Family Swim Day") == true }
    }

    @Test
    fun linkToAnEventTheServerLacksSaysNotFound() {
        StubBackend.signIn("nolink@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/event/no-such-event-999"))
        Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // An event slug the stub does not know is expected to produce the not-found toast rather
        // than a details screen.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Event Id not found" }
    }
}
