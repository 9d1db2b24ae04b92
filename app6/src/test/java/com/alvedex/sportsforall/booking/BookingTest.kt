/*
 * Drives MainActivity end to end under Robolectric against the shared stubs server. It covers a
 * signed-in start into Book now, venue and event pages, the filter sheet, the map screens, and the
 * venue booking and payment flow. Each test signs in an address built from System.nanoTime, starts
 * the app, and waits with idleUntil until the side menu screen and then the wanted inner fragment
 * show. Screens are reached by tapping views by id or by navigating the nested NavController
 * directly. Results are read from fragments' fields or from every text in the shown view tree, and
 * maps are handed FakeMap or the local MarkerMap so markers and info-window taps can be checked.
 */
package com.alvedex.sportsforall.booking

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import android.content.Intent
import android.net.Uri
import org.robolectric.Robolectric
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.start.FakeMap
import com.alvedex.sportsforall.ui.booknow_maps.BookNowMapFragment
import com.alvedex.sportsforall.ui.venuedetail.MapViewFragment
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorFragment
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorPaymentFragment
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorSubmitFragment
import com.alvedex.sportsforall.ui.venuedetail.VenueDetailFragment
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.base.AlertDialogFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment
import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment
import com.alvedex.sportsforall.ui.booknow.BookNowFragment
import com.alvedex.sportsforall.ui.customview.DualSlider
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Book now, venue details from a signed-in start, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the program's process-wide state starts fresh).
@Config(instrumentedPackages = ["http"])
class BookingTest {
    companion object {
        /** The run's stubs server, started (backend.url set) before the program's first request. */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    private fun signedIn(): MainActivity {
        // A nanoTime address differs on every call, so each test signs in as a user with no
        // earlier bookings.
        StubBackend.signIn("book${System.nanoTime()}@x.qa")
        // The activity is handed back only once its current screen is the SideMenuFragment, so
        // callers can go straight to its nested navigation host.
        return startApp().also { a -> idleUntil { a.screen() is SideMenuFragment } }
    }

    /**
     * The side menu's navHostFragment holds the inner screens, and the helpers below reach the
     * shown destination through it.
     */
    private fun MainActivity.nested() = (screen() as SideMenuFragment).navHostFragment

    /** A signed-in start by City Pool's link (as from a message), until the venue's page shows. */
    private fun venueByLink(): MainActivity {
        StubBackend.signIn("book${System.nanoTime()}@x.qa")
        // The activity is built with this ACTION_VIEW intent instead of through startApp, so it
        // starts from the venue link, and the helper returns once the venue's contact address text
        // shows.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/venue/city-pool-3"))
        return Robolectric.buildActivity(MainActivity::class.java, link).setup().get().also { a ->
            idleUntil { a.screen() is SideMenuFragment }
            a.shows("pool@venues.example")
        }
    }

    /**
     * Passes as soon as any text in the current inner destination contains the given string, so
     * partial matches count.
     */
    private fun MainActivity.shows(text: String) =
        idleUntil { texts(nested().childFragmentManager.primaryNavigationFragment!!.requireView()).any { text in it } }

    /**
     * Collects every TextView's text depth-first in child order; a view that is neither a TextView
     * nor a ViewGroup adds nothing.
     */
    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun bookNowListsTheServersVenuesAndEvents() {
        val a = signedIn()
        // The wait below passes only once BookNowFragment is shown and its eventItems include the
        // venue.
        a.findViewById<View>(R.id.fab_1).performClick()
        idleUntil { (a.nested().childFragmentManager.primaryNavigationFragment as? BookNowFragment)?.eventItems
            ?.any { it.optString("name") == "Harbour Sports Hall" } == true }
        // The centre button's chip that reads Events lists the events (no venue among them).
        a.findViewById<View>(R.id.fabButton).performClick()
        // Each of the three chip ids is matched on its whole text, and single requires exactly one
        // to read Events, so the chip is found whatever place it holds.
        val chip = listOf(R.id.fab_1, R.id.fab_2, R.id.fab_3).map { a.findViewById<View>(it) }.single { texts(it) == listOf("Events") }
        // The tap is made only once the chip is shown with full alpha, so it is not sent while the
        // chip is still appearing.
        idleUntil { chip.isShown && chip.alpha == 1f }
        chip.performClick()
        // Events only: the event is listed and the venue is not.
        idleUntil { a.rows()?.contains("Five-a-side Cup") == true && "Harbour Sports Hall" !in a.rows()!! }
    }

    @Test
    fun discoverEventsViewAllOpensBookNowWhoseEventOpensItsPage() {
        val a = signedIn()
        idleUntil { a.inner() is DiscoverFragment }
        (a.inner() as DiscoverFragment).syviTorFragment.requireView().findViewById<View>(R.id.viewAllButton).performClick()
        idleUntil { a.rows()?.contains("Five-a-side Cup") == true }
        // The first event's card shows its price (its cheapest ticket's).
        idleUntil { a.findViewById<View>(R.id.priceLayout)?.isShown == true }
        assertEquals("50", a.findViewById<TextView>(R.id.priceUnit).text.toString())
        // bookNowBtn is looked up from the activity, so it finds the first event card's button.
        a.findViewById<View>(R.id.bookNowBtn).performClick() // the first event's card
        idleUntil { a.inner() is EventDetailFragment }
    }

    @Test
    fun venueDetailShowsTheVenue() {
        val a = signedIn()
        // Navigates straight to the venue destination with the venueid argument "3" rather than
        // tapping through lists.
        a.nested().navController.navigate(R.id.venueDetailFragment2, bundleOf("venueid" to "3"))
        a.shows("pool@venues.example")
    }

    @Test
    fun venuePageDrawsItsActivities() {
        // City Pool's one activity (swimming), drawn as its logo.
        val a = venueByLink()
        // City Pool has one activity, so exactly one child is drawn.
        idleUntil { a.findViewById<RecyclerView>(R.id.activityList).childCount == 1 }
    }

    private fun MainActivity.inner() = nested().childFragmentManager.primaryNavigationFragment

    @Test
    fun eventDetailShowsTheEventAndOpensItsTickets() {
        val a = signedIn()
        a.nested().navController.navigate(R.id.eventDetailFragment, bundleOf("event_id" to "1"))
        idleUntil { a.inner() is EventDetailFragment }
        // The event fragment is handed a fake map so it has somewhere to draw its venue's marker,
        // whose title is checked once the event's name shows.
        val map = FakeMap().also { it.readyFor(a.inner() as EventDetailFragment) }
        a.shows("Five-a-side Cup")
        assertEquals("Harbour Sports Hall", map.markers.single().title)
        a.findViewById<View>(R.id.btn_book_event).performClick()
        idleUntil { a.inner() is EventTicketsFragment }
    }

    /**
     * Returns the names of Book now's items in list order, or null when the inner screen is not
     * Book now; callers compare whole lists, so order matters.
     */
    private fun MainActivity.rows() = (inner() as? BookNowFragment)?.eventItems?.map { it.optString("name") }

    /**
     * Returns the same activity after opening Book now and waiting for a venue to load, so it
     * chains after signedIn.
     */
    private fun MainActivity.bookNow() = also { a ->
        a.findViewById<View>(R.id.fab_1).performClick()
        idleUntil { a.rows()?.contains("Harbour Sports Hall") == true }
    }

    @Test
    fun filterSheetNarrowsTheListToTheChosenActivity() {
        val a = signedIn().bookNow()
        a.findViewById<View>(R.id.filterIcon).performClick()
        val sheet = (a.inner() as BookNowFragment).filterBottomSheetFragment
        // The category section is opened only after the sheet has loaded its categories.
        idleUntil { sheet.categoryAdapter.itemCount > 0 }
        sheet.requireView().findViewById<View>(R.id.addRemoveBtn2).performClick() // the category section opens
        // The swimming entry's index is found by activity_id 4 in the sheet's venueList and then
        // used as the adapter position in categoryList.
        val swimming = sheet.venueList.indexOfFirst { it.optInt("activity_id") == 4 }
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.categoryList)
        // A RecyclerView makes holders only for rows it has drawn, so the click waits until that
        // position has one.
        idleUntil { rows.findViewHolderForAdapterPosition(swimming) != null } // its row is drawn
        rows.findViewHolderForAdapterPosition(swimming)!!.itemView.performClick()
        sheet.requireView().findViewById<View>(R.id.applyFilterBtn).performClick()
        // Only swimming is chosen, so the venue City Pool and the event Family Swim Day remain, in
        // that order.
        idleUntil { a.rows() == listOf("City Pool", "Family Swim Day") }
    }

