/*
 * Loads the slots for the currently selected date and shows them in the slots list. The list's
 * visibility is toggled by whether any slot ended up in the adapter. The reply is looked up by the
 * fragment's selectedDate, not by the date argument sent in the request.
 */
package app.jalvanor

import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorFragment
import app.binding.EventTicketsBinding
import java.io.IOException
import app.booking.api.BookSlotCall
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal suspend fun JalvaNorFragment.loadSlots(date: String, binding: EventTicketsBinding) {
    val activity = requireActivity() as MainActivity

    // Show loading indicator
    activity.showModalProgress()

    val callResult: NetworkResponse<*> = withContext(Dispatchers.IO,
        BookSlotCall(date, null, App.apiClient) as suspend CoroutineScope.() -> NetworkResponse<*>)

    if (callResult.exception == null) {
        val response = callResult.data as JSONObject?
        val osr = response?.opt("Response") as? JSONObject
        val osrResult = osr?.opt("result") as? JSONObject
        val slots = osrResult?.opt("slots") as? JSONObject

        // With no result object, the adapter and the visibility are left as they were.
        if (osrResult != null) {
            selectedSlots.clear() // Clear previous selections
            // Pushing the emptied list first clears slots from a previously selected date before
            // the new ones are read.
            jalvaNorSlotsAdapter.setItems(selectedSlots)
            // For example, if the reply has no key for selectedDate, opt gives null, the adapter
            // stays empty and the list is hidden.
            val dateSlots = slots?.opt(selectedDate) as? JSONArray
            if (dateSlots != null) {
                if (dateSlots.length() > 0) {
                    for (i in 0..<dateSlots.length()) {
                        selectedSlots.add(dateSlots.get(i) as JSONObject)
                    }
                    if (selectedSlots.isNotEmpty()) {
                        jalvaNorSlotsAdapter.setItems(selectedSlots)
                        // Replays the list's layout animation so the new slots animate in.
                        binding.rvSlots.scheduleLayoutAnimation()
                    } else {
                        selectedDate = null
                    }
                }
            }
            // The adapter is emptied when the date had no slots, so visibility turns off.
            if (jalvaNorSlotsAdapter.itemCount > 0) {
                JalvaNorFragment.updateSlotsVisibility(this, true)
            } else {
                JalvaNorFragment.updateSlotsVisibility(this, false)
            }
        }
    } else if (callResult.exception is JSONException) {
        activity.showServerError()
    } else {
        activity.showNetworkError()
    }
    activity.hideModalProgress()
}
