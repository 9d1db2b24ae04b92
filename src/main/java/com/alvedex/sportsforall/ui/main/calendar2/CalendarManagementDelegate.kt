/*
 * Drives the plans-and-events list of a calendar screen: it attaches a sticky-header list to the
 * fragment's content view, fetches a date's plans and events and the set of dates that have
 * events, and sends item clicks to event-detail or booking-summary fragments. Requests run in the
 * fragment's lifecycleScope and report failures through showError, which opens an alert dialog.
 * The two Job fields let a newer request of the same kind cancel the older one. The modal loading
 * layout is shown when a request starts and hidden when it ends. initialize attaches the list
 * before it starts any load, so the fetched rows have a place to appear.
 */
package com.alvedex.sportsforall.ui.main.calendar2

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.getBookingExtraPaymentDetails
import com.alvedex.sportsforall.api.getEventCalendarData
import com.alvedex.sportsforall.api.getEventsDates
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.ViewholderCalendarPlanEventsHeadingBinding
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.localization.MappedLocalizable
import com.alvedex.sportsforall.localization.StringResLocalizable
import com.alvedex.sportsforall.models.common.CalendarEvent
import com.alvedex.sportsforall.models.common.CalendarPlan
import com.alvedex.sportsforall.models.common.toCalendarEvents
import com.alvedex.sportsforall.models.common.toCalendarPlans
import com.alvedex.sportsforall.models.common.toEventsDates
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.booking.venues.slots.BookingSummaryFragment
import com.alvedex.sportsforall.ui.main.calendar.CalendarPlanEventsAdapter
import com.alvedex.sportsforall.ui.main.calendar.EventEmptyItem
import com.alvedex.sportsforall.ui.main.calendar.PlanEmptyItem
import com.alvedex.sportsforall.ui.main.calendar.PlanEventHeaderItem
import com.alvedex.sportsforall.ui.main.calendar2.util.DateToken
import com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails.EventDetailsFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.userEventDetails.UserEventDetailsFragment
import com.alvedex.sportsforall.utils.AppCommonUtils
import com.alvedex.sportsforall.utils.DialogUtils
import com.alvedex.sportsforall.utils.TimeUtils
import com.alvedex.sportsforall.utils.ViewUtils
import com.alvedex.sportsforall.widgets.StickyHeaderItemDecoration
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A delegate class for managing the events occurring on a specific date
 */
class CalendarManagementDelegate(val fragment: CalendarFragment) {
    /**
     * Created in init with an empty list, so setPlanEventData can run before the view is set up;
     * the sticky-header callbacks index into this adapter's items.
     */
    private var calendarPlanEventsAdapter: CalendarPlanEventsAdapter
    /**
     * Held so each loadMyPlans call can cancel the previous one; the cancelled coroutine rethrows
     * and never reaches its own loader-hiding step.
     */
    var loadMyPlansJob: Job? = null
    /**
     * Same role for extra-payment lookups: a second tap cancels the first request, so only the
     * latest response can open a booking summary.
     */
    var loadExtraPaymentDetailsJob: Job? = null

    companion object {
        const val TAG = "CalendarManagementDelegate"
    }

    init {
        calendarPlanEventsAdapter = CalendarPlanEventsAdapter(arrayListOf(), object :
            CalendarPlanEventsAdapter.OnItemClickListener {
            // Plan rows carry a type string that handlePlanEventClick uses to choose the
            // destination page.
            override fun calendarPlanClicked(type: String?, calendarPlan: CalendarPlan) {
                handlePlanEventClick(type, calendarPlan.id.toString())
            }

            // Event rows always open EventDetailsFragment with eventType 1, whatever the row
            // holds.
            override fun calendarEventClicked(calendarPlan: CalendarEvent) {
                val mainActivity = fragment.requireActivity() as MainActivity
                val eventDetailsFragment =
                    EventDetailsFragment().also {
                        it.event_id = calendarPlan.id.toString()
                        it.eventType = 1
                    }

                mainActivity.addFragment(
                    eventDetailsFragment,
                    "EventDetailsFragment", true, true
                )
            }

            // Logged-in users are sent to the events tab by simulating a click on its view; guests
            // get the login prompt instead.
            override fun attendNowClicked() {
                if (Authorization.isLoggedIn) {
                    val mainActivity = fragment.requireActivity() as MainActivity
                    mainActivity.tabs?.binding?.llcTabEvents?.performClick()
                } else
                    DialogUtils.loginPromptDialog(fragment.requireActivity() as MainActivity)
            }
        }, false)

        calendarPlanEventsAdapter.onExtraPaymentClick = {
            getExtraPaymentDetails(it)
        }
    }

