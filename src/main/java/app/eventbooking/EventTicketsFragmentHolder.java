/*
 * Holds one EventTicketsFragment reference, fixed at construction, with no behaviour of its own.
 */
package app.eventbooking;

import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment;

public final class EventTicketsFragmentHolder {
    public final EventTicketsFragment fragment;

    public EventTicketsFragmentHolder(EventTicketsFragment eventTicketsFragment) {
        this.fragment = eventTicketsFragment;
    }
}
