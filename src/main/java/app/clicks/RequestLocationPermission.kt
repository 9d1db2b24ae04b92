/*
 * Asks for coarse and fine location permission for the LocationPickerFragment and then reacts to
 * the user's answer. The request is added to the fragment's pendingRequests queue, and the
 * coroutine suspends until the request's callback resumes it. A FragmentPermissionCoroutine is
 * launched only when the fragment reports no request pending. If permission is granted, location
 * settings are checked and updates start; otherwise a short toast is shown. The class is itself a
 * suspend function type, so it can be passed directly as a coroutine block.
 */
package app.clicks

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.widget.Toast
import app.base.FragmentPermissionCoroutine
import app.base.FragmentPermissionRequest
import app.base.PermissionResult
import com.alvedex.sportsforall.ui.locationpicker.LocationPickerFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class RequestLocationPermission(private val fragment: LocationPickerFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java screens launch: the trailing argument is unused. */
    constructor(fragment: LocationPickerFragment, unused: Any?) : this(fragment)

    /**
     * The scope argument is ignored; all the work happens in run.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()



    suspend fun run() {
        val coarseLocation = ACCESS_COARSE_LOCATION
        val fineLocation   = ACCESS_FINE_LOCATION

        val permissions = arrayOf(
            coarseLocation,
            fineLocation
        )

        //Queue the permission request and wait for its result
        val result = suspendCoroutine<PermissionResult> { cont ->
            val requestCode = 100
            // This callback resumes the suspended coroutine, so it must fire exactly once, because
            // a second resume throws IllegalStateException.
            val callback: (PermissionResult) -> Unit = { cont.resume(it) }

            val permissionRequest = FragmentPermissionRequest().apply {
                this.requestCode   = requestCode
                this.permissions   = permissions
                this.callback      = callback
            }

            fragment.pendingRequests += permissionRequest
            // If a request is already in progress, no new coroutine is started, and this request
            // stays in pendingRequests.
            if (!fragment.permissionRequestPending) {
                fragment.scope.launch(block = FragmentPermissionCoroutine(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }

        if(result.granted) {
            // Settings are checked before updates are requested, and both run in the coroutine
            // that called run.
            fragment.checkLocationSettings3()
            fragment.requestLocationUpdates()
        } else {
            val context = fragment.requireContext()
            val text = "Location permissions are not granted"
            val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
            toast.show()
        }
    }




}
