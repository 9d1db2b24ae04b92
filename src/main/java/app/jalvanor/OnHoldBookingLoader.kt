/*
 * Fetches an on-hold booking by its id and opens the submit screen, prefilled with the held
 * booking id and the pre-booked user's details. The call runs on the IO dispatcher. Its JSON reply
 * is walked down Response, then result, then onHold and preBookdUser. A missing level yields null
 * for every value read below it.
 */
package app.jalvanor

import androidx.navigation.fragment.findNavController
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorFragment
import com.bumptech.glide.JsonFieldReaders
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import app.booking.api.ConfirmSlotCall
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun JalvaNorFragment.loadOnHoldBooking(bookingId: String) {
    val activity = requireActivity() as MainActivity

    // Show loading indicator
    activity.showModalProgress()
    val callResult: NetworkResponse<*> = withContext(Dispatchers.IO,
        ConfirmSlotCall(bookingId, null, App.apiClient) as suspend CoroutineScope.() -> NetworkResponse<*>)
    if (callResult.exception == null) {
        val response: JSONObject? = callResult.data as JSONObject?
        val osr = response?.opt("Response") as? JSONObject
        val osrResult: JSONObject? = osr?.opt("result") as? JSONObject
        val osOnHold: JSONObject? = osrResult?.opt("onHold") as? JSONObject
        val osPreBook: JSONObject? = osrResult?.opt("preBookdUser") as? JSONObject
        // Navigation needs only the result object. Without it the screen stays where it is, and
        // only the progress indicator is hidden.
        if (osrResult != null) {
            val bookingDetails =
                osOnHold?.let {
                    JsonFieldReaders.readInt(it, "booked_id")
                }

            val firstName = osPreBook?.let {
                JsonFieldReaders.readString(it, "name", false)
            }
            val lastName = osPreBook?.let {
                JsonFieldReaders.readString(it, "lname", false)
            }
            val mobile = osPreBook?.let {
                JsonFieldReaders.readString(it, "mobile", false)
            }
            val qId = osPreBook?.let {
                JsonFieldReaders.readString(it, "qid", false)
            }
            // Missing values become empty strings, so with no onHold object the submit screen gets
            // an empty booking id rather than null.
            findNavController().navigate(
                ActionJalvaNorToSubmit(
                    bookingDetails?.toString() ?: "",
                    firstName ?: "",
                    lastName ?: "",
                    mobile ?: "",
                    qId ?: "",
                    viewModel.venueName,
                    viewModel.venueId
                )
            )
        }
    } else if (callResult.exception is JSONException) {
        // Parse failures are shown as server faults and other exceptions as network faults.
        activity.showServerError()
    } else {
        activity.showNetworkError()
    }
    activity.hideModalProgress()
}
