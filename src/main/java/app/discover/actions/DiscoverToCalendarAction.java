/*
 * Describes the navigation step from the discover screen to the calendar screen, with one boolean
 * argument that the constructor fixes to true. getActionId supplies the navigation action
 * resource, and getArguments packs the flag into a new Bundle under "notFromBottomBar". equals and
 * hashCode compare only that flag, so any two instances are equal.
 */
package app.discover.actions;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

public final class DiscoverToCalendarAction implements NavDirections {
    
    public final boolean notFromBottomBar;

    public DiscoverToCalendarAction() {
        // Set unconditionally, because no constructor accepts another value.
        this.notFromBottomBar = true;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("notFromBottomBar", this.notFromBottomBar);
        return result;
    }

    @Override
    @IdRes
    public int getActionId() {
        return R.id.action_discoverAppFragment_to_calendarFragment;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DiscoverToCalendarAction)) return false;
        DiscoverToCalendarAction other = (DiscoverToCalendarAction) obj;
        if (this.notFromBottomBar != other.notFromBottomBar) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With the flag always true, this is 31 * 0 + Boolean.hashCode(true) = 1231 for every
        // instance.
        result = 31 * result + Boolean.hashCode(this.notFromBottomBar);
        return result;
    }

    @Override
    public String toString() {
        return "ActionDiscoverAppFragmentToCalendarFragment(notFromBottomBar=" + this.notFromBottomBar + ")";
    }
}
