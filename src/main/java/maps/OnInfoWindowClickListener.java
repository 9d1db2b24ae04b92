package maps;

import mapmodel.MapMarker;

public interface OnInfoWindowClickListener {
    /**
     * It has a single abstract method, so a lambda can serve as the listener.
     */
    void onInfoWindowClick(MapMarker marker);
}
