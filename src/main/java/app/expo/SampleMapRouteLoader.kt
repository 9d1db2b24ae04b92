/*
 * Downloads the expo area's outline as a list of coordinates and draws it as a red, clickable
 * polygon on the SampleMap's Google map. The coordinate job runs on Dispatchers.IO. The parsed
 * points are appended to map.coordinates, which then feeds the polygon options, and the added
 * polygon is stored back on map.polygon with the tag "alpha". IO and JSON failures reported in the
 * response become an error dialog, while exceptions thrown during the load are only logged.
 */
package app.expo

import com.google.maps.android.PolyUtil
import android.util.Log
import androidx.core.content.ContextCompat
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.expo_events.SampleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import java.io.IOException
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleUtils
import app.expo.network.GetExpoCoordinatesJob
import org.json.JSONException
import org.json.JSONObject
import core.ResourceText
import util.ArrayUtils
import dialogs.DialogUtils
import coroutines.ResultUtils

class SampleMapRouteLoader(private val map: SampleMap) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java screens launch: the trailing argument is unused. */
    constructor(map: SampleMap, unused: Any?) : this(map)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()


    suspend fun load() {
        try {
            App.apiClient
            val response = withContext(
                Dispatchers.IO,
                GetExpoCoordinatesJob(LocaleUtils.createHttpClient(), null) as suspend CoroutineScope.() -> NetworkResponse<*>
            )

            Log.e("MainActivity", ">>>>: started")
            val exception = response.exception
            val data = response.data

            // With null data the status is null, and with no Response status it is false; in both
            // cases nothing is drawn and no dialog appears.
            if (exception == null) {
                val status = (data as JSONObject?)
                    ?.optJSONObject("Response")
                    ?.optBoolean("status")
                Log.d("ExpoEventsListingFragment", "status: $status")
                if (status == true) {
                    val resultArray = (data as JSONObject)
                        .optJSONObject("Response")
                        ?.optJSONArray("result")
                    // A missing result array gives a size of zero, so the loop is skipped and this
                    // response adds no points.
                    val size = resultArray?.length() ?: 0
                    for (i in 0 until size) {
                        // The 0.0 fallbacks apply only when the entry at index i is not an object;
                        // org.json optDouble returns NaN, not null, for a missing lat or long key.
                        // For example, a result of two objects appends two LatLng points in array
                        // order.
                        val item = resultArray?.optJSONObject(i)
                        val lat = item?.optDouble("lat") ?: 0.0
                        val lon = (item?.optDouble("long")) ?: 0.0
                        val point = LatLng(lat, lon)
                        // Points are appended to the existing list, which is not cleared here, so
                        // a repeat load adds its points after the earlier ones and the polygon is
                        // built from all of them.
                        map.coordinates.add(point)
                        Log.e("MainActivity", "expoLocationCoordinates>>: ${map.coordinates}")
                    }

                    val polygonOptions = PolygonOptions().apply {
                        clickable(true)
                        visible(true)
                        // The polygon's vertex order is the order of map.coordinates, which is the
                        // order of the server's result array.
                        for (point in map.coordinates) {
                            points.add(point)
                        }
                        strokeWidth(2f)
                        strokeColor(ContextCompat.getColor(map.requireContext(), R.color.red))
                        clickable(true)
                    }

                    map.polygon = map.googleMap.addPolygon(polygonOptions).apply {
                        isClickable = true
                        tag = "alpha"
                    }

                    // Checks the expo center against the drawn outline.
                    PolyUtil.containsLocation(
                        LatLng(map.centerLatitude, map.centerLongitude),
                        map.polygon.points,
                        map.polygon.isGeodesic
                    )
                }
            } else {
                // An IOException whose message is "timeout" shows that text, and a null message
                // falls back to the default error string; other exception types return without a
                // dialog.
                val msg = when (exception) {
                    is IOException -> exception.message
                        ?.let { ResultUtils.toText(it) }
                        ?: ResourceText(R.string.default_error_message)
                    is JSONException -> exception.message
                        ?.let { ResultUtils.toText(it) }
                        ?: ResourceText(R.string.default_error_message)
                    else -> return
                }
                DialogUtils.show(
                    map,
                    message = msg
                )
            }
        } catch (e: Exception) {
            // Any exception thrown in the block ends up here and is only logged; no dialog is
            // shown.
            e.printStackTrace()
            Log.d("ExpoEventsListingFragment", "Exception: ${e.localizedMessage}")
        }
    }
}
