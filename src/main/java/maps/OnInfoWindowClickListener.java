/*
 * A local listener type that redeclares the map's info-window click callback for a Marker.
 */
package maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public interface OnInfoWindowClickListener extends GoogleMap.OnInfoWindowClickListener {
    void onInfoWindowClick(Marker marker);
}
