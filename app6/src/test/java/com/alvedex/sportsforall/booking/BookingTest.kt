package com.alvedex.sportsforall.booking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.start.FakeMap
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment
import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment
import com.alvedex.sportsforall.ui.booknow.BookNowFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Book now, venue details from a signed-in start, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: http.BackendUrl reads backend.url once per sandbox, and earlier test classes may have read it unset.
@Config(instrumentedPackages = ["http"])
class BookingTest {
    companion object {
        /** backend.url set before App starts (its clients read it once). */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    private fun signedIn(): MainActivity {
        StubBackend.signIn("book${System.nanoTime()}@x.qa")
        return startApp().also { a -> idleUntil { a.screen() is SideMenuFragment } }
    }

    private fun MainActivity.nested() = (screen() as SideMenuFragment).navHostFragment

    private fun MainActivity.shows(text: String) =
        idleUntil { texts(nested().childFragmentManager.primaryNavigationFragment!!.requireView()).any { text in it } }

    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun bookNowListsTheServersVenuesAndEvents() {
        val a = signedIn()
        a.findViewById<View>(R.id.fab_1).performClick()
        idleUntil { (a.nested().childFragmentManager.primaryNavigationFragment as? BookNowFragment)?.eventItems
            ?.any { it.optString("name") == "Harbour Sports Hall" } == true }
    }

    @Test
    fun venueDetailShowsTheVenue() {
        val a = signedIn()
        a.nested().navController.navigate(R.id.venueDetailFragment2, bundleOf("venueid" to "3"))
        a.shows("pool@venues.example")
    }

    private fun MainActivity.inner() = nested().childFragmentManager.primaryNavigationFragment

    @Test
    fun eventDetailShowsTheEventAndOpensItsTickets() {
        val a = signedIn()
        a.nested().navController.navigate(R.id.eventDetailFragment, bundleOf("event_id" to "1"))
        idleUntil { a.inner() is EventDetailFragment }
        val map = FakeMap().also { it.readyFor(a.inner() as EventDetailFragment) }
        a.shows("Five-a-side Cup")
        assertEquals("Harbour Sports Hall", map.markers.single().title)
        a.findViewById<View>(R.id.btn_book_event).performClick()
        idleUntil { a.inner() is EventTicketsFragment }
    }

    private fun MainActivity.rows() = (inner() as? BookNowFragment)?.eventItems?.map { it.optString("name") }

    private fun MainActivity.bookNow() = also { a ->
        a.findViewById<View>(R.id.fab_1).performClick()
        idleUntil { a.rows()?.contains("Harbour Sports Hall") == true }
    }

    @Test
    fun filterSheetNarrowsTheListToTheChosenActivity() {
        val a = signedIn().bookNow()
        a.findViewById<View>(R.id.filterIcon).performClick()
        val sheet = (a.inner() as BookNowFragment).filterBottomSheetFragment
        idleUntil { sheet.categoryAdapter.itemCount > 0 }
        sheet.categoryAdapter.onItemClick(sheet.venueList.indexOfFirst { it.optInt("activity_id") == 4 })
        sheet.requireView().findViewById<View>(R.id.applyFilterBtn).performClick()
        idleUntil { a.rows() == listOf("City Pool", "Family Swim Day") }
    }

    @Test
    fun fullScreenFilterOpensBookNowWithVenuesOnly() {
        val a = signedIn()
        a.nested().navController.navigate(R.id.bookNowFilter)
        idleUntil { a.findViewById<View>(R.id.venueLayout) != null }
        a.findViewById<View>(R.id.venueLayout).performClick()
        idleUntil { a.rows() == listOf("Harbour Sports Hall", "City Pool") }
    }
}
