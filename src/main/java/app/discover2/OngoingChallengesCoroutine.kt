/*
 * Fetches the active challenges on the IO dispatcher. On success it hands the response's
 * "Response" object to a state loader, which runs on the ongoing-challenges child fragment once
 * that fragment is resumed. A JSONException from the request shows a network error, and any other
 * request exception shows a server error. Exceptions thrown in this function are only printed.
 */
package app.discover2

import app.challenges.ChallengeStateLoader
import androidx.lifecycle.lifecycleScope
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import app.api.ActiveChallengeRequest
import app.events.NetworkResponse
import locale.LocaleUtils
import org.json.JSONException
import org.json.JSONObject

suspend fun DiscoverFragment.loadOngoingChallenges() {
    try {
        val activity = requireActivity() as MainActivity
        val apiClient = App.apiClient
        val locale = LocaleUtils.getClient()
        val response = withContext((Dispatchers.IO), ActiveChallengeRequest(locale, null) as suspend CoroutineScope.() -> NetworkResponse<*>)
        when (val exception = response.exception) {
            null -> {
                val json = response.data as JSONObject?
                val challengeResponse = json?.opt("Response") as? JSONObject
                ongoingChallengesFragment.lifecycleScope.launchWhenResumed(ChallengeStateLoader(ongoingChallengesFragment,
                    challengeResponse ?: return, null) as suspend CoroutineScope.() -> Unit)
                return
            }

            is JSONException -> activity.showNetworkError()

            else -> activity.showServerError()
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
