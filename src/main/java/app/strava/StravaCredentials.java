/*
 * Immutable value holding an access token, a refresh token and an expiry in seconds, compared
 * field by field.
 */
package app.strava;

import f.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StravaCredentials {
    public final String accessToken;
    /**
     * Compared with == in equals and hashed with Integer.hashCode, which returns the value itself.
     */
    public final int expiresAtSeconds;
    public final String refreshToken;

    /**
     * Constructor order differs from the field order in toString: the int expiry sits between the
     * two tokens.
     */
    public StravaCredentials(String str, int i, String str2) {
        this.accessToken = str;
        this.refreshToken = str2;
        this.expiresAtSeconds = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StravaCredentials)) {
            return false;
        }
        StravaCredentials stravaCredentials = (StravaCredentials) obj;
        String str = stravaCredentials.accessToken;
        if (!Intrinsics.areEqual(this.accessToken, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, stravaCredentials.refreshToken)) {
            return false;
        }
        return this.expiresAtSeconds == stravaCredentials.expiresAtSeconds;
    }

    @Override
    public final int hashCode() {
        // The access token hash times 31 is combined with the refresh token by
        // HashUtils.combineHash, then the expiry is added, so all three fields feed the hash in
        // step with equals.
        return Integer.hashCode(this.expiresAtSeconds) + HashUtils.combineHash(this.refreshToken, this.accessToken.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("StravaCredentials(accessToken=");
        sb2.append(this.accessToken);
        sb2.append(", refreshToken=");
        sb2.append(this.refreshToken);
        sb2.append(", expiresAtSeconds=");
        sb2.append(this.expiresAtSeconds);
        sb2.append(")");
        return sb2.toString();
    }
}
