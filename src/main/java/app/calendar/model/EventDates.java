/*
 * Immutable value holder for one calendar event: its id, name, date text, a summer-program flag
 * and the raw JSON array of ticket entries. equals and hashCode both cover the same five fields,
 * so two instances built from the same data compare equal and hash alike, and toString prints
 * every field for logging.
 */
package app.calendar.model;

import f.HashUtils;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;

public final class EventDates {
    
    public final String name;
    public final String date;

    public final boolean summerProgram;
    public final int eventId;

    /**
     * Kept as the raw JSON array; it may be null, which the click handling treats the same as an
     * empty array.
     */
    public final JSONArray ticketsAvailable;


    public EventDates(int eventId, String name, String date, boolean summerProgram, JSONArray ticketsAvailable) {
        this.eventId = eventId;
        this.name = name;
        this.date = date;
        this.summerProgram = summerProgram;
        this.ticketsAvailable = ticketsAvailable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else {
            if (!(other instanceof EventDates)) return false;
            else {
                EventDates that = (EventDates)other;
                // The cheapest check comes first; Intrinsics.areEqual below treats two nulls as
                // equal, so null names or dates do not throw.
                if (this.eventId != that.eventId) return false;
                else if (!Intrinsics.areEqual(this.name, that.name)) return false;
                else if (!Intrinsics.areEqual(this.date, that.date)) return false;
                else if (this.summerProgram != that.summerProgram) return false;
                return Intrinsics.areEqual(this.ticketsAvailable, that.ticketsAvailable);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.eventId) * 31;
        result = HashUtils.hashString(this.name, result, 31);
        result = HashUtils.hashString(this.date, result, 31);
        result = HashUtils.hashBoolean(this.summerProgram, result, 31);
        // A null ticket array contributes 0 instead of calling hashCode on it, matching equals,
        // where two null arrays count as equal.
        JSONArray tickets = this.ticketsAvailable;
        return result + (tickets == null ? 0 : tickets.hashCode());
    }

    @Override
    public final String toString() {
        return "EventDates(eventID=" + this.eventId + ", name=" + this.name + ", date=" + this.date + ", isSummerProgram=" + this.summerProgram + ", isTicketsAvailable=" + this.ticketsAvailable + ")";
    }
}
