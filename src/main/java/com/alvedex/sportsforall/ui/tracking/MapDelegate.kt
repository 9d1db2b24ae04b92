/*
 * Connects the tracking screen to the shared location state. startTracking starts the location
 * notifier service, begins location updates and registers a listener, and stopTracking undoes all
 * three. Each location callback moves to the UI thread and, while the sensor state reports
 * running, calls onMyLocationChanged. That method copies the latest fix into GlobalLocationCache
 * and draws or moves one marker on the fragment's map.
 */
package com.alvedex.sportsforall.ui.tracking

import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.alvedex.sportsforall.GlobalLocationCache
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.service.BackgroundLocationNotifierService
import com.alvedex.sportsforall.state.ApplicationState
import com.alvedex.sportsforall.state.LocationState
import com.alvedex.sportsforall.util.ImageUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.launch

class MapDelegate(private val fragment: ActivityTrackingFragment) {
    /**
     * Created on the first fix that arrives while the map exists, then reused and moved on later
     * fixes; null means no marker is drawn yet.
     */
    private var mMyLocationMarker: Marker? = null

    /**
     * Registered in startTracking and removed in stopTracking; plain state changes are ignored.
     */
    private val locationListener = object : LocationState.LocationListener {
        override fun onStateChanged(locationState: LocationState) {}
        override fun onFirstLocation(locationState: LocationState) {
            // activity is null once the fragment is detached, so the update is dropped then.
            fragment.activity?.runOnUiThread {
                if (ApplicationState.sensorState.isRunning) {
                    onMyLocationChanged(true)
                }
            }
        }

        override fun onLocationChanged(locationState: LocationState) {
            fragment.activity?.runOnUiThread {
                if (ApplicationState.sensorState.isRunning) {
                    onMyLocationChanged(false)
                }
            }
        }
    }
    fun startTracking() {
        fragment.scope.launch {
            Intent(fragment.requireActivity(), BackgroundLocationNotifierService::class.java).also {
                // From API 26 the service is started as a foreground service; older versions use a
                // plain start.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    fragment.activity?.startForegroundService(it)
                } else {
                    fragment.activity?.startService(it)
                }
            }
            // Launched as its own coroutine so the listener below is added without waiting for the
            // update start to return.
            fragment.scope.launch {
                ApplicationState.locationState.startLocationUpdates(fragment.requireContext())
            }
            ApplicationState.locationState.listeners.add(locationListener)
        }
    }

    /**
     * Reverses startTracking: the service stops and the listener is removed at once, while
     * stopping updates runs later in the scope.
     */
    fun stopTracking() {
        Intent(fragment.requireActivity(), BackgroundLocationNotifierService::class.java).apply {
            fragment.activity?.stopService(this)
        }
        fragment.scope.launch {
            ApplicationState.locationState.stopLocationUpdates(fragment.requireContext())
        }
        ApplicationState.locationState.listeners.remove(locationListener)
    }

    /**
     * Creating the marker always moves the camera, so animateToMyLocation only matters once the
     * marker exists.
     */
    fun onMyLocationChanged(animateToMyLocation: Boolean) {
        val location = ApplicationState.locationState.lastLocation
        // The cache is updated even when the map is not ready yet.
        if (location != null) {
            GlobalLocationCache.updateLocation(location.latitude, location.longitude)
        }
        if (fragment.mMap != null && location != null) {
            if (mMyLocationMarker == null) {
                mMyLocationMarker = fragment.mMap!!.addMarker(
                    MarkerOptions().flat(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(ImageUtil.convertToBitMap(fragment.resources.getDimensionPixelSize(R.dimen.my_location_marker_size), ContextCompat.getDrawable(fragment.requireContext(), R.drawable.start_position_marker)!!)))
                        .anchor(0.5f, 0.5f)
                        .position(LatLng(location.latitude, location.longitude))
                )
                fragment.mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 16f))
            } else {
                mMyLocationMarker?.position = LatLng(location.latitude, location.longitude)
                // Only the first-location callback passes true, so ordinary fixes move the marker
                // without moving the camera.
                if (animateToMyLocation) {
                    fragment.mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 16f))
                }
            }
        }
    }
}
