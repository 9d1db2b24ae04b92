/*
 * Tests the calendar tab from a signed-in start. Tickets are first confirmed and paid straight
 * against the stubs server, then the tab is opened and a booked day tapped. tapBookedDay signs in,
 * posts each ticket through confirm-ticket-v2 and the payment call, and opens the tab. It then
 * waits until the calendar holds one item per ticket, swipes the month pager to the wanted month
 * and clicks that day's cell. The tests then check where the tap leads: a single booking opens its
 * event page, two on one day are listed, and a summer program opens its locations.
 */
package com.alvedex.sportsforall.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.health.nested
import com.alvedex.sportsforall.health.openTab
import com.alvedex.sportsforall.start.FakeMap
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.ui.calendar.CalendarFragment
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanLocationFragment
import com.alvedex.sportsforall.ui.venuedetail.MapViewFragment
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import util.ArrayUtils
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** App 6's calendar of the user's booked events from a signed-in start, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    /** A person's earlier ticket booking, paid. */
    private fun paidTicket(token: String, ticket: Int) {
        // The JSON body books one of the given ticket for a named person, and the booked_id in the
        // answer is then paid with an empty form.
        val held = post("/api/v4/confirm-ticket-v2", token, """{"user_details":{"fname":"Sara","lname":"Ali","mobile":"55512345"},
            "tickets":[{"ticket_id":"$ticket","quantity":"1"}]}""".toRequestBody("application/json".toMediaType()))
        post("/api/v1/payment/${JSONObject(held).getJSONObject("Response").getJSONObject("result")
            .getJSONObject("ticket_info").getLong("booked_id")}/pay", null, FormBody.Builder().build())
    }

    /**
     * Adds the bearer header only when a token is given and returns the response body's text.
     */
    private fun post(path: String, token: String?, body: RequestBody): String = OkHttpClient().newCall(Request.Builder()
        .url(StubBackend.url + path).post(body).apply { token?.let { header("Authorization", "Bearer $it") } }.build())
        .execute().body!!.string()

    /** The view a person taps to pick [day] on the month page shown, if any. */
    private fun dayCell(view: View, day: String): View? = when {
        // A matching shown TextView is not clicked itself: the walk climbs its parents to the
        // first view with a click listener.
        view is TextView && view.text.toString() == day && view.isShown ->
            generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        // Searches children depth-first in child order and returns the first match.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { dayCell(view.getChildAt(it), day) }
        else -> null
    }

    /** The calendar with the user's [tickets] booked and paid, at [month] (from 0) of 2027, its day [day] tapped. */
    private fun tapBookedDay(email: String, day: String, vararg tickets: Int, month: Int = 0): Pair<MainActivity, CalendarFragment> {
        // signIn answers with JSON whose token authorises the ticket posts.
        val token = StubBackend.signIn(email).getString("token")
        tickets.forEach { paidTicket(token, it) }
        val activity = openTab { cardTwo } // the bottom bar's calendar
        // The wait passes when the item count equals the number of tickets, so ticket 101 booked
        // twice must give 2.
        idleUntil { (nested(activity) as? CalendarFragment)?.eventItems?.size == tickets.size }
        val calendar = nested(activity) as CalendarFragment
        val months = calendar.calendarView.binding.d as ViewPager2
        // ArrayUtils.pageIndexOfMonth turns the year and a zero-based month into the pager
        // position; false jumps there without a smooth scroll.
        months.setCurrentItem(ArrayUtils.pageIndexOfMonth(2027, month), false) // swiped to that month
        // A ViewPager2's first child is its RecyclerView, so the shown page is the holder at
        // currentItem, looked up anew each time since it exists only after layout.
        val page = { (months.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(months.currentItem)?.itemView }
        idleUntil { page()?.let { dayCell(it, day) } != null }
        dayCell(page()!!, day)!!.performClick()
        return activity to calendar
    }

    @Test
    fun aBookedDayOpensItsEvent() {
        // Ticket 101 falls on day 15 of the first month, so that one booking opens straight to its
        // event.
        val (activity, _) = tapBookedDay("cal${System.nanoTime()}@x.qa", "15", 101)
        idleUntil { nested(activity) is EventDetailFragment }
        activity.onBackPressedDispatcher.onBackPressed() // the phone's back: the calendar tab's screen again
        idleUntil { nested(activity) is CalendarFragment }
    }

    @Test
    fun aDayOfTwoBookingsListsThemAndAnItemOpensItsEvent() {
        // Booking ticket 101 twice puts two items on day 15, so the tap lists them instead of
        // opening one.
        val (activity, calendar) = tapBookedDay("cal${System.nanoTime()}@x.qa", "15", 101, 101)
        val list = calendar.binding.g as RecyclerView
        // Each check measures and lays out the list at 1000 by 1000 so it creates its item views,
        // passing once both rows exist.
        idleUntil { list.measure(1000, 1000); list.layout(0, 0, 1000, 1000); list.childCount == 2 }
        // With two bookings the tap keeps the calendar on screen.
        assertTrue(nested(activity) is CalendarFragment)
        list.getChildAt(0).performClick()
        idleUntil { nested(activity) is EventDetailFragment }
        // The event screen is handed a fake map before its map button is used.
        FakeMap().readyFor(nested(activity) as EventDetailFragment)
        val mapButton = { nested(activity)!!.requireView().findViewById<View>(R.id.iv_map_fullscreen) }
        idleUntil { mapButton().hasOnClickListeners() } // set once the event has loaded
        mapButton().performClick() // the event page's map button: its venue's map
        idleUntil { nested(activity) is MapViewFragment }
    }

    @Test
    fun aBookedSummerProgramDayOpensItsLocations() {
        // Month 2 is the third month, whose day 1 holds ticket 401.
        val (activity, _) = tapBookedDay("cal${System.nanoTime()}@x.qa", "1", 401, month = 2) // Family Swim Day, a summer program
        // dayCell matches any text, so it also finds the clickable view holding the location's
        // "Family pass" entry.
        idleUntil { nested(activity) is RaldaVanLocationFragment && dayCell(nested(activity)!!.requireView(), "Family pass") != null }
        dayCell(nested(activity)!!.requireView(), "Family pass")!!.performClick() // a location's activity: its details
        idleUntil { nested(activity) is RaldaVanActivityDetailsFragment }
    }
}
