package app.map;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alvedex.sportsforall.R;

import util.NullChecks;

/**
 * Holds the inflated info-window view for an event marker.
 */
public final class MarkerInfoWindow {

    public final View rootView;

    /**
     * The context must be an Activity, or the cast fails. The layout is inflated with no parent,
     * so the root's layout_ attributes are not applied.
     */
    public MarkerInfoWindow(Context context) {

        // Ensure the context is non-null
        NullChecks.requireNonNullParameter(context, "context");

        // Inflating the custom window layout
        this.rootView = ((Activity) context).getLayoutInflater().inflate(
                R.layout.cell_custom_info_window_for_event_marker, null
        );
    }
}
