/*
 * Adapts a remote map fragment delegate to the local fragment lifecycle by turning each callback
 * into a binder transaction with a fixed code on the held delegate. Plain lifecycle events send a
 * request with no arguments. Those that take a Bundle copy it into a fresh Bundle, send the copy,
 * and copy it back into the caller's bundle afterwards. Every RemoteException is rethrown
 * unchecked as RuntimeRemoteException, so callers never handle it directly. getMapAsync registers
 * a map-ready callback through the same binder.
 */
package maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.GoogleMapOptions;

import app.callbacks.LogUtil;

import dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;
import dynamic.WrappedObject;
import mapsinternal.RemoteMapFragmentDelegate;

public final class MapFragmentDelegate implements LifecycleDelegate {
    public final RemoteMapFragmentDelegate delegate;
    public final Fragment fragment;

    /**
     * Rejects a null fragment with NullPointerException; the remote delegate is stored without a
     * check.
     */
    public MapFragmentDelegate(Fragment fragment, RemoteMapFragmentDelegate delegate) {
        this.delegate = delegate;
        if (fragment == null) {
            throw new NullPointerException("null reference");
        }
        this.fragment = fragment;
    }

    @Override public final void onStop() {
        try {
            // Transaction 16. onStart uses 15, onResume 5, onPause 6, onDestroyView 7, onDestroy 8
            // and onLowMemory 9, each sending a request with no arguments and reading no reply.
            zza ibinder = this.delegate;
            ibinder.zzc(16, ibinder.zza());
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override public final void onResume() {
        try {
            zza ibinder = this.delegate;
            ibinder.zzc(5, ibinder.zza());
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override public final void onStart() {
        try {
            zza ibinder = this.delegate;
            ibinder.zzc(15, ibinder.zza());
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override public final void onDestroy() {
        try {
            zza ibinder = this.delegate;
            ibinder.zzc(8, ibinder.zza());
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override public final void onInflate(Activity activity, Bundle attrs, Bundle mapViewBundle) {
        // This is read before the try, so a null attrs bundle throws NullPointerException rather
        // than RuntimeRemoteException; a missing key yields null options.
        GoogleMapOptions mapOptions = attrs.getParcelable("MapOptions");
        try {
            Bundle stateCopy = new Bundle();
            LogUtil.copyBundle(mapViewBundle, stateCopy);
            zza ibinder = this.delegate;
            ObjectWrapper activityWrapper = new ObjectWrapper(activity);
            // The request carries the activity wrapper, then the options, then the state copy, in
            // that order; transaction 2 sends it and no reply is read.
            Parcel data = ibinder.zza();
            zzc.zzg(data, activityWrapper);
            zzc.zze(data, mapOptions);
            zzc.zze(data, stateCopy);
            ibinder.zzc(2, data);
            LogUtil.copyBundle(stateCopy, mapViewBundle);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle mapViewBundle) {
        try {
            Bundle stateCopy = new Bundle();
            LogUtil.copyBundle(mapViewBundle, stateCopy);
            // The thread policy is relaxed to permitAll only around the binder call, so StrictMode
            // flags nothing done during it. The finally block restores the saved policy even when
            // the call throws.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            WrappedObject view;
            try {
                zza ibinder = this.delegate;
                ObjectWrapper inflaterWrapper = new ObjectWrapper(inflater);
                ObjectWrapper containerWrapper = new ObjectWrapper(container);
                Parcel data = ibinder.zza();
                zzc.zzg(data, inflaterWrapper);
                zzc.zzg(data, containerWrapper);
                zzc.zze(data, stateCopy);
                // Transaction 4 replies with the remote view as a binder, which is wrapped here
                // and unwrapped into the local View below; the reply parcel is recycled once read.
                Parcel reply = ibinder.zzH(4, data);
                view = ObjectWrapper.asInterface(reply.readStrongBinder());
                reply.recycle();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            LogUtil.copyBundle(stateCopy, mapViewBundle);
            return (View) ObjectWrapper.unwrap(view);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override public final void onPause() {
        try {
            zza ibinder = this.delegate;
            ibinder.zzc(6, ibinder.zza());
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override public final void onDestroyView() {
        try {
            zza ibinder = this.delegate;
            ibinder.zzc(7, ibinder.zza());
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle bundle = new Bundle();
            LogUtil.copyBundle(outState, bundle);
            zza ibinder = this.delegate;
            Parcel data = ibinder.zza();
            zzc.zze(data, bundle);
            // Transaction 10 replies with an int flag. Nonzero means a Bundle follows and is read
            // into the copy; zero leaves the copy as sent. In both cases the copy is then written
            // back into outState.
            Parcel reply = ibinder.zzH(10, data);
            if (reply.readInt() != 0) {
                bundle.readFromParcel(reply);
            }
            reply.recycle();
            LogUtil.copyBundle(bundle, outState);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        try {
            Bundle stateCopy = new Bundle();
            LogUtil.copyBundle(savedInstanceState, stateCopy);
            // f_3 is read as a Bundle. When it holds MapOptions, they are added to the copy, so
            // transaction 3 sends them along with the saved state.
            Bundle arguments = this.fragment.f_3;
            if (arguments != null
                    && arguments.containsKey("MapOptions")) {
                LogUtil.putParcelable(stateCopy, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            zza ibinder = this.delegate;
            Parcel data = ibinder.zza();
            zzc.zze(data, stateCopy);
            ibinder.zzc(3, data);
            LogUtil.copyBundle(stateCopy, savedInstanceState);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override public final void onLowMemory() {
        try {
            zza ibinder = this.delegate;
            ibinder.zzc(9, ibinder.zza());
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public final void getMapAsync(OnMapLoadedCallback callback) {
        try {
            zza ibinder = this.delegate;
            // The callback is wrapped in a binder stub with id 1 and written as a binder for
            // transaction 12; no reply is read.
            MapReadyCallbackStub mapReadyCallbackStub = new MapReadyCallbackStub(callback, 1);
            Parcel data = ibinder.zza();
            zzc.zzg(data, mapReadyCallbackStub);
            ibinder.zzc(12, data);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }
}
