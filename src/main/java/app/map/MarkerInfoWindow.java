/*
 * Supplies one custom view as the Google Maps info window, inflating the layout once and returning
 * that same view for every marker.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alvedex.sportsforall.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import util.NullChecks;

public final class MarkerInfoWindow implements GoogleMap.InfoWindowAdapter {

    public final View rootView;

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public MarkerInfoWindow(Context context) {

        // Ensure the context is non-null
        NullChecks.requireNonNullParameter(context, "context");

        // Inflating the custom window layout
        this.rootView = ((Activity) context).getLayoutInflater().inflate(
                R.layout.cell_custom_info_window_for_event_marker, null
        );
    }

    /** The whole window is the inflated view. */
    @Override
    public View getInfoWindow(Marker marker) {
        return rootView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Not consulted while getInfoWindow returns a non-null view.
        return null;
    }
}
