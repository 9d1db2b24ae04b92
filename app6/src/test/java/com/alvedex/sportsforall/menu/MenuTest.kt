/*
 * Drives the side-menu jobs of the app in Robolectric against the stubs server, and checks each
 * outcome either on the screen or by asking the server directly. The top-level helpers serve both
 * kinds of check. call sends requests, with or without a token. seen lays a view out on a tall
 * page before collecting its texts. shows keeps polling the current screen for a piece of text. In
 * the class, menu() signs a user in, keeps the session token in the shared token field and waits
 * at the side menu. tap, settings and apply all rely on that state, so menu() has to run first in
 * each test.
 */
package com.alvedex.sportsforall.menu

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.binding.DrawerMainBinding
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import app.discover2.ActionToGovBanner
import com.alvedex.sportsforall.health.googleFitConnected
import com.alvedex.sportsforall.health.googleFitOff
import com.alvedex.sportsforall.health.host
import com.alvedex.sportsforall.health.nested
import com.alvedex.sportsforall.health.texts
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import com.alvedex.sportsforall.ui.discover.banner.GovernmentBannerFragment
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.ui.contact.FragmentContactUs
import com.alvedex.sportsforall.ui.landing.LandingFragment
import com.alvedex.sportsforall.ui.loyality.FragmentLoyality
import com.alvedex.sportsforall.ui.my_application.MyApplication
import com.alvedex.sportsforall.ui.my_application.application_details.ApplicationDetailsDialogFragment
import com.alvedex.sportsforall.ui.my_application.licenses.LicensesFragment
import com.alvedex.sportsforall.ui.my_application.new_application.NewApplicationFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.alvedex.sportsforall.ui.notification.NotificationFragment
import com.alvedex.sportsforall.ui.settings.SettingsFragment
import com.alvedex.sportsforall.ui.settings.PrivacyPolicy
import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment
import com.alvedex.sportsforall.communities.served
import com.alvedex.sportsforall.profile.connectStrava
import org.junit.Assert.assertTrue
import androidx.navigation.fragment.NavHostFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** A request to the stubs server (a form when [fields] are given); the reply's "Response". */
fun call(path: String, token: String? = null, vararg fields: Pair<String, String>): JSONObject {
    // The Authorization header is added only when a token is passed; a null token sends the
    // request without one.
    val b = Request.Builder().url(StubBackend.url + path).apply { token?.let { header("Authorization", "Bearer $it") } }
    // Any field turns the request into a POST of a url-encoded form; with no fields the builder
    // stays a GET.
    if (fields.isNotEmpty()) b.post(FormBody.Builder().also { f -> fields.forEach { (k, v) -> f.add(k, v) } }.build())
    // The whole body is parsed, and a reply without a "Response" object makes getJSONObject throw
    // JSONException, which fails the test.
    return JSONObject(OkHttpClient().newCall(b.build()).execute().body!!.string()).getJSONObject("Response")
}

/** The texts of a screen laid out on a tall page (lists bind their rows only once laid out). */
fun seen(view: View): List<String> {
    // Exact specs of 1080 by 6000 fix the page size, so a list inside has the height to bind many
    // rows before their texts are collected.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, 6000)
    return texts(view)
}

/** Waits until the current screen, laid out, shows [text]. */
fun MainActivity.shows(text: String) = try {
    // Each poll lays the screen out afresh, so rows bound late are still seen; the match is a
    // substring of any text, not an exact one.
    idleUntil { seen(screen()!!.requireView()).any { text in it } }
} catch (e: IllegalStateException) {
    // An IllegalStateException from the wait is rethrown as an AssertionError that names the
    // screen and every text it did show, keeping the original as its cause.
    throw AssertionError("no \"$text\" in ${screen()}: ${screen()?.view?.let { seen(it) }}", e)
}

