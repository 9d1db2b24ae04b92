/*
 * Submits the entered booking details and turns the reply into navigation to the next screen, a
 * validation alert, or an error screen. The network call runs on the IO dispatcher. Navigation,
 * alerts and the modal progress indicator are handled after it returns to the calling context.
 */
package app.jalvanor

import dialogs.showAlert
import androidx.navigation.fragment.findNavController
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorSubmitFragment
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import core.ResourceText
import app.booking.api.ConfirmUserCall
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the booking details; when a booked request id comes back, navigates on with it,
 * otherwise shows the invalid QID message.
 */
internal suspend fun JalvaNorSubmitFragment.submitBooking(
    firstName: String,
    lastName: String,
    mobile: String,
    qid: String,
    email: String
) {
    val activity = requireActivity() as MainActivity

    // Show loading indicator
    activity.showModalProgress()

    // The view model's bookedId is sent along with the name, mobile and QID fields, and the reply
    // carries either data or an exception.
    val callResult: NetworkResponse<*> = withContext(Dispatchers.IO,
        ConfirmUserCall(getViewModel().bookedId, firstName, lastName, mobile, qid, null, App.apiClient) as suspend CoroutineScope.() -> NetworkResponse<*>)

    if (callResult.exception == null) {
        val bookedRequestId = callResult.data as String?
        if (bookedRequestId != null) {
            findNavController().navigate(
                JalvaNorSubmitFragmentDirections.submitBookingRequest(
                    bookedRequestId = bookedRequestId,
                    venueId = getViewModel().venueId
                )
            )
        } else {
            // No booked request id came back
            showAlert(message = ResourceText(R.string.validation_invalid_qid))
        }
    } else if (callResult.exception is JSONException) {
        // A JSONException marks a reply that could not be read and is shown as a server fault; any
        // other exception is shown as a network fault.
        activity.showServerError()
    } else {
        activity.showNetworkError()
    }
    // Every branch, including the navigation one, reaches this line.
    activity.hideModalProgress()
}
