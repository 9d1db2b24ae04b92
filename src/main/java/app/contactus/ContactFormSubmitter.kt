/*
 * Submits the contact form: submit() reads the note and email text from the fragment's binding,
 * runs SendContactTask on the IO dispatcher, and then either reports the failure through the
 * activity or shows a confirmation alert. The activity's modal progress is shown before the
 * request and hidden on every way out. The caller must run it from a coroutine while the fragment
 * is attached, because requireActivity() throws otherwise.
 */
package app.contactus

import com.alvedex.sportsforall.App
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.contact.FragmentContactUs
import com.bumptech.glide.readString
import app.contact.SendContactTask
import dialogs.showAlert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.ErrorMessage
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import core.ResourceText
import core.AppConfig as ResourceConfig
import locale.LocaleUtils

/**
 * Keeps only the fragment, so each submit() call reads the current field text and builds a new
 * client and task.
 */
internal class ContactFormSubmitter(
    private val fragment: FragmentContactUs,
) {
    /**
     * Sends the typed note and email. Every exit path calls act.hideModalProgress(), pairing with
     * the showModalProgress() call at the start.
     */
    suspend fun submit() {
        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        val act = fragment.requireActivity() as MainActivity
        act.showModalProgress()
        val apiClient = App.apiClient
        val okHttpClient = LocaleUtils.createClient()
        val note = fragment.binding.noteInput.text.toString()
        val emailId = fragment.binding.nameInput.text.toString()
        val task = SendContactTask(note, emailId, null, okHttpClient)
        // The task runs as a suspend block on Dispatchers.IO, and the call resumes on the caller's
        // dispatcher before any view or activity method is used.
        val result = withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

        // Any exception ends the call: a JSONException shows the server error, and every other
        // exception shows the network error.
        result.exception?.let {
            when (it) {
                is JSONException -> act.showServerError()
                is IOException -> act.showNetworkError()
                else -> act.showNetworkError()
            }
            act.hideModalProgress()
            return
        }

        val raw = result.data
        val response = raw?.opt("Response") as? JSONObject
        // Only a Boolean true status counts as success, so a missing Response, a false status or
        // the string "true" all return with no message.
        if (response == null || response.opt("status") != true) {
            act.hideModalProgress()
            return
        }

        // The alert, and with it the listener call with true, shows the "message" value, or the
        // default confirmation text when there is none.
        fragment.showAlert(
            message = ErrorMessage(
                response.readString("message", false)
                    ?: ResourceConfig.localeUtils.getLocalizedString(R.string.submitted_successfully_text)
            ),
            positiveText = ResourceText(R.string.default_ok),
            onPositive = {
                fragment.activityLauncher.onChanged(true)
            },
        )

        // This runs as soon as the alert is shown, not when the user dismisses it.
        act.hideModalProgress()
    }
}
