/*
 * Loads the user's interests off the main thread and shows them in the bottom sheet's list, with a
 * modal progress shown around the request. The loader's NetworkResponse is handled in three ways:
 * an exception selects a server or network error, a JSON status of true refreshes the list from
 * the "result" array, and anything else shows an alert.
 */
package app.interests

import android.view.View
import core.ResourceText
import core.toText
import dialogs.DialogUtils
import app.interests2.InterestsLoader
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.events.NetworkResponse
import locale.LocaleUtils
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Fetches the user's interests and renders them in the bottom sheet.
 */
class FetchInterestsJob(private val fragment: AddInterestBottomSheetFragment) {
    suspend fun run() {
        val activity = fragment.requireActivity() as MainActivity
        activity.showModalProgress()
        val client = LocaleUtils.httpClient()
        // The loader runs on the IO dispatcher, and execution comes back to the caller's context
        // afterwards, so the view updates below run there.
        val response = withContext(Dispatchers.IO, InterestsLoader(client, null) as suspend CoroutineScope.() -> NetworkResponse<*>)
        if (response.exception == null) {
            fragment.binding.layout.visibility =
                View.VISIBLE
            val data = response.data as JSONObject?
            val responded = data?.opt("Response") as? JSONObject?
            if (responded?.opt("status") as? Boolean == true) {
                val interestJsonArray = responded?.opt("result") as? JSONArray
                // An empty or missing result array leaves selectedInterests as it was, so an
                // earlier list stays on screen.
                if (interestJsonArray != null && interestJsonArray.length() > 0) {
                    fragment.selectedInterests.clear()
                    for (i in 0 until interestJsonArray.length()) fragment.selectedInterests.add(
                        interestJsonArray[i] as JSONObject
                    )
                }
                if (fragment.selectedInterests.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    fragment.adapter.items = (fragment.selectedInterests as List<JSONObject?>)
                    fragment.adapter.notifyDataSetChanged()
                }
            } else {
                // The alert text falls back from the nested message, to a top-level message, to
                // the default string.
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
        // Runs after each of the three branches, so the progress comes down on success and on both
        // error paths.
        activity.hideModalProgress()
    }
}
