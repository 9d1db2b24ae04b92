/*
 * Fetches the events for the fragment's map point and shows them in its list, under the activity's
 * modal progress. A Response object whose status is true fills the RecyclerView through a new
 * MultiViewAdapter. A JSON failure shows the server error, and any other failure shows the network
 * error.
 */
package app.interactive.events
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import android.view.View
import app.adapters.MultiViewAdapter
import app.community.api.InteractiveEventsRequest
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.interactive_map.interactive_map_list.InteractiveEventsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import locale.LocaleUtils

class EventListLoader(
    private val fragment: InteractiveEventsFragment
) {

    suspend fun load() {

        val activity = fragment.requireActivity() as MainActivity

        activity.showModalProgress()

        // The request runs as the withContext body on the IO dispatcher, and the view updates
        // below resume on the caller's dispatcher.
        val response = withContext(Dispatchers.IO, InteractiveEventsRequest(fragment.pointId, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

        when (response.exception) {

            null -> {

                val jsonObject = response.data as JSONObject?
                val response = jsonObject?.opt("Response") as? JSONObject
                // Only a Boolean true passes. A missing Response or any other status skips all
                // view updates, so the swipe indicator keeps spinning.
                if (response != null && response.opt("status") == true) {

                    val result = response.opt("result") as? JSONObject
                    val eventList = result?.getJSONArray("events")

                    fragment.binding.swipeRefresh.isRefreshing = false

                    if (eventList != null) {

                        // The no-data message is visible only when the converted list is empty.
                        fragment.binding.noDataMessage.visibility =
                            if (eventList.toList().isNotEmpty()) View.INVISIBLE else View.VISIBLE

                        // Each successful load builds a new adapter, so the list is replaced, not
                        // appended.
                        fragment.eventAdapter = MultiViewAdapter(
                            fragment.requireContext(),
                            eventList.toList(),
                            LocaleUtils
                        )

                        fragment.binding.recyclerView.adapter = fragment.eventAdapter
                        fragment.binding.recyclerView.scheduleLayoutAnimation()

                    } else {

                        // The text changes but the message's visibility is left as it was.
                        fragment.binding.noDataMessage.text =
                            fragment.getString(R.string.no_data)
                    }
                }
            }

            is JSONException ->
                activity.showServerError()

            is IOException ->
                activity.showNetworkError()

            else ->
                activity.showNetworkError()
        }

        // Runs after every branch of the when, so the progress shown above is hidden.
        activity.hideModalProgress()
    }
}
