/*
 * Immutable value type for one date's opening and closing times, all kept as Strings with no
 * parsing or validation.
 */
package app.model3;

import util.NullChecks;

public final /* data */ class EventTimings {

    public final String eventDate;

    public final String open;

    public final String close;

    public EventTimings(String eventDate, String open, String close) {
        this.eventDate = eventDate;
        this.open = open;
        this.close = close;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventTimings)) return false;
        EventTimings eventtimings = (EventTimings)other;
        if (!NullChecks.equal(this.eventDate, eventtimings.eventDate)) return false;
        if (!NullChecks.equal(this.open, eventtimings.open)) return false;
        if (!NullChecks.equal(this.close, eventtimings.close)) return false;
        return true;
    }

    public int hashCode() {
        // Order matters: with eventDate null, open "a" (hash 97) and close "b" (hash 98), the
        // result is 97 × 31 + 98 = 3105, while swapping them gives 3135.
        int result = (this.eventDate == null ? 0 : this.eventDate.hashCode());
        result = result * 31 + (this.open == null ? 0 : this.open.hashCode());
        result = result * 31 + (this.close == null ? 0 : this.close.hashCode());
        return result;
    }

    public String toString() {
        return "EventTimings(eventDate=" + eventDate + ", open=" + open + ", close=" + close + ")";
    }

}
