/*
 * Navigation directions from the discover screen to the venue detail screen. The action id is
 * fixed, and the only argument, venueid, travels in a Bundle under the key "venueid". Two
 * instances are equal when their venueid strings are equal, and hashCode and toString follow that
 * same single field.
 */
package app.discover2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import a9.ArgumentChecks;

import com.alvedex.sportsforall.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDiscoverFragmentToVenueDetailFragment implements NavDirections {
    public final int actionId = R.id.action_discoverFragment_to_venueDetailFragment;

    /**
     * Not checked for null: getArguments and equals accept a null id, but hashCode calls
     * venueid.hashCode() directly.
     */
    public final String venueid;

    public ActionDiscoverFragmentToVenueDetailFragment(String str) {
        this.venueid = str;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it does not affect this
        // object or later calls.
        Bundle bundle = new Bundle();
        bundle.putString("venueid", this.venueid);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionDiscoverFragmentToVenueDetailFragment)) {
            return false;
        }
        ActionDiscoverFragmentToVenueDetailFragment actionDiscoverFragmentToVenueDetailFragment = (ActionDiscoverFragmentToVenueDetailFragment) obj;
        // actionId is left out of the comparison because it is the same constant for every
        // instance.
        return Intrinsics.areEqual(this.venueid, actionDiscoverFragmentToVenueDetailFragment.venueid);
    }

    public int hashCode() {
        return this.venueid.hashCode();
    }

    public String toString() {
        return ArgumentChecks.appendToString(new StringBuilder("ActionDiscoverFragmentToVenueDetailFragment(venueid="), this.venueid, ')');
    }
}
