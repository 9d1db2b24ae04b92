/*
 * Navigation direction from the progress screen to settings that carries one flag. getArguments
 * packs it into a new Bundle, getActionId returns a fixed resource id, and equals and hashCode
 * compare only the flag.
 */
package app.expo;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;

import coroutine.context.NavigationUtils;

public final class ProgressToSettingsAction implements NavDirections {
    public final boolean isFromSidemenu;

    public ProgressToSettingsAction(boolean z) {
        this.isFromSidemenu = z;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is spelled "isFromSidemenu" with a lower-case m, so the settings screen must
        // read that exact string.
        bundle.putBoolean("isFromSidemenu", this.isFromSidemenu);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The id is returned from a constant rather than stored, so it plays no part in equals or
        // hashCode.
        return R.id.action_myProgressFragment_to_settingsFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ProgressToSettingsAction) && this.isFromSidemenu == ((ProgressToSettingsAction) obj).isFromSidemenu);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFromSidemenu);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionMyProgressFragmentToSettingsFragment(isFromSidemenu=");
        return NavigationUtils.finishString(sb, this.isFromSidemenu, ')');
    }
}
