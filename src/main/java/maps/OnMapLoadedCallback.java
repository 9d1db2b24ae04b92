package maps;

import googlemap.GoogleMapWrapper;

public interface OnMapLoadedCallback {
    /**
     * It has one abstract method, so a lambda or method reference fits.
     */
    void onMapLoaded(GoogleMapWrapper googleMapWrapper);
}
