/*
 * A parcelable proxy request holding a url, an int method, a timestamp, body bytes, an extras
 * bundle and a version. Instances are built from parcels by the RegistrationFormState creator
 * constructed with 0.
 */
package proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.callbacks.LogUtil;

import safeparcel.BaseParcelable;

public final class ProxyRequest extends BaseParcelable {
    public static final Parcelable.Creator<ProxyRequest> CREATOR = new RegistrationFormState(0);
    public final String url;
    public final int method;
    public final long timestamp;
    public final byte[] body;
    public final Bundle extras;
    public final int version;

    public ProxyRequest(int version, String url, int method, long timestamp, byte[] body, Bundle extras) {
        this.version = version;
        this.url = url;
        this.method = method;
        this.timestamp = timestamp;
        this.body = body;
        this.extras = extras;
    }

    /**
     * Only url and method appear in the text form; timestamp, body, extras and version are left
     * out.
     */
    @Override public String toString() {
        return "ProxyRequest[ url: " + url + ", method: " + method + " ]";
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        // Fields are written as numbered entries inside an object header that is closed at the
        // end. The numbers are url 1, method 2 as 4 bytes, timestamp 3 as 8 bytes, body 4, extras
        // 5 and version 1000.
        int header = LogUtil.beginObjectHeader(20293, out);
        LogUtil.writeString(out, 1, url, false);
        LogUtil.writeHeader(out, 2, 4);
        out.writeInt(method);
        LogUtil.writeHeader(out, 3, 8);
        out.writeLong(timestamp);
        LogUtil.writeByteArray(out, 4, body, false);
        LogUtil.writeBundle(out, 5, extras, false);
        LogUtil.writeHeader(out, 1000, 4);
        out.writeInt(version);
        LogUtil.finishObjectHeader(header, out);
    }
}
