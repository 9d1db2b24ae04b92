/*
 * Navigation arguments for the dashboard detail screen, carrying one long dateToken; equality and
 * hashing use only that value. fromBundle rebuilds it from a Bundle and refuses a bundle that
 * lacks the argument.
 */
package app.dashboard.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import f.HashUtils;

public final class DashboardDetailFragmentArgs implements NavArgs {
    public final long dateToken;

    public DashboardDetailFragmentArgs(long j) {
        this.dateToken = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardDetailFragmentArgs)) {
            return false;
        }
        return this.dateToken == ((DashboardDetailFragmentArgs) obj).dateToken;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.dateToken);
    }

    @Override
    public final String toString() {
        return "DashboardDetailFragmentArgs(dateToken=" + this.dateToken + ")";
    }

    public static final DashboardDetailFragmentArgs fromBundle(Bundle bundle) {
        // The argument has no default value, so a failed presence check ends in
        // IllegalArgumentException rather than a zero token.
        if (!HashUtils.containsArgument(bundle, "bundle", DashboardDetailFragmentArgs.class, "dateToken")) {
            throw new IllegalArgumentException("Required argument \"dateToken\" is missing and does not have an android:defaultValue");
        }
        // getLong reads the stored token; a value stored under this key with a non-long type comes
        // back as 0.
        return new DashboardDetailFragmentArgs(bundle.getLong("dateToken"));
    }
}