/** Side-menu jobs of app 6 from a signed-in start, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubBackend.url }
    }

    /**
     * This is the token of the last menu() sign-in and stays empty until then, so apply and the
     * token-bearing calls below need menu() first.
     */
    private var token = ""

    private fun menu(email: String): MainActivity {
        token = StubBackend.signIn(email).getString("token")
        // Returns only once the side menu is the current screen, so tap can cast it.
        return startApp().also { a -> idleUntil { a.screen() is SideMenuFragment } }
    }

    /**
     * Reads the view from the current SideMenuFragment's binding, so it may only run while that
     * fragment is the screen; on any other screen the cast throws ClassCastException.
     */
    private fun MainActivity.tap(view: (DrawerMainBinding) -> View) = view((screen() as SideMenuFragment).binding).performClick()

    private fun settings(email: String): SettingsFragment {
        val a = menu(email)
        // labelTwenty is the side-menu entry that leads to SettingsFragment, as the wait below
        // shows.
        a.tap { it.labelTwenty }
        idleUntil { a.screen() is SettingsFragment }
        return a.screen() as SettingsFragment
    }

    /** A trainer application sent through the form page (as its web view would); its id. */
    private fun apply(profession: String): String {
        // Posts the token and profession to the form page's URL, and the reply is closed without
        // being read.
        OkHttpClient().newCall(Request.Builder().url(StubBackend.url + "/trainer-form/en")
            .post(FormBody.Builder().add("token", token).add("profession", profession).build()).build()).execute().close()
        // The id returned is that of entry 0 in result.applications.data of the listing that
        // follows the post.
        return call("/api/v4/trainer-applications", token).getJSONObject("result").getJSONObject("applications")
            .getJSONArray("data").getJSONObject(0).getString("application_id")
    }

    @Test
    fun signOutClearsTheSessionAndOpensLanding() {
        val s = settings("signout@example.com")
        val a = s.requireActivity() as MainActivity
        // labelSixth signs out; success is shown by the landing screen and by the access_token key
        // being gone from the user-authorization preferences.
        s.binding.labelSixth.performClick()
        idleUntil { a.screen() is LandingFragment }
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("user-authorization", Context.MODE_PRIVATE).contains("access_token"))
    }

    @Test
    fun deleteAccountRemovesTheUser() {
        val s = settings("delete@example.com")
        s.binding.labelSecond.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // This password must match the one the login poll below sends.
        dialog.findViewById<TextView>(R.id.passwordInput).text = "secret1"
        dialog.findViewById<View>(R.id.positiveActionButton).performClick()
        // The deletion is confirmed on the server side: a login with the same credentials is
        // polled until its status turns false.
        idleUntil { !call("/api/v4/login", null, "email" to "delete@example.com", "password" to "secret1").getBoolean("status") }
    }

    @Test
    fun notificationCentreShowsTheServerFeed() {
        val a = menu("notes@example.com")
        a.tap { it.labelFourteen }
        idleUntil { a.screen() is NotificationFragment }
        a.shows("Welcome, Sara!")
    }

    @Test
    fun notificationCentreLoadsItsNextPageAtTheBottom() {
        val a = menu("notes-paged@example.com")
        // Each message is a form POST made as this user with the stored token, before the
        // notification screen is opened.
        repeat(10) { call("/api/v4/contact-us", token, "name" to "Sara", "message" to "Hello $it") } // 11 notes: 2 pages
        a.tap { it.labelFourteen }
        idleUntil { a.screen() is NotificationFragment }
        val f = a.screen() as NotificationFragment
        // Waits for the first page to have arrived and for no load to be running, so that the
        // scroll below asks for the next page rather than repeating the first.
        idleUntil { f.pendingNotifications.isNotEmpty() && !f.refreshing }
        // A 400-pixel window over taller content lets it scroll; the target is the child's
        // measured height minus 400, so a child 2000 tall scrolls to 1600.
        f.binding.scrollContent.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 400); scrollTo(0, getChildAt(0).measuredHeight - 400) } // to the bottom
        // Passes only once the older page has been appended to pendingNotifications.
        idleUntil { "Welcome, Sara!" in f.pendingNotifications.toString() } // the oldest note, on page 2
    }

    @Test
    fun loyaltyShowsPointsAndTransactions() {
        val a = menu("loyalty-points@example.com")
        // Loyalty is reached by navigating the side menu's controller straight to its destination
        // id, not by a menu tap.
        NavHostFragment.findNavController(a.screen()!!).navigate(R.id.fragmentLoyality)
        idleUntil { a.screen() is FragmentLoyality }
        a.shows("Welcome points")
    }

    @Test
    fun myApplicationsListsAStoredApplication() {
        val a = menu("apply@example.com")
        // The application is stored before the list is opened, so the first load already contains
        // it.
        apply("Swimming coach")
        a.tap { it.labelNine }
        idleUntil { a.screen() is MyApplication }
        a.shows("Under review")
        val rows = (a.screen() as MyApplication).binding.rvApplicationHistory
        // Layout gives row 0 a view holder; without it findViewHolderForAdapterPosition returns
        // null and the !! throws.
        rows.measure(1000, 1000); rows.layout(0, 0, 1000, 1000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The details dialog must show the day the application was sent in this test, as two-digit
        // day, two-digit month and four-digit year separated by slashes.
        val today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        // The dialog may sit in the screen's child fragment manager or in its parent's, so both
        // lists are searched for one whose texts contain today's date.
        idleUntil { a.screen()!!.childFragmentManager.fragments.plus(a.screen()!!.parentFragmentManager.fragments)
            .any { it is ApplicationDetailsDialogFragment && it.view?.let { v -> today in texts(v) } == true } }
    }

    @Test
    fun newApplicationOpensTheFormPage() {
        val a = menu("newapp@example.com")
        a.tap { it.labelNine }
        idleUntil { a.screen() is MyApplication }
        (a.screen() as MyApplication).binding.linkText.performClick()
        idleUntil { a.screen() is NewApplicationFragment }
        val web = a.screen()!!.requireView().findViewById<WebView>(R.id.webNewApplication)
        // The new-application screen must load the same form URL that apply posts to.
        assertEquals(StubBackend.url + "/trainer-form/en", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun licencesToRenewListAnExpiredLicence() {
        val a = menu("licence@example.com")
        // The stub endpoint marks the new application approved and expired, without a token; the
        // id comes from apply.
        call("/_stub/approve-application?expired=1&id=" + apply("Tennis coach"))
        a.tap { it.labelNine }
        idleUntil { a.screen() is MyApplication }
        (a.screen() as MyApplication).binding.detailText.performClick()
        idleUntil { a.screen() is LicensesFragment }
        a.shows("Tennis coach")
    }

    @Test
    fun governmentBannerShowsTheFormPage() {
        val a = menu("gov@example.com")
        // The discover screen is nested inside the host, so nested() is polled instead of
        // screen().
        idleUntil { nested(a) is DiscoverFragment }
        // The host's controller is given the generated action with a banner URL, but the check
        // below looks at the HTML loaded with a base URL, not at that URL.
        host(a)!!.navController.navigate(ActionToGovBanner("https://service.example/gov"))
        idleUntil { nested(a) is GovernmentBannerFragment }
        val web = (nested(a) as GovernmentBannerFragment).binding.webView
        idleUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("Government institutions") == true }
    }

    @Test
    fun privacyPolicyLoadsFromTheServer() {
        val s = settings("privacy@example.com")
        val a = s.requireActivity() as MainActivity
        s.binding.labelFifth.performClick()
        idleUntil { a.screen() is PrivacyPolicy }
        // served reports what the stubs server returned for the web view's load, which must
        // contain the policy's heading.
        assertTrue("Privacy policy" in served((a.screen() as PrivacyPolicy).binding.webView))
    }

    @Test
    fun expoProgressPageLoadsFromTheServer() {
        // connectStrava leaves the app on Settings while the Strava link completes; the test waits
        // for the switch to be checked, then goes back to the side menu.
        val a = connectStrava("expo-progress@example.com", "athlete3").requireActivity() as MainActivity
        idleUntil { a.screen() is SettingsFragment && ((a.screen() as SettingsFragment).binding.switchTertiary as androidx.appcompat.widget.SwitchCompat).isChecked }
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil { a.screen() is SideMenuFragment }
        a.tap { it.labelEleven }
        // The safe cast keeps the poll from throwing while another screen is still current, and
        // the wait ends once the web view has loaded any URL.
        idleUntil { (a.screen() as? MyProgressFragment)?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } != null }
        assertTrue("Expo progress" in served((a.screen() as MyProgressFragment).binding.webView))
    }

    @Test
    fun expoProgressPageIsAskedForTheWebViewsSize() {
        // With Google Fit connected the page is asked for at once, before any layout pass.
        googleFitConnected("expo-size@example.com")
        // googleFitOff sits in finally, so it runs even when the body throws.
        try {
            val a = menu("expo-size@example.com")
            a.tap { it.labelEleven }
            idleUntil { (a.screen() as? MyProgressFragment)?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } != null }
            val web = (a.screen() as MyProgressFragment).binding.webView
            val headers = shadowOf(web).lastAdditionalHttpHeaders
            // The page request must carry width and height headers equal to the web view's own
            // width and height, written as decimal strings.
            assertEquals(listOf("${web.width}", "${web.height}"), listOf(headers["width"], headers["height"]))
        } finally {
            googleFitOff()
        }
    }

    @Test
    fun contactMessageIsStored() {
        val a = menu("contact@example.com")
        a.tap { it.labelThree }
        idleUntil { a.screen() is FragmentContactUs }
        val b = (a.screen() as FragmentContactUs).binding
        // noteInput receives the name and nameInput the message text; the final assertion checks
        // that pairing on the server.
        b.noteInput.text = "Sara"
        b.nameInput.setText("The pool closes too early.")
        b.commentLabel.performClick()
        // Polls the stub's store of contact messages until this text appears in it.
        idleUntil { "The pool closes too early." in call("/_stub/contact-messages").getJSONArray("result").toString() }
        // The JSONArray is turned into a list of objects so the last match can be picked.
        val sent = call("/_stub/contact-messages").getJSONArray("result").let { r -> (0 until r.length()).map { r.getJSONObject(it) } }
        assertEquals("Sara", sent.last { "The pool closes too early." in it.toString() }.getString("name")) // the name field, not the message
    }

    @Test
    fun contactFormWithoutANameIsNotSent() {
        val a = menu("noname@example.com")
        a.tap { it.labelThree }
        idleUntil { a.screen() is FragmentContactUs }
        val b = (a.screen() as FragmentContactUs).binding
        b.nameInput.setText("Hello")
        b.commentLabel.performClick()
        // There is no polling here: the empty-name toast must already be the latest one by the
        // time the click returns.
        assertEquals(a.getString(R.string.name_field_empty), ShadowToast.getTextOfLatestToast())
    }
}
