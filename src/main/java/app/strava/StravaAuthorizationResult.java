/*
 * Value type pairing the authorization code from the redirect with the list of granted scopes;
 * equality, hashing and text form all use both fields.
 */
package app.strava;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StravaAuthorizationResult {
    public final String code;
    public final List scopes;

    public StravaAuthorizationResult(String str, List list) {
        this.code = str;
        this.scopes = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StravaAuthorizationResult)) {
            return false;
        }
        StravaAuthorizationResult stravaAuthorizationResult = (StravaAuthorizationResult) obj;
        String str = stravaAuthorizationResult.code;
        if (!Intrinsics.areEqual(this.code, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scopes, stravaAuthorizationResult.scopes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * code.hashCode() + scopes.hashCode(), so two results with equal code and
        // scopes hash alike, as equals requires.
        return this.scopes.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StravaAuthorizationResult(code=" + this.code + ", scopes=" + this.scopes + ")";
    }
}
