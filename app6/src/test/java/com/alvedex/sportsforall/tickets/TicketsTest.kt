/*
 * Robolectric tests that run MainActivity against the stub server and walk the ticket flows:
 * buying event tickets through the attendee form, the code check and the payment page, and reading
 * paid bookings in my tickets, their detail, participants and extra amount. Each test signs a new
 * user in with StubBackend before startApp. Some tests first create bookings straight on the
 * server through post and paid, so the program finds them when it loads. Every step waits with
 * idleUntil on a screen, adapter or text. shown finds the current fragment in the root host or the
 * side menu's host, and tap, fill and find act on its views.
 */
package com.alvedex.sportsforall.tickets

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.base.AlertDialogFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.ui.events.booking.EventBookingOtpSuccessFragment
import com.alvedex.sportsforall.ui.events.booking.EventBookingPaymentFragment
import com.alvedex.sportsforall.ui.events.booking.EventTicketSubmitFragment
import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment
import com.alvedex.sportsforall.ui.my_tickets.add_extra_amount.AddExtraAmountFragment
import com.alvedex.sportsforall.ui.my_tickets.detail.MyTicketDetailFragment
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.screenText
import com.alvedex.sportsforall.start.startApp
import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.alvedex.sportsforall.ui.participants.ParticipantsFragment
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorPaymentFragment
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Event tickets and a paid ticket in my tickets, from a signed-in start, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the program's process-wide state starts fresh).
@Config(instrumentedPackages = ["http"])
class TicketsTest {
    companion object {
        /** The run's stubs server, started (backend.url set) before the program's first request. */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    /**
     * A booking of ticket 401, held and paid on the server before the program starts, must appear
     * in the listing that the side menu's labelTwelve opens.
     */
    @Test
    fun sideMenuOpensMyTicketsLoadedFromTheServer() {
        // The nanoTime in the address gives each sign-in a user of its own; the token in its
        // answer authorizes the hold below.
        val token = StubBackend.signIn("tickets${System.nanoTime()}@x.qa").getString("token")
        // The hold names the attendee and asks for one of ticket 401; its answer nests the booking
        // id under Response.result.ticket_info.booked_id.
        val held = post("/api/v4/confirm-ticket-v2", token, """{"user_details":{"fname":"Sara","lname":"Ali","mobile":"55512345"},
            "tickets":[{"ticket_id":"401","quantity":"1"}]}""".toRequestBody("application/json".toMediaType()))
        // Payment is an empty form posted without a token to the booking's pay path, so the
        // booking is already paid when startApp runs.
        post("/api/v1/payment/${JSONObject(held).getJSONObject("Response").getJSONObject("result")
            .getJSONObject("ticket_info").getLong("booked_id")}/pay", null, FormBody.Builder().build())
        val a = startApp()
        // Waits until the signed-in start has reached the side menu, whose binding and nav host
        // the next steps use.
        idleUntil { a.screen() is SideMenuFragment }
        (a.screen() as SideMenuFragment).binding.labelTwelve.performClick()
        // The as? cast and orEmpty make the check false rather than a failure while another screen
        // is shown or the adapter or its list is still null.
        idleUntil { (a.screen() as? MyTicketsListingFragment)?.myTicketsListAdapter?.tickets.orEmpty()
            .any { it.ticketName == "Family Swim Day - Family pass" } }
    }

    /**
     * The event tickets screen, opened directly for event 1, must list at least two dates from the
     * server.
     */
    @Test
    fun eventTicketsListTheServersTicketDates() {
        StubBackend.signIn("dates${System.nanoTime()}@x.qa")
        val a = startApp()
        idleUntil { a.screen() is SideMenuFragment }
        (a.screen() as SideMenuFragment).navHostFragment.navController
            .navigate(R.id.eventTicketsFragment, bundleOf("event_id" to "1", "event_name" to "Five-a-side Cup"))
        // The side menu host's primaryNavigationFragment is the destination on show. The elvis
        // binds tighter than >=, so a missing fragment or adapter counts as 0 dates and the wait
        // goes on.
        idleUntil { ((a.screen() as SideMenuFragment).navHostFragment.childFragmentManager.primaryNavigationFragment
            as? EventTicketsFragment)?.eventTicketDatesAdapter?.itemCount ?: 0 >= 2 }
    }

    /**
     * After picking the first date and its first ticket, the screen's own next button leads to the
     * code check.
     */
    @Test
    fun ticketsScreensOwnNextHoldsTheTicketForTheUserAndAsksForTheCode() {
        StubBackend.signIn("next${System.nanoTime()}@x.qa")
        val a = startApp()
        idleUntil { a.screen() is SideMenuFragment }
        (a.screen() as SideMenuFragment).navHostFragment.navController
            .navigate(R.id.eventTicketsFragment, bundleOf("event_id" to "2", "event_name" to "Corniche 10K"))
        // shown returns the fragment only once at least one date row is in its adapter.
        val tickets = a.shown<EventTicketsFragment> { (it.eventTicketDatesAdapter?.itemCount ?: 0) > 0 }
        // Row 0 of the dates list; the tickets for it arrive in eventTicketsAdapter, which the
        // next line waits for.
        tap(tickets.binding.recyclerView, 0)
        idleUntil { tickets.eventTicketsAdapter.tickets.isNotEmpty() }
        // Picks the first ticket in the second list before the next button is pressed.
        tap(tickets.binding.recyclerView2, 0)
        tickets.binding.appCompatTextView.performClick()
        // The test passes as soon as the verify screen is shown, which is all that shown's default
        // condition asks.
        a.shown<EventTicketVerifyFragment>()
    }

    /**
     * A full purchase: ticket chosen, attendee form sent, a wrong code and then the right one
     * entered, and the payment page's form posted to the server. The WebView's return must then
     * turn into the ticket detail and a listing entry.
     */
    @Test
    fun ticketWithCodeHeldForTheAttendeeVerifiedPaidThenInMyTickets() {
        StubBackend.signIn("run${System.nanoTime()}@x.qa")
        val a = startApp()
        idleUntil { a.screen() is SideMenuFragment }
        val nav = (a.screen() as SideMenuFragment).navHostFragment.navController
        nav.navigate(R.id.eventTicketsFragment, bundleOf("event_id" to "2", "event_name" to "Corniche 10K"))
        val tickets = a.shown<EventTicketsFragment> { (it.eventTicketDatesAdapter?.itemCount ?: 0) > 0 }
        tap(tickets.binding.recyclerView, 0)
        idleUntil { tickets.eventTicketsAdapter.tickets.isNotEmpty() }
        tap(tickets.binding.recyclerView2, 0)
        // No action of the code leads to the attendee form: its destination, with the picked ticket.
        nav.navigate(R.id.eventTicketSubmitFragment, bundleOf("ticket_id" to tickets.ticketId, "ticket_quantity" to tickets.ticketCount,
            "event_id" to "2", "event_name" to "Corniche 10K"))
        // Filling the four fields and submitting holds the ticket for this attendee; fill returns
        // the fragment, so tap chains on it.
        a.shown<EventTicketSubmitFragment>().fill(R.id.edt_first_name to "Sara", R.id.edt_last_name to "Ali",
            R.id.mobileCountryCodeText to "+974", R.id.mobileNumberInput to "55512345").tap(R.id.btn_submit)
        val verify = a.shown<EventTicketVerifyFragment>()
        // The code the stub server issued for this mobile number.
        val code = StubBackend.otp("55512345")
        // enter writes one character of c into each of the four boxes in order and presses verify;
        // for "4821", et1 gets "4" and et4 gets "1". c must have at least four characters.
        fun enter(c: String) = verify.fill(*listOf(R.id.et1, R.id.et2, R.id.et3, R.id.et4).mapIndexed { i, id -> id to c[i].toString() }
            .toTypedArray()).tap(R.id.btn_verify_number)
        // A wrong code that is sure to differ from the real one: "1111" when the real one is
        // "0000", else "0000".
        enter(if (code == "0000") "1111" else "0000")
        // The wrong code leaves the verify screen up, with the refusal in the alert dialog.
        idleUntil { a.dialogMessage() == "The code is not valid." }
        enter(code)
        // The success screen's continue button opens the payment screen.
        a.shown<EventBookingOtpSuccessFragment>().tap(R.id.btn_continue)
        // The payment screen's WebView, found anywhere in its view tree.
        val web = a.shown<EventBookingPaymentFragment>().requireView().find { it is WebView } as WebView
        // The page is loaded as data, so the shadow's lastLoadDataWithBaseURL holds its HTML. The
        // form's action must end in /pay and be a path, since post puts StubBackend.url before it;
        // for action="/api/v1/payment/7/pay", the group is "/api/v1/payment/7/pay".
        val action = Regex("action=\"([^\"]+/pay)\"").find(shadowOf(web).lastLoadDataWithBaseURL.data)!!.groupValues[1]
        // Posts the form as the WebView would; the answer's url= value, up to the next quote, is
        // the return path.
        val back = Regex("url=([^\"]+)\"").find(post(action, null, FormBody.Builder().build()))!!.groupValues[1]
        // The shadow WebView loads no page, so the client's onPageStarted is called by hand with
        // the return URL, and the program answers by showing the ticket detail.
        shadowOf(web).webViewClient.onPageStarted(web, StubBackend.url + back, null)
        // The detail must be that of the booking just paid.
        a.shown<MyTicketDetailFragment> { it.binding.tvTicketName.text.toString() == "Corniche 10K - Runner" }
        (a.screen() as SideMenuFragment).binding.labelTwelve.performClick()
        // The same booking then appears in my tickets.
        idleUntil { (a.screen() as? MyTicketsListingFragment)?.myTicketsListAdapter?.tickets.orEmpty()
            .any { it.ticketName == "Corniche 10K - Runner" } }
    }

    /** My tickets from the side menu, its first ticket, then the participants page that its button opens. */
    private fun participantsPage(a: MainActivity): WebView {
        idleUntil { a.screen() is SideMenuFragment }
        (a.screen() as SideMenuFragment).binding.labelTwelve.performClick()
        // Waits for the listing to hold at least one ticket before tapping.
        val list = a.shown<MyTicketsListingFragment> { it.myTicketsListAdapter?.tickets.orEmpty().isNotEmpty() }
        // The listing's RecyclerView is the one bound to myTicketsListAdapter; its row 0 opens
        // that booking's detail.
        tap(list.requireView().find { it is RecyclerView && it.adapter === list.myTicketsListAdapter } as RecyclerView, 0)
        // The button shows before the booking arrives (the layout's default); its tap works once the booking is loaded.
        a.shown<MyTicketDetailFragment> { it.binding.tvBookingOwner.text.toString() == "Sara Ali" && it.binding.btnViewParticipants.visibility == View.VISIBLE }
            .tap(R.id.btn_view_participants)
        // The participants screen shows its page in a WebView, which the callers check and drive.
        return a.shown<ParticipantsFragment>().requireView().find { it is WebView } as WebView
    }

    /**
     * A paid single ticket's detail opens the participant edit page. Saving new names on the
     * server and following its redirect must show the detail with the new holder.
     */
    @Test
    fun ticketDetailOpensTheParticipantsFormWhoseSavingRenamesTheHolder() {
        // One of ticket 102, booked and paid before the program starts; id is its booking id.
        val id = paid(StubBackend.signIn("team${System.nanoTime()}@x.qa").getString("token"), 102)
        val a = startApp()
        val web = participantsPage(a)
        // With quantity 1, the page loaded is edit-participate for this booking.
        assertEquals("${StubBackend.url}/api/v4/en/edit-participate/$id", shadowOf(web).lastLoadedUrl)
        // Saves the form straight on the server, as the page would; the url= in the answer is
        // where the page sends the WebView next.
        val back = Regex("url=([^\"]+)\"").find(post("/api/v4/en/save-participants/$id", null,
            FormBody.Builder().add("fname", "Mona").add("lname", "Saleh").build()))!!.groupValues[1]
        // The redirect is handed to the client's shouldOverrideUrlLoading through a minimal
        // request: main frame, GET, with a gesture and no headers.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(StubBackend.url + back)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // The reloaded detail names the new holder.
        a.shown<MyTicketDetailFragment> { it.binding.tvBookingOwner.text.toString() == "Mona Saleh" }
    }

    /**
     * With two of ticket 102 in the booking, the participants button leads to event-participants
     * instead of edit-participate.
     */
    @Test
    fun teamTicketDetailOpensTheTeamsParticipantsPage() {
        val id = paid(StubBackend.signIn("squad${System.nanoTime()}@x.qa").getString("token"), 102, quantity = 2)
        val web = participantsPage(startApp())
        assertEquals("${StubBackend.url}/api/v4/en/event-participants/$id", shadowOf(web).lastLoadedUrl)
    }

    /**
     * Each of the 31 paid bookings must reach the listing's adapter.
     */
    @Test
    fun myTicketsListsTicketsBeyondTheFirstPage() {
        val token = StubBackend.signIn("many${System.nanoTime()}@x.qa").getString("token")
        repeat(31) { paid(token, 401) }
        val a = startApp()
        idleUntil { a.screen() is SideMenuFragment }
        (a.screen() as SideMenuFragment).binding.labelTwelve.performClick()
        // The server sends 30 a page; the 31st comes with the next page.
        a.shown<MyTicketsListingFragment> { it.myTicketsListAdapter?.tickets.orEmpty().size == 31 }
    }

    @Test
    fun venueBookingsExtraAmountShownThenPaidOnItsPaymentPage() {
        val token = StubBackend.signIn("extra${System.nanoTime()}@x.qa").getString("token")
        // The slots of venue 1, asked for without a token.
        val slots = JSONObject(post("/api/v1/venue_slots", null, form("venue" to "1"))).getJSONObject("Response").getJSONObject("result")
        // slot_dates lists keys of slots, and the first date's array gives the slot taken; for
        // slot_dates ["d1"], it reads slots.d1[0].
        val slot = slots.getJSONObject("slots").getJSONArray(slots.getJSONArray("slot_dates").getString(0)).getJSONObject(0)
        // Holding the slot needs the token; the booking id comes under
        // Response.result.onHold.booked_id, not under ticket_info as for event tickets.
        val id = JSONObject(post("/api/v1/confirm_slot", token, form("slot_id" to slot.getString("slot_id")))).getJSONObject("Response")
            .getJSONObject("result").getJSONObject("onHold").getLong("booked_id")
        // Paid like the event bookings, with an empty form.
        post("/api/v1/payment/$id/pay", null, form())
        val a = startApp()
        idleUntil { a.screen() is SideMenuFragment }
        (a.screen() as SideMenuFragment).binding.labelTwelve.performClick()
        // Waits for the listing before tapping its first row, which is this user's only booking.
        val list = a.shown<MyTicketsListingFragment> { it.myTicketsListAdapter?.tickets.orEmpty().isNotEmpty() }
        tap(list.requireView().find { it is RecyclerView && it.adapter === list.myTicketsListAdapter } as RecyclerView, 0)
        // The venue booking's detail carries the pay extra amount button.
        a.shown<MyTicketDetailFragment> { it.binding.tvTicketName.text.toString() == "Harbour Sports Hall" }.tap(R.id.btn_pay_extra_amount)
        // The extra amount screen is ready once "75 QAR" is among its texts.
        a.shown<AddExtraAmountFragment> { "75 QAR" in screenText(a) }.tap(R.id.btnPayNow)
        val web = a.shown<JalvaNorPaymentFragment>().requireView().find { it is WebView } as WebView
        val page = shadowOf(web).lastLoadDataWithBaseURL.data
        // The payment page writes the amount as "QAR 75"; the page itself is the failure message.
        assertTrue(page, "QAR 75" in page)
        // The form action, a path ending in /pay, as in the event purchase.
        val action = Regex("action=\"([^\"]+/pay)\"").find(page)!!.groupValues[1]
        // After payment, the server's answer points back to gotomobile for this booking.
        assertTrue("/gotomobile/1/$id" in post(action, null, form()))
        // The WebView sent on to the page the server answers with: the program shows the booking's ticket again.
        shadowOf(web).webViewClient.onPageStarted(web, "${StubBackend.url}/gotomobile/1/$id", null)
        a.shown<MyTicketDetailFragment> { it.binding.tvTicketName.text.toString() == "Harbour Sports Hall" }
    }

    /**
     * A blank last name is refused on the form itself. With a name filled in, the server refuses
     * 9999 tickets with a message saying how many are left.
     */
    @Test
    fun attendeeFormKeepsAnEmptyNameOnScreenAndShowsTheServersRefusal() {
        StubBackend.signIn("attendee${System.nanoTime()}@x.qa")
        val a = startApp()
        // A ticket_quantity of 9999 is more than are left, so the hold is refused.
        idleUntil { a.screen() is SideMenuFragment }
        (a.screen() as SideMenuFragment).navHostFragment.navController.navigate(R.id.eventTicketSubmitFragment,
            bundleOf("ticket_id" to 201, "ticket_quantity" to 9999, "event_id" to "2", "event_name" to "Corniche 10K"))
        // The last name is a single space, which the form must treat as no name.
        val submit = a.shown<EventTicketSubmitFragment>().fill(R.id.edt_first_name to "Sara", R.id.edt_last_name to " ",
            R.id.mobileCountryCodeText to "+974", R.id.mobileNumberInput to "55512345")
        submit.tap(R.id.btn_submit)
        // The error shows right after the tap, without any wait, in the text below the last name
        // field.
        assertEquals(submit.getString(R.string.validation_invalid_name),
            submit.requireView().findViewById<TextView>(R.id.lastNameInputErrorText).text.toString())
        submit.fill(R.id.edt_last_name to "Ali").tap(R.id.btn_submit)
        // The number in the refusal varies with what is left, so only the message's form is
        // matched.
        idleUntil { a.dialogMessage().orEmpty().matches(Regex("Only \\d+ tickets are left.")) }
    }

    /**
     * Adds each pair in order; with no pairs, it builds an empty form.
     */
    private fun form(vararg fields: Pair<String, String>) = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()

    /** A booking of [quantity] of a ticket, held and paid straight with the server, as a person's earlier booking; its booking id. */
    private fun paid(token: String, ticket: Int, quantity: Int = 1): Long {
        // Holds quantity of ticket for the same attendee the tests use; the ids and quantity go
        // into the JSON as strings.
        val id = JSONObject(post("/api/v4/confirm-ticket-v2", token, """{"user_details":{"fname":"Sara","lname":"Ali","mobile":"55512345"},
            "tickets":[{"ticket_id":"$ticket","quantity":"$quantity"}]}""".toRequestBody("application/json".toMediaType())))
            .getJSONObject("Response").getJSONObject("result").getJSONObject("ticket_info").getLong("booked_id")
        // Pays the hold with an empty form and no token.
        post("/api/v1/payment/$id/pay", null, FormBody.Builder().build())
        return id
    }

    /** The screen shown (by the root navigation host or the side menu's), once it is a [T] and [ready] holds. */
    private inline fun <reified T : Fragment> MainActivity.shown(crossinline ready: (T) -> Boolean = { true }): T {
        // Set inside the wait and read after it; the lambda gives true only with f set, so f is
        // non-null once the wait ends.
        var f: T? = null
        // Looks at the root screen and then the side menu's current destination, in that order,
        // and takes the first that is a T, has a view and passes ready. The view check lets
        // callers use requireView at once.
        idleUntil { f = listOf(screen(), (screen() as? SideMenuFragment)?.navHostFragment?.childFragmentManager?.primaryNavigationFragment)
            .filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null && ready(it) }; f != null }
        return f!!
    }

