/*
 * Describes one navigation action from the book-now screen to its map screen, carrying a single
 * boolean flag. The navigation library reads the action id and the argument bundle. Equality and
 * hash depend only on the flag, so two instances built with the same value are interchangeable.
 */
package app.booknow;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;

import a9.ArgumentChecks;

public final class ActionToBookNowMapFragment implements NavDirections {

    /**
     * Sent as the bundle's "is_from_summer_sport" entry, a key that differs from the field name,
     * so a receiving screen must read that key.
     */
    public final boolean isFromRaldaVan;

    public ActionToBookNowMapFragment(boolean isFromRaldaVan) {
        this.isFromRaldaVan = isFromRaldaVan;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("is_from_summer_sport", this.isFromRaldaVan);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_bookNowFragment_to_bookNowMapFragment;
    }

    @NonNull
    @Override
    public final String toString() {
        return ArgumentChecks.appendWithSuffix(new StringBuilder("ActionBookNowFragmentToBookNowMapFragment(isFromRaldaVan="), this.isFromRaldaVan, ')');
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof ActionToBookNowMapFragment)) return false;

        ActionToBookNowMapFragment otherEntry = (ActionToBookNowMapFragment) obj;
        return this.isFromRaldaVan == otherEntry.isFromRaldaVan;

    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFromRaldaVan);
    }
}
