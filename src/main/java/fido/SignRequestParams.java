/*
 * Bundles a RegisteredKey with an optional challenge and app id for a sign request. equals and
 * hashCode combine all three values, and toString renders them as a JSON object. writeToParcel
 * nests the key as a parcelable under tag 2, followed by the two strings.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import creators.TypedParcelCreator;

import java.util.List;

import app.callbacks.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import parcel.ParcelableBase;

final public class SignRequestParams extends ParcelableBase {
    public final RegisteredKey registeredKey;
    public final String challenge;
    public final String appId;

    public static final Parcelable.Creator<SignRequestParams> CREATOR = new TypedParcelCreator(22);

    public SignRequestParams(RegisteredKey registeredKey, String challenge, String appId) {
        // The key must be present because equals, hashCode and toString all dereference it without
        // a null check.
        if (registeredKey == null) {
            throw new NullPointerException("null reference");
        }
        this.registeredKey = registeredKey;
        this.challenge = challenge;
        this.appId = appId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignRequestParams)) {
            return false;
        }
        SignRequestParams signRequestParams = (SignRequestParams) obj;
        // Challenge and appId compare null-safely: two nulls count as equal, while one null
        // against a value counts as different.
        if (this.challenge == null) {
            if (signRequestParams.challenge != null) {
                return false;
            }
        } else if (!this.challenge.equals(signRequestParams.challenge)) {
            return false;
        }
        if (!this.registeredKey.equals(signRequestParams.registeredKey)) {
            return false;
        }
        if (this.appId == null) {
            if (signRequestParams.appId != null) {
                return false;
            }
        } else if (!this.appId.equals(signRequestParams.appId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier pattern, in line with equals. For example, with a null challenge
        // and a null appId the result is (31 * 31 + key hash) * 31 = 29791 + 31 * key hash.
        return ((((31 + (this.challenge == null ? 0 : this.challenge.hashCode())) * 31) +
                this.registeredKey.hashCode()) * 31) +
                (this.appId != null ? this.appId.hashCode() : 0);
    }

    public final String toString() {
        try {
            JSONObject jSONObject = new JSONObject();
            // Fields are read through the key, and the handle is Base64-encoded with flags 11.
            jSONObject.put("keyHandle", Base64.encodeToString(this.registeredKey.keyHandle, 11));
            ProtocolVersion protocolVersion = this.registeredKey.protocolVersion;
            // The version, transports, challenge and appId are left out when UNKNOWN or null, so
            // the JSON may hold only keyHandle. Transports go in as the list's toString text, not
            // as a JSON array.
            if (protocolVersion != ProtocolVersion.UNKNOWN) {
                jSONObject.put("version", protocolVersion.versionName);
            }
            List list = this.registeredKey.transports;
            if (list != null) {
                jSONObject.put("transports", list.toString());
            }
            if (this.challenge != null) {
                jSONObject.put("challenge", this.challenge);
            }
            if (this.appId != null) {
                jSONObject.put("appId", this.appId);
            }
            return jSONObject.toString();
        } catch (JSONException e) {
            // JSONException is rethrown unchecked so that toString keeps its signature.
            throw new RuntimeException(e);
        }
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = LogUtil.beginObjectHeader(20293, parcel);
        LogUtil.writeParcelable(parcel, 2, registeredKey, flags, false);
        LogUtil.writeString(parcel, 3, challenge, false);
        LogUtil.writeString(parcel, 4, appId, false);
        LogUtil.finishObjectHeader(header, parcel);
    }
}
