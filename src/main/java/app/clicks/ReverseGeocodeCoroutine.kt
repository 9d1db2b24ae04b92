package app.clicks

import android.location.Geocoder
import com.alvedex.sportsforall.ui.locationpicker.LocationPickerFragment
import com.google.android.gms.maps.model.CameraPosition
import java.io.IOException
import java.util.Locale
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReverseGeocodeCoroutine(
    private val fragment: LocationPickerFragment,
    private val position: CameraPosition
) {
    /** Looks the address up off the main thread, in the picker's lifecycle. */
    fun start() = fragment.lifecycleScope.launch(Dispatchers.IO) { run() }

    suspend fun run() {
        val latLng = position.target
        val geoCoder = Geocoder(fragment.requireContext(), Locale.getDefault())
        val address = try {
            // Only one match is requested; no list or an empty one makes result[0] throw
            // IndexOutOfBoundsException, which is caught below and means no address.
            val result = geoCoder.getFromLocation(
                latLng.latitude,
                latLng.longitude, 1
            ).orEmpty()

            /*Get city town or suburb*/
            val locality = result[0].locality
                ?.let { " $it," }
                .orEmpty()

            /*Get state or province*/
            val adminArea = result[0].adminArea
                ?.let { " $it," }
                .orEmpty()

            /*Get country*/
            val country = result[0].countryName
                ?.let { " $it" }
                .orEmpty()

            // Missing parts are dropped with their comma, e.g. "Springfield", "Ohio", "USA" gives
            // " Springfield, Ohio, USA", with a leading space.
            locality + adminArea + country
        } catch (ex: IOException) {
            null
        } catch (ex: IndexOutOfBoundsException) {
            null
        }

        // The address is handed over on the main thread, and only when one was found.
        address?.let{
            withContext(Dispatchers.Main) {
                LocationAddressCoroutine(fragment, it, position).run()
            }
        }
    }
}
