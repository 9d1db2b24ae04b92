/*
 * Books a ticket by its booked id and user with a BookTicket request on the IO dispatcher while a
 * modal progress is shown. It then navigates by the destination string: "to_otp" opens the ticket
 * verify screen and "to_payment" opens the booking payment screen. Both screens get the reply's
 * toString(), the event id and a true flag. Any other destination does nothing after a successful
 * call.
 */
package app.eventbooking
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment
import app.ticket.BookTicket
import locale.LocaleUtils
import dialogs.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import java.io.IOException

suspend fun navigateBookingCoroutine(fragment: EventTicketsFragment, bookedId: String, bookedUser: String, destination: String) {
    val activity = (fragment.requireActivity() as MainActivity)
    activity.showModalProgress()
    val apiClient = App.apiClient
    val globalConfig = LocaleUtils.appConfig()
    // The reply is typed Any?, so it is only used through toString(); a null reply becomes the
    // text "null".
    val bookResult = withContext(Dispatchers.IO, BookTicket(bookedId, bookedUser, null, globalConfig) as suspend CoroutineScope.() -> NetworkResponse<Any?>)
    val response = bookResult.data
    val exception = bookResult.exception
    if (exception == null) {
        val data = response
        if (destination == "to_otp") {
            val navController = DialogUtils.getNavController(fragment)
            val participantFormUrl = fragment.participantFormUrl ?: ""
            val p2 = fragment.getViewModel().eventId
            val isRegistrationFee = true
            navController.navigate(ActionEventTicketsToEventTicketVerify(data.toString(), p2, isRegistrationFee))
        } else if (destination == "to_payment") {
            val navController = DialogUtils.getNavController(fragment)
            val p1 = data.toString()
            val p2 = EventTicketsFragment.NONE
            val p3 = fragment.getViewModel().eventId
            val isRegistrationFee = true
            val p5 = false
            val action = ActionEventTicketsToEventBookingPayment(p1, p3, isRegistrationFee, p5)
            navController.navigate(action)
        }
    } else if (exception is JSONException) {
        activity.showServerError()
    } else {
        val isIOException = exception is IOException
        activity.showNetworkError()
    }
    activity.hideModalProgress()
}
