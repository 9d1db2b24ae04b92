/*
 * Drives the venue booking flow through MainActivity under Robolectric, against the stub server.
 * The private helpers build on one another: venues, then terms, then slots, then detailsSent. Each
 * clicks through the previous screen and waits with idleUntil until the next fragment is found or
 * resumed. Tests that need a full venue first fill it with holds from new users through holdAll,
 * and cancel them in a finally block with release. The holds live on the shared server, so they
 * would otherwise carry into later tests. The file-level holders counter keeps those users' emails
 * and mobiles distinct.
 */
package com.alvedex.sportsforall.events

import android.graphics.Bitmap
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.booking.venues.BookingVenueFragment
import com.alvedex.sportsforall.ui.main.booking.venues.slots.BookingPaymentFragment
import com.alvedex.sportsforall.ui.main.booking.venues.slots.BookingSlotFragment
import com.alvedex.sportsforall.ui.main.booking.venues.slots.BookingSlotPersonalDetailFragment
import com.alvedex.sportsforall.ui.main.booking.venues.slots.BookingSummaryFragment
import com.alvedex.sportsforall.ui.main.booking.venues.terms.VenueTermsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

private var holders = 7000

/** Venue booking: venues, terms, a held slot, the booker, the summary and the payment page. */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    @Before
    fun setUp() {
        // Reading url forces Backend to initialise before any activity makes a request. It either
        // starts the stub server or reuses the one recorded in the backend.url property.
        Backend.url
        // Clears the stored authorization, so a session saved by an earlier test's Backend.logIn
        // does not carry into this one.
        Authorization.clear(RuntimeEnvironment.getApplication())
    }

    /** The venues screen, once its two venues are listed. */
    private fun venues(activity: MainActivity): BookingVenueFragment {
        val fm = activity.supportFragmentManager
        activity.addFragment(BookingVenueFragment(), "BookingVenueFragment", true, true, false)
        // Until the fragment, its adapter or its rows exist, the lookup throws or returns false.
        // idleUntil treats either case as not done yet, and it gives up after 15 seconds.
        idleUntil { fm.find<BookingVenueFragment>()!!.binding.rvListVenues.adapter!!.itemCount == 2 }
        return fm.find<BookingVenueFragment>()!!
    }

    /** The terms screen of the venue in [row]. */
    private fun terms(activity: MainActivity, row: Int): VenueTermsFragment {
        val fm = activity.supportFragmentManager
        venues(activity).binding.rvListVenues.clickRow(row, R.id.layoutItem)
        idleUntil { fm.find<VenueTermsFragment>()?.isResumed == true }
        return fm.find<VenueTermsFragment>()!!
    }

    /** The slots screen of the venue in [row], its terms agreed. */
    private fun slots(activity: MainActivity, row: Int): BookingSlotFragment {
        val fm = activity.supportFragmentManager
        val terms = terms(activity, row)
        terms.binding.btnAgree.performClick()
        // Agreeing raises the app's alert dialog inside the terms fragment. Its positive button
        // has to be pressed before the slots screen appears.
        confirmAlert(terms)
        idleUntil { fm.find<BookingSlotFragment>()?.isResumed == true }
        return fm.find<BookingSlotFragment>()!!
    }

    /** Other users hold every free slot of [venue] on [day] (on every day when null); gives their booked ids. */
    private fun holdAll(venue: Int, day: String? = null): List<String> {
        val held = mutableListOf<String>()
        while (true) {
            // Each round re-reads the venue's slots from the server, so the first entry of the
            // chosen day reflects the holds made so far.
            val slots = Backend.post("/api/v1/venue_slots", null, "venue" to "$venue")
                .getJSONObject("Response").getJSONObject("result").getJSONObject("slots")
            // Takes the requested day's array, or the first date key when day is null. The loop
            // breaks when slots has no date key at all, or when the chosen day is absent.
            val free = slots.optJSONArray(day ?: slots.keys().asSequence().firstOrNull() ?: break) ?: break
            // This is a post-increment: the holder uses the current value, and the next holder
            // gets one more.
            val n = holders++
            val token = Backend.post("/api/v3/register", null, "name" to "Omar Saleh", "email" to "holder$venue-$n@mail.example",
                "mobile" to "5551$n", "password" to "secret1", "nationality" to "1", "face_image" to "male1", "gender" to "1",
                "height" to "175", "weight" to "70", "dob" to "1988-03-02")
                .getJSONObject("Response").getJSONObject("result").getJSONObject("user_data").getString("api-token")
            // The new user's token confirms the first listed slot, putting it on hold. The
            // booked_id of that hold is what release later cancels.
            held += Backend.post("/api/v1/confirm_slot", token, "slot_id" to free.getJSONObject(0).getInt("slot_id").toString())
                .getJSONObject("Response").getJSONObject("result").getJSONObject("onHold").getLong("booked_id").toString()
        }
        return held
    }

    /**
     * Cancels each hold through the payment cancel endpoint, without a token. It is called from
     * finally blocks, so a failed assertion still frees the venue.
     */
    private fun release(held: List<String>) = held.forEach { Backend.postText("/api/v1/payment/$it/cancel") }

    /** Terms agreed, the first slot of the venue in [row] held and the booker's details sent, until a code is asked for. */
    private fun detailsSent(activity: MainActivity, row: Int, qid: String, mobile: String): BookingSlotPersonalDetailFragment {
        val fm = activity.supportFragmentManager
        val slots = slots(activity, row)
        // Slots load asynchronously after the screen resumes, so row 0 is clicked only once at
        // least one row exists.
        idleUntil { slots.binding.rvAvailableSlots.adapter!!.itemCount > 0 }
        slots.binding.rvAvailableSlots.clickRow(0, R.id.available_time_container)
        confirmAlert(slots)
        idleUntil { fm.find<BookingSlotPersonalDetailFragment>()?.isResumed == true }
        val details = fm.find<BookingSlotPersonalDetailFragment>()!!
        // A notice may cover the form when it opens. It is dismissed only if visible, so the
        // helper works either way.
        if (details.binding.flvAlertPopup.visibility == android.view.View.VISIBLE) details.binding.tvAlertConfirm.performClick()
        with(details.binding) {
            edtFirstName.setText("Sara")
            edtLastName.setText("Ali")
            edtQid.setText(qid)
            edtMobile.setText(mobile)
            btnSubmit.performClick()
        }
        // A non-empty fetchedOtp shows that the submit reached the server and a code was sent to
        // the mobile. At that point the code prompt can be filled.
        idleUntil { details.fetchedOtp.isNotEmpty() }
        return details
    }

    @Test
    fun aSlotIsHeldConfirmedAndPaidThenShowsAsAPlan() {
        val activity = mainActivity()
        val token = Backend.logIn("booker@mail.example", "55510001")
        val fm = activity.supportFragmentManager
        val details = detailsSent(activity, 0, "28463400000", "55510001")
        // The slots screen is still in the manager behind the details screen. Three slot rows are
        // expected for venue row 0 at this point.
        assertEquals(3, fm.find<BookingSlotFragment>()!!.binding.rvAvailableSlots.adapter!!.itemCount)
        // The code is read back from the stub's record of what it sent to this mobile. This is the
        // same number used to log in and typed into the form.
        details.binding.edtAlertOtp.setText(Backend.lastCode("55510001"))
        details.binding.tvAlertOtpConfirm.performClick()

        idleUntil { fm.find<BookingSummaryFragment>()?.isResumed == true }
        fm.find<BookingSummaryFragment>()!!.binding.btnConfirm.performClick()
        idleUntil { fm.find<BookingPaymentFragment>()?.isResumed == true }
        val payment = fm.find<BookingPaymentFragment>()!!
        val page = shadowOf(payment.binding.webViewPayment)
        // The payment page arrives as HTML loaded with a base URL, not as a URL load. So the test
        // waits for the page data to contain the pay link.
        idleUntil { page.lastLoadDataWithBaseURL?.data?.contains("/pay") == true }
        // For example, data containing /api/v1/payment/42/pay gives a bookedId of 42.
        val bookedId = Regex("/api/v1/payment/(\\d+)/pay").find(page.lastLoadDataWithBaseURL.data)!!.groupValues[1]
        // The test pays through the stub directly, not through the WebView. The reply must contain
        // the gotomobile return path for this booking.
        assertTrue(Backend.postText("/api/v1/payment/$bookedId/pay").contains("gotomobile/1/$bookedId"))
        // Reporting that return URL to the WebView client as a page start is what makes the
        // payment fragment go away. The null cast selects the onPageStarted overload that takes a
        // Bitmap.
        page.webViewClient.onPageStarted(payment.binding.webViewPayment, "${Backend.url}/gotomobile/1/$bookedId", null as Bitmap?)
        idleUntil { fm.find<BookingPaymentFragment>() == null }

        // The test expects the first slot of this venue to fall on tomorrow, so the paid booking
        // shows as a plan on that date.
        val day = java.time.LocalDate.now().plusDays(1).toString()
        val plans = Backend.post("/api/v1/calendar-plans-by-date", token, "date" to day)
            .getJSONObject("Response").getJSONObject("result").getJSONArray("plans")
        assertEquals("Harbour Sports Hall", plans.getJSONObject(0).getString("title"))
    }

    @Test
    fun theMapTabBeforeTheMapIsReadyKeepsTheVenuesScreenWorking() {
        val activity = mainActivity()
        Backend.logIn("mapper@mail.example", "55510002")
        val venues = venues(activity)
        // This is a local function, so each call re-reads every LoaderDialog Robolectric has
        // recorded as shown, including dismissed ones.
        fun loaders() = ShadowDialog.getShownDialogs().filterIsInstance<com.alvedex.sportsforall.util.LoaderDialog>()
        val before = loaders().size
        venues.binding.lblVenueMap.performClick()
        // No fake map is delivered, so the map is never ready. Each tab switch must still show a
        // new loader and then hide it, not leave it showing.
        idleUntil { loaders().size > before && !loaders().last().isShowing }
        venues.binding.lblVenueList.performClick()
        idleUntil { loaders().size > before + 1 && !loaders().last().isShowing }
        assertEquals(android.view.View.VISIBLE, venues.binding.rvListVenues.visibility)
        assertEquals(2, venues.binding.rvListVenues.adapter!!.itemCount)
    }

    @Test
    fun aTermsPageTheServerFailsOffersNoAgreeButton() {
        val activity = mainActivity()
        Backend.logIn("terms@mail.example", "55510003")
        val terms = terms(activity, 0)
        val web = terms.binding.webViewTerms
        val client = shadowOf(web).webViewClient
        val url = "${Backend.url}/api/v1/terms-conditions"
        // A request for the main frame is built by hand, because Robolectric's WebView does not
        // fetch pages and report real requests.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The callbacks fire in the order a real WebView would use: start, an HTTP 500 for the
        // main frame, then finish. The agree button must stay hidden even after the finish.
        client.onPageStarted(web, url, null as Bitmap?)
        client.onReceivedHttpError(web, request,
            android.webkit.WebResourceResponse("text/html", "utf-8", 500, "Server Error", emptyMap(), null))
        client.onPageFinished(web, url)
        // Runs any UI work the callbacks posted before the button is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(terms.binding.btnAgree.visibility == android.view.View.VISIBLE)
    }

    @Test
    fun aQidTypedWithATrailingSpaceIsAccepted() {
        val activity = mainActivity()
        Backend.logIn("qid@mail.example", "55510004")
        // The QID ends in a space, and the mobile matches the logged-in user.
        val details = detailsSent(activity, 1, "28463400000 ", "55510004")
        assertFalse(details.binding.tvQidError.visibility == android.view.View.VISIBLE)
    }

    @Test
    fun aVenueWithEverySlotTakenSaysSo() {
        // The holds are made before the activity exists, so the slots screen's first load already
        // finds venue 3 full. The test pairs venue id 3 with list row 1.
        val held = holdAll(3)
        try {
            val activity = mainActivity()
            Backend.logIn("late@mail.example", "55510005")
            val slots = slots(activity, 1)
            idleUntil { slots.binding.rlvNoData.visibility == android.view.View.VISIBLE }
            // With nothing bookable, the date strip is hidden as well, not only the slot list.
            assertEquals(android.view.View.GONE, slots.binding.layoutDates.visibility)
        } finally {
            release(held)
        }
    }

    @Test
    fun aDateWhoseSlotsWereTakenMeanwhileSaysSo() {
        val activity = mainActivity()
        Backend.logIn("meanwhile@mail.example", "55510006")
        val slots = slots(activity, 1)
        // At least two dates, and slots for the selected one, must be loaded. That way the second
        // date can be filled while the screen still shows the first.
        idleUntil { slots.dateAdapter.itemCount > 1 && slots.binding.rvAvailableSlots.adapter!!.itemCount > 0 }
        // The second date is formatted as yyyy-MM-dd with Locale.US, to match the date keys
        // holdAll looks up. Only that day is filled by other users.
        val held = holdAll(3, java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(slots.dateAdapter.dateList!![1]))
        try {
            // Selecting the date afterwards makes the screen load slots that are now all held.
            slots.binding.rvBookingDates.clickRow(1)
            idleUntil { slots.binding.rlvNoData.visibility == android.view.View.VISIBLE }
            assertEquals(android.view.View.GONE, slots.binding.rvAvailableSlots.visibility)
        } finally {
            release(held)
        }
    }
}
