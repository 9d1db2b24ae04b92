/*
 * A navigation step from the profile screen to profile editing. It passes one boolean,
 * "updateProfile", which the only constructor always sets to false.
 */
package app.interests;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.alvedex.sportsforall.R;

public final class ActionProfileToEditProfile implements NavDirections {
    public final boolean updateProfile;

    public ActionProfileToEditProfile() {
       this.updateProfile = false;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("updateProfile", this.updateProfile);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The action id is a constant, so equals and hashCode compare only the flag. Because the
        // flag is always false, all instances are equal and share one hash, 1237.
        return R.id.action_profileFragment_to_editProfileFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionProfileToEditProfile)) {
            return false;
        } else {
            ActionProfileToEditProfile that = (ActionProfileToEditProfile)other;
            return this.updateProfile == that.updateProfile;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.updateProfile);
    }

    @Override
    public final String toString() {
        return "ActionProfileFragmentToEditProfileFragment(updateProfile=" + this.updateProfile + ")";
    }
}
