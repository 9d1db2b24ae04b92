/*
 * Loads the workout tag list, puts it into the fragment's tag adapter and then clicks the first
 * tag row so a tag starts out selected. load() must run while the fragment is attached to a
 * MainActivity, because requireActivity() and the cast throw otherwise. The modal progress is
 * shown before the request, and it is hidden after the result has been handled.
 */
package app.telvara.ui

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ClientBuilder
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.health_video.TelvaRaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import app.remote.workout.FetchWorkoutTagsTask
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

internal class TagsLoader(
    private val fragment: TelvaRaFragment,
    private val binding: ClientBuilder
) {

    suspend fun load() {
        val mainActivity = fragment.requireActivity() as MainActivity
        mainActivity.showModalProgress()
        val useCase = App.apiClient
        // The fetch task is cast to a suspend block and runs on Dispatchers.IO. The caller then
        // resumes on its own dispatcher with the NetworkResponse.
        val result = withContext(Dispatchers.IO, FetchWorkoutTagsTask(useCase.client, null) as suspend CoroutineScope.() -> NetworkResponse<*>)
        when {
            result.exception == null -> {
                // The expected shape is {"Response":{"result":{"tags":[...]}}}. If any level is
                // missing or has another type, the chain yields null, the adapter keeps its old
                // items and no error is shown.
                val root = (result.data as JSONObject?)?.opt("Response") as? JSONObject
                val tagArray =
                    (root?.opt("result") as? JSONObject)?.opt("tags") as? JSONArray
                tagArray?.let {
                    val tags = mutableListOf<String>()
                    // Order is kept. For example, ["yoga","run"] becomes the list ["yoga","run"]
                    // in the adapter.
                    for (i in 0 until it.length()) {
                        tags.add(it.get(i) as String)
                    }
                    fragment.tagsAdapter.setItems(tags)
                    // After a short delay, click the first tag in the list.
                    fragment.lifecycleScope.launchWhenStarted {
                        // The pause gives the RecyclerView time to attach rows for the new items.
                        // If row 0 is still not attached, getChildAt(0) returns null and nothing
                        // is clicked.
                        delay(100)
                        if (tags.isNotEmpty()) {
                            (binding.extras as RecyclerView).getChildAt(0)?.performClick()
                        }
                    }
                }
            }
            // Only a JSONException counts as a server error. An IOException and any other
            // exception both show the network error.
            result.exception is JSONException -> mainActivity.showServerError()
            result.exception is IOException -> mainActivity.showNetworkError()
            else -> mainActivity.showNetworkError()
        }
        mainActivity.hideModalProgress()
    }
}
