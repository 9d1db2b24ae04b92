/*
 * Robolectric tests that start MainActivity against the StubBackend server and follow the Discover
 * flow into the screens it opens. Each test signs a user in on the stub and starts the app, either
 * through a deep link or startApp. It then uses idleUntil to wait for a fragment in page() or
 * screen(), pokes a view or callback directly, and waits for the next fragment or text. The all
 * helper flattens a view tree so tests can search it by type or text. The expo helper brings the
 * app to ExpoChallengeFragment for both expo tests.
 */
package com.alvedex.sportsforall.discover

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.AlertDialogFragment
import app.callbacks2.HealthState
import app.interactivemap.InteractiveMapDialog
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.page
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeDetailsFragment
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment
import com.alvedex.sportsforall.ui.health_video.HealthDetailFragment
import com.alvedex.sportsforall.ui.health_video.TelvaRaFragment
import com.alvedex.sportsforall.ui.interactive_map.interactive_map_list.InteractiveEventsFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.google.android.gms.location.LocationResult
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Screens that Discover and the maps open: the health-video list's tap, the interactive events list, the expo challenge. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DiscoverScreensTest {
    companion object {
        /**
         * Reading StubBackend.url once, before any test in the class, is done only for its side
         * effect of bringing the server up; the value itself is discarded.
         */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    /**
     * Depth-first, parent-first flattening: a leaf view yields a one-element list, and a
     * LinearLayout holding two TextViews yields three views with the layout first.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())

    @Test
    fun tappingALatestVideoOpensItsPlayer() {
        StubBackend.signIn("tapvideo@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/uploads/workout_videos/full-body-warm-up-21"))
        val a = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // The wait must include a laid-out first row, because getChildAt(0) on the next line
        // returns null until the RecyclerView has bound and attached at least one item.
        idleUntil { (a.page() as? TelvaRaFragment)?.view?.findViewById<RecyclerView>(R.id.rv_latest_video)?.getChildAt(0) != null }
        a.page()!!.requireView().findViewById<RecyclerView>(R.id.rv_latest_video).getChildAt(0).performClick()
        idleUntil { a.page() is HealthDetailFragment }
    }

    @Test
    fun interactivePointListsItsEvents() {
        StubBackend.signIn("ipoint@example.com")
        val a = startApp().also { a -> idleUntil { a.page() is DiscoverFragment } }
        // The map URL is set before show(), so the dialog's WebView starts with it; the dialog is
        // shown as a child of the current page.
        val dialog = InteractiveMapDialog().apply { url = "https://map.example/en" }
        dialog.show(a.page()!!.childFragmentManager, "InteractiveMapDialog")
        idleUntil { dialog.view != null }
        val web = all(dialog.requireView()).filterIsInstance<WebView>().first()
        // Instead of loading a real page, this calls the dialog WebView's client directly as if
        // the map had navigated to a point URL, so the test depends on that client intercepting
        // the URL and opening the events list.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://map.example/point/3")
        // The list draws the point's event (City Pool's swim day), and the empty message stays hidden.
        idleUntil { (a.screen() as? InteractiveEventsFragment)?.view?.let { v -> v.findViewById<View>(R.id.noDataMessage).visibility != View.VISIBLE &&
            all(v.findViewById(R.id.rvInteractiveList)).any { (it as? TextView)?.text == "Family Swim Day" } } == true }
    }

    /**
     * Starts with HealthState.authData set to false, signs in, and waits until the side menu and
     * the Discover page are both present.
     */
    private fun expo(email: String): MainActivity {
        HealthState.authData.setValue(false)
        StubBackend.signIn(email)
        val a = startApp().also { a -> idleUntil { a.screen() is SideMenuFragment && a.page() is DiscoverFragment } }
        // The navigation action belongs to Discover's graph, so it is taken from
        // DiscoverFragment's controller, which the wait above guarantees is the current page.
        NavHostFragment.findNavController(a.page()!!).navigate(R.id.action_discoverFragment_to_expoChallengeFragment)
        idleUntil { a.page() is ExpoChallengeFragment }
        return a
    }

    @Test
    fun expoViewDetailsOpensTheDetails() {
        val a = expo("expodetails@example.com")
        a.findViewById<View>(R.id.viewDetailsText).performClick()
        idleUntil { a.page() is ExpoChallengeDetailsFragment }
    }

    @Test
    fun expoStartOutsideShowsTheServersRefusal() {
        val a = expo("outside@example.com")
        val screen = a.page() as ExpoChallengeFragment
        // A single fused location is pushed straight into the fragment's location listener,
        // bypassing location services; the test expects the server's refusal text in an
        // AlertDialogFragment tagged "AlertDialog" under the expo screen.
        screen.listener.onLocationResult(LocationResult.create(listOf(Location("fused").also { it.latitude = 25.2; it.longitude = 51.3 })))
        idleUntil { (screen.childFragmentManager.findFragmentByTag("AlertDialog") as? AlertDialogFragment)
            ?.descriptionMessage?.message("en") == "You are outside the expo." }
    }
}
