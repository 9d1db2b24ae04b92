package editprofile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The edit-profile screen's navigation argument, read through NavArgsLazy: enabled is the
 * "updateProfile" flag the profile and discover actions put in the bundle.
 */
public final class EditProfileViewModel implements NavArgs {
    public final boolean enabled;

    public EditProfileViewModel(boolean enabled) {
        this.enabled = enabled;
    }

    public static EditProfileViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(EditProfileViewModel.class.getClassLoader());
        return new EditProfileViewModel(bundle.containsKey("updateProfile") && bundle.getBoolean("updateProfile"));
    }
}
