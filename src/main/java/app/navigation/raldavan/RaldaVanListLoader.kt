/*
 * Loads one page of ticketing events and fills the list fragment's adapter from the nested
 * Response.result.events.data array. load shows a modal progress indicator, sets isLastPage and
 * runs FetchTicketingEvents on the IO dispatcher. It then either reports an error or updates the
 * adapter items, the page counter and the paging flags. If a next_page_url is present,
 * fragment.page is advanced and tracked; otherwise isLoading is set to true.
 */
package app.navigation.raldavan
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import android.util.Log
import dialogs.showError
import ac.trackPage
import app.ticketing.FetchTicketingEvents
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanListFragment
import core.Y
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import core.ResourceText

internal class RaldaVanListLoader(
        private val fragment: RaldaVanListFragment,
        private val page: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java screens launch: the trailing argument is unused. */
    constructor(fragment: RaldaVanListFragment, page: Int, unused: Any?) : this(fragment, page)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // isLastPage stays true for the whole load. It returns to false once an exception is
        // reported, or after any other response and the 500 ms delay.
        fragment.isLastPage = true

        val parentActivity = fragment.requireActivity() as MainActivity
        val summerList = mutableListOf<JSONObject>()

        parentActivity.showModalProgress()

        val client = App.apiClient.httpClient()

        // The exception is checked first, and data is read only when no exception is set.
        val response = withContext(Dispatchers.IO, FetchTicketingEvents(client, page, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

        if (response.exception != null) {
            parentActivity.hideModalProgress()

            // The default error text is used when the exception has no message.
            fragment.showError(message = response.exception?.message?.Y() ?: ResourceText(R.string.default_error_message))

            fragment.isLastPage = false
        }
        else {
            val json = (response.data)?.optJSONObject("Response")
            val status = json?.optBoolean("status")

            // A missing Response object or a missing status also takes the error branch, because
            // json is then null or optBoolean yields false.
            if (status == true) {
                val responseJSON = json.optJSONObject("result")
                val jsonObject = responseJSON?.optJSONObject("events")?.optJSONArray("data")

                Log.d("RaldaVanListFragment", "summerList: $jsonObject")

                // When result.events.data is absent, no entries are added, even if status is true.
                for (k in 0 until (jsonObject?.length() ?: 0))
                    summerList.add(jsonObject!!.getJSONObject(k))

                // For example, on page 2 with 10 existing items and 5 new ones, the adapter ends
                // with 15 items; on page 1 it holds only the 5 new ones.
                Log.d("RaldaVanListFragment", "fetchRaldaVanList: $summerList")

                // The first page replaces the adapter's items; each later page is appended to them.
                fragment.adapter.items = if (page > 1) fragment.adapter.items.orEmpty() + summerList else summerList

                (fragment.binding.recyclerView as androidx.recyclerview.widget.RecyclerView).adapter = fragment.adapter

                // A JSON null next_page_url reads as the text "null", and a missing events object
                // gives null, so both end paging. Any other string, including the empty fallback
                // that optString gives for an absent key, counts as a next page.
                val hasNextPages = json.optJSONObject("result")
                        ?.optJSONObject("events")
                        ?.optString("next_page_url") !in listOf(null, "null")

                if (hasNextPages)
                    // This is a post-increment, so trackPage gets the current page before it
                    // advances. For example, page 3 is tracked and fragment.page becomes 4.
                    trackPage(fragment.page++)
                else
                    fragment.isLoading = true
            }
            else {
                parentActivity.hideModalProgress()

                fragment.showError(message = ResourceText(R.string.default_error_message))
            }

            // The pause runs after a true status and after a false one alike. After it, progress
            // is hidden again and isLastPage is cleared.
            delay(500)

            parentActivity.hideModalProgress()

            fragment.isLastPage = false
        }
    }
}
