// Stand-in for the Maps SDK's proxy to the remote map creator (play-services-maps 20.1.0 has it only as a class
// whose calls are not public), used by app.util.AppUtils.loadCreator: it writes and sends the calls to the binder.
package mapsinternal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class CreatorProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public CreatorProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new call parcel headed by the interface name. */
    public Parcel zza() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends call code with data and waits for the reply. */
    public void zzc(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