    /**
     * The loader is shown before launching, and the launched coroutine hides it again, because
     * that step follows the try/catch.
     */
    private fun getExtraPaymentDetails(jalvaNorId: String){
        loadExtraPaymentDetailsJob?.cancel()
        with(ViewUtils) { fragment.binding.modalLoadingLayout.setViewVisibility(true) }
        loadExtraPaymentDetailsJob = fragment.lifecycleScope.launch {
            try {
                val response = getBookingExtraPaymentDetails(jalvaNorId)
                when(response.code) {
                        200 -> {
                            val responseData = response.json
                            val jsondata = responseData?.getJSONObject("Response")
                            // status is null when there is no Response object and false when the
                            // flag is missing; in both cases nothing opens and no message is
                            // shown.
                            val status = jsondata?.optBoolean("status", false)

                            if (status == true)
                            {
                                var result =   jsondata?.optJSONObject("result")
                                var bookingSummary = result?.optJSONObject("bookingSummary")


                                // Stays null when slot_date cannot be parsed, and it then appears
                                // in the text as "null".
                                var slot_date_string : String? = null
                                // getString and the getInt calls below throw when a key is absent.
                                // The outer catch then shows the error dialog, so no page opens.
                                bookingSummary?.getString("slot_date")?.let {
                                    val slot_date = with(TimeUtils) { it.toDate() }
                                    slot_date?.let {
                                        slot_date_string = with(TimeUtils) { it.toDateString("EEE,MMM dd, yyyy") }
                                    }
                                }

                                // For example, a date string of "Mon,Jan 06, 2025", slot_from
                                // "10:00" and slot_to "11:00" give "Mon,Jan 06, 2025 10:00-11:00";
                                // a missing part is interpolated as "null".
                                var venue_time = "${slot_date_string} ${bookingSummary?.getStringOrNull("slot_from")}" +
                                        "-${bookingSummary?.getStringOrNull("slot_to")}"
                                // Arguments follow the parameter order of gotToBookingSummaryPage,
                                // with booked_id filling the optional last parameter.
                                gotToBookingSummaryPage(bookingSummary?.getInt("venue"), bookingSummary ?.getStringOrNull("venue_title"),venue_time,bookingSummary?.getInt("price"),bookingSummary?.getInt("slot_id"),bookingSummary?.getInt("booked_user"),bookingSummary?.getInt("booked_id"))
                            }

                        }
                        // The !! throws when the body is not JSON, and the catch below shows the
                        // generic error. Codes other than 200 and 500 are ignored.
                        500-> {
                            val jsonObject = response.json!!
                            val errorResponse = jsonObject.optJSONObject("Response")
                            val errorData = errorResponse?.optString("error")
                            // optString yields an empty string for a missing key, so errorData is
                            // null only when the Response object itself is absent.
                            if (errorData != null) AppCommonUtils.appToast(fragment.requireActivity(), errorData)
                        }
                }


            } catch (e: Exception) {
                // Rethrown so a cancelled, superseded request ends quietly instead of showing an
                // error dialog.
                if (e is CancellationException) throw e
                e.printStackTrace()
                showError(e.message)
            }
            // This sits after the try/catch, so the loader is hidden on success and on a caught
            // failure alike. A cancelled request rethrows and leaves the loader to the newer one.
            with(ViewUtils) { fragment.binding.modalLoadingLayout.setViewVisibility() }
        }
    }

