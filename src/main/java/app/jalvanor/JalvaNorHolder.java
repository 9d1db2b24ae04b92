/*
 * Keeps one final reference to a JalvaNor fragment, set once by the constructor.
 */
package app.jalvanor;

import com.alvedex.sportsforall.ui.venue_booking.JalvaNorFragment;

public final class JalvaNorHolder {
    public final JalvaNorFragment fragment;

    public JalvaNorHolder(JalvaNorFragment jalvaNorFragment) {
        this.fragment = jalvaNorFragment;
    }
}
