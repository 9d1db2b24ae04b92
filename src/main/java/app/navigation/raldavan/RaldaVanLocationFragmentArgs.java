/*
 * Arguments of the Ralda Van location screen: a single event id that is read back from a
 * navigation Bundle and compared by value.
 */
package app.navigation.raldavan;

import android.os.Bundle;

import a9.ArgumentChecks;

import androidx.navigation.NavArgs;

import f.HashUtils;

import util.NullChecks;

public final class RaldaVanLocationFragmentArgs implements NavArgs {

    public final String eventId;

    public RaldaVanLocationFragmentArgs(String str) {
        this.eventId = str;
    }

    public static final RaldaVanLocationFragmentArgs fromBundle(Bundle bundle) {
        // Only the presence of the key is required. Its value may be null, and the constructor
        // accepts that.
        if (HashUtils.checkBundleContains(bundle, "bundle", RaldaVanLocationFragmentArgs.class, "eventId")) {
            return new RaldaVanLocationFragmentArgs(bundle.getString("eventId"));
        }
        throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The null-safe comparison and the 0 hash for a null id keep equals and hashCode
        // consistent when the id is null.
        return (obj instanceof RaldaVanLocationFragmentArgs) && NullChecks.equal(this.eventId, ((RaldaVanLocationFragmentArgs) obj).eventId);
    }

    public int hashCode() {
        String str = this.eventId;
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        return ArgumentChecks.appendStringAndClose(new StringBuilder("RaldaVanLocationFragmentArgs(eventId="), this.eventId, ')');
    }
}
