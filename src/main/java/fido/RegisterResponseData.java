/*
 * Holds a registration response as a parcelable. The constructor parses protocolVersion from a
 * string, and writeToParcel writes it back as its versionName. equals and hashCode cover the
 * signature bytes, protocol version and client data, but not version.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import creators.TypedParcelCreator;

import java.util.Arrays;

import app.callbacks.LogUtil;

import parcel.ParcelableBase;

final public class RegisterResponseData extends ParcelableBase {
    public final int version;
    public final ProtocolVersion protocolVersion;
    public final byte[] signatureData;
    public final String clientData;

    public static final Parcelable.Creator<RegisterResponseData> CREATOR = new TypedParcelCreator(20);

    public RegisterResponseData(int version, String protocolVersionString, String clientData,
                                byte[] signatureData) {
        this.version = version;
        // A string that ProtocolVersion.fromString rejects becomes an IllegalArgumentException, so
        // construction fails instead of leaving protocolVersion unset.
        try {
            this.protocolVersion = ProtocolVersion.fromString(protocolVersionString);
            this.signatureData = signatureData;
            this.clientData = clientData;
        } catch (ProtocolVersionException exception) {
            throw new IllegalArgumentException(exception);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterResponseData)) {
            return false;
        }
        RegisterResponseData response = (RegisterResponseData) obj;
        // Arrays.equals compares contents, so distinct arrays holding the same bytes match, and
        // two null arrays also match.
        if (!Arrays.equals(this.signatureData, response.signatureData)) {
            return false;
        }
        if (this.protocolVersion != response.protocolVersion) {
            return false;
        }
        if (this.clientData == null) {
            if (response.clientData != null) {
                return false;
            }
        } else if (!this.clientData.equals(response.clientData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash follows equals field by field. For example, with a null signature
        // Arrays.hashCode gives 0, so the first term is (0 + 31) * 31 = 961, plus the protocol
        // version hash; that sum is then multiplied by 31 and the client data hash, or 0 when
        // null, is added.
        int hashCode = ((Arrays.hashCode(this.signatureData) + 31) * 31)
                + this.protocolVersion.hashCode();
        return (hashCode * 31) + (this.clientData == null ? 0 : this.clientData.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = LogUtil.beginObjectHeader(20293, parcel);
        LogUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        LogUtil.writeString(parcel, 2, protocolVersion.versionName, false);
        LogUtil.writeByteArray(parcel, 3, signatureData, false);
        LogUtil.writeString(parcel, 4, clientData, false);
        LogUtil.finishObjectHeader(header, parcel);
    }
}
