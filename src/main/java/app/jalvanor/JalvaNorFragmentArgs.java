/*
 * Reads the JalvaNor fragment's two required string arguments, venue id and venue name, from a
 * navigation Bundle and holds them as a value object. fromBundle checks each key first for
 * presence and then for a non-null value, and throws IllegalArgumentException if either check
 * fails. equals, hashCode and toString cover both fields.
 */
package app.jalvanor;

import android.os.Bundle;

import a9.ArgumentChecks;

import f.HashUtils;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class JalvaNorFragmentArgs implements NavArgs {
    public final String venueId;
    public final String venueName;

    public JalvaNorFragmentArgs(String str, String str2) {
        this.venueId = str;
        this.venueName = str2;
    }

    public static final JalvaNorFragmentArgs fromBundle(Bundle bundle) {
        // Presence of venue_id is checked through HashUtils.hasArgument with the bundle and this
        // class, while venue_name further down uses bundle.containsKey directly.
        if (!HashUtils.hasArgument(bundle, "bundle", JalvaNorFragmentArgs.class, "venue_id")) {
            throw new IllegalArgumentException("Required argument \"venue_id\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("venue_id");
        // A key that is present but mapped to null is rejected with its own message, separate from
        // the missing-key case.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"venue_id\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("venue_name")) {
            throw new IllegalArgumentException("Required argument \"venue_name\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("venue_name");
        if (string2 != null) {
            return new JalvaNorFragmentArgs(string, string2);
        }
        throw new IllegalArgumentException("Argument \"venue_name\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalvaNorFragmentArgs)) {
            return false;
        }
        JalvaNorFragmentArgs jalvaNorFragmentArgs = (JalvaNorFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.venueId, jalvaNorFragmentArgs.venueId)) {
            return false;
        }
        return Intrinsics.areEqual(this.venueName, jalvaNorFragmentArgs.venueName);
    }

    @Override
    public final int hashCode() {
        // Computes venueId's hash times 31 plus venueName's hash. fromBundle guarantees both
        // fields are non-null, but the public constructor does not check them.
        return this.venueName.hashCode() + (this.venueId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JalvaNorFragmentArgs(venueId=");
        sb.append(this.venueId);
        sb.append(", venueName=");
        return ArgumentChecks.appendAndClose(sb, this.venueName, ')');
    }
}
