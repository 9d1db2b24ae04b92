/*
 * Checks the ticket OTP for loginId and, when the server accepts it, moves on to the success
 * screen. ticketVerifyResult shows the modal progress and runs VerifyTicketOtp on the IO
 * dispatcher. On success it builds the next destination from the arguments held in
 * fragment.viewModel. Otherwise it shows the server's message or a server or network error.
 * TicketVerifyResult holds the inputs and forwards them when invoked.
 */
package app.eventbooking
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment
import com.bumptech.glide.JsonFieldReaders
import dialogs.DialogUtils
import core.ErrorMessage
import app.ticket.VerifyTicketOtp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import locale.LocaleUtils
import java.io.IOException

// Verifies the ticket OTP and navigates onward on success.
suspend fun ticketVerifyResult(fragment: EventTicketVerifyFragment, loginId: String) {
    val activity = fragment.requireActivity() as MainActivity
    activity.showModalProgress()
    val apiClient = App.apiClient
    val token = LocaleUtils.getClient()
    // The verification request runs off the main thread, and parsing starts only when
    // NetworkResponse has no exception.
    val resultU = withContext(Dispatchers.IO, VerifyTicketOtp(loginId, null, token) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    if (resultU.exception == null) {
        val response = resultU.data as JSONObject?
        val o = response?.opt("Response")
        val respo = o as? JSONObject
        val oResult = respo?.opt("result")
        val oResult1 = oResult as? JSONObject
        // Success needs "status" to be the Boolean true; the "result" object is not consulted on
        // this path.
        val isResponseSuccess = (respo != null && respo.opt("status") == true)
        if (isResponseSuccess) {
            val navController = DialogUtils.navController(fragment)
            // The view model's value must be an EventTicketVerifyFragmentArgs, or this cast
            // throws.
            val viewModel = fragment.viewModel.value as EventTicketVerifyFragmentArgs
            // formUrl must be non-null, or !! throws; the event id and fromBookTicket are passed
            // on unchanged.
            navController.navigate(ActionVerifyToOtpSuccess(viewModel.formUrl!!, viewModel.eventId, viewModel.fromBookTicket))
        }
        else {
            if (respo != null) {
                // On a failed status, the server's "message" is shown if present.
                val message = JsonFieldReaders.readString(respo, "message", false)
                if (message != null) DialogUtils.showMessage(activity, null, ErrorMessage(message))
            }
        }
    }
    else {
        val ex = resultU.exception
        // JSON errors map to a server error, and all other failures to a network error.
        when (ex) {
            is JSONException -> activity.showServerError()
            is IOException -> activity.showNetworkError()
            else -> activity.showNetworkError()
        }
    }
    // Hides the progress on every branch that completes without throwing.
    activity.hideModalProgress()
}

/** The OTP check, launched by the verify screen's submit click (TicketVerifyClickListener). */
class TicketVerifyResult(
    private val fragment: EventTicketVerifyFragment,
    private val loginId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the stored fragment and login id, ignoring the scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = ticketVerifyResult(fragment, loginId)
}
