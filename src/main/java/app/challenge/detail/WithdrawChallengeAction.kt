/*
 * Withdraws the current user from the head-to-head challenge shown in the fragment. It shows a
 * modal indicator and sends the withdraw request off the main thread. Only when the server
 * confirms does it run a second IO step for the same challenge and user, and then show a success
 * dialog that ChallengeDetailObserver handles when dismissed. Failures end either in an alert with
 * the server's text or a default text, or in one of the activity's network, server or generic
 * error screens.
 */
package app.challenge.detail

import app.challenge.WithdrawChallenge as ChallengeRepository
import app.challenges2.WithdrawChallenge
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import dialogs.DialogUtils as AlertUtils
import core.ResourceText
import app.auth.SessionState as UserData
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.challenge.detail.HeadToHeadChallengeDetailFragment
import com.bumptech.glide.JsonFieldReaders
import core.ErrorMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

internal suspend fun WithdrawChallengeAction(
    fragment: HeadToHeadChallengeDetailFragment
) {
    // Show loading indicator
    fragment.modalProgressIndicator.showIndicator()

    val activity = fragment.requireActivity() as MainActivity
    val client = App.apiClient.current()
    val challengeId = fragment.getViewModel().challengeId
    val userId = UserData.userId
    // With no user id there is nothing to withdraw. The indicator is already showing, so it must
    // be hidden here before the early return.
    if (userId == null) {
        activity.showGenericError()
        fragment.modalProgressIndicator.hideIndicator()
        return
    }

    // Make API call
    @Suppress("UNCHECKED_CAST")
    val apiResponse = withContext(Dispatchers.IO, WithdrawChallenge(userId, challengeId, null, client) as suspend CoroutineScope.() -> Any?) as NetworkResponse<*>

    // Handle API response
    val exception = apiResponse.exception
    // A null exception only means a response came back. Whether the withdrawal succeeded is still
    // decided by the body below.
    if (exception == null) {
        val data = apiResponse.data as JSONObject?
        val details = data?.opt("Response") as? JSONObject
        // Success needs Response.status to be exactly Boolean true. A missing Response object, a
        // missing status, or a status of any other type all take the failure branch.
        if (details == null || details.opt("status") != true) {
            // Extract error message from response
            val string = details?.let { JsonFieldReaders.readString(it, "message", false) }
                ?: details?.let { JsonFieldReaders.readString(it, "error", false) }
                ?: data?.let { JsonFieldReaders.readString(it, "message", false) }
                ?: data?.let { JsonFieldReaders.readString(it, "error", false) }
            // The alert text comes from the first of these that is non-null: Response.message,
            // Response.error, top-level message, top-level error. If all four are missing, the
            // default error resource is used.
            AlertUtils.showAlert(
                fragment,
                message = if (string != null) ErrorMessage(string) else ResourceText(R.string.default_error_message)
            )
        } else {
            val withdrawnChallengeId = fragment.getViewModel().challengeId
            try {
                withContext(Dispatchers.IO) {
                    // This runs only after the server has confirmed. If it fails, the success
                    // dialog is never shown.
                    ChallengeRepository(withdrawnChallengeId, userId)()
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so it reaches the caller as cancellation instead of
                // being shown as an error.
                if (e is CancellationException) throw e
                if (e is IOException) activity.showNetworkError() else activity.showGenericError()
                fragment.modalProgressIndicator.hideIndicator()
                return
            }

            // Extract success message from response
            val result = JsonFieldReaders.readString(details, "message", false)

            // Show success alert
            AlertUtils.showDialog(
                fragment,
                message = if (result != null) {
                    // On success, a server-supplied message replaces the built-in success text.
                    ErrorMessage(result)
                } else {
                    ResourceText(R.string.h2h_detail_message_withdraw_success)
                },
                onDismissListener = ChallengeDetailObserver(fragment, 5)
            )
        }
    } else {
        // Transport exceptions are mapped to screens: IOException goes to the network error,
        // JSONException to the server error, and anything else to the generic error.
        when (exception) {
            is IOException -> {
                activity.showNetworkError()
            }

            is JSONException -> {
                activity.showServerError()
            }

            else -> {
                activity.showGenericError()
            }
        }
    }

    // Hide loading indicator
    fragment.modalProgressIndicator.hideIndicator()
}
