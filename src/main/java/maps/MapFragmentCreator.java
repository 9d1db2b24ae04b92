/*
 * Creates the remote map fragment delegate once an activity and a listener are both available,
 * then replays queued map-ready callbacks onto it. attachListener stores the listener and calls
 * createDelegate, which does nothing unless activity and listener are non-null and
 * LifecycleHelper's createdDelegate is still null. Setup initializes maps under the
 * MapsInitializer class lock, asks the loaded creator for a fragment delegate built around the
 * activity, and hands a MapFragmentDelegate to the listener.
 */
package maps;

import lifecycle.ActionBarHost;

import app.util.AppUtils;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import dynamic.LifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import mapsinternal.RemoteCreator;
import mapsinternal.RemoteMapFragmentDelegate;
import services.ServicesUnavailableException;

public final class MapFragmentCreator extends LifecycleHelper {
    public Activity activity;
    public final Fragment fragment;
    public final ArrayList pendingCallbacks;
    public ActionBarHost delegate;

    public MapFragmentCreator(Fragment fragment) {
        this.pendingCallbacks = new ArrayList();
        this.fragment = fragment;
    }

    @Override public final void attachListener(ActionBarHost delegate) {
        this.delegate = delegate;
        this.createDelegate();
    }

    public final void createDelegate() {
        Activity activity = this.activity;
        if (activity != null && this.delegate != null && createdDelegate == null) {
            try {
                synchronized (MapsInitializer.class) {
                    MapsInitializer.initialize(activity);
                }
                RemoteCreator creator = AppUtils.loadCreator(this.activity);
                RemoteMapFragmentDelegate fragmentDelegate = creator.newMapFragmentDelegate(new ObjectWrapper(this.activity));
                // A null remote delegate, or the ServicesUnavailableException caught below,
                // returns quietly, so pending callbacks stay queued for a later call.
                if (fragmentDelegate == null) return;
                this.delegate.onDelegateCreated(new MapFragmentDelegate(this.fragment, fragmentDelegate));
                ArrayList pending = this.pendingCallbacks;

                // Queued callbacks go to the created delegate's getMapAsync, then the queue is
                // cleared so none is sent twice.
                for (final Object pending1 : pending) {
                    ((MapFragmentDelegate) createdDelegate).getMapAsync((OnMapLoadedCallback) pending1);
                }
                pending.clear();

            } catch (RemoteException remoteException) {
                throw new RuntimeRemoteException(remoteException);
            } catch (ServicesUnavailableException mapsInitializerError) {
                return;
            }
        }
    }
}
