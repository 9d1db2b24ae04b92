/*
 * Sends a path to the video id request on the IO dispatcher, then either navigates to the video
 * screen or shows a "Video Id not found" toast. The activity's currentIntent is cleared after
 * either outcome and after an ordinary exception, but not on cancellation.
 */
package app.discover2

import android.util.Log
import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.api.VideoIdRequest
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoIdLoader(
    private val fragment: DiscoverFragment,
    private val path: String
) {

    suspend fun load() {
        // This cast sits outside the try, so a detached fragment or another activity type throws
        // before any request is made.
        val activity = fragment.requireActivity() as com.alvedex.sportsforall.MainActivity

        try {
            val apiClient = App.apiClient

            // The request block runs on Dispatchers.IO. Execution then resumes on the caller's
            // dispatcher for the navigation and toast calls.
            val result = withContext(Dispatchers.IO, VideoIdRequest(path, null, apiClient.client) as suspend CoroutineScope.() -> NetworkResponse<JSONObject>)

            Log.d("DiscoverFragment", "getVideoIdFromPath: $result")

            // Only an explicit true at Response.status navigates; missing data, a missing Response
            // or false shows the toast instead.
            if (result.data?.optJSONObject("Response")?.optBoolean("status") == true) {
                fragment.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_discoverFragment_to_telvaRaFragment))
            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    "Video Id not found",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Cleared after either outcome, and also when the request or navigation throws.
            activity.currentIntent = null

        } catch (e: Exception) {
            // Cancellation is rethrown so it keeps propagating, skipping the toast and leaving
            // currentIntent as it was.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Log.d("DiscoverFragment", "getEventIdFromPath: ${e.localizedMessage}")
            // The activity captured before the try serves as the toast's context here.
            Toast.makeText(activity, "Video Id not found", Toast.LENGTH_SHORT).show()
            activity.currentIntent = null
        }
    }
}
