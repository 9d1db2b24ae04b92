/*
 * Loads the expo boundary coordinates from the server and rebuilds the shared pendingRequests list
 * from them. fetchExpoLocations makes the request and hands the response to handleFetchResult.
 * handleFetchResult parses Response.result into LatLng points in array order and sets
 * syncedLiveData to true once the list is filled. Errors carried in the response are shown to the
 * user, while thrown exceptions in either function are only logged.
 */
package app.callbacks2

import android.util.Log
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.google.android.gms.maps.model.LatLng
import dialogs.showMessage
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import core.ErrorMessage
import core.ResourceText
import network.getExpoCoordinates
import org.json.JSONException
import org.json.JSONObject
import app.events.NetworkResponse
import app.callbacks2.HealthState.pendingRequests
import app.callbacks2.HealthState.syncedLiveData
import locale.LocaleUtils

suspend fun CoroutineScope.fetchExpoLocations(
    activity: MainActivity
) {
    try {
        val response = getExpoCoordinates(LocaleUtils.httpClient())
        handleFetchResult(activity, response)
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d("ExpoEventsListingFragment", "Exception: ${e.localizedMessage}")
    }
}

private suspend fun CoroutineScope.handleFetchResult(
    activity: MainActivity,
    response: NetworkResponse<*>
) {
    try {
        Log.e("MainActivity", ">>>>: started")
        when(val exception = response.exception) {
            null -> {
                // The list is emptied before status is checked, so a response without a true
                // status leaves it empty and leaves syncedLiveData unchanged.
                pendingRequests.clear()
                val jsonObject: JSONObject? = (response.data as JSONObject?)?.optJSONObject("Response")
                val status = if(response.data != null) (jsonObject?.optBoolean("status")) else null
                Log.d("MainActivity", "status: $status")
                if (status == true) {
                    val responseJson: JSONObject? = (response.data as JSONObject).optJSONObject("Response")
                    val locations = responseJson?.optJSONArray("result")
                    val size = locations?.length() ?: 0
                    // Example: a result of [{"lat":1.5,"long":2.5},{"lat":3.0,"long":4.0}] yields
                    // two points in that order. A non-object entry becomes (0.0, 0.0), while a
                    // missing lat or long key gives NaN from optDouble.
                    repeat(size) { i ->
                        val location = locations?.optJSONObject(i)
                        val lat = location?.optDouble("lat") ?: 0.0
                        val long = location?.optDouble("long") ?: 0.0
                        pendingRequests.add(LatLng(lat, long))
                        Log.e("MainActivity", "expoLocationCoordinates>>: $pendingRequests")
                    }
                    syncedLiveData.value = true
                }
            }
            else -> {
                // Exception types other than IOException and JSONException return without showing
                // any message.
                val data = when (exception) {
                    is IOException -> exception.message?.let { ErrorMessage(it) }
                        ?: ResourceText(
                            R.string.default_error_message
                        )
                    is JSONException -> exception.message?.let { ErrorMessage(it) }
                        ?: ResourceText(
                            R.string.default_error_message
                        )
                    else -> return@handleFetchResult
                }
                activity.showMessage(
                    message = data
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d("ExpoEventsListingFragment", "Exception: ${e.localizedMessage}")
    }
}
