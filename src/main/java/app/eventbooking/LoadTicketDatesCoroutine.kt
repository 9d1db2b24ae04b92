/*
 * Loads the bookable dates for one event by running a TicketDates request on the IO dispatcher
 * while a modal progress is shown. The Response.result.ticket_dates array is copied into a list of
 * strings and handed to the fragment's dates adapter. ticketDatesLabelCoroutine is then launched
 * to label the range and to show or hide the tickets section. A JSONException shows a server
 * error, and any other exception shows a network error.
 */
package app.eventbooking
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment
import app.binding.EventTicketsBinding
import locale.LocaleUtils
import app.ticket.TicketDates
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

suspend fun loadTicketDatesCoroutine(fragment: EventTicketsFragment, eventId: String, binding: EventTicketsBinding) {
    val activity = (fragment.requireActivity() as MainActivity)
    activity.showModalProgress()
    val apiClient = App.apiClient
    val globalConfig = LocaleUtils.appConfig()
    val ticketDatesResult = withContext(Dispatchers.IO, TicketDates(eventId, null, globalConfig) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    if (ticketDatesResult.exception == null) {
        val jsonObject = ticketDatesResult.data as JSONObject?
        val response = jsonObject?.opt("Response") as? JSONObject
        val success = response?.opt("result") as? JSONObject
        val dates = success?.opt("ticket_dates") as? JSONArray
        // A reply without ticket_dates leaves the adapter and the tickets section as they were. An
        // empty array still passes this check, and the label step then hides the section.
        if (dates != null) {
            val dateList = mutableListOf<String>()
            for (x in 0 until dates.length()) {
                val date = dates.get(x)
                // Every element must be a JSON string, since the cast throws for anything else.
                dateList.add(date as String)
            }
            val adapter1 = fragment.eventTicketDatesAdapter
            adapter1.setItems(dateList)
            // Deferred until the fragment is at least STARTED, because the label step clicks a row
            // and writes to the views.
            fragment.lifecycleScope.launchWhenStarted {
                ticketDatesLabelCoroutine(dateList, binding, fragment)
            }
        }

    } else if (ticketDatesResult.exception is JSONException) {
        activity.showServerError()
    } else {
        val isIOException = ticketDatesResult.exception is IOException
        activity.showNetworkError()
    }
    // Reached after success and after both error branches, pairing with showModalProgress above.
    activity.hideModalProgress()
}

/** The dates load, launched by EventTicketsFragment from Java. */
class LoadTicketDatesCoroutine(
    private val fragment: EventTicketsFragment,
    private val eventId: String,
    private val binding: EventTicketsBinding,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadTicketDatesCoroutine(fragment, eventId, binding)
}
