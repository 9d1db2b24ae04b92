/*
 * Creates the remote map view delegate as soon as a listener is attached, then replays queued
 * map-ready callbacks onto it. Setup runs only for a non-null listener while LifecycleHelper's
 * createdDelegate is still null. It initializes maps under the MapsInitializer class lock, asks
 * the loaded creator for a view delegate built from the context and options, and passes an
 * ExpoChallengeDialogBinding over the container and that delegate to the listener.
 */
package maps;

import lifecycle.ActionBarHost;

import app.util.AppUtils;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;

import dynamic.LifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import mapsinternal.RemoteMapViewDelegate;
import services.ServicesUnavailableException;

public final class MapViewCreator extends LifecycleHelper {
    public final ViewGroup container;
    public final ArrayList pendingCallbacks = new ArrayList();
    public final Context context;
    public ActionBarHost delegate;
    public final GoogleMapOptions options;

    public MapViewCreator(ViewGroup container, Context context, GoogleMapOptions options) {
        this.container = container;
        this.context = context;
        this.options = options;
    }

    @Override public final void attachListener(ActionBarHost delegate) {
        this.delegate = delegate;
        Context context = this.context;
        // A null context is not checked here; MapsInitializer.initialize throws
        // NullPointerException with "Context is null".
        if (delegate != null && createdDelegate == null) {
            try {
                synchronized (MapsInitializer.class) {
                    MapsInitializer.initialize(context);
                }
                RemoteMapViewDelegate viewDelegate = AppUtils.loadCreator(context)
                        .newMapViewDelegate(new ObjectWrapper(this.context), this.options);
                // A null view delegate, or the ServicesUnavailableException caught below, returns
                // without notifying the listener and leaves callbacks queued.
                if (viewDelegate == null) return;
                this.delegate.onDelegateCreated(new ExpoChallengeDialogBinding(this.container, viewDelegate));
                ArrayList pending = this.pendingCallbacks;

                // Queued callbacks go to the created delegate's getMapAsync, then the queue is
                // emptied.
                for (final Object pending1 : pending) {
                    ((ExpoChallengeDialogBinding) createdDelegate).getMapAsync((OnMapLoadedCallback) pending1);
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