    @Test
    fun filterSheetPriceMaximumAloneNarrowsTheList() {
        val a = signedIn().bookNow()
        a.findViewById<View>(R.id.filterIcon).performClick()
        val sheet = (a.inner() as BookNowFragment).filterBottomSheetFragment
        // A lambda so each use looks the slider up again in the sheet's current view, which is
        // null until the sheet shows.
        val slider = { sheet.view?.findViewById<DualSlider>(R.id.dualSlider) }
        // The slider must report 150 as maximum and end value and have a width, so valueToPosition
        // maps values onto real pixels.
        idleUntil { slider()?.let { it.maxValue == 150 && it.endValue == 150 && it.width > 0 } == true }
        // Only the maximum's knob is dragged, from 150 down to 60; the minimum stays at 0.
        listOf(MotionEvent.ACTION_DOWN to 150, MotionEvent.ACTION_MOVE to 60, MotionEvent.ACTION_UP to 60).forEach { (action, value) ->
            slider()!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider()!!.valueToPosition(value), slider()!!.height / 2f, 0)) }
        sheet.requireView().findViewById<View>(R.id.applyFilterBtn).performClick()
        // With the maximum at 60, the three events remain and both venues are dropped.
        idleUntil { a.rows() == listOf("Five-a-side Cup", "Corniche 10K", "Family Swim Day") }
    }

    @Test
    fun fullScreenFilterOpensBookNowWithVenuesOnly() {
        val a = signedIn()
        // Goes straight to the full-screen filter destination instead of through a button.
        a.nested().navController.navigate(R.id.bookNowFilter)
        idleUntil { a.findViewById<View>(R.id.venueLayout) != null }
        a.findViewById<View>(R.id.venueLayout).performClick()
        // The venue choice lists exactly the two venues, in this order.
        idleUntil { a.rows() == listOf("Harbour Sports Hall", "City Pool") }
        idleUntil { a.findViewById<View>(R.id.bookNowBtn)?.isShown == true }
        assertEquals(false, a.findViewById<View>(R.id.priceLayout).isShown) // a venue's card has no price
    }

    @Test
    fun fullScreenFilterOpensBookNowWithEventsOnly() {
        val a = signedIn()
        a.nested().navController.navigate(R.id.bookNowFilter)
        idleUntil { a.findViewById<View>(R.id.eventLayout) != null }
        a.findViewById<View>(R.id.eventLayout).performClick()
        // orEmpty treats a not-yet-shown Book now as an empty list, so the wait passes once events
        // show and City Pool is absent.
        idleUntil { a.rows().orEmpty().isNotEmpty() && "City Pool" !in a.rows().orEmpty() }
    }

    /** From a venue's page to its booking form: the first free slot picked and confirmed; the slot's id. */
    private fun MainActivity.slotHeld(): Int {
        // Opens the booking form from the venue page and waits until JalvaNorFragment shows at
        // least one slot.
        findViewById<View>(R.id.bookNow).performClick()
        idleUntil { inner() is JalvaNorFragment && findViewById<RecyclerView>(R.id.rv_slots).childCount > 0 }
        findViewById<RecyclerView>(R.id.rv_slots).getChildAt(0).findViewById<View>(R.id.clv_slot_item_root).performClick()
        // The held slot index is read after the tap and before confirm moves on to
        // JalvaNorSubmitFragment.
        val slot = (inner() as JalvaNorFragment).slotIndex
        findViewById<View>(R.id.btn_confirm).performClick()
        idleUntil { inner() is JalvaNorSubmitFragment }
        return slot
    }

    /**
     * Posts a form built from the pairs straight to the stub server with a plain client and no
     * token, and returns the response body's text.
     */
    private fun post(path: String, vararg fields: Pair<String, String>) = OkHttpClient().newCall(Request.Builder().url("${StubBackend.url}$path")
        .post(FormBody.Builder().also { b -> fields.forEach { b.add(it.first, it.second) } }.build()).build()).execute().body!!.string()

    @Test
    fun venueSlotBookedAndPaidIsNoLongerFree() {
        val a = venueByLink()
        val slot = a.slotHeld()
        // The booking id comes from the submit screen's view model and is used for the pay call
        // and the return URL below.
        val booked = (a.inner() as JalvaNorSubmitFragment).getViewModel().bookedId
        // A QID is filled in so submit moves on to the payment page, unlike the test below that
        // leaves it empty.
        a.findViewById<EditText>(R.id.edt_qid).setText("28412345678")
        a.findViewById<View>(R.id.btn_submit).performClick()
        idleUntil { a.inner() is JalvaNorPaymentFragment }
        // The payment page's Pay, then the WebView sent on to the page the server answers with.
        post("/api/v1/payment/$booked/pay")
        val web = (a.inner() as JalvaNorPaymentFragment).binding.leftEdge as WebView
        // The fragment's client sees the stub's return address for this booking and moves on to
        // the venue page.
        shadowOf(web).webViewClient.onPageStarted(web, "${StubBackend.url}/gotomobile/1/$booked", null)
        idleUntil { a.inner() is VenueDetailFragment }
        // The trailing comma stops a held slot 1 from matching slot 12, so only the exact id
        // counts as still offered.
        assertEquals(false, "\"slot_id\":$slot," in post("/api/v4/venue/book-slot", "venue_id" to "3"))
        // A new user's my tickets: the paid slot is its only booking.
        (a.screen() as SideMenuFragment).binding.labelTwelve.performClick()
        idleUntil { (a.screen() as? MyTicketsListingFragment)?.myTicketsListAdapter?.tickets.orEmpty().isNotEmpty() }
    }

    /** Like FakeMap, but it keeps each marker as the SDK hands it to the code (tag and all), so an info-window tap can be routed. */
    private class MarkerMap {
        init { FakeMap() }
        val markers = mutableListOf<Pair<MarkerOptions, zzaj>>()
        var infoWindowClick: Any? = null
        /**
         * The GoogleMap wraps a proxy delegate: addMarker stores the options with a marker proxy
         * answering only LatLng-typed calls with their position, the info-window listener is
         * saved, clear empties the list, and all other calls return null.
         */
        val map = GoogleMap(FakeMap.proxy(IGoogleMapDelegate::class.java) { m, args ->
            when (m.name) {
                "addMarker" -> (args[0] as MarkerOptions).let { o ->
                    FakeMap.proxy(zzaj::class.java) { mm, _ -> if (mm.returnType == LatLng::class.java) o.position else null }.also { markers.add(o to it) } }
                "setOnInfoWindowClickListener" -> { infoWindowClick = args[0]; null }
                "clear" -> { markers.clear(); null }
                else -> null
            }
        })
        /**
         * Hands the screen this map the way the SDK's ready callback would.
         */
        fun readyFor(screen: OnMapReadyCallback) = screen.onMapReady(map)
        /**
         * titles lists the marker titles in the order added, and tapInfoWindow below finds the
         * first marker at exactly that position and calls the saved listener through its one
         * method taking the marker proxy type.
         */
        fun titles() = markers.map { it.first.title }
        /** The SDK's call for a tap on the info window of the marker at [at]. */
        fun tapInfoWindow(at: LatLng) = markers.first { it.first.position == at }.second.let { marker ->
            infoWindowClick!!.javaClass.methods.first { it.parameterTypes.contentEquals(arrayOf(zzaj::class.java)) }
                .apply { isAccessible = true }.invoke(infoWindowClick, marker) }
    }

    @Test
    fun bookNowMapVenueTabShowsTheServersVenuesAndItsCardOpensOne() {
        val a = signedIn().bookNow()
        // The map button inside Book now's view opens BookNowMapFragment.
        a.inner()!!.requireView().findViewById<View>(R.id.map).performClick()
        idleUntil { a.inner() is BookNowMapFragment }
        val map = MarkerMap().also { it.readyFor(a.inner() as BookNowMapFragment) }
        // First an event's card (Corniche 10K, at North Park Track), which shows its date row.
        val event = LatLng(25.36, 51.48)
        a.findViewById<View>(R.id.tv_filter_events).performClick()
        idleUntil { map.markers.any { it.first.position == event } }
        map.tapInfoWindow(event)
        // An event's card shows its date row.
        assertEquals(true, a.findViewById<View>(R.id.tv_date).isShown)
        val venues = setOf(LatLng(25.296, 51.533), LatLng(25.32, 51.51))
        a.findViewById<View>(R.id.tv_filter_venues).performClick()
        // The server's two bookable venues. The first load, for All, may land after the tab's and redraw
        // every place: the tab is then tapped again.
        idleUntil { map.markers.map { it.first.position }.toSet().also { if (it.size > 2) a.findViewById<View>(R.id.tv_filter_venues).performClick() } == venues }
        // Each marker carries its booking's name: a marker without a title opens no info window to tap.
        assertEquals(setOf("Harbour Sports Hall", "City Pool"), map.titles().toSet())
        // Tapping this venue's marker opens its card; the card's button must then open venue 3.
        map.tapInfoWindow(LatLng(25.32, 51.51))
        assertEquals(false, a.findViewById<View>(R.id.tv_date).isShown) // the venue's card keeps no event date
        a.findViewById<View>(R.id.btn_buy_ticket).performClick()
        idleUntil { a.inner() is VenueDetailFragment }
        assertEquals("3", (a.inner() as VenueDetailFragment).venueId)
    }

    @Test
    fun mapViewShowsTheVenueAndSendsItsInfoWindowToTheMapsApp() {
        val a = venueByLink()
        // The map button has a size (a tap can land on it).
        a.findViewById<View>(R.id.expandView).let { assertEquals(true, it.isShown && it.width > 0 && it.height > 0) }
        // The enlarged map opens as MapViewFragment, which is handed a MarkerMap just as the Book
        // now map was.
        a.findViewById<View>(R.id.expandView).performClick()
        idleUntil { a.inner() is MapViewFragment }
        val map = MarkerMap().also { it.readyFor(a.inner() as MapViewFragment) }
        assertEquals(listOf("City Pool"), map.titles())
        map.tapInfoWindow(map.markers[0].first.position)
        // Robolectric records the started activity instead of launching it, so its target package
        // can be read back.
        assertEquals("com.google.android.apps.maps", shadowOf(a).nextStartedActivity.`package`)
    }

    @Test
    fun bookingFormWithoutQidShowsItsErrorAndStays() {
        val a = venueByLink()
        // A slot is held, but no QID is entered before submit.
        a.slotHeld()
        a.findViewById<View>(R.id.btn_submit).performClick()
        // The error text shows and the screen stays on JalvaNorSubmitFragment.
        a.shows("Please enter a valid QID")
        assertEquals(true, a.inner() is JalvaNorSubmitFragment)
    }

    @Test
    fun unknownEventShowsTheServersMessage() {
        val a = signedIn()
        // Event 99 is unknown to the stub, whose message must show in the dialog tagged
        // AlertDialog in the event screen's child fragments.
        a.nested().navController.navigate(R.id.eventDetailFragment, bundleOf("event_id" to "99"))
        idleUntil { a.inner() is EventDetailFragment }
        // The fragment is handed a fake map here as in the event test, before its dialog is
        // awaited.
        FakeMap().readyFor(a.inner() as EventDetailFragment)
        idleUntil { (a.inner()!!.childFragmentManager.findFragmentByTag("AlertDialog") as? AlertDialogFragment)
            ?.descriptionMessage?.text == "The event does not exist." }
    }
}
