/*
 * Represents a typed channel id value as a parcelable. The numeric constructor maps an int to a
 * ChannelIdValueType through valueTypeFor, and equals and hashCode compare only the field that the
 * type's ordinal selects. writeToParcel stores the type's integer typeId rather than the enum,
 * alongside both strings.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import creators.TypedParcelCreator;

import app.callbacks.LogUtil;

import parcel.ParcelableBase;

final public class ChannelIdValue extends ParcelableBase {
    public final ChannelIdValueType type;
    public final String extraValue;
    public final String stringValue;

    public static final Parcelable.Creator<ChannelIdValue> CREATOR = new TypedParcelCreator(17);

    public ChannelIdValue(String stringValue) {
        this.stringValue = stringValue;
        this.type = ChannelIdValueType.STRING;
        this.extraValue = null;
    }

    public ChannelIdValue(String stringValue, int typeIntValue, String extraValue) {
        // An unsupported id surfaces as an IllegalArgumentException wrapping the checked
        // TypeNotSupportedException, so callers of this constructor need not declare it.
        try {
            this.type = valueTypeFor(typeIntValue);
            this.stringValue = stringValue;
            this.extraValue = extraValue;
        } catch (TypeNotSupportedException exception) {
            throw new IllegalArgumentException(exception);
        }
    }

    /**
     * Scans every enum constant and returns the first whose typeId matches. With no match, for
     * example an id of 99 that no constant carries, it throws with the message "ChannelIdValueType
     * 99 not supported".
     */
    public static ChannelIdValueType valueTypeFor(int typeIntValue) throws TypeNotSupportedException {
        for (ChannelIdValueType channelIdValueType : ChannelIdValueType.values()) {
            if (typeIntValue == channelIdValueType.typeId) {
                return channelIdValueType;
            }
        }
        throw new TypeNotSupportedException(
                String.format("ChannelIdValueType %s not supported", typeIntValue));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelIdValue)) {
            return false;
        }
        ChannelIdValue channelIdValue = (ChannelIdValue) obj;
        if (!this.type.equals(channelIdValue.type)) {
            return false;
        }
        // Ordinal 0 carries no value, 1 the string value, 2 the extra value.
        switch (this.type.ordinal()) {
            case 0:
                return true;
            case 1:
                return this.stringValue.equals(channelIdValue.stringValue);
            case 2:
                return this.extraValue.equals(channelIdValue.extraValue);
            default:
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // The seed is 31 plus the type hash. Ordinal 1 folds in the string value and ordinal 2 the
        // extra value, each as 31 * seed + hash, while ordinal 0 hashes by type alone, in line
        // with equals.
        int resultHashCode = 31 + this.type.hashCode();
        switch (this.type.ordinal()) {
            case 1:
                resultHashCode = (31 * resultHashCode) + this.stringValue.hashCode();
                break;
            case 2:
                return (31 * resultHashCode) + this.extraValue.hashCode();
        }
        return resultHashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = LogUtil.beginObjectHeader(20293, parcel);
        int typeId = this.type.typeId;
        // Fields start at tag 2, and the type goes out as its integer typeId, the same id that
        // valueTypeFor accepts.
        LogUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(typeId);
        LogUtil.writeString(parcel, 3, this.stringValue, false);
        LogUtil.writeString(parcel, 4, this.extraValue, false);
        LogUtil.finishObjectHeader(header, parcel);
    }
}
