/*
 * Describes the navigation step from the discover screen to the communities screen, with one
 * boolean argument, "filter", that the constructor fixes to false. getArguments copies the flag
 * into a new Bundle on each call. equals, hashCode and toString depend only on that flag, so all
 * instances compare equal.
 */
package app.discover.actions;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

public final class DiscoverToCommunitiesAction implements NavDirections {
    
    public final boolean filter;

    public DiscoverToCommunitiesAction() {
        // No constructor takes a value, so the destination always receives false under "filter".
        this.filter = false;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("filter", this.filter);
        return result;
    }

    @Override
    @IdRes
    public int getActionId() {
        return R.id.action_discoverAppFragment_to_communitiesFragment;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DiscoverToCommunitiesAction)) return false;
        DiscoverToCommunitiesAction other = (DiscoverToCommunitiesAction) obj;
        if (this.filter != other.filter) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Always 31 * 0 + Boolean.hashCode(false) = 1237.
        result = 31 * result + Boolean.hashCode(this.filter);
        return result;
    }

    @Override
    public String toString() {
        return "ActionDiscoverAppFragmentToCommunitiesFragment(filter=" + this.filter + ")";
    }
}
