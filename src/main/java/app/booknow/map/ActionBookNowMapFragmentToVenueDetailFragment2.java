/*
 * Carries the single venue id argument for the navigation action from the book-now map screen to
 * the second venue detail destination. It exposes the id and action to the navigation library
 * through getActionId and getArguments, with value equality on the id alone.
 */
package app.booknow.map;

import a9.ArgumentChecks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import util.NullChecks;

public final class ActionBookNowMapFragmentToVenueDetailFragment2 implements NavDirections {
    public final int actionId;
    public final String venueid;

    public ActionBookNowMapFragmentToVenueDetailFragment2(String str) {
        this.venueid = str;
        this.actionId = R.id.action_bookNowMapFragment_to_venueDetailFragment2;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key venueid must match the name the destination reads the argument by, so it can't
        // be renamed on one side only.
        bundle.putString("venueid", this.venueid);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBookNowMapFragmentToVenueDetailFragment2)) {
            return false;
        }
        return NullChecks.equal(this.venueid, ((ActionBookNowMapFragmentToVenueDetailFragment2) obj).venueid);
    }

    @Override
    public final int hashCode() {
        // Uses the id's own hash, which agrees with equals, since equals compares only venueid.
        return this.venueid.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentChecks.appendAndClose(new StringBuilder("ActionBookNowMapFragmentToVenueDetailFragment2(venueid="), this.venueid, ')');
    }
}
