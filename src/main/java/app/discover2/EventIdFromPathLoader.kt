/*
 * Resolves a path string to an event id through a request on the IO dispatcher, then navigates
 * from the Discover fragment to either the summer program location screen or the event detail
 * screen. A missing or failed reply shows a short not-found toast. Whatever the outcome, except
 * cancellation, the activity's currentIntent is set to null afterwards.
 */
package app.discover2

import android.util.Log
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import locale.LocaleUtils
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import app.api.EventIdRequest
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import com.alvedex.sportsforall.ui.discover.DiscoverFragmentDirections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class EventIdFromPathLoader(private val fragment: DiscoverFragment, private val path: String) {

    suspend fun run() {
        // Read before the try so the catch block can still use it for the toast and for clearing
        // currentIntent; if the fragment is detached, requireActivity throws outside the try.
        val mainActivity = fragment.requireActivity() as MainActivity

        try {
            val apiClient = App.apiClient
            val appConfig = LocaleUtils.getAppConfig()

            val response = withContext(Dispatchers.IO, EventIdRequest(path, null, appConfig) as suspend CoroutineScope.() -> NetworkResponse<*>)

            val data = response.data as JSONObject?
            val obj = data?.optJSONObject("Response")

            Log.d("DiscoverFragment", "getEventIdFromPath: $obj")

            // A missing Response object and a status that is not true both go to the toast branch.
            if (obj?.optBoolean("status") == true) {
                val result = obj.optJSONObject("result")
                val ids = result?.optJSONObject("ids")
                val eventId = ids?.optInt("event_id")

                // A summer_program entry under result.ids picks the destination. When it reads as
                // non-null, the location screen opens with the event id; otherwise the event
                // detail screen opens.
                val summerProgramId = obj.optJSONObject("result")?.optJSONObject("ids")
                    ?.let { com.bumptech.glide.JsonFieldReaders.readInt(it, "summer_program") }

                val navController: NavController = NavHostFragment.findNavController(fragment)
                if (summerProgramId != null) {
                    navController.navigate(
                        ActionToRaldaVanLocation(
                            eventId.toString()
                        )
                    )
                } else {
                    val action = DiscoverFragmentDirections.actionToEventDetail(eventId.toString())
                    navController.navigate(action)
                }
            } else {
                Toast.makeText(fragment.requireContext(), "Event Id not found", Toast.LENGTH_SHORT).show()
            }

            // Cleared after both a successful navigation and the not-found toast, and also when the
            // request fails.
            mainActivity.currentIntent = null

        } catch (e: Exception) {
            // Rethrown so coroutine cancellation still propagates. In that case no toast appears
            // and currentIntent is left untouched.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Log.d("DiscoverFragment", "getEventIdFromPath: ${e.localizedMessage}")
            Toast.makeText(mainActivity, "Event Id not found", Toast.LENGTH_SHORT).show()
            mainActivity.currentIntent = null
        }
    }
}
