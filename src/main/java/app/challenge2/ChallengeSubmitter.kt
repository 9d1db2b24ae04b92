/*
 * Checks the name field and the chosen day count, then sends a create-challenge request while a
 * modal progress indicator is shown. The reply is read as a JSON object whose Response holds
 * status, message and result. Success needs status true and a challenge id, after which
 * createChallenge runs on the IO dispatcher and a message dialog is shown whose dismissal action
 * carries that id.
 */
package app.challenge2

import app.challenge.createChallenge
import app.challenge.runChallengeRequest
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment
import com.bumptech.glide.readString
import core.AppConfig
import dialogs.showAlert
import dialogs.showMessage
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleUtils
import app.events.NetworkResponse
import org.json.JSONException
import org.json.JSONObject
import app.challenges2.CreateChallenge
import app.auth.SessionState
import state.ChallengeDialogAction
import app.callbacks2.HealthState
import core.ErrorMessage
import core.ResourceText

// Submits the challenge name step and handles the network, error and success flows.
class ChallengeSubmitter(
    val fragment: CreateHeadToHeadChallengeFragment,
) {
    suspend fun submit() {
        val activity = fragment.requireActivity() as MainActivity
        val binding = fragment.binding
        // The progress fragment is looked up by the id of the stepElevenText view, so it must be
        // attached there before submit runs, or the cast throws.
        val progressFragment = fragment.childFragmentManager.findFragmentById(binding.stepElevenText.id) as ModalProgressIndicatorFragment
        val header = (binding.stepSevenText as android.widget.EditText).text?.toString()
            ?.trim()
        val nameInputHandler = fragment.nameInputHandler
        // A name of only whitespace is trimmed to empty and rejected here too; the error text goes
        // to the name handler and no request is sent.
        if (header.isNullOrEmpty()) {
            // Header/name is required
            nameInputHandler.formatter = ResourceText(R.string.create_h2h_err_name_required)
            nameInputHandler.bindLocalizedText(AppConfig.language)
            return
        }
        val stepCount = fragment.stepCountSelector.selectedDays
        // A value of -1 counts as no day chosen, and a generic alert is shown rather than a field
        // error.
        if (stepCount == -1) {
            val title = ResourceText(R.string.default_error_title)
            val message = ResourceText(R.string.default_error_message)
            val ok = ResourceText(R.string.default_ok)
            activity.showAlert(title, message, ok)
            return
        }

        // Clear errors
        nameInputHandler.formatter = null
        nameInputHandler.bindLocalizedText(AppConfig.language)

        progressFragment.showIndicator()

        // Collect parameters
        val start = fragment.durationSelector.selectedTarget!!
        val client = LocaleUtils.httpClient()
        val response: NetworkResponse<*> = runChallengeRequest(
            CreateChallenge(
                start.stepsCount,
                0,
                stepCount,
                header,
                null,
                client,
            ),
        )
        // A failed request is reported by the exception on the response rather than thrown, and
        // any exception ends the method after its error is shown.
        response.exception?.let { error ->
            when (error) {
                is IOException -> {
                    activity.showNetworkError()
                    progressFragment.hideIndicator()
                }
                is JSONException -> {
                    activity.showServerError()
                    progressFragment.hideIndicator()
                }
                else -> {
                    activity.showGenericError()
                    progressFragment.hideIndicator()
                }
            }
            return
        }
        val body = response.data as JSONObject?
        val responseOb = body?.opt("Response") as? JSONObject
        val resultOb = responseOb?.opt("result") as? JSONObject
        val shareUrl = resultOb?.readString("share_url", false)
        // Only a Boolean true counts, so a missing status or the string "true" is read as failure.
        val status = responseOb?.opt("status") == true
        val challengeId = resultOb?.readString("challenge_id", true)

        // A status of true with no challenge_id also takes the failure branch below.
        if (status && challengeId != null) {
            HealthState.goalData.postValue(false)
            val msg = responseOb?.opt("message") as? String
            val sentMessage = msg?.let { ErrorMessage(it) }
            try {
                withContext(Dispatchers.IO) {
                    createChallenge(
                        challengeId,
                        SessionState.userId!!,
                        start.stepsCount,
                    )
                }
                try {
                    // Use server provided message if present else fallback to success string
                    val message = sentMessage ?: ResourceText(R.string.create_h2h_message_success)
                    fragment.showMessage(
                        message = message,
                        onDismiss = ChallengeDialogAction(3, fragment, challengeId),
                    )
                    progressFragment.hideIndicator()
                } catch (e: Exception) {
                    e.printStackTrace()
                    fragment.showMessage(
                        message = ResourceText(R.string.default_error_message)
                    )
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops; any other failure of
                // createChallenge or of the dialog ends with the default error message.
                if (e is CancellationException) throw e
                e.printStackTrace()
                fragment.showMessage(
                    message = ResourceText(R.string.default_error_message)
                )
            }
        } else {
            progressFragment.hideIndicator()
            // The error text is looked up in order: Response.message, then a top-level message,
            // then a top-level error, falling back to the default error string.
            val errorMsg =
                responseOb?.opt("message") as? String
                    ?: body?.opt("message") as? String
                    ?: body?.opt("error") as? String
            val errorRes = errorMsg?.let { ErrorMessage(it) }
                ?: ResourceText(R.string.default_error_message)
            fragment.showMessage(
                message = errorRes
            )
        }
        // Both branches reach this line, so the indicator is hidden even when the success path
        // failed and showed only the default error.
        progressFragment.hideIndicator()
    }
}
