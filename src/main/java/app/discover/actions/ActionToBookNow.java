/*
 * Describes one navigation action with a fixed action id and a single "type" argument. That
 * argument is the only value that takes part in equality, hashing and the arguments Bundle.
 */
package app.discover.actions;

import a9.ArgumentChecks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation from the discover screen to the book-now screen.
 */
public final class ActionToBookNow implements NavDirections {

    public final String type;

    public final int actionId;

    public ActionToBookNow(String type) {
        this.type = type;
        // The id is the same for every instance, which is why equals and hashCode ignore it.
        this.actionId = R.id.action_discoverAppFragment_to_bookNowFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null type is stored under the key as a null string, not left out.
        bundle.putString("type", this.type);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToBookNow)) {
            return false;
        }
        ActionToBookNow that = (ActionToBookNow) other;
        return Intrinsics.areEqual(this.type, that.type);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null type. Equal types give equal hashes, as equals demands.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentChecks.appendAndClose(new StringBuilder("ActionDiscoverAppFragmentToBookNowFragment(type="), this.type, ')');
    }
}
