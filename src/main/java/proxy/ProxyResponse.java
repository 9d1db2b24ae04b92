/*
 * A parcelable proxy response holding a result code, a pending intent, an error code, an extras
 * bundle, payload bytes and a version. Instances are built from parcels by the
 * RegistrationFormState creator constructed with 1.
 */
package proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.callbacks.LogUtil;

import safeparcel.BaseParcelable;

public final class ProxyResponse extends BaseParcelable {
    public static final Parcelable.Creator<ProxyResponse> CREATOR = new RegistrationFormState(1);
    public final int resultCode;
    public final PendingIntent pendingIntent;
    public final int errorCode;
    public final Bundle extras;
    public final byte[] payload;
    public final int version;

    public ProxyResponse(int version, int resultCode, PendingIntent pendingIntent, int errorCode, Bundle extras, byte[] payload) {
        this.version = version;
        this.resultCode = resultCode;
        this.errorCode = errorCode;
        this.extras = extras;
        this.payload = payload;
        this.pendingIntent = pendingIntent;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        // Fields are written as numbered entries inside an object header that is closed at the
        // end. The numbers are resultCode 1, pendingIntent 2 written with the caller's flags,
        // errorCode 3, extras 4, payload 5 and version 1000, and each int entry is declared as 4
        // bytes.
        int header = LogUtil.beginObjectHeader(20293, out);
        LogUtil.writeHeader(out, 1, 4);
        out.writeInt(resultCode);
        LogUtil.writeParcelable(out, 2, pendingIntent, flags, false);
        LogUtil.writeHeader(out, 3, 4);
        out.writeInt(errorCode);
        LogUtil.writeBundle(out, 4, extras, false);
        LogUtil.writeByteArray(out, 5, payload, false);
        LogUtil.writeHeader(out, 1000, 4);
        out.writeInt(version);
        LogUtil.finishObjectHeader(header, out);
    }
}
