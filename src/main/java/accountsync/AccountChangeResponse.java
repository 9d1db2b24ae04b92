/*
 * Wraps a version number and a list of events as a parcelable; the constructor rejects a null
 * list, and writeToParcel writes the version under tag 1 and the list under tag 2.
 */
package accountsync;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.LogUtil;

import parcel.ParcelableBase;

import proxy.ParcelCreator;

final public class AccountChangeResponse extends ParcelableBase {
    public final int version;
    public final List events;

    public static final Parcelable.Creator<AccountChangeResponse> CREATOR = new ParcelCreator(9);

    public AccountChangeResponse(int version, ArrayList events) {
        this.version = version;
        // Rejecting null here keeps the final events field non-null, so writeTypedList always
        // receives a list, although an empty one is accepted.
        if (events == null) {
            throw new NullPointerException("null reference");
        }
        this.events = events;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = LogUtil.beginObjectHeader(20293, parcel);
        LogUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        LogUtil.writeTypedList(parcel, 2, events, false);
        LogUtil.finishObjectHeader(header, parcel);
    }
}
