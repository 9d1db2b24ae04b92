/*
 * Serves the location picker in two roles. As a task failure listener, it starts the fix that
 * location services offer when the failure is resolvable, and the outcome returns to the
 * fragment's activity-result handling under request code 203; other failures are ignored. As a
 * camera-idle listener, it starts a reverse lookup of the map's resting centre.
 */
package app.clicks;

import android.content.IntentSender;

import com.alvedex.sportsforall.ui.locationpicker.LocationPickerFragment;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class LocationResolutionFailureListener implements OnFailureListener, com.google.android.gms.maps.GoogleMap.OnCameraIdleListener {

    public final LocationPickerFragment this$0;

    public LocationResolutionFailureListener(LocationPickerFragment locationPickerFragment) {
        this.this$0 = locationPickerFragment;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        int i = LocationPickerFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (exception instanceof ResolvableApiException) {
            // A SendIntentException while sending the resolution is caught and dropped, so no
            // prompt appears and nothing else happens.
            try {
                // starts the resolution offered by the exception
                this.this$0.startIntentSenderForResult(((ResolvableApiException) exception).getResolution().getIntentSender(), 203, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }

    /** The map came to rest under the centre pin: the address of its new centre is looked up. */
    @Override
    public final void onCameraIdle() {
        // Does nothing while the fragment's map is still null; otherwise it reads the camera
        // position now, at rest, and hands it to the lookup.
        if (this$0.map != null) new ReverseGeocodeCoroutine(this$0, this$0.map.getCameraPosition()).start();
    }
}
