/*
 * Observer that refreshes one of two Discover screens each time the observed value changes,
 * ignoring the value; whichever constructor is used sets its fragment and leaves the other field
 * null.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.alvedex.sportsforall.ui.discover.useractivity.UserActivityFragment;
import com.alvedex.sportsforall.ui.discoverapp.DiscoverAppFragment;

/** Redraws a Discover card when the theme state changes. */
public final class FragmentHandler implements Observer {
    public final UserActivityFragment userActivity;
    public final DiscoverAppFragment discoverApp;

    public FragmentHandler(UserActivityFragment fragment) {
        this.userActivity = fragment;
        this.discoverApp = null;
    }

    public FragmentHandler(DiscoverAppFragment fragment) {
        this.userActivity = null;
        this.discoverApp = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.userActivity != null) {
            // Skips the redraw while the fragment's binding is null, so updateViews only runs once
            // its views exist.
            if (this.userActivity.binding != null) {
                this.userActivity.updateViews();
            }
        } else {
            this.discoverApp.eventsCallback.notifyDataSetChanged();
        }
    }
}
