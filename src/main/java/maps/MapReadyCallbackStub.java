/*
 * A binder stub carrying a map-ready callback and an integer id, registered under the
 * IOnMapReadyCallback descriptor passed to its superclass.
 */
package maps;

import mapsinternal.MapReadyCallbackBinder;

public final class MapReadyCallbackStub extends MapReadyCallbackBinder {
    public final OnMapLoadedCallback callback;
    public final int callbackId;

    public MapReadyCallbackStub(OnMapLoadedCallback callback, int callbackId) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        this.callbackId = callbackId;
        this.callback = callback;
    }
}
