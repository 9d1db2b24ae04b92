/*
 * Loads ticket types and prices for one event and user by running a TicketPrices request on the IO
 * dispatcher while a modal progress is shown. Each entry of Response.result.tickets becomes an
 * EventTicketItem. The tickets adapter's list is replaced and redrawn with a layout animation. A
 * JSONException shows a server error, and any other exception shows a network error.
 */
package app.eventbooking
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment
import com.bumptech.glide.JsonFieldReaders
import app.binding.EventTicketsBinding
import locale.LocaleUtils
import app.model3.EventTicketItem
import app.ticket.TicketPrices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

suspend fun loadTicketsCoroutine(fragment: EventTicketsFragment, eventId: String, userId: String, binding: EventTicketsBinding) {
    val activity = (fragment.requireActivity() as MainActivity)
    activity.showModalProgress()
    val apiClient = App.apiClient
    val globalConfig = LocaleUtils.appConfig()
    val ticketPricesResult = withContext(Dispatchers.IO, TicketPrices(eventId, userId, null, globalConfig) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    if (ticketPricesResult.exception == null) {
        val jsonObject = ticketPricesResult.data as JSONObject?
        val response = jsonObject?.opt("Response") as? JSONObject
        val success = response?.opt("result") as? JSONObject
        val ticketsArray = success?.opt("tickets") as? JSONArray
        if (ticketsArray != null) {
            val tickets = mutableListOf<EventTicketItem>()
            for (x in 0 until ticketsArray.length()) {
                // Each entry must be a JSON object, since the cast throws otherwise.
                val eachJsonObject = ticketsArray.get(x) as JSONObject
                // Fields are passed positionally, so their order here must match EventTicketItem's
                // constructor.
                val ticketItem = EventTicketItem(
                    JsonFieldReaders.readInt(eachJsonObject, "ticket_id"),
                    JsonFieldReaders.readString(eachJsonObject, "title", false),
                    JsonFieldReaders.readString(eachJsonObject, "date", false),
                    JsonFieldReaders.readString(eachJsonObject, "type", false),
                    JsonFieldReaders.readInt(eachJsonObject, "quantity"),
                    JsonFieldReaders.readInt(eachJsonObject, "available_quantity"),
                    JsonFieldReaders.readInt(eachJsonObject, "service_charge"),
                    JsonFieldReaders.readInt(eachJsonObject, "price")
                );
                tickets.add(ticketItem)
                val adapter1 = fragment.eventTicketsAdapter
                val excludedList = adapter1.tickets
                // Each pass clears the adapter's list and refills it with every ticket parsed so
                // far. For three tickets, the list holds 1, then 2, then 3 items, so the final
                // state matches the whole array.
                excludedList.clear()
                excludedList.addAll(tickets)
                adapter1.notifyDataSetChanged()
                binding.recyclerView2.scheduleLayoutAnimation()

                // Overwritten on every pass, so after the loop visibleFlag holds the last ticket's
                // max_reserved. If that field is absent, the value is 0, since optInt defaults to
                // 0.
                fragment.eventTicketsAdapter.visibleFlag = ticketsArray.get(x).let{(it as JSONObject).optInt("max_reserved")}
            }
        }
    } else if (ticketPricesResult.exception is JSONException) {
        activity.showServerError()
    } else {
        val isIOException = ticketPricesResult.exception is IOException
        activity.showNetworkError()
    }
    // Runs after success and after both error branches. An empty or missing tickets array leaves
    // the adapter and visibleFlag untouched.
    activity.hideModalProgress()
}

/** The tickets load of a picked date, launched by the dates list's click (ClickHandler mode 23). */
class LoadTicketsCoroutine(
    private val fragment: EventTicketsFragment,
    private val eventId: String,
    private val userId: String,
    private val binding: EventTicketsBinding,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadTicketsCoroutine(fragment, eventId, userId, binding)
}
