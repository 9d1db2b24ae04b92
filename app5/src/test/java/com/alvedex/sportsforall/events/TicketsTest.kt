/*
 * Tests the ticket path in two steps. First, GetTicketsFragment lists events and, for a chosen
 * ticket, starts EventBookingActivity. Then the activity takes the buyer's details, holds a
 * ticket, shows a summary and a payment WebView, and finishes with RESULT_OK once the payment
 * return URL is visited. ticketsLeft reads stock straight from the stub server, so the hold is
 * checked by its effect on available quantity. Payment goes directly to the server before the
 * WebView client is told about the return URL.
 */
package com.alvedex.sportsforall.events

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.EventBookingFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_activity.EventBookingActivity
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_webview.EventBookingWebviewFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.summary.EventBookingSummaryFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.user_details.BookingUserDetailsFragment
import com.alvedex.sportsforall.ui.main.tickets.GetTicketsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tickets: ticketable events, an event's tickets by date, and the booking activity to the paid ticket. */
@RunWith(RobolectricTestRunner::class)
class TicketsTest {
    @Before
    fun setUp() {
        Backend.url
        Authorization.clear(RuntimeEnvironment.getApplication())
    }

    /**
     * Reads event 1's ticket list without a token and returns available_qty for the ticket with
     * this id. first() throws NoSuchElementException if no ticket matches.
     */
    private fun ticketsLeft(id: Int): Int {
        val tickets = Backend.post("/api/v1/event_v2", null, "event_id" to "1").getJSONObject("Response")
            .getJSONObject("result").getJSONArray("tickets")
        return (0 until tickets.length()).map { tickets.getJSONObject(it) }.first { it.getInt("ticket_id") == id }.getInt("available_qty")
    }

    @Test
    fun getTicketsListsTicketableEventsAndAnEventsTicketOpensTheBooking() {
        val activity = mainActivity()
        // GetTicketsFragment itself implements the map callback, so its FakeMap is stored under
        // that fragment as the key.
        val maps = activity.deliverFakeMaps()
        Backend.logIn("fan@mail.example", "55540001")
        activity.addFragment(GetTicketsFragment(), "GetTicketsFragment", true, true, false)
        val fm = activity.supportFragmentManager
        idleUntil { fm.find<GetTicketsFragment>()?.binding?.rvHomeEvents?.adapter?.itemCount == 3 }
        val tickets = fm.find<GetTicketsFragment>()!!
        tickets.binding.rvHomeEvents.clickRow(0)
        // Choosing a home event narrows the list below to that event's single entry.
        idleUntil { tickets.binding.rvListEvents.adapter!!.itemCount == 1 }
        // The map pins only the venue of that one entry.
        assertEquals(listOf("Harbour Sports Hall"), maps[tickets]!!.markers.map { it.title })
        tickets.binding.rvListEvents.clickRow(0, R.id.imgBanner)
        idleUntil { fm.find<EventBookingFragment>()?.binding?.rvTickets?.adapter?.itemCount == 1 }
        fm.find<EventBookingFragment>()!!.binding.rvTickets.clickRow(0, R.id.clvEventTicketItem)
        // The ticket tap starts the booking activity for a result. Robolectric records the intent
        // instead of launching the activity.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EventBookingActivity::class.java.name, started.intent.component!!.className)
        // The ticket id travels as a string extra.
        assertEquals("101", started.intent.getStringExtra("ticket_id"))
    }

    @Test
    fun aHeldTicketIsPaidOnThePaymentPageAndTheActivityReportsSuccess() {
        Backend.logIn("buyer@mail.example", "55540002")
        // Stock is read before the activity holds a ticket, so it can be compared after the
        // details are submitted.
        val before = ticketsLeft(101)
        val controller = Robolectric.buildActivity(EventBookingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EventBookingActivity::class.java).putExtra("ticket_id", "101")).setup()
        val activity = controller.get()
        val fm = activity.supportFragmentManager
        idleUntil { fm.find<BookingUserDetailsFragment>()?.isResumed == true }
        with(fm.find<BookingUserDetailsFragment>()!!.binding) {
            etFirstName.setText("Sara")
            etLastName.setText("Ali")
            etMobile.setText("123456789")
            btnSubmit.performClick()
            // A 9-digit mobile is refused on submit, and the error text is checked. The second
            // submit with 8 digits is the one that proceeds.
            idleUntil { tvMobileError.visibility == View.VISIBLE }
            assertEquals("The mobile must have 8 digits.", tvMobileError.text.toString())
            etMobile.setText("55540002")
            btnSubmit.performClick()
        }
        idleUntil { fm.find<EventBookingSummaryFragment>()?.isResumed == true }
        // Reaching the summary means one ticket 101 is now on hold, which lowers stock by exactly
        // one.
        assertEquals(before - 1, ticketsLeft(101))
        fm.find<EventBookingSummaryFragment>()!!.binding.confirmBtn.performClick()
        idleUntil { fm.find<EventBookingWebviewFragment>()?.isResumed == true }
        val web = fm.find<EventBookingWebviewFragment>()!!.binding.webview
        // The payment page is loaded from the book_ticket endpoint URL.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/api/v1/book_ticket"))

        // The held ticket's booked id is read from the activity's booking state, which was filled
        // in during the hold.
        val bookedId = activity.bookingDetails.ticketSummary!!.onHoldTicket!!.bookedId!!
        assertTrue(Backend.postText("/api/v1/payment/$bookedId/pay").contains("gotomobile/1/$bookedId"))
        // Telling the client that the gotomobile return URL was visited is what finishes the
        // activity with RESULT_OK.
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, "${Backend.url}/gotomobile/1/$bookedId", false)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
