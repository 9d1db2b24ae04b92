/*
 * Describes the navigation action from the book-now screen to venue details, carrying only a venue
 * id. The id goes into the bundle under "venueid", and the action id is fixed in the constructor.
 * Equality and hash depend on the id alone.
 */
package app.booknow;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import a9.ArgumentChecks;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;

import util.NullChecks;

public final class ActionToVenueDetailFragment2 implements NavDirections {

    public final String venueId;
    /**
     * Every instance holds the same value, so it plays no part in equals or hashCode.
     */
    public final int actionId;

    public ActionToVenueDetailFragment2(String venueId) {
        this.venueId = venueId;
        this.actionId = R.id.action_bookNowFragment_to_venueDetailFragment2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The key is all lower case, unlike the field, so receiving code must use this exact
        // spelling.
        result.putString("venueid", this.venueId);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @NonNull
    @Override
    public final String toString() {
        return ArgumentChecks.appendWithSuffix(new StringBuilder("ActionBookNowFragmentToVenueDetailFragment2(venueid="), this.venueId, ')');
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof ActionToVenueDetailFragment2)) return false;

        ActionToVenueDetailFragment2 otherEntry = (ActionToVenueDetailFragment2) obj;

        if (!NullChecks.equal(this.venueId, otherEntry.venueId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.venueId.hashCode();
    }
}
