/*
 * Walks the Events tab, first as a guest and in one test as a logged-in user. openTournaments and
 * openHarbourSportsHall tap through the category and detail lists, waiting with idleUntil on
 * adapter counts from the stub server; the tests then act on what these helpers reach. Fragments
 * are located with find, which also searches child managers. The lists live inside
 * EventsMainFragment, while the details and filter screens sit in the activity's own manager. A
 * map screen gets a map only when deliverFakeMaps was registered before its view was created.
 */
package com.alvedex.sportsforall.events

import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.fullscreen_gallery.GalleryDialog
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.events_n_venues.EventsMainFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails.EventDetailsFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.EventBookingFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.events_detail_list.EventsDetailsListFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.events_main_list.EventsMainListFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.filter.FilterFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.map.MapsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The Events tab: categories, paged lists, filters, an event's page. */
@RunWith(RobolectricTestRunner::class)
class EventsTest {
    @Before
    fun setUp() {
        // Touching url starts the shared stub server before the first activity is built.
        Backend.url
        // The session is cleared, so each test opens as a guest.
        Authorization.clear(RuntimeEnvironment.getApplication())
    }

    /** Guests land on Events; Tournaments holds 3 events, 2 a page, after the one banner. */
    private fun openTournaments(): Pair<EventsMainFragment, EventsDetailsListFragment> {
        val activity = mainActivity()
        // The three main rows must be loaded before row 0 can be clicked. A null fragment or
        // adapter throws inside idleUntil, which only means the rows are not ready yet.
        idleUntil { activity.supportFragmentManager.find<EventsMainListFragment>()!!.adapter.itemCount == 3 }
        val main = activity.supportFragmentManager.find<EventsMainFragment>()!!
        main.childFragmentManager.find<EventsMainListFragment>()!!.binding.rvEventMain.clickRow(0)
        // A count of 3 is the banner plus the first page of two events.
        idleUntil { main.childFragmentManager.find<EventsDetailsListFragment>()?.adapter?.itemCount == 3 }
        return main to main.childFragmentManager.find<EventsDetailsListFragment>()!!
    }

    @Test
    fun aCategoryListsItsEventsAndLoadMoreAddsTheNextPage() {
        val (_, list) = openTournaments()
        list.binding.tvLoadMoreVenuesList.performClick()
        // The next page adds the remaining event: 1 banner + 2 + 1 = 4 rows.
        idleUntil { list.adapter.itemCount == 4 }
    }

    @Test
    fun theFilterScreenKeepsOnlyTheChosenActivitiesInTheList() {
        val (main, list) = openTournaments()
        // Menu row 2 opens the filter screen. It lands in the activity's manager, not the main
        // fragment's, hence the separate lookup.
        main.binding.rvMenuItemsList.clickRow(2)
        val fm = main.requireActivity().supportFragmentManager
        idleUntil { fm.find<FilterFragment>()?.binding?.rvActivities?.adapter?.itemCount == 8 }
        val filter = fm.find<FilterFragment>()!!
        (0 until 8).filter { it != 5 }.forEach { filter.binding.rvActivities.clickRow(it, R.id.clFilterItem) }
        // Every activity except index 5 was clicked to toggle it, so only that one stays chosen.
        // After applying, the list fragment opened earlier is expected to show two rows.
        filter.binding.tvApply.performClick()
        idleUntil { list.adapter.itemCount == 2 }
    }

