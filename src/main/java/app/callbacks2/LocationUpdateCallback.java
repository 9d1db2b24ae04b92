/*
 * Receives fused location updates and publishes the latest fix into shared HealthState holders:
 * latitude and longitude into two value holders, plus a flag set once a fix other than 0,0
 * arrives. Availability changes are only null-checked.
 */
package app.callbacks2;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import com.google.android.gms.location.LocationCallback;
import util.NullChecks;

public final class LocationUpdateCallback extends LocationCallback {
    @Override
    public final void onLocationAvailability(LocationAvailability availability) {
        NullChecks.requireNonNullParameter(availability, "availability");
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        NullChecks.requireNonNullParameter(result, "result");
        Location location = result.getLastLocation();
        if (location != null) {
            Log.d("MainActivity", "onLocationResult: " + location.getLatitude() + "," + location.getLongitude());
            // Coordinates are published even for a 0,0 fix; only the flag below depends on it.
            HealthState.stepsData.setValue(location.getLatitude());
            HealthState.caloriesData.setValue(location.getLongitude());
            // A fix of exactly 0,0 is not treated as a real position.
            if (location.getLongitude() != 0.0d || location.getLatitude() != 0.0d) {
                HealthState.expoRegisteredData.setValue(Boolean.TRUE);
            }
        }
    }
}