    /**
     * "EVENT" and any unknown or null type open EventDetailsFragment with eventType 1; "BOOKED"
     * uses eventType 2; "USER_EVENT" opens UserEventDetailsFragment. A null id becomes an empty
     * string.
     */
    private fun handlePlanEventClick(type: String?, eventId: String?){
        when (type) {
            "EVENT" -> {
                val mainActivity = fragment.requireActivity() as MainActivity
                val eventDetailsFragment =
                    EventDetailsFragment().also {
                        it.event_id = eventId ?: ""
                        it.eventType = 1
                    }

                mainActivity.addFragment(eventDetailsFragment, "EventDetailsFragment", true, true)
            }

            "USER_EVENT" -> {
                val mainActivity = fragment.requireActivity() as MainActivity
                val eventDetailsFragment =
                    UserEventDetailsFragment().also {
                        it.id_ = eventId ?: ""
                    }
                mainActivity.addFragment(eventDetailsFragment, "UserEventDetailsFragment", true, true)
            }

            "BOOKED" -> {
                val mainActivity = fragment.requireActivity() as MainActivity
                val eventDetailsFragment =
                    EventDetailsFragment().also {
                        it.event_id = eventId ?: ""
                        it.eventType = 2
                    }

                mainActivity.addFragment(eventDetailsFragment, "EventDetailsFragment", true, true)
            }

            else -> {

                val mainActivity = fragment.requireActivity() as MainActivity
                val eventDetailsFragment =
                    EventDetailsFragment().also {
                        it.event_id = eventId ?: ""
                        it.eventType = 1
                    }

                mainActivity.addFragment(eventDetailsFragment, "EventDetailsFragment", true, true)
            }
        }

    }

    fun gotToBookingSummaryPage(
        venueId: Int?,
        venueTitle: String?,
        date: String?,
        price: Int?,
        slotId: Int?,
        bookedUserId: Int?,
        bookedId: Int? = null,
    ) {

        // This local shadows the delegate's fragment property, which is why the calendar fragment
        // is reached below through this.fragment.
        val fragment = BookingSummaryFragment()
        fragment.arguments = BookingSummaryFragment.arguments(
            600000,
            venueId,
            venueTitle,
            date,
            price,
            slotId,
            bookedUserId,
            bookedId,
            "CALENDAR"
        )
        this.fragment.requireActivity().let {
            (it as MainActivity).addFragment(
                fragment,
                "BookingSummaryFragment",
                true,
                true
            )
        }

    }

    /**
     * Builds one flat list: a plans header, the plans or a placeholder, an events header, then the
     * events or a placeholder. A null list adds nothing under its header. For example, plans=[]
     * and events=[e1,e2] give [header, PlanEmptyItem, header, e1, e2].
     */
    fun setPlanEventData(
        plans: java.util.ArrayList<CalendarPlan>?,
        events: java.util.ArrayList<CalendarEvent>?,
        hasMultipleDates: Boolean,
    ) {
        val items = kotlin.collections.ArrayList<Any>()

        items.add(PlanEventHeaderItem(StringResLocalizable(R.string.my_plan_lbl)))

        if (plans != null) {
            if (plans.size > 0) items.addAll(plans)
            else items.add(PlanEmptyItem())
        }

        items.add(PlanEventHeaderItem(StringResLocalizable(R.string.list_events_lbl)))

        if (events != null) {
            if (events.size > 0) items.addAll(events)
            else items.add(EventEmptyItem())
        }

        // The adapter's second argument is the inverse of hasMultipleDates.
        calendarPlanEventsAdapter.setNewItems(
            items,
            !hasMultipleDates
        )
    }

    /**
     * Run once from initialize; each call adds a further item decoration and layout manager to the
     * same view.
     */
    private fun setUpPlanEventsAdapter() = with(fragment.binding.contentView) {
        layoutManager = LinearLayoutManager(fragment.requireContext())

        addItemDecoration(
            StickyHeaderItemDecoration(object :
                StickyHeaderItemDecoration.StickyHeaderInterface {
                // Walks back from the given position to the nearest PlanEventHeaderItem. The loop
                // never tests index 0, which in lists built by setPlanEventData is the plans
                // header anyway. Example: items [H, P, H, E1, E2] and position 4 check 4, then 3,
                // and return 2. An index out of range returns 0.
                override fun getHeaderPositionForItem(itemPosition: Int): Int {
                    var itemPosition = itemPosition
                    while (itemPosition > 0) {
                        try {
                            if (calendarPlanEventsAdapter.items[itemPosition] is PlanEventHeaderItem) return itemPosition
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return 0
                        }

                        itemPosition--
                    }
                    return 0
                }

                override fun bindHeaderData(header: View?, headerPosition: Int) {
                    header?.let {
                        // Reuses the adapter's header holder to draw the pinned copy; the cast
                        // relies on headerPosition pointing at a header item.
                        CalendarPlanEventsAdapter.HeaderItemHolder(ViewholderCalendarPlanEventsHeadingBinding.bind(it)).bind(calendarPlanEventsAdapter.items[headerPosition] as PlanEventHeaderItem)
                    }
                }

                override fun isHeader(itemPosition: Int): Boolean {
                    return calendarPlanEventsAdapter.items[itemPosition] is PlanEventHeaderItem
                }

                override fun getHeaderLayout(headerPosition: Int): Int {
                    return R.layout.viewholder_calendar_plan_events_heading
                }
            })
        )

        adapter = calendarPlanEventsAdapter
    }

