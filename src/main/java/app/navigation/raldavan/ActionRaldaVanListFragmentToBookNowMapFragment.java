/*
 * Navigation directions from the Ralda Van list to the book-now map that carry one boolean flag.
 */
package app.navigation.raldavan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import a9.ArgumentChecks;

public final class ActionRaldaVanListFragmentToBookNowMapFragment implements NavDirections {

    public final boolean isFromRaldaVan;

    public ActionRaldaVanListFragmentToBookNowMapFragment() {
        // This no-argument constructor is the only one, so the flag is true in every instance.
        this.isFromRaldaVan = true;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The flag is stored under the key "is_from_summer_sport", not under its field name, so
        // the map screen must read that key.
        bundle.putBoolean("is_from_summer_sport", this.isFromRaldaVan);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_raldaVanListFragment_to_bookNowMapFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance carries true, so any two instances compare equal and share one hash.
        return (obj instanceof ActionRaldaVanListFragmentToBookNowMapFragment) && this.isFromRaldaVan == ((ActionRaldaVanListFragmentToBookNowMapFragment) obj).isFromRaldaVan;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isFromRaldaVan);
    }

    public String toString() {
        return ArgumentChecks.appendAndClose(new StringBuilder("ActionRaldaVanListFragmentToBookNowMapFragment(isFromRaldaVan="), this.isFromRaldaVan, ')');
    }
}
