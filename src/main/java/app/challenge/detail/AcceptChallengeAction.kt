/*
 * Accepts a head-to-head challenge from the detail screen in two stages. First it sends an
 * AcceptChallenge server request through runChallengeRequest. Then it runs acceptChallenge on the
 * IO dispatcher and replaces the shared ChallengeClient.synchronizer with a new ChallengeSession
 * that starts its own subscription. The request carries two ids: the constructor's challengeId and
 * the fragment view model's challengeId. The modal progress indicator is shown on entry, and each
 * ordinary outcome ends in one dialog or one activity-level error.
 */
package app.challenge.detail

import app.challenge.acceptChallenge
import app.challenge.runChallengeRequest
import app.challenges2.AcceptChallenge
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.challenge.detail.HeadToHeadChallengeDetailFragment
import com.bumptech.glide.JsonFieldReaders
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import core.ErrorMessage
import core.ResourceText
import dialogs.DialogUtils
import app.events.NetworkResponse
import app.challenge.ChallengeClient
import app.challenge.ChallengeSession
import app.challenge.StartChallengeSubscription
import app.auth.SessionState

class AcceptChallengeAction(
    private val fragment: HeadToHeadChallengeDetailFragment,
    private val challengeId: String,
) {

    /**
     * Runs UI calls in the caller's context, so it is expected to be launched on the main
     * dispatcher; only acceptChallenge is switched to Dispatchers.IO.
     */
    suspend operator fun invoke() {
        fragment.modalProgressIndicator.showIndicator()
        val activity = fragment.requireActivity() as MainActivity
        val config = App.apiClient.current()
        val detailChallengeId = fragment.viewModel.challengeId
        val response = runChallengeRequest(AcceptChallenge(challengeId, detailChallengeId, null, config))
        // A transport failure is reported through the activity rather than a dialog: IOException
        // becomes the network error, JSONException the server error, and anything else the generic
        // error.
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
        // Status must be exactly Boolean true; a missing key or a string "true" both take the
        // failure branch.
        if (message == null || message.opt("status") != true) {
            // The text falls back in order: Response.message, Response.error, root message, root
            // error, then the default string resource. For example, a root of
            // {Response:{status:false,error:"x"}} shows x.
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

        try {
            val viewChallengeId = fragment.viewModel.challengeId
            // The !! throws when no user is signed in, and the catch below turns that into the
            // default error dialog.
            val userId = SessionState.userId!!

            withContext(Dispatchers.IO) {
                acceptChallenge(viewChallengeId, userId)
            }

            // Stop listening to any active challenge before starting this one
            ChallengeClient.synchronizer?.let { session ->
                session.syncJob?.cancel()
                session.finishJob?.cancel()
                session.syncJob = null
                session.finishJob = null
                session.enabled = false
                session.syncing = false
            }

            // The old session is stopped and replaced only after AcceptChallenge returns without
            // throwing. If it throws, the current ChallengeClient.synchronizer is left as it was.
            ChallengeClient.synchronizer = ChallengeSession(
                fragment.viewModel.challengeId,
                SessionState.userId!!
            ).also { session ->
                val applicationContext = fragment.requireContext().applicationContext
                // The subscription runs in the session's own scope, not the caller's, so it
                // continues after invoke returns; it receives the application context rather than
                // the fragment.
                session.scope.launch {
                    StartChallengeSubscription(applicationContext, session)(this)
                }
            }

            // On success the server's Response.message is shown if present, else the
            // accept-success string; dismissing the dialog notifies ChallengeDetailObserver with
            // code 1.
            val text = JsonFieldReaders.readString(message, "message", false)?.let { ErrorMessage(it) }
                ?: ResourceText(R.string.h2h_detail_message_accept_success)
            val cbFragment = ChallengeDetailObserver(fragment, 1)
            DialogUtils.showDialog(fragment, text = text, onDismissListener = cbFragment)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine's cancellation still propagates instead of
            // being shown as an error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            DialogUtils.showDialog(fragment, text = ResourceText(R.string.default_error_message))
        }
        // Reached after either the success dialog or a caught error, so the indicator is hidden in
        // both cases.
        fragment.modalProgressIndicator.hideIndicator()
    }

}
