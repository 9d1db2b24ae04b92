/*
 * Reads the steps goal typed into the dialog, sends it with UpdateDialySteps on the IO dispatcher
 * and records in the fragment's submitted flag whether the server accepted it. Acceptance
 * dismisses the dialog. A rejected response shows the server's text or a default message, and IO
 * or JSON failures go to the activity's error displays. The progress indicator is shown only once
 * the input passes the blank check, and it is hidden at the end of each path.
 */
package app.goal

import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.bumptech.glide.JsonFieldReaders
import dialogs.showAlertDialog
import java.io.IOException
import core.ErrorMessage
import org.json.JSONException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import app.network.UpdateDialySteps
import org.json.JSONObject
import kotlinx.coroutines.withContext
import core.ResourceText

/**
 * Validates the daily steps goal input and submits it to the API.
 * Shows an error dialog on failure, dismisses the dialog on success.
 */
class FormSubmitter(private val fragment: GoalUpdateDialogFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the Java screens launch: the trailing argument is unused. */
    constructor(fragment: GoalUpdateDialogFragment, unused: Any?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        val dailySteps = fragment.binding.input.text.toString()

        // check if entry is valid
        if (dailySteps.isBlank() || dailySteps.isEmpty()) {
            // Blank input ends here with no request and no message.
            fragment.progressIndicator.hideIndicator()
            return
        }

        fragment.progressIndicator.showIndicator()
        val mainActivity = fragment.requireActivity() as MainActivity
        val client = App.apiClient
        // The loader instance is cast to a suspend block so withContext can run it on the IO
        // dispatcher.
        val providerResult = withContext(Dispatchers.IO, UpdateDialySteps(dailySteps, null, client.client) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        when {
            providerResult.exception == null -> {
                val response = providerResult.data?.optJSONObject("Response")

                // Only a Boolean true counts: a status of the string "true" or the number 1 leaves
                // submitted false.
                fragment.submitted = response?.opt("status") == true
                if (fragment.submitted) {
                    fragment.dismiss()
                } else {
                    // status was not true: show the returned message or error, else a default text
                    val statusMessage = response?.let { JsonFieldReaders.readString(it, "message", false) }
                        ?: response?.let { JsonFieldReaders.readString(it, "error", false) }
                        ?: providerResult.data?.let { JsonFieldReaders.readString(it, "message", false) }
                        ?: providerResult.data?.let { JsonFieldReaders.readString(it, "error", false) }

                    // The lookup order is Response.message, Response.error, top-level message,
                    // then top-level error, and the first non-null value wins. The default string
                    // is used only when all four are null.
                    val errorMessage = statusMessage?.let { ErrorMessage(it) }
                        ?: ResourceText(R.string.default_error_message)

                    fragment.showAlertDialog(message = errorMessage)
                }
            }

            providerResult.exception is IOException -> mainActivity.showNetworkError()
            providerResult.exception is JSONException -> mainActivity.showServerError()
            else -> mainActivity.showGenericError()
        }
        fragment.progressIndicator.hideIndicator()
    }
}
