@file:Suppress("UNCHECKED_CAST")
package app.callbacks2

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng

/** The expo outline's vertices, as fetchExpoLocations loads them. */
val pendingRequests get() = HealthState.pendingRequests as ArrayList<LatLng>
/** The last known position: HealthState keeps the latitude in stepsData and the longitude in caloriesData. */
val currentLatitude get() = HealthState.stepsData as MutableLiveData<Double?>
val currentLongitude get() = HealthState.caloriesData as MutableLiveData<Double?>
/** Whether the position is inside the expo outline (the interactive map is offered then). */
val isInsideExpo get() = HealthState.interactiveMapLiveData as MutableLiveData<Boolean?>
/** The expo registration status (result.expo_status), kept once true. */
val expoStatus get() = HealthState.authData as MutableLiveData<Boolean?>
val syncedLiveData get() = HealthState.syncedLiveData as MutableLiveData<Boolean?>
/** Cleared when the position is one of the outline's vertices; nothing sets it back. */
var shouldUpdateSteps: Boolean
    get() = HealthState.refreshEnabled
    set(value) { HealthState.refreshEnabled = value }
/** Set when the steps update is launched, cleared after each pass's wait. */
var isStepCheckPending: Boolean
    get() = HealthState.updateStarted
    set(value) { HealthState.updateStarted = value }