    /**
     * Depth first: the view itself if it matches, else the first match among its children in
     * order, else null.
     */
    private fun View.find(match: (View) -> Boolean): View? = takeIf(match) ?: (this as? ViewGroup)?.let { g ->
        (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    /**
     * Sets each id's text and returns the fragment, so a tap can follow in the same chain.
     */
    private fun <F : Fragment> F.fill(vararg texts: Pair<Int, String>): F =
        apply { texts.forEach { (id, t) -> requireView().findViewById<TextView>(id).text = t } }

    private fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    /** A tap on the row at [position]: on its first view that listens for clicks. */
    private fun tap(list: RecyclerView, position: Int) {
        // The row may not be laid out yet; the wait ends once it has a view holder.
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        // The first view in the row with a click listener, found depth first, gets the click, so
        // rows whose root has no listener still respond.
        list.findViewHolderForAdapterPosition(position)!!.itemView.find { it.hasOnClickListeners() }!!.performClick()
    }

    /** The message of the dialog the code shows (DialogUtils: an AlertDialogFragment tagged "AlertDialog"). */
    private fun MainActivity.dialogMessage(): String? =
        (supportFragmentManager.findFragmentByTag("AlertDialog") as? AlertDialogFragment)?.descriptionMessage?.text

    /** A call straight to the stubs server, as a person's earlier booking and payment. */
    private fun post(path: String, token: String?, body: RequestBody): String = OkHttpClient().newCall(Request.Builder()
        .url(StubBackend.url + path).post(body).apply { token?.let { header("Authorization", "Bearer $it") } }.build())
        .execute().body!!.string()
}
