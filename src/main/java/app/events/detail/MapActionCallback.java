/*
 * Info-window click handler for map markers, shared by three fragments and picked by kind: 0 for
 * the event detail fragment, 1 for the map view fragment and any other value for the venue detail
 * fragment. Each branch casts the stored fragment to its expected type, builds a geo URI from the
 * marker position and starts a VIEW intent limited to the Google Maps app. Only the map view
 * branch also logs the marker id.
 */
package app.events.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.fragment.app.Fragment;

import app.base.BaseFragment;

import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment;
import com.alvedex.sportsforall.ui.venuedetail.MapViewFragment;
import com.alvedex.sportsforall.ui.venuedetail.VenueDetailFragment;

import maps.OnInfoWindowClickListener;

import com.google.android.gms.maps.model.Marker;

import util.NullChecks;

public final class MapActionCallback implements OnInfoWindowClickListener {
    public final int kind;
    /**
     * Must match kind: a fragment of another type makes the cast in onInfoWindowClick throw
     * ClassCastException.
     */
    public final BaseFragment target;

    public MapActionCallback(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    // Every case opens the marker position in Google Maps.
    @Override
    public final void onInfoWindowClick(Marker marker) {
        int i = this.kind;
        BaseFragment baseFragment = this.target;
        switch (i) {
            case 0:
                {
                    Fragment fragment = (EventDetailFragment) baseFragment;
                    int stable = EventDetailFragment.stable;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    // For a marker at 12.97, 77.59 the URI is "geo:12.97, 77.59", with a space
                    // after the comma.
                    Uri uri = Uri.parse("geo:" + marker.getPosition().latitude + ", " + marker.getPosition().longitude);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // Setting the package sends the intent only to Google Maps. If that app is not
                    // installed, startActivity throws ActivityNotFoundException, and nothing here
                    // catches it.
                    intent.setPackage("com.google.android.apps.maps");
                    fragment.startActivity(intent);
                    return;
                }
            case 1:
                {
                    Fragment fragment = (MapViewFragment) baseFragment;
                    int stable = MapViewFragment.stable;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    StringBuilder builder = new StringBuilder("onMarkerClick: ");
                    String id;
                    id = marker.getId();
                    // Logs the marker id before handing off to the maps app, in this branch only.
                    Log.d("onMarkerClick", builder.append(id).toString());
                    Uri uri = Uri.parse("geo:" + marker.getPosition().latitude + ", " + marker.getPosition().longitude);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setPackage("com.google.android.apps.maps");
                    fragment.startActivity(intent);
                    return;
                }
            default:
                {
                    Fragment fragment = (VenueDetailFragment) baseFragment;
                    int stable = VenueDetailFragment.$stable;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    Uri uri = Uri.parse("geo:" + marker.getPosition().latitude + ", " + marker.getPosition().longitude);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setPackage("com.google.android.apps.maps");
                    fragment.startActivity(intent);
                    return;
                }
        }
    }
}
