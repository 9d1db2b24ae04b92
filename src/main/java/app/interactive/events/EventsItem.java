/*
 * Wraps a non-null BookingDraft as a list row with view type 0. Equality and the hash follow the
 * wrapped object, so two items holding equal drafts compare equal.
 */
package app.interactive.events;

import app.model3.BookingDraft;
import util.NullChecks;

public final class EventsItem extends ListItem {
    public final BookingDraft events;

    public EventsItem(BookingDraft eventsList) {
        super(0);
        // Null is rejected at construction, which lets hashCode call events.hashCode with no check
        // of its own.
        NullChecks.requireNonNullParameter(eventsList, "events");
        this.events = eventsList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventsItem)) {
            return false;
        } else {
            EventsItem that = (EventsItem)other;
            return NullChecks.equal(this.events, that.events);
        }
    }

    @Override
    public final int hashCode() {
        return this.events.hashCode();
    }

    @Override
    public final String toString() {
        return "EventsItem(events=" + this.events + ")";
    }
}
