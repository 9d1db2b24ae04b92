/*
 * Loads the calendar screen's events. It clears the fragment's event lists and range, shows a
 * modal progress, and fetches the events JSON on the IO dispatcher. Each event then becomes a day
 * token for the calendar widget and an EventDates entry. If the selected filter range has both
 * ends set, the widget gets those two values instead. The widget then gets a DispatchLambda
 * callback and its adapter ranges are rebuilt. On failure a server or network error is shown, and
 * the progress is hidden on both paths.
 */
package app.calendar.ui2

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.booknow.FilterState
import app.events.NetworkResponse
import app.venue.FilterItem
import app.calendar.model.EventDates
import app.callbacks2.DispatchLambda
import calendar2.CalendarFetcher
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.calendar.CalendarFragment
import coroutine.context.NavigationUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import locale.LocaleUtils

suspend fun fetchCalendarData(fragment: CalendarFragment) {
    if (fragment.eventItems.isNotEmpty()) {
        fragment.eventItems.clear()
    }
    fragment.pendingEvents.clear()

    fragment.rangeStartMillis = 0
    fragment.rangeEndMillis = 0

    val mainActivity = fragment.requireActivity() as MainActivity
    mainActivity.showModalProgress()

    val networkManager = App.apiClient

    val fetcher = CalendarFetcher(LocaleUtils.buildHttpClient(), null)
    // The result carries either data or an exception; only a null exception leads to parsing.
    val result = withContext(Dispatchers.IO, fetcher as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    val error = result.exception

    if (error == null) {
        val jsonObject = result.data as JSONObject?
        val response = jsonObject?.optJSONObject("Response")
        val resultObj = response?.optJSONObject("result")
        val eventsArray = resultObj?.optJSONArray("events")

        // A missing Response, result or events object leaves this null, so nothing is added and
        // the widget is left as it was, though the progress is still hidden.
        if (eventsArray != null) {

            for (i in 0 until eventsArray.length()) {
                val event = eventsArray.optJSONObject(i)

                // "yyyy-MM-dd" becomes the digits "yyyyMMdd"
                val dateParts = event.optString("date").split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // A date without three dash-separated parts makes this indexing throw. For
                // "2024-03-15" the digits are 20240315, and the token added below is 20240215.
                val dateDigits =
                    NavigationUtils.concat(dateParts[0], dateParts[1], dateParts[2])

                // The widget's day tokens count months from 0 (year * 10000 + month * 100 + day).
                fragment.dayItems.add(dateDigits.toLong() - 100)
                Log.d("FragmentCalendarBinding", "fetchCalendarData: $dateDigits")

                // Tickets stay null when the event has no "event" object or no tickets array, and
                // EventDates then receives null.
                val eventObj = event.optJSONObject("event")
                val tickets = eventObj?.optJSONArray("tickets")

                Log.d("FragmentCalendarBinding", "ticketsArray: $tickets")

                fragment.eventItems.add(
                    EventDates(
                        event.optInt("event_id"),
                        event.optString("name"),
                        event.optString("date"),
                        event.optBoolean("is_summer_program"),
                        tickets
                    )
                )
            }

            fragment.calendarView.monthList = fragment.dayItems
            Log.d("FragmentCalendarBinding", "fetchCalendarData: ${fragment.eventItems}")

            fragment.lifecycleScope.launchWhenStarted {
                delay(100)
            }

            // With no range the bounds are reset to zero. A range with either end zero keeps the
            // zeroed bounds and leaves the day tokens on the widget.
            val range = FilterState.selectedRange.value as FilterItem?

            if (range == null) {
                fragment.rangeStartMillis = 0
                fragment.rangeEndMillis = 0
            } else if (range.startDate != 0L && range.endDate != 0L) {

                fragment.rangeStartMillis = range.startDate
                fragment.rangeEndMillis = range.endDate

                fragment.calendarView.monthList =
                    listOf(fragment.rangeStartMillis, fragment.rangeEndMillis).toMutableList()
            }

            // This runs after monthList has its final value, so configureAdapterRanges sees either
            // the day tokens or the two range bounds.
            fragment.calendarView.callback = DispatchLambda(2, fragment, fragment.calendarView)
            fragment.calendarView.configureAdapterRanges()

            fragment.pendingEvents.clear()
        }

    } else {
        // Only a JSONException shows the server error; every other exception shows the network
        // error.
        when (error) {
            is JSONException -> mainActivity.showServerError()
            is IOException -> mainActivity.showNetworkError()
            else -> mainActivity.showNetworkError()
        }
    }

    mainActivity.hideModalProgress()
}

/** The calendar fetch, launched by CalendarFragment from Java. */
class CalendarFetchLambda(
    private val fragment: CalendarFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is ignored, so the fetch runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetchCalendarData(fragment)
}
