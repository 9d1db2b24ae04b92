/*
 * Asks the server to resend the ticket OTP for loginId, and on success restarts the verify
 * fragment's countdown. ticketVerifyCountdown shows the modal progress and runs ResendTicketOtp on
 * the IO dispatcher. It then starts fragment.timer, shows the server's message, or maps the
 * exception to a server or network error. TicketVerifyCountdown stores the fragment and login id
 * for launching.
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
import app.ticket.ResendTicketOtp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import locale.LocaleUtils
import java.io.IOException

// Requests a new ticket OTP and restarts the countdown timer on success.
suspend fun ticketVerifyCountdown(fragment: EventTicketVerifyFragment, loginId: String) {
    val activity = fragment.requireActivity() as MainActivity
    activity.showModalProgress()
    val apiClient = App.apiClient
    val token = LocaleUtils.getClient()
    // The resend call runs on Dispatchers.IO, and its reply is read only when no exception was
    // recorded.
    val resultU = withContext(Dispatchers.IO, ResendTicketOtp(loginId, null, token) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    if (resultU.exception == null) {
        val response = resultU.data as JSONObject?
        val o = response?.opt("Response")
        val respo = o as? JSONObject
        val oResult = respo?.opt("result")
        val oResult1 = oResult as? JSONObject
        // Only the Boolean true under "status" counts as success.
        val isResponseSuccess = (respo != null && respo.opt("status") == true)
        if (isResponseSuccess) {
            if (oResult1 != null) {
                // The timer restarts only when "result" is a JSON object; a null timer is skipped.
                fragment.timer?.start()
            }
        }
        else {
            if (respo != null) {
                val message = JsonFieldReaders.readString(respo, "message", false)
                // A failed status shows the server's "message" in a dialog, if there is one.
                if (message != null) DialogUtils.showMessage(activity, null, ErrorMessage(message))
            }
        }
    }
    else {
        val ex = resultU.exception
        // A JSONException shows a server error; every other exception shows a network error.
        when (ex) {
            is JSONException -> activity.showServerError()
            is IOException -> activity.showNetworkError()
            else -> activity.showNetworkError()
        }
    }
    // Hides the progress after every outcome that does not throw.
    activity.hideModalProgress()
}

/** The OTP request and countdown, launched by the verify screen's click handler. */
class TicketVerifyCountdown(
    private val fragment: EventTicketVerifyFragment,
    private val loginId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ticketVerifyCountdown(fragment, loginId)
}
