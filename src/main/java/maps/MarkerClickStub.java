/*
 * A binder stub holding an info-window click listener, registered under the
 * IOnInfoWindowClickListener descriptor passed to its superclass.
 */
package maps;

import mapsinternal.MarkerClickListenerBinder;

public final class MarkerClickStub extends MarkerClickListenerBinder {
    public final OnInfoWindowClickListener listener;

    public MarkerClickStub(OnInfoWindowClickListener listener) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
        this.listener = listener;
    }
}
