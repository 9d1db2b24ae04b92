/*
 * Receives fused location updates and drives one of three fragments, chosen by the kind given at
 * construction. Kind 0 starts an expo status fetch for each fix. Kind 1 centres the sample map,
 * adds a marker and starts GoogleFitConnectionCheck. Every other kind moves the location picker
 * camera to the first fix only. The target must be of the fragment type its kind expects, since
 * each branch casts it directly, and launched work uses launchWhenStarted, so it waits until the
 * fragment is at least started.
 */
package app.expo.challenge

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.RemoteException
import android.util.Log

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment
import com.alvedex.sportsforall.ui.expo_events.SampleMap
import com.alvedex.sportsforall.ui.locationpicker.LocationPickerFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

import com.google.android.gms.maps.model.RuntimeRemoteException
import androidx.fragment.app.Fragment

import dialogs.DialogUtils

import app.expo.GoogleFitConnectionCheck

import androidx.lifecycle.lifecycleScope

import util.ArrayUtils

class LocationUpdateCallback(
    private val kind: Int,
    private val target: Fragment
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        when (kind) {
            0 -> {
                val location = result.lastLocation
                if (location != null) {
                    val fragment = target as ExpoChallengeFragment
                    val lat = location.latitude
                    val lng = location.longitude
                    // A new ExpoStatusFetcher is launched for every result that has a last
                    // location, so repeated updates send repeated requests.
                    fragment.lifecycleScope.launchWhenStarted { ExpoStatusFetcher(fragment, lat, lng).fetch() }
                    Log.d(
                        "ExpoChallengeFragment",
                        "locationFromExpo: ${location.latitude} ${location.longitude} ${location.accuracy} "
                    )
                }
            }

            1 -> {
                val location = result.lastLocation
                if (location != null) {
                    val fragment = target as SampleMap
                    val lat = location.latitude
                    fragment.centerLatitude = lat
                    fragment.centerLongitude = location.longitude
                    Log.d(
                        "SampleMap",
                        "locationFromExpo: ${location.latitude},${location.longitude} ${location.accuracy}"
                    )
                    // The camera jumps to the fix without animation, at zoom 16.
                    val mgoogleMap = fragment.mMap
                    val update = CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            location.latitude,
                            location.longitude
                        ),
                        16f
                    )
                    mgoogleMap.moveCamera(update)
                    // The marker drawable must be a BitmapDrawable for this cast to succeed. Its
                    // bitmap is scaled to 93 by 110 pixels without filtering.
                    val draw = androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.marker)
                    val sampleBitmap = (draw as BitmapDrawable).bitmap
                    val bitmapResizer = sampleBitmap?.let { Bitmap.createScaledBitmap(it, 93, 110, false) }
                    // Each result adds another marker at the stored centre, titled as
                    // latitude,longitude (for example 40.1,-3.2) and tagged position.
                    val md = fragment.mMap.addMarker(
                        com.google.android.gms.maps.model.MarkerOptions().apply {
                            position(LatLng(
                                fragment.centerLatitude,
                                fragment.centerLongitude
                            ))
                            title("${fragment.centerLatitude},${fragment.centerLongitude}")
                            icon(BitmapDescriptorFactory.fromBitmap(bitmapResizer!!))
                        }
                    )
                    md?.setTag("position")
                }
                // This runs outside the null check, so the connection check is launched on every
                // result, even when no location is present.
                val fragment = target as SampleMap
                fragment.lifecycleScope.launchWhenStarted { GoogleFitConnectionCheck(fragment).check() }
            }

            else -> {
                val location = result.lastLocation
                if (location != null) {
                    val fragment = target as LocationPickerFragment
                    // Only the first location is kept, and later results change nothing once
                    // lastLocation is set. If map was null at that moment, this callback never
                    // moves the camera.
                    if (fragment.lastLocation == null) {
                        fragment.lastLocation = location
                        val map = fragment.map
                        if (map != null) {
                            val coordinate =
                                LatLng(location.latitude, location.longitude)
                            val zoom = 16f
                            // Bearing and tilt are 0, which gives a north-up, untilted view at
                            // zoom 16.
                            val camera =
                                CameraPosition(
                                    coordinate,
                                    zoom,
                                    0f,
                                    0f
                                )
                            // The camera update is built and applied through the maps delegates directly
                            val camPos = CameraUpdateFactory.newCameraPosition(camera)
                            map.animateCamera(camPos)
                        }
                    }
                }
            }
        }
    }

    /**
     * Availability changes are ignored; only onLocationResult acts on updates.
     */
    override fun onLocationAvailability(availability: LocationAvailability) {
    }
}