    /**
     * date is passed through untyped to getEventCalendarData; initialize passes the current time
     * as a Date.
     */
    fun loadMyPlans(date: Any, hasMultipleDates : Boolean) {
        loadMyPlansJob?.cancel()

        fragment.binding.modalLoadingLayout.visibility = View.VISIBLE

        loadMyPlansJob = fragment.lifecycleScope.launch {
            try {
                val response = getEventCalendarData(QsfaApplication.http, date)
                val jsonResponse = response.json
                val result = jsonResponse?.optJSONObject("Response")?.optJSONObject("result")
                val events = result?.optJSONArray("events")?.toCalendarEvents()
                val plans = result?.optJSONArray("plans")?.toCalendarPlans()
                val error = jsonResponse?.optJSONObject("Response")?.getStringOrNull("error")

                // Both arrays are needed to redraw. If either is missing, the server's error text
                // is shown, or the generic internal-error message when there is none.
                if(events != null && plans != null){
                    setPlanEventData(plans, events, hasMultipleDates)
                }else if(error != null){
                   showError(error)
                }else{
                    showError(null)
                }

            }catch (e: Exception){
                if (e is CancellationException) throw e
                e.printStackTrace()
                showError(e.message)
            }

            fragment.binding.modalLoadingLayout.visibility = View.GONE
        }
    }

    fun loadListOfDatesContainingEvents() {
        // No Job is kept here, so overlapping calls are not cancelled and the loading layout is
        // left untouched.
        fragment.lifecycleScope.launch {
            try {
                val response = getEventsDates(QsfaApplication.http)
                val jsonResponse = response.json
                val eventsDate = jsonResponse?.optJSONObject("Response")
                    ?.optJSONObject("result")
                    ?.optJSONArray("events")
                    ?.toEventsDates("dd-MM-yyyy")
                    ?.map {
                        // Each parsed date becomes a DateToken long, so the widget's callback can
                        // test membership with plain long equality.
                        DateToken.convertTimestampToDateToken(it.time)
                    }

                val error = jsonResponse?.optJSONObject("Response")?.getStringOrNull("error")
                if(eventsDate != null){
                    // The widget asks this callback per date token; it is true only for dates in
                    // the fetched list. updateDateDisplay redraws so the markers appear.
                    fragment.calendarWidgetFragment.eventQueryCallback = { dateToken: Long ->
                        eventsDate.contains(dateToken)
                    }
                    fragment.calendarWidgetFragment.updateDateDisplay()
                }else if(error != null){
                    showError(error)
                }else{
                    showError(null)
                }

            }catch (e: Exception){
                e.printStackTrace()
                showError(e.message)
            }
        }
    }

    fun showError(msg: String?) {
        // A null message falls back to the internal_server_error resource; otherwise the raw
        // server or exception text is wrapped in MappedLocalizable.
        val localizedMessage = if (msg != null) MappedLocalizable(msg)
        else StringResLocalizable(R.string.internal_server_error)

        AlertDialog.Builder(fragment)
            .setMessage(localizedMessage)
            .setPositiveButton(R.string.key_okay, null)
            .show()
    }

    /**
     * The adapter is attached first. The dates request and the plans request then run as separate
     * coroutines whose order of completion is not fixed. The initial plans load is for the current
     * moment, as a single date.
     */
    fun initialize() {
        setUpPlanEventsAdapter()
        loadListOfDatesContainingEvents()
        loadMyPlans(Calendar.getInstance(Locale.US).time, false)
    }
}
