package maps;

import mapmodel.MapMarker;

public interface OnCameraChangeListener {
    /**
     * It has one abstract method, so a lambda can implement it.
     */
    void onCameraChanged(MapMarker cameraPosition);
}
