/*
 * Tracks whether location can be used on this device and passes fused location fixes to registered
 * listeners. checkPermissions fills the availability flags from Play services, the two runtime
 * permissions and a settings check. The request methods hand the system dialogs to the host
 * activity, which must forward its onRequestPermissionsResult and onActivityResult calls here so
 * the suspended request resumes and the flags are re-read. After startLocationUpdates registers
 * locationCallback, fixes pass through it into lastLocation and then out through notifyListeners.
 */
package com.alvedex.sportsforall.state

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import com.alvedex.sportsforall.GlobalLocationCache
import com.alvedex.sportsforall.util.await
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationState {
    interface LocationListener {
        fun onStateChanged(state: LocationState)

        fun onFirstLocation(state: LocationState)

        fun onLocationChanged(state: LocationState)
    }

    /**
     * Holds the coroutine suspended in requestPermissions until onRequestPermissionsResult resumes
     * it with this object and clears it. Only one is kept, so a second request made before the
     * first answer replaces the first continuation.
     */
    var locationPermissionContinuation: Continuation<Any>? = null

    /**
     * Asks for a high-accuracy fix every 2000 ms and accepts fixes as often as every 500 ms (2000
     * / 4). The same request drives both the settings check and the update subscription.
     */
    val locationRequest = LocationRequest.create()
        .setInterval(UPDATE_INTERVAL)
        .setFastestInterval(UPDATE_FASTEST_INTERVAL)
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

    /**
     * Wraps locationRequest, so the settings check tests the same configuration that updates will
     * use.
     */
    val locationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .setAlwaysShow(true)
        .setNeedBle(false)
        .build()

    var activityType: Int? = null

    var isGooglePlayServicesPresent = false
    var isCoarseLocationPermissionGranted = false
    var isFineLocationPermissionGranted = false
    var isLocationSettingsGranted = false
    var isLocationTrackingActive = false

    val locationHistory = ArrayList<LatLng>()

    var lastLocation: Location? = null
    /**
     * The same instance is passed to requestLocationUpdates and removeLocationUpdates, so removal
     * matches the registration. It runs on the main looper given in startLocationUpdates.
     */
    val locationCallback = object : LocationCallback() {
        override fun onLocationAvailability(availability: LocationAvailability) {
            super.onLocationAvailability(availability)

            // Availability reports overwrite the settings flag, so it can turn false during
            // tracking without another settings check.
            isLocationSettingsGranted = availability.isLocationAvailable

            notifyListeners(TYPE_STATE_CHANGE)
        }

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            locationResult.lastLocation

            val location = locationResult.lastLocation ?: return
            // The first non-null fix is accepted whatever its accuracy, is also written to
            // GlobalLocationCache, and is reported as the first location. Nothing here resets
            // lastLocation, so stopping and restarting does not raise a second first-location
            // event.
            if (lastLocation == null) {
                lastLocation = location
                GlobalLocationCache.updateLocation(location.latitude, location.longitude)

                notifyListeners(TYPE_FIRST_LOCATION)
            } else {
                // Later fixes replace lastLocation only if their accuracy is in (0, 15] metres.
                // For example, 12.5 is kept, while 20 or 0 is dropped with no notification. These
                // fixes are not written to GlobalLocationCache.
                if (location.accuracy > 0 && location.accuracy <= 15) {
                    lastLocation = location
                    notifyListeners(TYPE_LOCATION_CHANGED)
                }
            }

        }
    }

    /**
     * Recomputes every availability flag from scratch. A failed settings task counts as not
     * granted instead of propagating, so callers always get a state-change notification.
     */
    private suspend fun checkPermissions(context: Context) {
        isGooglePlayServicesPresent = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        isCoarseLocationPermissionGranted = context.checkSelfPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        isFineLocationPermissionGranted = context.checkSelfPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        //State of location settings
        try {
            val locationService = LocationServices.getSettingsClient(context)
            val task = locationService.checkLocationSettings(locationSettingsRequest)
            val locationResponse = task.await()
            // Granted only when location is both present and usable. A null response or null
            // states gives false.
            isLocationSettingsGranted = locationResponse?.locationSettingsStates?.let {
                it.isLocationPresent && it.isLocationUsable
            } ?: false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            isLocationSettingsGranted = false
        }

        notifyListeners(TYPE_STATE_CHANGE)
    }

    /**
     * Returns only after the host activity forwards its permission result to
     * onRequestPermissionsResult. If that call never arrives, the coroutine stays suspended.
     * Callers read the outcome from the flags, not from a return value.
     */
    suspend fun requestPermissions(activity: AppCompatActivity) {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        suspendCoroutine<Any> {
            locationPermissionContinuation = it
            activity.requestPermissions(permissions, LOCATION_PERMISSION_CODE)
        }
    }

    /**
     * Runs the same check as checkPermissions, but a ResolvableApiException opens the system
     * settings dialog under LOCATION_SETTINGS_CODE. In that branch the flag is left unchanged and
     * listeners are notified before the user answers. The answer comes back through
     * onActivityResult.
     */
    suspend fun requestSettings(activity: AppCompatActivity) {
        try {
            val locationService = LocationServices.getSettingsClient(activity)
            val task = locationService.checkLocationSettings(locationSettingsRequest)
            val locationResponse = task.await()
            isLocationSettingsGranted = locationResponse!!.locationSettingsStates?.let {
                it.isLocationPresent && it.isLocationUsable
            } ?: false
        } catch (e: java.lang.Exception) {
            if (e is ResolvableApiException) {
                e.startResolutionForResult(activity, LOCATION_SETTINGS_CODE)
            } else {
                e.printStackTrace()
                isLocationSettingsGranted = false
            }
        }

        notifyListeners(TYPE_STATE_CHANGE)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            LOCATION_PERMISSION_CODE -> {
                // Names are matched to the parallel grantResults array by index, and other names
                // are ignored. An empty array leaves both flags as they were.
                permissions.forEachIndexed { index, s ->
                    when (s) {
                        Manifest.permission.ACCESS_COARSE_LOCATION -> {
                            isCoarseLocationPermissionGranted = grantResults[index] == PackageManager.PERMISSION_GRANTED
                        }

                        Manifest.permission.ACCESS_FINE_LOCATION -> {
                            isFineLocationPermissionGranted = grantResults[index] == PackageManager.PERMISSION_GRANTED
                        }

                        else -> {

                        }
                    }
                }
                // Clearing after resuming stops a later result with the same code from resuming a
                // continuation that has already been resumed, which would throw.
                locationPermissionContinuation?.resume(this)
                locationPermissionContinuation = null
                notifyListeners(TYPE_STATE_CHANGE)
            }

            else -> {

            }
        }
    }

    /**
     * The outcome is re-read with checkPermissions instead of being taken from resultCode. Because
     * this runs in GlobalScope, it outlives the activity, and listeners may be called off the main
     * thread.
     */
    fun onActivityResult(activity: AppCompatActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            LOCATION_SETTINGS_CODE -> {
                GlobalScope.launch {
                    checkPermissions(activity)
                }
            }

            else -> {

            }
        }
    }

    /**
     * The tracking flag is set only after the request task completes, and it is set to false on
     * any failure.
     */
    suspend fun startLocationUpdates(context: Context) {
        try {
            val client = LocationServices.getFusedLocationProviderClient(context)
            val looper = context.mainLooper

            client.requestLocationUpdates(locationRequest, locationCallback, looper).await()

            isLocationTrackingActive = true
        } catch (e: Exception) {
            e.printStackTrace()
            isLocationTrackingActive = false
        }
        notifyListeners(TYPE_STATE_CHANGE)
    }

    /**
     * The tracking flag is cleared even when removal fails.
     */
    suspend fun stopLocationUpdates(context: Context) {
        try {
            val client = LocationServices.getFusedLocationProviderClient(context)

            client.removeLocationUpdates(locationCallback).await()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        isLocationTrackingActive = false
        notifyListeners(TYPE_STATE_CHANGE)
    }

    //Listeners

    var listeners: MutableList<LocationListener> = ArrayList()

    /**
     * Calls the callback that matches the event code on each listener in list order. Unknown codes
     * do nothing. Listeners must not change the list while they are being notified, because
     * iterating an ArrayList throws on concurrent modification.
     */
    fun notifyListeners(type: Int) {
        when(type) {
            TYPE_STATE_CHANGE -> {
                listeners.forEach {
                    it.onStateChanged(this@LocationState)
                }
            }

            TYPE_FIRST_LOCATION -> {
                listeners.forEach {
                    it.onFirstLocation(this@LocationState)
                }
            }

            TYPE_LOCATION_CHANGED -> {
                listeners.forEach {
                    it.onLocationChanged(this@LocationState)
                }
            }
        }
    }

    companion object {
        /**
         * The host activity must route these codes back into onRequestPermissionsResult and
         * onActivityResult. Other requests in that activity must not use the same codes.
         */
        const val LOCATION_PERMISSION_CODE = 100
        const val LOCATION_SETTINGS_CODE = 101

        const val TYPE_STATE_CHANGE = 20
        const val TYPE_FIRST_LOCATION = 30
        const val TYPE_LOCATION_CHANGED = 40

        const val UPDATE_INTERVAL : Long = 2000 // 2 sec

        /** The fastest rate for active location updates. Updates will never be more frequent
         * than this value.
         */
        const val UPDATE_FASTEST_INTERVAL = (UPDATE_INTERVAL / 4)
    }
}
