/*
 * Navigation action that passes one boolean, updateProfile, under the "updateProfile" key to
 * R.id.action_discoverFragment_to_editProfileFragment. The action id comes straight from the
 * resource constant. Equality, hashing and toString depend only on the flag, so there are just two
 * distinct values, true and false. ProfileUpdateCallback in this package builds it when it
 * navigates.
 */
package app.discover2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

public final class ActionToEditProfile implements androidx.navigation.NavDirections {
    public final boolean updateProfile;

    public ActionToEditProfile(boolean updateProfile) {
        this.updateProfile = updateProfile;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("updateProfile", this.updateProfile);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_discoverFragment_to_editProfileFragment;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object != null && getClass() == object.getClass() && this.updateProfile == ((ActionToEditProfile) object).updateProfile;
    }

    public int hashCode() {
        return Boolean.hashCode(this.updateProfile);
    }

    public String toString() {
        return "ActionDiscoverFragmentToEditProfileFragment(updateProfile=" + this.updateProfile + ")";
    }
}
