/*
 * Property delegate shared through one INSTANCE; it holds no state and looks up the activity on
 * every read.
 */
package app.sidemenu;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/** The delegate behind SideMenuFragment.parentActivity: the hosting MainActivity. */
public final class SideMenuParentActivityProperty implements ReadOnlyProperty<SideMenuFragment, MainActivity> {
    public static final SideMenuParentActivityProperty INSTANCE = new SideMenuParentActivityProperty();

    @Override
    public MainActivity getValue(SideMenuFragment thisRef, KProperty<?> property) {
        // requireActivity throws while the fragment is detached, and the cast fails if the host is
        // not a MainActivity.
        return (MainActivity) thisRef.requireActivity();
    }
}
