/*
 * A map-ready callback whose default onMapReady forwards the GoogleMap to onMapLoaded, so
 * implementers supply only onMapLoaded.
 */
package maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface OnMapLoadedCallback extends OnMapReadyCallback {
    void onMapLoaded(GoogleMap googleMapWrapper);

    @Override
    default void onMapReady(GoogleMap googleMap) {
        onMapLoaded(googleMap);
    }
}
