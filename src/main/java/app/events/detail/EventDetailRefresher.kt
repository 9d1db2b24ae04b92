/*
 * Re-requests the community event for the view model's eventId on the IO dispatcher and reports
 * only success or failure; nothing from the body is bound. Status true dismisses the fragment's
 * progress dialog. Anything else shows an error dialog whose message comes from Response's
 * message, then the top-level message, then a default string. Request failures become a server
 * error for a JSONException and a network error otherwise.
 */
package app.events.detail

import app.events.NetworkResponse
import app.ticket.CommunityEventGet
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment
import core.ErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleUtils
import org.json.JSONException
import org.json.JSONObject
import core.ResourceText
import util.progressDialog
import dialogs.showAlertDialog

internal class EventDetailRefresher(
    private val fragment: EventDetailFragment,
) {
    suspend fun refresh() {
        val activity = fragment.requireActivity() as MainActivity
        activity.showModalProgress()

        val language = LocaleUtils.getClient()

        val eventId = fragment.getViewModel().eventId
        val response = withContext(Dispatchers.IO,
            CommunityEventGet(eventId, null, language) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

        val error = response.exception
        if (error == null) {
            val data = response.data
            val json = data?.opt("Response") as? JSONObject
            // A missing or non-Boolean status becomes null and is handled as failure.
            val status = json?.opt("status") as? Boolean

            if (status == true) {
                // This is the fragment's progress dialog, separate from the modal progress hidden
                // at the end.
                fragment.progressDialog().dismiss()
            } else {
                val rawMessage = (json?.opt("message") as? String)
                    ?: (data?.opt("message") as? String)

                val message = rawMessage
                    ?.let { ErrorMessage(it) }
                    ?: ResourceText(R.string.default_error_message)

                fragment.showAlertDialog(
                    title = ResourceText(R.string.default_error_title),
                    message = message,
                )
            }
        } else {
            when (error) {
                is JSONException -> activity.showServerError()
                else -> activity.showNetworkError()
            }
        }

        activity.hideModalProgress()
    }
}
