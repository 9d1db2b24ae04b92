/*
 * Callback that, when given true, sets the MainActivity busy flag to the opposite of updateProfile
 * and then navigates through ActionToEditProfile with the same flag. When given false, it changes
 * nothing. It returns Unit in both cases, and the cast fails with ClassCastException if the
 * activity is not a MainActivity.
 */
package app.discover2;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.ui.discover.DiscoverFragment;

public final class ProfileUpdateCallback implements Function1 {
    public final DiscoverFragment fragment;
    public final boolean updateProfile;

    public ProfileUpdateCallback(DiscoverFragment discoverFragment, boolean updateProfile) {
        this.fragment = discoverFragment;
        this.updateProfile = updateProfile;
    }

    @Override
    public final Object invoke(Object obj) {
        if ((Boolean) obj) {
            DiscoverFragment fragment = this.fragment;
            ((MainActivity) fragment.requireActivity()).busy = !this.updateProfile;
            NavHostFragment.findNavController(fragment).navigate(new ActionToEditProfile(this.updateProfile));
        }
        return kotlin.Unit.INSTANCE;
    }
}
