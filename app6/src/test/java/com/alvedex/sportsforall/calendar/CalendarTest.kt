package com.alvedex.sportsforall.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.health.nested
import com.alvedex.sportsforall.health.openNested
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.ui.calendar.CalendarFragment
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import util.ArrayUtils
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
        val held = post("/api/v4/confirm-ticket-v2", token, """{"user_details":{"fname":"Sara","lname":"Ali","mobile":"55512345"},
            "tickets":[{"ticket_id":"$ticket","quantity":"1"}]}""".toRequestBody("application/json".toMediaType()))
        post("/api/v1/payment/${JSONObject(held).getJSONObject("Response").getJSONObject("result")
            .getJSONObject("ticket_info").getLong("booked_id")}/pay", null, FormBody.Builder().build())
    }

    private fun post(path: String, token: String?, body: RequestBody): String = OkHttpClient().newCall(Request.Builder()
        .url(StubBackend.url + path).post(body).apply { token?.let { header("Authorization", "Bearer $it") } }.build())
        .execute().body!!.string()

    /** The view a person taps to pick [day] on the month page shown, if any. */
    private fun dayCell(view: View, day: String): View? = when {
        view is TextView && view.text.toString() == day && view.isShown ->
            generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { dayCell(view.getChildAt(it), day) }
        else -> null
    }

    @Test
    fun aBookedDayOpensItsEvent() {
        val token = StubBackend.signIn("cal${System.nanoTime()}@x.qa").getString("token")
        paidTicket(token, 101)
        val activity = openNested(R.id.calendarFragment)
        idleUntil { (nested(activity) as? CalendarFragment)?.eventItems?.isNotEmpty() == true }
        val months = (nested(activity) as CalendarFragment).calendarView.binding.d as ViewPager2
        months.setCurrentItem(ArrayUtils.pageIndexOfMonth(2027, 0), false) // swiped to January 2027
        val page = { (months.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(months.currentItem)?.itemView }
        idleUntil { page()?.let { dayCell(it, "15") } != null }
        dayCell(page()!!, "15")!!.performClick()
        idleUntil { nested(activity) is EventDetailFragment }
    }
}
