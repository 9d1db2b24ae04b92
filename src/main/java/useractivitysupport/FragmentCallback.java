package useractivitysupport;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alvedex.sportsforall.ui.discover.useractivity.UserActivityFragment;
import com.alvedex.sportsforall.ui.discoverapp.DiscoverAppFragment;

/**
 * Redraws a Discover card when the app language changes (kind 0: the steps and points card,
 * kind 1: the events and venues cards).
 */
public final class FragmentCallback implements Observer {
    public final int kind;
    public final Fragment fragment;

    public FragmentCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object language) {
        if (this.kind == 0) {
            UserActivityFragment userActivity = (UserActivityFragment) this.fragment;
            if (userActivity.binding != null) {
                userActivity.updateViews();
            }
        } else {
            ((DiscoverAppFragment) this.fragment).eventsCallback.notifyDataSetChanged();
        }
    }
}
