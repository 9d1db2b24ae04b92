/*
 * Confirms a ticket booking for EventTicketsFragment by sending a ConfirmTicket request on the IO
 * dispatcher while a modal progress is shown. It then reads Response.status and Response.result,
 * and two flags in the result pick one of four routes: two navigate straight to a screen, and two
 * first launch navigateBookingCoroutine to book the ticket. A JSONException shows a server error,
 * any other exception a network error, and ConfirmTicketBookingCoroutine wraps the function so
 * Java can launch it.
 */
package app.eventbooking
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment
import com.bumptech.glide.JsonFieldReaders
import locale.LocaleUtils
import dialogs.DialogUtils
import app.ticket.ConfirmTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

suspend fun confirmTicketBookingCoroutine(fragment: EventTicketsFragment, str1: String, str2: String, str3: String, str4: String, str5: String, str6: String) {
    val activity = (fragment.requireActivity() as MainActivity)
    activity.showModalProgress()
    val apiClient = App.apiClient
    val globalConfig = LocaleUtils.appConfig()
    // The request runs on Dispatchers.IO, and its NetworkResponse comes back on the caller's
    // dispatcher, so the UI calls below run where they started. The strings are passed in the
    // order str2, str3, str5, str4, str1, str6, which is not their parameter order.
    val confirmTicketResult = withContext(Dispatchers.IO, ConfirmTicket(globalConfig, str2, str3, str5, str4, str1, str6, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    if (confirmTicketResult.exception == null) {
        val jsonObject = confirmTicketResult.data as JSONObject?
        val response = jsonObject?.opt("Response") as? JSONObject
        val success = response?.opt("result") as? JSONObject
        // Only a JSON boolean true passes. A status of the string "true" or the number 1 compares
        // unequal, so that reply counts as a failure and only its message is shown.
        val isTrue = response?.opt("status") == true
        if (isTrue) {
            if (success != null) {
                // optBoolean yields false when the key is absent, so a result with neither flag
                // takes the last branch: it books first and then goes to payment.
                val otp = success.optBoolean("otp")
                val participantForm = success.optBoolean("participant_form")
                fragment.participantFormUrl = JsonFieldReaders.readString(success, "participant_form_url", false)
                Log.d("EventTicketsFragment", "callConfirmEventTicketBooking: " + fragment.participantFormUrl)
                val ticketInfo = success.opt("ticket_info") as? JSONObject
                // If ticket_info is missing, both ids are null, and toString() below then passes
                // the text "null" to navigateBookingCoroutine.
                val bookedId = ticketInfo?.let { JsonFieldReaders.readInt(it, "booked_id") }
                val bookedUser = ticketInfo?.let { JsonFieldReaders.readInt(it, "booked_user") }
                val empty = ""
                // Both flags true goes to the verify screen with no booking call. otp alone books
                // first and then goes to OTP. participant_form alone goes to payment. Neither flag
                // books first and then goes to payment.
                if (otp && participantForm) {
                    val navController = DialogUtils.getNavController(fragment)
                    navController.navigate(ActionEventTicketsToEventTicketVerify(fragment.participantFormUrl ?: empty, fragment.getViewModel().eventId, false))
                } else if (otp && !participantForm) {
                    // launchWhenStarted holds the booking call until the fragment is at least
                    // STARTED, because that call navigates once the ticket is booked.
                    fragment.lifecycleScope.launchWhenStarted {
                        navigateBookingCoroutine(fragment, bookedId.toString(), bookedUser.toString(), "to_otp")
                    }
                } else if (!otp && participantForm) {
                    val navController = DialogUtils.getNavController(fragment)
                    navController.navigate(ActionEventTicketsToEventBookingPayment(fragment.participantFormUrl ?: empty, fragment.getViewModel().eventId, false, fragment.getViewModel().isFromExpo))
                } else if (!(otp || participantForm)) {
                    fragment.lifecycleScope.launchWhenStarted {
                        navigateBookingCoroutine(fragment, bookedId.toString(), bookedUser.toString(), "to_payment")
                    }
                }
            }
        } else if (isTrue) {
            throw NoWhenBranchMatchedException()
        } else if (response != null) {
            // A failed status shows the server's message in a dialog; if the reply has no message,
            // nothing is shown.
            val string = JsonFieldReaders.readString(response, "message", false)
            if (string != null) {
                DialogUtils.showMessageDialog(activity, message = coroutines.ResultUtils.textOf(string))
            }
        }
    } else if (confirmTicketResult.exception is JSONException) {
        activity.showServerError()
    } else {
        val isIOException = confirmTicketResult.exception is IOException
        activity.showNetworkError()
    }
    // Reached after every branch above, so it pairs with the showModalProgress at the start.
    activity.hideModalProgress()
}

/** The booking confirmation, launched by EventTicketsFragment from Java. */
class ConfirmTicketBookingCoroutine(
    private val fragment: EventTicketsFragment,
    private val str1: String,
    private val str2: String,
    private val str3: String,
    private val str4: String,
    private val str5: String,
    private val str6: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the given scope and the unused completion, and forwards the stored strings in their
     * declared order.
     */
    override suspend fun invoke(scope: CoroutineScope) = confirmTicketBookingCoroutine(fragment, str1, str2, str3, str4, str5, str6)
}