    /** The venues segment's first kind, then Harbour Sports Hall's page, once its title shows. */
    private fun openHarbourSportsHall(activity: MainActivity) {
        idleUntil { activity.supportFragmentManager.find<EventsMainListFragment>()!!.adapter.itemCount == 3 }
        val main = activity.supportFragmentManager.find<EventsMainFragment>()!!
        // Switching the segment replaces the main rows with two venue kinds.
        main.binding.venueSegment.performClick()
        idleUntil { main.childFragmentManager.find<EventsMainListFragment>()!!.adapter.itemCount == 2 }
        main.childFragmentManager.find<EventsMainListFragment>()!!.binding.rvEventMain.clickRow(0)
        idleUntil { main.childFragmentManager.find<EventsDetailsListFragment>()?.adapter?.itemCount == 3 }
        main.childFragmentManager.find<EventsDetailsListFragment>()!!.binding.rvEventList.clickRow(1)
        idleUntil { activity.supportFragmentManager.find<EventDetailsFragment>()?.binding?.eventTitle?.text?.toString() == "Harbour Sports Hall" }
    }

    @Test
    fun aVenuePageListsItsPlaceWithTheDistanceAndOpensItOnTheMap() {
        val activity = mainActivity()
        // Registered before the details screen exists, because the fake map is handed over when a
        // screen's view is created.
        activity.deliverFakeMaps()
        val fm = activity.supportFragmentManager
        openHarbourSportsHall(activity)
        val venues = fm.find<EventDetailsFragment>()!!.binding.rvVenuesList
        // Tapping the place title opens the venue on the map. The same row is read below, since
        // clickRow has already laid it out.
        venues.clickRow(0, R.id.location_title_text)
        val row = venues.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Harbour Sports Hall, Old Harbour", row.findViewById<TextView>(R.id.place_text).text.toString())
        // Without a device fix the distance is from the fallback point in Doha.
        assertEquals("2.9", row.findViewById<TextView>(R.id.distance_value).text.toString())
        // The map screen only has to appear. Its contents are not checked here.
        idleUntil { fm.find<MapsFragment>() != null }
    }

    @Test
    fun aVenuePageShowsItsDetailsWhileItsMapIsStillOnItsWay() {
        // No map is handed over (as while Play services are still loading it).
        val activity = mainActivity()
        // Without deliverFakeMaps, onMapReady is never called on the details screen.
        val fm = activity.supportFragmentManager
        openHarbourSportsHall(activity)
        // The rest of the page is filled in too: the button to the venue's events.
        val details = fm.find<EventDetailsFragment>()!!
        // The button is expected to read view events for a venue, even though the map never
        // arrives.
        idleUntil { details.binding.becomeVolunteerBtn.text.toString() == details.getString(R.string.view_events) }
    }

    @Test
    fun anEventPageShowsItsDetailsGalleryAndTicketsAndTakesAVolunteer() {
        val (main, list) = openTournaments()
        val token = Backend.logIn("helper@mail.example", "55520001")
        // The login comes after the list has loaded as a guest, so the details are fetched with
        // the new session.
        list.binding.rvEventList.clickRow(1)
        val fm = main.requireActivity().supportFragmentManager
        idleUntil { fm.find<EventDetailsFragment>()?.binding?.eventTitle?.text?.toString() == "Five-a-side Cup" }
        val details = fm.find<EventDetailsFragment>()!!

        details.binding.eventImage.performClick()
        // The image tap shows the gallery as a dialog, which is the latest one Robolectric
        // recorded.
        val gallery = ShadowDialog.getLatestDialog() as GalleryDialog
        assertEquals(2, gallery.adapterr.itemCount)
        gallery.dismiss()

        // The volunteer button asks for confirmation in a plain dialog, and its confirm button
        // sends the request.
        details.binding.becomeVolunteerBtn.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<Button>(R.id.confirmBtn).performClick()
        // Polls the server with the user's token instead of checking the UI. Each failed check
        // also idles the looper, so the app's request can finish.
        idleUntil {
            Backend.post("/api/v1/event_v2", token, "event_id" to "1").getJSONObject("Response")
                .getJSONObject("result").getInt("volunteering") == 1
        }

        // Attend has to open the ticket booking screen.
        details.binding.attendBtn.performClick()
        idleUntil { fm.find<EventBookingFragment>()?.isResumed == true }
    }
}
