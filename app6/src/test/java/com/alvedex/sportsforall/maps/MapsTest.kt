/*
 * Robolectric tests open the map-side screens from a signed-in start: summer sport lists and
 * details, expo listings, the expo challenge fed a location fix, the progress screen, the sample
 * map's outline, and the interactive map's point links. Screens inside the side menu are reached
 * through its nested navigation host. Taps go to the nearest clickable ancestor of a shown text.
 * The expo tests keep the signed-in token in a field so the server's progress page can be read
 * afterwards, so expoPage must follow an expoFix call.
 */
package com.alvedex.sportsforall.maps

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.ui.expo_events.ExpoEventsListingFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanListFragment
import org.junit.Test
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import android.location.Location
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.interactivemap.InteractiveMapDialog
import com.alvedex.sportsforall.ui.interactive_map.interactive_map_list.InteractiveEventsFragment
import com.alvedex.sportsforall.start.FakeMap
import com.alvedex.sportsforall.start.screenText
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment
import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment
import com.alvedex.sportsforall.ui.expo_events.SampleMap
import com.alvedex.sportsforall.ui.settings.SettingsFragment
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanLocationFragment
import com.google.android.gms.location.LocationResult
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import app.base.AlertDialogFragment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Map-side jobs of app 6 (what runs without the map itself) from a signed-in start, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class MapsTest {
    /**
     * Signs in on the server first, so startApp lands on the side menu.
     */
    private fun menu(email: String): MainActivity {
        StubBackend.signIn(email)
        return startApp().also { a -> idleUntil { a.screen() is SideMenuFragment } }
    }

    /** The screen the side menu's own navigation host shows. */
    private fun MainActivity.inner(): Fragment? = screen()!!.childFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().first().childFragmentManager.primaryNavigationFragment

    @Test
    fun summerSportBannerOpensTheList() {
        val a = menu("summer@example.com")
        // The banner can be bound after the menu appears, so the test waits for its view before
        // tapping.
        idleUntil { a.findViewById<View>(R.id.raldaVanBanner) != null }
        a.findViewById<View>(R.id.raldaVanBanner).performClick()
        idleUntil { a.inner() is RaldaVanListFragment }
    }

    @Test
    fun expoEventsListingOpens() {
        val a = menu("expo@example.com")
        idleUntil { a.inner() != null }
        // Navigates by action id from the current inner screen, without a tap.
        NavHostFragment.findNavController(a.inner()!!).navigate(R.id.action_discoverFragment_to_expoEventsListingFragment)
        idleUntil { a.inner() is ExpoEventsListingFragment }
    }

    companion object {
        /** The run's stubs server, started (backend.url set) before the program's first request. */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    /**
     * Returns the view itself, then its descendants depth first.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())

    /** Taps the nearest clickable view around the text shown on screen. */
    private fun MainActivity.tap(text: String) = all(window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        .let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }

    /** The expo challenge screen opened from Discover, handed a location fix as the fused provider would. */
    private var token = ""

    /**
     * Stores the token for expoPage, opens the challenge from Discover, and delivers one fused fix
     * straight to the fragment's listener.
     */
    private fun expoFix(email: String, latitude: Double, longitude: Double): MainActivity {
        token = StubBackend.signIn(email).getString("token")
        val a = startApp().also { a -> idleUntil { a.screen() is SideMenuFragment && a.inner() is DiscoverFragment } }
        NavHostFragment.findNavController(a.inner()!!).navigate(R.id.action_discoverFragment_to_expoChallengeFragment)
        idleUntil { a.inner() is ExpoChallengeFragment }
        val fix = Location("fused").also { it.latitude = latitude; it.longitude = longitude }
        (a.inner() as ExpoChallengeFragment).listener.onLocationResult(LocationResult.create(listOf(fix)))
        return a
    }

    /** The expo progress page the server holds for the signed-in user. */
    private fun expoPage(): String = OkHttpClient().newCall(Request.Builder().url(StubBackend.url + "/api/v4/get-expo-progress")
        .header("Authorization", "Bearer $token").build()).execute().body!!.string()

    @Test
    fun expoLocationInsideStartsProgressOnServer() {
        // A fix inside the expo area opens the progress screen, and the server's page then shows
        // the user at 0 steps.
        val a = expoFix("walker@example.com", 25.361, 51.48)
        idleUntil { a.screen() is MyProgressFragment }
        assertTrue("0 steps" in expoPage())
    }

    @Test
    fun expoLocationOutsideRegistersNothing() {
        // A fix outside raises an alert on the challenge screen, and the server's page still
        // reports "not started".
        val a = expoFix("away@example.com", 25.2, 51.3)
        idleUntil { (a.inner() as? ExpoChallengeFragment)?.childFragmentManager?.findFragmentByTag("AlertDialog") != null }
        assertTrue("not started" in expoPage())
    }

    @Test
    fun myProgressFromTheMenuAsksForAHealthApp() {
        val a = menu("progress@example.com")
        (a.screen() as SideMenuFragment).binding.labelEleven.performClick()
        // The alert's message is compared with the app's own string resource, read in English.
        val asked = a.getString(R.string.expo_health_kit_registered_message)
        idleUntil { ((a.screen() as? MyProgressFragment)?.childFragmentManager?.findFragmentByTag("AlertDialog") as? AlertDialogFragment)
            ?.descriptionMessage?.message("en") == asked }
        // Its OK: on to the settings, where a health app is connected.
        ((a.screen() as MyProgressFragment).childFragmentManager.findFragmentByTag("AlertDialog") as AlertDialogFragment).binding.positiveActionButton.performClick()
        idleUntil { a.screen() is SettingsFragment }
    }

    @Test
    fun sampleMapDrawsTheServersExpoOutline() {
        val a = menu("outline@example.com")
        (a.screen() as SideMenuFragment).binding.labelSeven.performClick()
        idleUntil { a.screen() is SampleMap }
        val map = a.screen() as SampleMap
        // FakeMap hands the screen a map, after which it draws the outline the server sends. Four
        // points show that the outline was drawn.
        FakeMap().readyFor(map)
        idleUntil { map.coordinates.size == 4 }
    }

    @Test
    fun summerSportLocationThenActivityDetails() {
        val a = menu("swim@example.com")
        idleUntil { a.findViewById<View>(R.id.raldaVanBanner) != null }
        a.findViewById<View>(R.id.raldaVanBanner).performClick()
        idleUntil { "Family Swim Day" in screenText(a) }
        a.tap("Family Swim Day")
        // Tapping the event opens its location screen, which lists the pass.
        idleUntil { a.inner() is RaldaVanLocationFragment && "Family pass" in screenText(a) }
        a.tap("Family pass")
        // Waits until the details page's WebView has loaded HTML containing the pass name.
        idleUntil { (a.inner() as? RaldaVanActivityDetailsFragment)?.view?.let { v -> all(v).filterIsInstance<WebView>()
            .any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("Family pass") == true } } == true }
    }

    @Test
    fun interactiveMapPointOpensItsEventsScreen() {
        val a = menu("points@example.com")
        idleUntil { a.inner() is DiscoverFragment }
        val dialog = InteractiveMapDialog().apply { url = "https://map.example/en" }
        dialog.show(a.inner()!!.childFragmentManager, "InteractiveMapDialog")
        idleUntil { dialog.view != null }
        val web = all(dialog.requireView()).filterIsInstance<WebView>().first()
        // The WebView client's URL hook is called directly, as a tap on a map point would trigger
        // it. The point number in the URL becomes the events screen's pointId.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://map.example/point/3")
        idleUntil { (a.screen() as? InteractiveEventsFragment)?.pointId == "3" }
    }
}
