/*
 * Confirms a ticket and routes the user to the next booking screen based on the server's reply.
 * ticketSubmitHandler shows the modal progress and runs ConfirmTicket on the IO dispatcher. When
 * the "Response" status is true, it picks one of four routes from the "otp" and "participant_form"
 * flags in "result". Routes without a participant form start a second coroutine on the fragment's
 * lifecycle scope, which calls BookTicket with the ids from "ticket_info" and then navigates.
 * TicketSubmitHandler stores the arguments and forwards them to the function when invoked.
 */
package app.eventbooking
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.events.booking.EventTicketSubmitFragment
import com.bumptech.glide.JsonFieldReaders
import dialogs.DialogUtils
import core.ErrorMessage
import app.ticket.BookTicket
import app.ticket.ConfirmTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import locale.LocaleUtils
import java.io.IOException

// Confirms the ticket, then opens OTP verification or payment, booking the ticket first when no form is needed.
suspend fun ticketSubmitHandler(fragment: EventTicketSubmitFragment, loginId: String, eventId: String, area: String, fuDuration: String, pkgType: String, training: String) {
    // The fragment must be attached to a MainActivity, or this cast throws; the progress shown
    // here is hidden at the end of the function.
    val activity = fragment.requireActivity() as MainActivity
    activity.showModalProgress()
    val apiClient = App.apiClient
    val token = LocaleUtils.getClient()
    // ConfirmTicket runs off the main thread; its NetworkResponse is parsed only when it carries
    // no exception.
    val resultU = withContext(Dispatchers.IO, ConfirmTicket(token, eventId, area, pkgType, fuDuration, loginId, training, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
    if (resultU.exception == null) {
        val response = resultU.data as JSONObject?
        val o = response?.opt("Response")
        val respo = o as? JSONObject
        val oResult = respo?.opt("result")
        val oResult1 = oResult as? JSONObject
        // Success needs the Boolean true under "status": a string "true" or the number 1 does not
        // equal true, so the reply is handled as a failure and its message is shown.
        val isResponseSuccess = (respo != null && respo.opt("status") == true)
        if (isResponseSuccess) {
            if (oResult1 != null) {
                val otp = oResult1.optBoolean("otp")
                val form = oResult1.optBoolean("participant_form")
                // The participant form URL is stored on fragment.countryCode, and later
                // navigations pass it on, or an empty string when it is null.
                fragment.countryCode = JsonFieldReaders.readString(oResult1, "participant_form_url", false)
                val oTicketInfo = oResult1.opt("ticket_info")
                val oTicketInfo1 = oTicketInfo as? JSONObject
                // When "ticket_info" is not a JSON object, both ids stay null and toString below
                // turns them into the text "null".
                var bookedID = if (oTicketInfo1 != null) JsonFieldReaders.readInt(oTicketInfo1, "booked_id") else null
                var bookedUser = if (oTicketInfo1 != null) JsonFieldReaders.readInt(oTicketInfo1, "booked_user") else null
                // Missing flags read as false through optBoolean; otp=true with form=true goes
                // straight to verification, passing the form URL and false.
                if (otp && form) {
                    val navController = DialogUtils.navController(fragment)
                    navController.navigate(ActionEventTicketSubmitToVerifyFragment(fragment.countryCode?:"", fragment.getViewModel().eventId, false))
                }
                else if (otp && !form) {
                    // The ids are fixed as strings before the launch, so the booking coroutine
                    // uses the values read from this reply.
                    val bookId = bookedID.toString()
                    val bookUser = bookedUser.toString()
                    val next = "to_otp"
                    // The booking step needs the fragment's view binding; when it is null, this
                    // throws before anything is launched.
                    if (fragment.binding == null) throw UninitializedPropertyAccessException("binding")
                    // launchWhenStarted runs the block only while the fragment is at least
                    // STARTED; the outer function does not wait for it, so the outer progress is
                    // hidden while this block shows its own.
                    fragment.lifecycleScope.launchWhenStarted {
                        val activity = fragment.requireActivity() as MainActivity
                        activity.showModalProgress()
                        val apiClient = App.apiClient
                        val token = LocaleUtils.getClient()
                        // The booking reply data is cast to String and becomes the first
                        // navigation argument.
                        val resultU = withContext(Dispatchers.IO, BookTicket(bookId, bookUser, null, token) as suspend CoroutineScope.() -> NetworkResponse<Any?>)
                        if (resultU.exception == null) {
                            val result = resultU.data as String?
                            if (next == "to_otp") {
                                val navController = DialogUtils.navController(fragment)
                                navController.navigate(ActionEventTicketSubmitToVerifyFragment(result.toString(), fragment.getViewModel().eventId, true))
                            }
                            else if (next == "to_payment") {
                                val navController = DialogUtils.navController(fragment)
                                navController.navigate(ActionEventTicketSubmitToPaymentFragment(result.toString(), fragment.getViewModel().eventId, true, false))
                            }
                        }
                        else {
                            // A JSONException shows a server error, while an IOException or any
                            // other failure shows a network error.
                            val ex = resultU.exception
                            when (ex) {
                                is JSONException -> activity.showServerError()
                                is IOException -> activity.showNetworkError()
                                else -> activity.showNetworkError()
                            }
                        }
                        // Hides this block's own progress once booking ends, whether it succeeded
                        // or failed.
                        activity.hideModalProgress()
                    }
                }
                else if (!otp && form) {
                    val navController = DialogUtils.navController(fragment)
                    // otp=false with form=true goes to payment with the form URL, false, and the
                    // view model's isFromExpo flag.
                    navController.navigate(ActionEventTicketSubmitToPaymentFragment(fragment.countryCode?:"", fragment.getViewModel().eventId, false, fragment.getViewModel().isFromExpo))
                }
                else if (!otp && !form) {
                    val bookId = bookedID.toString()
                    val bookUser = bookedUser.toString()
                    // otp=false with form=false books first and then always takes the payment
                    // route below.
                    val next = "to_payment"
                    if (fragment.binding == null) throw UninitializedPropertyAccessException("binding")
                    fragment.lifecycleScope.launchWhenStarted {
                        val activity = fragment.requireActivity() as MainActivity
                        activity.showModalProgress()
                        val apiClient = App.apiClient
                        val token = LocaleUtils.getClient()
                        val resultU = withContext(Dispatchers.IO, BookTicket(bookId, bookUser, null, token) as suspend CoroutineScope.() -> NetworkResponse<Any?>)
                        if (resultU.exception == null) {
                            val result = resultU.data as String?
                            if (next == "to_otp") {
                                val navController = DialogUtils.navController(fragment)
                                navController.navigate(ActionEventTicketSubmitToVerifyFragment(fragment.countryCode?:"", fragment.getViewModel().eventId, true))
                            }
                            else if (next == "to_payment") {
                                val navController = DialogUtils.navController(fragment)
                                // Payment receives the booking reply string, the event id, true
                                // and false.
                                navController.navigate(ActionEventTicketSubmitToPaymentFragment(result.toString(), fragment.getViewModel().eventId, true, false))
                            }

                        }
                        else {
                            val ex = resultU.exception
                            when (ex) {
                                is JSONException -> activity.showServerError()
                                is IOException -> activity.showNetworkError()
                                else -> activity.showNetworkError()
                            }
                        }
                        activity.hideModalProgress()
                    }
                }
            }
        }
        else {
            // On a failed status, a dialog shows the server's "message"; nothing is shown if
            // "Response" is missing or has no message.
            if (respo != null) {
                val message = JsonFieldReaders.readString(respo, "message", false)
                if (message != null) DialogUtils.showMessage(activity, null, ErrorMessage(message))
            }
        }
    }
    else {
        val ex = resultU.exception
        when (ex) {
            is JSONException -> activity.showServerError()
            is IOException -> activity.showNetworkError()
            else -> activity.showNetworkError()
        }
    }
    // Runs after every ConfirmTicket outcome, including routes whose booking coroutine is still
    // pending.
    activity.hideModalProgress()
}

/** The submit, launched by TicketSubmitClickListener from Java. */
class TicketSubmitHandler(
    private val fragment: EventTicketSubmitFragment,
    private val loginId: String,
    private val eventId: String,
    private val area: String,
    private val fuDuration: String,
    private val pkgType: String,
    private val training: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the stored constructor values are forwarded unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) = ticketSubmitHandler(fragment, loginId, eventId, area, fuDuration, pkgType, training)
}
