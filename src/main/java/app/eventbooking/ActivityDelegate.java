package app.eventbooking;

import androidx.fragment.app.Fragment;

import com.alvedex.sportsforall.MainActivity;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/** The screens' "activity" property: the host activity as MainActivity, read on each use. */
public final class ActivityDelegate implements ReadOnlyProperty<Fragment, MainActivity> {
    public static final ActivityDelegate INSTANCE = new ActivityDelegate();

    @Override
    public MainActivity getValue(Fragment thisRef, KProperty<?> property) {
        return (MainActivity) thisRef.requireActivity();
    }
}
