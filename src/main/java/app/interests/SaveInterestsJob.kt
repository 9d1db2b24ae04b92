/*
 * Sends the fragment's pending interests to the server on the IO dispatcher while the sheet's
 * progress indicator is shown. A true status in the nested Response object runs the onDone
 * callback. A false or missing status shows an alert, a JSON exception shows a server error, and
 * any other exception shows a network error.
 */
package app.interests

import core.ResourceText
import core.toText
import dialogs.DialogUtils
import app.interests2.InterestsUpdater
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import locale.LocaleUtils
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Persists the pending interest selection and runs the completion callback on success.
 */
class SaveInterestsJob(private val fragment: AddInterestBottomSheetFragment) {
    suspend fun run() {
        val activity = fragment.requireActivity() as MainActivity
        fragment.progressIndicator.showIndicator()
        val client = LocaleUtils.httpClient()
        val pendingInterests = fragment.pendingInterests
        val response =
            withContext(Dispatchers.IO, InterestsUpdater(pendingInterests, null, client) as suspend CoroutineScope.() -> NetworkResponse<*>)
        if (response.exception == null) {
            val data = response.data as JSONObject?
            val responded = data?.opt("Response") as? JSONObject?
            if (responded?.opt("status") as? Boolean == true) {
                (fragment.onDone as Function0<*>?)?.invoke()
            } else {
                // Same fallback order as the fetch: the nested message, then a top-level message,
                // then the default string.
                val description = ((responded?.opt("message") as? String)?.toText()
                    ?: ((data?.opt("message") as? String)?.toText())
                    ?: ResourceText(R.string.default_error_message))
                DialogUtils.showAlert(
                    fragment,
                    ResourceText(R.string.default_error_title),
                    description
                )
            }
        } else if (response.exception is JSONException) {
            activity.showServerError()
        } else {
            activity.showNetworkError()
        }
        // Runs after each of the three outcomes.
        fragment.progressIndicator.hideIndicator()
    }
}

/** Saves the sheet's pending interests (the submit button's action). */
suspend fun AddInterestBottomSheetFragment.saveInterests() = SaveInterestsJob(this).run()
