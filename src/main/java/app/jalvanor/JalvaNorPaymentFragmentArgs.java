/*
 * Reads the JalvaNor payment screen's two required string arguments, url and venue id, from a
 * navigation Bundle and holds them as a value object. fromBundle checks url first, then venue_id,
 * and for each one rejects a missing key and a null value with IllegalArgumentException. equals,
 * hashCode and toString cover both fields.
 */
package app.jalvanor;

import android.os.Bundle;

import a9.ArgumentChecks;

import f.HashUtils;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class JalvaNorPaymentFragmentArgs implements NavArgs {
    public final String url;
    public final String venueId;

    public JalvaNorPaymentFragmentArgs(String str, String str2) {
        this.url = str;
        this.venueId = str2;
    }

    public static final JalvaNorPaymentFragmentArgs fromBundle(Bundle bundle) {
        // Receives venue_id; the initial null is never returned, because every path that leaves it
        // null throws first.
        String str = null;
        // url presence is checked through HashUtils.hasArgument, while venue_id further down uses
        // bundle.containsKey.
        if (!HashUtils.hasArgument(bundle, "bundle", JalvaNorPaymentFragmentArgs.class, "url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("url");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        // venue_id is read only after url has passed both checks, so a bundle missing both keys
        // reports url first.
        if (bundle.containsKey("venue_id")) {
            str = bundle.getString("venue_id");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"venue_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"venue_id\" is missing and does not have an android:defaultValue");
        }
        return new JalvaNorPaymentFragmentArgs(string, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalvaNorPaymentFragmentArgs)) {
            return false;
        }
        JalvaNorPaymentFragmentArgs jalvaNorPaymentFragmentArgs = (JalvaNorPaymentFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.url, jalvaNorPaymentFragmentArgs.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.venueId, jalvaNorPaymentFragmentArgs.venueId);
    }

    @Override
    public final int hashCode() {
        // Computes url's hash times 31 plus venueId's hash; for example, hashes 2 and 5 give 67.
        // Both fields must be non-null.
        return this.venueId.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JalvaNorPaymentFragmentArgs(url=");
        sb.append(this.url);
        sb.append(", venueId=");
        return ArgumentChecks.appendAndClose(sb, this.venueId, ')');
    }
}
