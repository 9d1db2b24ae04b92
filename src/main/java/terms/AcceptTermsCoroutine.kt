/*
 * Runs the acceptance request on the IO dispatcher behind the activity's modal progress, then
 * branches on the request exception and the nested status. Each path hides the progress. Success
 * persists the session before showing a dialog whose positive action navigates with 0.
 */
package terms
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import app.auth.SessionState
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.terms.TermsFragment
import api.AcceptTermsRequest
import dialogs.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleUtils
import org.json.JSONException
import org.json.JSONObject
import core.ResourceText
import java.io.IOException

/**
 * Posts the terms acceptance. On success, marks the terms as accepted in
 * [SessionState], saves the session and shows the confirmation message.
 * A request failure is mapped to the host activity's error helpers; a
 * response without a true status shows the default error message.
 */
class AcceptTermsCoroutine(private val fragment: TermsFragment) {
    suspend fun accept() {
        val activity = fragment.requireActivity() as MainActivity
        activity.showModalProgress()
        val apiClient = App.apiClient
        val config = LocaleUtils.currentConfig()
        // Passing the request as withContext's block keeps the network call off the calling
        // context. The activity calls after it run back on that context.
        val resp = withContext(Dispatchers.IO, AcceptTermsRequest(config, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

        if (resp.exception != null) {
            when (resp.exception) {
                is IOException -> activity.showNetworkError()
                is JSONException -> activity.showServerError()
                else -> activity.showGenericError()
            }
            activity.hideModalProgress()
            // The early return keeps the reply of a failed request from being parsed.
            return
        }

        val jsonObject = resp.data as JSONObject?
        val json = jsonObject?.opt("Response") as? JSONObject

        // opt returns Any?, so only a Boolean true passes. A string "true", a missing key or a
        // missing Response goes to the error branch.
        if (json?.opt("status") == true) {
            SessionState.termsAccepted = true
            // The current continuation is handed to saveSession, so accept waits here until
            // saveSession resumes it, unless it returns without suspending.
            suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.saveSession(fragment.requireContext(), it) }
            DialogUtils.showMessage(fragment, message = ResourceText(R.string.terms_accepted_msg),
                positiveCallback = NavigateToServicesCallback(fragment, 0))
            activity.hideModalProgress()
        } else {
            DialogUtils.showMessage(fragment, message = ResourceText(R.string.default_error_message))
            activity.hideModalProgress()
        }
    }
}
