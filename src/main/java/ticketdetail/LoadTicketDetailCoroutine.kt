/*
 * Loads one booking on the IO dispatcher and fills the detail screen. The activity's modal
 * progress shows during the call. The outcome takes one of three paths: a successful response
 * fills the screen, a server message opens a dialog, and a JSONException or other failure shows a
 * server or network error. show writes the texts and the QR image to the binding. It stores some
 * ticket values on the fragment and then sets the three buttons' listeners.
 */
package ticketdetail

import android.view.View
import app.events.NetworkResponse
import app.mytickets.detail.NavigationClickListener
import app.mytickets.detail.ParticipantsClickListener
import app.ui.callbacks.ActionClickListener
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.my_tickets.detail.MyTicketDetailFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.readInt
import com.bumptech.glide.readString
import coroutines.ResultUtils
import dialogs.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleUtils
import network.api.FetchTicketDetails
import org.json.JSONException
import org.json.JSONObject

/**
 * Loads one booking (ticket-details, by booked id and type) and fills the detail screen: name,
 * date, time slot, quantity, prices, owner, QR code, and what the buttons open.
 */
class LoadTicketDetailCoroutine(
    private val fragment: MyTicketDetailFragment,
    private val id: String,
    private val type: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The screen must be hosted in MainActivity; another activity fails this cast.
        val activity = fragment.requireActivity() as MainActivity
        activity.showModalProgress()
        // The fetch runs on Dispatchers.IO; withContext returns on the calling dispatcher, so the
        // binding is written back there.
        val result = withContext(Dispatchers.IO, FetchTicketDetails(id, type, null, LocaleUtils.getClient()) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        val exception = result.exception
        if (exception == null) {
            val response = result.data?.optJSONObject("Response")
            val ticket = response?.optJSONObject("result")
            // Only a Boolean true matches; a string "true" or a missing status goes to the message
            // branch.
            if (response?.opt("status") == true && ticket != null) {
                show(ticket)
            } else {
                // Without a message nothing is shown, but progress is still hidden below.
                response?.readString("message", false)?.let { DialogUtils.showMessageDialog(activity, message = ResultUtils.textOf(it)) }
            }
        } else if (exception is JSONException) {
            // A JSONException means the reply could not be read.
            activity.showServerError()
        } else {
            // Any other exception is treated as a network problem.
            activity.showNetworkError()
        }
        // Runs after each of the branches above.
        activity.hideModalProgress()
    }

    private fun show(ticket: JSONObject) {
        val b = fragment.binding
        // A missing field shows an empty text rather than null.
        b.tvTicketName.text = ticket.readString("name", false) ?: ""
        b.tvTicketDate.text = ticket.readString("date", false) ?: ""
        b.tvTimeSlot.text = ticket.readString("time_slot", false) ?: ""
        b.tvEventQuantity.text = ticket.readString("quantity", true) ?: ""
        b.tvEventTicketPrice.text = ticket.readString("price", true) ?: ""
        b.tvVenueTotalPrice.text = ticket.readString("total_price", true) ?: ""
        b.tvBookingOwner.text = ticket.readString("booking_owner", false) ?: ""
        // With no QR code the image is left unchanged.
        ticket.readString("qr_code", false)?.let { Glide.with(fragment).load(it).into(b.ivQrCode) }
        // What the buttons open: the event (or summer programme) and the pay-extra summary.
        fragment.pendingTitle = ticket.readString("date", false)
        // The fragment fields are filled before the listeners are set, so a click sees this
        // ticket's values.
        fragment.pendingSubtitle = ticket.readString("name", false)
        fragment.pendingStatus = ticket.readString("event_id", true)
        fragment.isPayPending = fragment.getViewModel().isFromSummerProgram
        fragment.isTicketShown = ticket.optBoolean("is_solo")
        // formId may be null; it decides below whether participants can be viewed.
        val formId = ticket.readInt("form_id")
        b.btnViewDetail.setOnClickListener(NavigationClickListener(fragment, 1))
        // The listener gets both the ticket id and the whole ticket object.
        b.btnPayExtraAmount.setOnClickListener(ActionClickListener(fragment, ticket.readInt("id"), ticket))
        b.btnViewParticipants.setOnClickListener(ParticipantsClickListener(fragment, formId, ticket.readInt("id"), ticket.optBoolean("is_team")))
        // The participants button is shown only when the ticket has a form_id.
        b.btnViewParticipants.visibility = if (formId != null) View.VISIBLE else View.GONE
    }
}
