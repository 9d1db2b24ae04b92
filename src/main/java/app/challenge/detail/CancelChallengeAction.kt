/*
 * Withdraws the current user from the head-to-head challenge shown in the detail fragment. It
 * first runs FetchChallenge through runChallengeRequest and requires a Response whose status is
 * true. It then calls WithdrawChallenge on Dispatchers.IO with the view model's challenge id and
 * the signed-in user id. On success it posts true to HealthState.stepsData and shows a dialog
 * wired to ChallengeDetailObserver with code 2. Every failure path shows an error and hides the
 * modal progress indicator before returning.
 */
package app.challenge.detail

import app.challenge.WithdrawChallenge
import app.challenge.runChallengeRequest
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.challenge.detail.HeadToHeadChallengeDetailFragment
import com.bumptech.glide.JsonFieldReaders
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import core.ErrorMessage
import core.ResourceText
import dialogs.DialogUtils
import app.events.NetworkResponse
import app.challenges2.FetchChallenge
import app.auth.SessionState
import app.callbacks2.HealthState

/**
 * Unlike the accept action it takes no id of its own; both requests use
 * fragment.viewModel.challengeId.
 */
class CancelChallengeAction(
    private val fragment: HeadToHeadChallengeDetailFragment,
) {

    suspend operator fun invoke() {
        fragment.modalProgressIndicator.showIndicator()
        val activity = fragment.requireActivity() as MainActivity
        val config = App.apiClient.current()
        val detailChallengeId = fragment.viewModel.challengeId
        val response = runChallengeRequest(FetchChallenge(detailChallengeId, null, config))
        // Request errors use the same three-way mapping as the accept action and are reported
        // through the activity, not a dialog.
        response.exception?.let {
            when (it) {
                is IOException -> activity.showNetworkError()
                is JSONException -> activity.showServerError()
                else -> activity.showGenericError()
            }
            fragment.modalProgressIndicator.hideIndicator()
            return
        }

        val root = response.data as? JSONObject
        val message = root?.opt("Response") as? JSONObject
        // Status must be Boolean true; the message then falls back from Response.message to
        // Response.error to root message to root error, and finally to the default string.
        if (message == null || message.opt("status") != true) {
            val text = (message?.let { JsonFieldReaders.readString(it, "message", false) }
                ?: message?.let { JsonFieldReaders.readString(it, "error", false) }
                ?: root?.let { JsonFieldReaders.readString(it, "message", false) }
                ?: root?.let { JsonFieldReaders.readString(it, "error", false) })
                ?.let { ErrorMessage(it) }
                ?: ResourceText(R.string.default_error_message)

            DialogUtils.showDialog(fragment, text = text)
            fragment.modalProgressIndicator.hideIndicator()
            return
        }

        val viewChallengeId = fragment.viewModel.challengeId
        // A missing user or an error from WithdrawChallenge shows an error and hides the
        // indicator before leaving invoke.
        val userId = SessionState.userId
        // Read once into a local so the same non-null value is passed into the IO block.
        if (userId == null) {
            activity.showGenericError()
            fragment.modalProgressIndicator.hideIndicator()
            return
        }

        try {
            withContext(Dispatchers.IO) {
                // WithdrawChallenge is constructed and invoked in one step; its result is ignored,
                // and only a thrown exception counts as failure.
                WithdrawChallenge(viewChallengeId, userId)()
            }
        } catch (e: Exception) {
            // Firestore reports a lost connection as its own exception type, not IOException.
            if (e is CancellationException) throw e
            // Only IOException gets the network message; every other failure, including
            // JSONException, gets the generic error.
            if (e is IOException) activity.showNetworkError() else activity.showGenericError()
            fragment.modalProgressIndicator.hideIndicator()
            return
        }

        // Posted only after WithdrawChallenge returns normally, never on any failure path.
        HealthState.stepsData.postValue(true)

        // Prefers the server's Response.message, else the cancel-success string; dismissal
        // notifies ChallengeDetailObserver with code 2.
        val text = JsonFieldReaders.readString(message, "message", false)?.let { ErrorMessage(it) }
            ?: ResourceText(R.string.h2h_detail_message_cancel_success)
        val cbFragment = ChallengeDetailObserver(fragment, 2)
        DialogUtils.showDialog(fragment, text = text, onDismissListener = cbFragment)
        fragment.modalProgressIndicator.hideIndicator()
    }

}
