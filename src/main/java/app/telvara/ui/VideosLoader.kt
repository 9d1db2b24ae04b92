/*
 * Fetches workout videos for the given query string and fills the fragment's featured, short and
 * latest video adapters with the same parsed list. The request runs on Dispatchers.IO. The hosting
 * MainActivity shows a modal progress before the request and hides it after handling. A
 * JSONException shows a server error, and every other exception shows a network error.
 */
package app.telvara.ui

import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.health_video.TelvaRaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.alvedex.sportsforall.model.toTelvaRaList
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import app.remote.workout.FetchWorkoutVideosTask
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

internal class VideosLoader(
    private val fragment: TelvaRaFragment,
    private val query: String
) {

    suspend fun load() {
        val mainActivity = fragment.requireActivity() as MainActivity
        mainActivity.showModalProgress()
        val useCase = App.apiClient
        // The query string is passed to the task unchanged. The response holds either data or an
        // exception, and the branches below check the exception first.
        val result = withContext(Dispatchers.IO, FetchWorkoutVideosTask(query, null, useCase.client) as suspend CoroutineScope.() -> NetworkResponse<*>)
        when {
            result.exception == null -> {
                // The expected shape is {"Response":{"result":{"data":[...]}}}. If any level is
                // missing, no adapter is touched and no error is shown.
                val root = (result.data as JSONObject?)?.opt("Response") as? JSONObject
                val jsonArray =
                    (root?.opt("result") as? JSONObject)?.optJSONArray("data")
                with(fragment) {
                    jsonArray?.let { it.toTelvaRaList() }?.let {
                        // All three adapters receive the same list instance, so each shows every
                        // parsed video.
                        featuredVideoAdapter.setItems(it)
                        shortVideoAdapter.setItems(it)
                        latestVideoAdapter.setItems(it)
                    }
                }
            }
            result.exception is JSONException -> mainActivity.showServerError()
            result.exception is IOException -> mainActivity.showNetworkError()
            else -> mainActivity.showNetworkError()
        }
        // This line is reached after each of the three branches, so the progress does not stay on
        // screen after a handled response.
        mainActivity.hideModalProgress()
    }
}
