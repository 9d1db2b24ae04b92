/*
 * Fetches one page of upcoming tickets for the fragment's selected tab and appends it to the
 * fragment's adapter. The request runs on the IO dispatcher, and the rest of load resumes on the
 * caller's context to walk Response.result. From that result it takes the data array and the
 * pagination object. The scroll helper then gets the end flag and the page size, after which it
 * may ask for the next page. The fragment's loaded flag is set, and the empty state follows the
 * total list.
 */
package app.tickets.fetch
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import android.util.Log
import network.api.FetchUpcomingTickets
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment
import com.bumptech.glide.readString
import com.bumptech.glide.toMyTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import locale.LocaleUtils
import java.io.IOException

class UpcomingTicketsLoader(
    private val refresh: Boolean,
    private val fragment: MyTicketsListingFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        if (refresh)
            // Forcing tab 1 on refresh does not clear the adapter, so new tickets are still added
            // after the existing ones.
            fragment.selectedTab = 1
        val activity = fragment.requireActivity() as MainActivity
        activity.showModalProgress()
        val client = LocaleUtils.getClient()
        val selectedTab = fragment.selectedTab
        val response = withContext(Dispatchers.IO, FetchUpcomingTickets(selectedTab, null, client) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        if (response.exception == null) {
            val data = response.data as JSONObject?
            val responseObj = data?.opt("Response") as? JSONObject
            val resultObj = responseObj?.opt("result") as? JSONObject
            val jsonArray = resultObj?.opt("data") as? JSONArray
            val paginationObj = resultObj?.opt("pagination") as? JSONObject
            // If the response has no data array, no update is made apart from hiding the progress.
            if (jsonArray != null) {
                Log.e("upcomingTickets", jsonArray.toString())
                val binding = fragment.binding

                val newItems = (resultObj?.opt("data") as? JSONArray)?.let {
                    (0 until it.length()).map { i ->
                        it[i] as JSONObject
                    }.map {
                        // Each array element must be a JSONObject for the cast above; toMyTicket
                        // maps it to a list entry.
                        it.toMyTicket()
                    }
                }
                if (newItems != null) {
                    fragment.myTicketsListAdapter.tickets.addAll(newItems)
                    fragment.myTicketsListAdapter.notifyDataSetChanged()
                    binding.ticketsList.scheduleLayoutAnimation()

                    fragment.ticketsScrollHelper?.apply {
                        endReached = newItems.isEmpty()
                        // page size from the pagination block, 30 when absent
                        visibleThreshold = paginationObj?.let {
                            it.readString("per_page", false)
                        }?.toInt() ?: 30
                        loading = false
                        // loadMoreIfNeeded runs only after loading is reset to false and the new
                        // threshold is in place.
                        loadMoreIfNeeded()
                    }

                    fragment.loaded = true
                }
                if (fragment.myTicketsListAdapter.tickets.size > 0) {
                    MyTicketsListingFragment.showEmptyState(fragment, false)
                } else {
                    MyTicketsListingFragment.showEmptyState(fragment, true)
                }
            }
        } else {
            // A JSONException is reported as a server error; an IOException or any other exception
            // shows the network error.
            when (response.exception) {
                is JSONException -> activity.showServerError()
                is IOException -> activity.showNetworkError()
                else -> activity.showNetworkError()
            }
            // Resetting loading after an error lets the helper start a new request later.
            fragment.ticketsScrollHelper?.loading = false
        }
        activity.hideModalProgress()
    }
}
