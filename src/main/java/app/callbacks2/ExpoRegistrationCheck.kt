/*
 * Repeats a step-progress check until the scope is cancelled. On each pass, if Google Fit is
 * connected, it redraws the expo boundary from pendingRequests and tests the current location
 * against it. If the location is inside and shouldUpdateSteps is still true, it posts today's
 * steps. A true expo_status from the server is kept in expoStatus. The flags and location values
 * it reads and writes are shared state held outside this function.
 */
package app.callbacks2

import android.util.Log
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil
import dialogs.showMessage
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import core.ErrorMessage
import core.ResourceText
import network.updateExpoProgress
import org.json.JSONException
import org.json.JSONObject
import locale.LocaleUtils

suspend fun CoroutineScope.expoRegistrationCheck(
    activity: MainActivity,
    distance: Double,
    latitude: Double
) {
    // Holds the polygon drawn on the previous pass so it can be removed before the next one is
    // added; it is null on the first pass, so nothing is removed then.
    var drawnPolygon: Polygon? = null
    // Re-check every 55 seconds while the scope stays active
    while (isActive) {
        Log.d(
            "isExpoRegistered",
            "checkHealthAppConnectionAndUpdateSteps: API call"
        )
        if (activity.googleFitProvider.isConnected()) {
            val steps = activity.googleFitProvider.getTodaySteps()
            Log.e("isExpoRegistered", "coordinates: $pendingRequests")
            Log.d("isExpoRegistered", "googleFitProvider: $steps,$isInsideExpo")
            drawnPolygon?.remove()
            activity.polygon = activity.mMap.addPolygon(
                PolygonOptions()
                    .clickable(true)
                    .geodesic(true)
                    .addAll(pendingRequests)
            )
            activity.polygon.tag = "alpha"
            val expoPolygon = activity.polygon
            drawnPolygon = expoPolygon
            // An unknown latitude or longitude falls back to 0.0 for the containment test.
            val currentLocation = LatLng(
                currentLatitude.value ?: 0.0,
                currentLongitude.value ?: 0.0
            )
            // Uses the geodesic setting of the polygon just drawn. With an empty pendingRequests
            // list the polygon has no points, and PolyUtil reports false.
            isInsideExpo.value = PolyUtil.containsLocation(
                currentLocation,
                expoPolygon.points,
                expoPolygon.isGeodesic
            )
            Log.d(
                "MainActivity",
                "isExpoRegistered: ${currentLatitude.value},${currentLongitude.value}"
            )
            // No step update when the current location is exactly one of the expo vertices
            for (i in 0 until pendingRequests.size) {
                val point = pendingRequests[i]
                if (currentLatitude.value == point.latitude &&
                    currentLongitude.value == point.longitude
                ) {
                    // Matching uses exact double equality. Nothing in this function sets the flag
                    // back to true, so once cleared, posting stays off for every later pass.
                    shouldUpdateSteps = false
                }
            }
            if (isInsideExpo.value == true && shouldUpdateSteps) {
                try {
                    val client = LocaleUtils.httpClient()
                    // Errors reported in response.exception go to the else branch below; anything
                    // thrown, including a failed cast of data, is caught and logged at the end.
                    val response = updateExpoProgress(
                        steps,
                        distance.toString(),
                        latitude.toString(),
                        client
                    )
                    val exception = response.exception
                    val data = response.data
                    if (exception == null) {
                        val responseJson = (data as JSONObject?)?.optJSONObject("Response")
                        val status = responseJson?.optBoolean("status")
                        if (status == true) {
                            Log.d(
                                "isExpoRegistered",
                                "@step6:${(data as JSONObject).optJSONObject("Response")}"
                            )
                            // Once expoStatus is true it is not overwritten. Example: a result of
                            // {"expo_status": true} sets it to true, and later passes skip this
                            // step; a response with no result object sets it to null.
                            if (expoStatus.value != true) {
                                expoStatus.value = responseJson
                                    ?.optJSONObject("result")
                                    ?.optBoolean("expo_status")
                            }
                        }
                    } else {
                        // Only IOException and JSONException reach the user, shown with their
                        // message or the default error string; any other exception type is
                        // ignored.
                        val message = when (exception) {
                            is IOException -> exception.message?.let { ErrorMessage(it) }
                                ?: ResourceText(
                                    R.string.default_error_message
                                )
                            is JSONException -> exception.message?.let { ErrorMessage(it) }
                                ?: ResourceText(
                                    R.string.default_error_message
                                )
                            else -> null
                        }
                        if (message != null) {
                            activity.showMessage(message = message)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d(
                        "isExpoRegistered",
                        "checkHealthAppConnectionAndUpdateSteps: ${e.localizedMessage}"
                    )
                }
            }
        }
        // The wait comes after the work, so the first check runs at once. The gap between checks
        // is 55 seconds plus the time the pass took, and isStepCheckPending is cleared only after
        // each wait.
        delay(55.seconds)
        isStepCheckPending = false
    }
}
