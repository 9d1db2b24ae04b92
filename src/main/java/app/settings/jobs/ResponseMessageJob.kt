/*
 * Sends a user deletion request built from the request key and the current locale, running it on
 * the IO dispatcher. A modal progress overlay blocks the screen until the response has been
 * handled. The class is itself a suspend function of a CoroutineScope, so it can be passed
 * anywhere such a block is launched, and invoke simply calls run.
 */
package app.settings.jobs
import kotlinx.coroutines.CoroutineScope

import dialogs.DialogUtils
import app.userdelete.DeleteUserCoroutine
import app.events.NetworkResponse
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.settings.SettingsFragment
import core.toText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import core.ResourceText
import locale.LocaleUtils

class ResponseMessageJob(
    private val fragment: SettingsFragment,
    private val requestKey: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java screens launch: the trailing argument is unused. */
    constructor(fragment: SettingsFragment, requestKey: String, unused: Any?) : this(fragment, requestKey)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val activity = fragment.requireActivity() as MainActivity
        activity.showModalProgress()

        val api = App.apiClient
        val login = LocaleUtils.getCurrent()

        // DeleteUserCoroutine is cast to a suspend block with a CoroutineScope receiver so that
        // withContext can run it. The NetworkResponse it returns carries either data or an
        // exception, and that decides which branch below runs.
        val networkResponse: NetworkResponse<JSONObject?> =
            withContext(Dispatchers.IO, DeleteUserCoroutine(requestKey, null, login) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

        val responseError = networkResponse.exception

        // When there is no exception, a dialog appears only if Response.status is true. A missing
        // Response object, a false status or data that is not a JSONObject ends quietly, with only
        // the progress overlay hidden.
        if (responseError == null) {
            val json = networkResponse.data as? JSONObject
            val innerResponse = json?.opt("Response") as? JSONObject
            val status = innerResponse?.optBoolean("status")
            val responseMessage = innerResponse?.optString("message")

            if (status == true) {
                showDeletionSuccessDialog(responseMessage)
            }
        } else if (responseError is JSONException) {
            activity.showServerError()
        } else {
            activity.showNetworkError()
        }

        activity.hideModalProgress()
    }

    /**
     * A null message is shown as empty text. The positive button is handled by
     * SettingsInsetsAndLanguageCallbacks, built from the fragment and the value 2.
     */
    private fun showDeletionSuccessDialog(responseMessage: String?) {
        DialogUtils.showDialog(
            fragment = fragment,
            titleResId = ResourceText(R.string.key_Done),
            messageText = responseMessage.orEmpty().toText(),
            positiveButtonTextId = SettingsInsetsAndLanguageCallbacks(
                fragment,
                2
            )
        )
    }
}
