/*
 * Loads a booking's extra-amount summary while a modal progress overlay is shown. On success it
 * navigates to the extra-amount screen with the summary price; otherwise it shows an error. The
 * class is itself a suspend function of a CoroutineScope, so it can be passed as a coroutine body.
 * The server reply is read from Response.status, Response.result.bookingSummary.price and
 * Response.message.
 */
package app.mytickets.detail

import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.my_tickets.detail.MyTicketDetailFragment
import com.bumptech.glide.readString
import dialogs.DialogUtils
import locale.LocaleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.FetchExtraSummary
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import core.ResourceText
import core.asText

class TicketSummaryLoader(
    private val fragment: MyTicketDetailFragment,
    private val ticketId: Int?,
    private val bookingJson: JSONObject,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and invoke only runs load.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Only the fetch moves to Dispatchers.IO, so the progress, navigation and dialog calls run on
     * the caller's dispatcher.
     */
    suspend fun load() {
        val activity = fragment.requireActivity() as MainActivity
        activity.showModalProgress()
        val apiClient = App.apiClient
        val response = LocaleUtils.httpClient()
            .let { client ->
                val bookingId = ticketId.toString()
                withContext(
                    Dispatchers.IO, FetchExtraSummary(bookingId, null, client) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>
                )
            }
        val exception = response.exception
        // A null exception means a reply arrived, but its status still decides between navigating
        // and showing a dialog.
        if (exception == null) {
            val data = response.data
            val responseJsonObject = data?.optJSONObject("Response")
            val success = responseJsonObject?.opt("status")
            val resultJSONObject = responseJsonObject?.optJSONObject("result")
            val info = resultJSONObject?.optJSONObject("bookingSummary")
            val price: String? = info?.readString("price", true)
            // status must be the Boolean true, so a string "true" or the number 1 takes the error
            // branch.
            if (success == true) {
                // Open the next screen with the booking summary price
                activity.hideModalProgress()
                DialogUtils.findNavController(fragment).navigate(
                    ActionToMyExtraAmountFragment(
                        ticketId.toString(),
                        fragment.pendingTitle,
                        price ?: "0",
                        bookingJson.readString("venue_name", false) ?: ""
                    )
                )
            } else {
                DialogUtils.showDialog(
                    fragment,
                    message = responseJsonObject?.readString("message", false)?.asText()
                        ?: ResourceText(R.string.default_error_message)
                )
            }
        } else {
            // A JSONException shows a server error, and any other exception, IOException included,
            // shows a network error.
            when (exception) {
                is JSONException -> activity.showServerError()
                is IOException -> activity.showNetworkError()
                else -> activity.showNetworkError()
            }
        }
        // This runs on every path, so the overlay is hidden after navigation, after the error
        // dialog, or after a failed request.
        activity.hideModalProgress()
    }
}
