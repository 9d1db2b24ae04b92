/*
 * Resolves a path string to a venue id with a request on the IO dispatcher and opens the venue
 * detail screen for it. A true status navigates and any other reply shows a not-found toast.
 * Except on cancellation, the activity's currentIntent is set to null afterwards.
 */
package app.discover2

import android.util.Log
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import locale.LocaleUtils
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import app.api.VenueIdRequest
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VenueIdFromPathLoader(private val fragment: DiscoverFragment, private val path: String) {

    suspend fun run() {
        // Read before the try so the catch can still show the toast and clear currentIntent.
        val mainActivity = fragment.requireActivity() as MainActivity

        try {
            val apiClient = App.apiClient
            val appConfig = LocaleUtils.getAppConfig()

            val response = withContext(Dispatchers.IO, VenueIdRequest(path, null, appConfig) as suspend CoroutineScope.() -> NetworkResponse<*>)

            val data = response.data as JSONObject?
            val obj = data?.optJSONObject("Response")

            Log.d("DiscoverFragment", "getEventIdFromPath: $obj")

            if (obj?.optBoolean("status") == true) {
                val result = obj.optJSONObject("result")
                val ids = result?.optJSONObject("ids")
                // optInt yields 0 when venue_id is absent. If result or ids is missing, the value
                // is null and its text form "null" becomes the navigation argument.
                val venueId = ids?.optInt("venue_id")

                val navController: NavController = NavHostFragment.findNavController(fragment)
                val action = ActionDiscoverFragmentToVenueDetailFragment(venueId.toString())
                navController.navigate(action)

            } else {
                Toast.makeText(fragment.requireContext(), "Event Id not found", Toast.LENGTH_SHORT).show()
            }

            // Also cleared when the request fails.
            mainActivity.currentIntent = null

        } catch (e: Exception) {
            // Cancellation is passed on so the coroutine stops, which skips the toast and leaves
            // currentIntent as it was.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Log.d("DiscoverFragment", "getEventIdFromPath: ${e.localizedMessage}")
            Toast.makeText(mainActivity, "Event Id not found", Toast.LENGTH_SHORT).show()
            mainActivity.currentIntent = null
        }
    }
}
