/*
 * Loads the bookable dates for a date, shows them in the dates list and then auto-selects the
 * first one. The list is wrapped in a shared reference, so the deferred clicker reads the same
 * list the adapter was given.
 */
package app.jalvanor

import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorFragment
import app.binding.EventTicketsBinding
import java.io.IOException
import kotlin.jvm.internal.Ref
import app.booking.api.BookSlotCall
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal suspend fun JalvaNorFragment.loadSlotDates(date: String, binding: EventTicketsBinding) {
    val activity = requireActivity() as MainActivity

    // Show loading indicator
    activity.showModalProgress()

    val callResult: NetworkResponse<*> = withContext(Dispatchers.IO,
        BookSlotCall(date, null, App.apiClient) as suspend CoroutineScope.() -> NetworkResponse<*>)

    if (callResult.exception == null) {
        activity.hideModalProgress()

        val response = callResult.data as JSONObject?
        val osr = response?.opt("Response") as? JSONObject
        val osrResult = osr?.opt("result") as? JSONObject
        val slotDates = osrResult?.opt("slot_dates") as? JSONArray

        // An empty array still replaces the adapter items. The clicker then sees size 0 and does
        // nothing.
        if (osrResult != null && slotDates != null) {
            val sd = Ref.ObjectRef<MutableList<String>>()
            sd.element = ArrayList()
            for (i in 0..<slotDates.length()) {
                sd.element.add(slotDates.get(i) as String)
            }
            jalvaNorDatesAdapter.setItems(sd.element)
            // launchWhenStarted holds the click until the fragment is at least started, so it does
            // not run against a stopped view.
            lifecycleScope.launchWhenStarted {
                clickFirstSlot(sd, binding)
            }
        }

    } else if (callResult.exception is JSONException) {
        activity.showServerError()
    } else {
        activity.showNetworkError()
    }
    activity.hideModalProgress()
}
