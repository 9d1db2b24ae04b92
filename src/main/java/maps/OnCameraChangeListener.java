/*
 * A local listener type that redeclares the map's camera-change callback, which receives the new
 * CameraPosition.
 */
package maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

public interface OnCameraChangeListener extends GoogleMap.OnCameraChangeListener {
    void onCameraChange(CameraPosition cameraPosition);
}
