/*
 * Describes a registered key as a parcelable: the key handle bytes, a protocol version parsed from
 * a string, and an optional transports list. equals, hashCode and toString ignore version and
 * treat transports as a set.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import creators.TypedParcelCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.callbacks.LogUtil;

import parcel.ParcelableBase;

final public class RegisteredKey extends ParcelableBase {
    public final byte[] keyHandle;

    public final List transports;

    public final int version;
    public final ProtocolVersion protocolVersion;

    public static final Parcelable.Creator<RegisteredKey> CREATOR = new TypedParcelCreator(18);

    public RegisteredKey(int version, String versionString, ArrayList transports, byte[] keyHandle) {
        this.version = version;
        this.keyHandle = keyHandle;
        // Parse failures from ProtocolVersion.fromString are rethrown unchecked as
        // IllegalArgumentException.
        try {
            this.protocolVersion = ProtocolVersion.fromString(versionString);
            this.transports = transports;
        } catch (ProtocolVersionException exception) {
            throw new IllegalArgumentException(exception);
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisteredKey)) {
            return false;
        }
        RegisteredKey registeredKey = (RegisteredKey) other;
        if (!Arrays.equals(keyHandle, registeredKey.keyHandle)) {
            return false;
        }
        if (!protocolVersion.equals(registeredKey.protocolVersion)) {
            return false;
        }
        // Transports match when both are null, or when both are non-null and each contains all of
        // the other, so order and duplicates are ignored: [A, B] equals [B, A, A].
        return ((transports == null && registeredKey.transports == null) ||
                ((transports != null && registeredKey.transports != null) &&
                        (transports.containsAll(registeredKey.transports) &&
                                registeredKey.transports.containsAll(transports))));
    }

    public final int hashCode() {
        // Transports are hashed as a HashSet, so lists that equals treats as equal, such as [A, B]
        // and [B, A, A], hash the same; the key handle is hashed by content.
        return Arrays.hashCode(new Object[]{
                Integer.valueOf(Arrays.hashCode(keyHandle)),
                protocolVersion,
                (transports == null) ? null : new HashSet(transports)
        });
    }

    public final String toString() {
        // A null key handle or null transports print as null; otherwise the handle appears as
        // Base64 encoded with flags 0.
        return String.format("{keyHandle: %s, version: %s, transports: %s}",
                (keyHandle == null) ?
                        null : Base64.encodeToString(keyHandle, 0),
                protocolVersion,
                (transports == null) ? "null" : transports.toString());
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = LogUtil.beginObjectHeader(20293, parcel);
        LogUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        LogUtil.writeByteArray(parcel, 2, keyHandle, false);
        LogUtil.writeString(parcel, 3, protocolVersion.versionName, false);
        // Transports are written as a typed list under tag 4, after the handle bytes and the
        // version name.
        LogUtil.writeTypedList(parcel, 4, transports, false);
        LogUtil.finishObjectHeader(header, parcel);
    }
}
