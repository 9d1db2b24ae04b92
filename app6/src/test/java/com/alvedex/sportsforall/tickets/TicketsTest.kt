package com.alvedex.sportsforall.tickets

import androidx.core.os.bundleOf
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Event tickets and a paid ticket in my tickets, from a signed-in start, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: http.BackendUrl reads backend.url once per sandbox, and earlier test classes may have read it unset.
@Config(instrumentedPackages = ["http"])
class TicketsTest {
    companion object {
        /** backend.url set before App starts (its clients read it once). */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    @Test
    fun sideMenuOpensMyTicketsLoadedFromTheServer() {
        val token = StubBackend.signIn("tickets${System.nanoTime()}@x.qa").getString("token")
        val held = post("/api/v4/confirm-ticket-v2", token, """{"user_details":{"fname":"Sara","lname":"Ali","mobile":"55512345"},
            "tickets":[{"ticket_id":"401","quantity":"1"}]}""".toRequestBody("application/json".toMediaType()))
        post("/api/v1/payment/${JSONObject(held).getJSONObject("Response").getJSONObject("result")
            .getJSONObject("ticket_info").getLong("booked_id")}/pay", null, FormBody.Builder().build())
        val a = startApp()
        idleUntil { a.screen() is SideMenuFragment }
        (a.screen() as SideMenuFragment).binding.labelTwelve.performClick()
        idleUntil { (a.screen() as? MyTicketsListingFragment)?.myTicketsListAdapter?.tickets.orEmpty()
            .any { it.ticketName == "Family Swim Day - Family pass" } }
    }

    @Test
    fun eventTicketsListTheServersTicketDates() {
        StubBackend.signIn("dates${System.nanoTime()}@x.qa")
        val a = startApp()
        idleUntil { a.screen() is SideMenuFragment }
        (a.screen() as SideMenuFragment).navHostFragment.navController
            .navigate(R.id.eventTicketsFragment, bundleOf("event_id" to "1", "event_name" to "Five-a-side Cup"))
        idleUntil { ((a.screen() as SideMenuFragment).navHostFragment.childFragmentManager.primaryNavigationFragment
            as? EventTicketsFragment)?.eventTicketDatesAdapter?.itemCount ?: 0 >= 2 }
    }

    /** A call straight to the stubs server, as a person's earlier booking and payment. */
    private fun post(path: String, token: String?, body: RequestBody): String = OkHttpClient().newCall(Request.Builder()
        .url(StubBackend.url + path).post(body).apply { token?.let { header("Authorization", "Bearer $it") } }.build())
        .execute().body!!.string()
}
