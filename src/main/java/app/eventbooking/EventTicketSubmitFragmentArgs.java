/*
 * Holds the five arguments of the ticket-submit screen and rebuilds them from a navigation Bundle
 * in fromBundle. fromBundle rejects missing required keys and null strings with
 * IllegalArgumentException, and it defaults the optional expo flag to false. equals, hashCode and
 * toString compare, hash and print all five fields.
 */
package app.eventbooking;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import coroutine.context.NavigationUtils;
import f.HashUtils;
import util.NullChecks;

public final class EventTicketSubmitFragmentArgs implements NavArgs {
    public final int ticketId;
    public final int ticketQuantity;

    public final boolean isFromExpo;
    public final String eventId;
    public final String eventName;

    /**
     * The constructor takes the values as given; the presence and null checks happen only in
     * fromBundle.
     */
    public EventTicketSubmitFragmentArgs(int ticketId, int ticketQuantity, String eventId, String eventName, boolean isFromExpo) {
        this.ticketId = ticketId;
        this.ticketQuantity = ticketQuantity;
        this.eventId = eventId;
        this.eventName = eventName;
        this.isFromExpo = isFromExpo;
    }

    public static final EventTicketSubmitFragmentArgs fromBundle(Bundle bundle) {
        boolean isFromExpo = false;
        NullChecks.requireNonNullParameter(bundle, "bundle");
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(EventTicketSubmitFragmentArgs.class.getClassLoader());
        // Keys are checked in the order ticket_id, ticket_quantity, event_id, event_name, so a
        // bundle missing several keys reports the first one. containsKey is needed for the ints
        // because getInt returns 0 for an absent key.
        if (!bundle.containsKey("ticket_id")) {
            throw new IllegalArgumentException("Required argument \"ticket_id\" is missing and does not have an android:defaultValue");
        }
        int ticketId = bundle.getInt("ticket_id");
        if (!bundle.containsKey("ticket_quantity")) {
            throw new IllegalArgumentException("Required argument \"ticket_quantity\" is missing and does not have an android:defaultValue");
        }
        int ticketQuantity = bundle.getInt("ticket_quantity");
        if (!bundle.containsKey("event_id")) {
            throw new IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue");
        }
        String eventId = bundle.getString("event_id");
        if (eventId == null) {
            throw new IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("event_name")) {
            throw new IllegalArgumentException("Required argument \"event_name\" is missing and does not have an android:defaultValue");
        }
        String eventName = bundle.getString("event_name");
        if (eventName == null) {
            throw new IllegalArgumentException("Argument \"event_name\" is marked as non-null but was passed a null value.");
        }
        // isFromExpo is the only optional key. With ticket_id 5, ticket_quantity 2, both strings
        // present and no isFromExpo, the result is (5, 2, eventId, eventName, false).
        if (bundle.containsKey("isFromExpo")) {
            isFromExpo = bundle.getBoolean("isFromExpo");
        }
        return new EventTicketSubmitFragmentArgs(ticketId, ticketQuantity, eventId, eventName, isFromExpo);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventTicketSubmitFragmentArgs)) {
            return false;
        }
        EventTicketSubmitFragmentArgs newArgs = (EventTicketSubmitFragmentArgs) obj;
        if (this.ticketId != newArgs.ticketId) {
            return false;
        }
        if (this.ticketQuantity != newArgs.ticketQuantity) {
            return false;
        }
        if (!NullChecks.equal(this.eventId, newArgs.eventId)) {
            return false;
        }
        if (!NullChecks.equal(this.eventName, newArgs.eventName)) {
            return false;
        }
        return this.isFromExpo == newArgs.isFromExpo;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself. So ticketId 5 and quantity 2 give (5 * 31 + 2)
        // * 31 = 4867 as the running value before eventId and then eventName are folded in.
        // Boolean.hashCode adds 1231 or 1237 at the end.
        return Boolean.hashCode(this.isFromExpo) + HashUtils.combineHash(this.eventName, HashUtils.combineHash(this.eventId, (Integer.hashCode(this.ticketQuantity) + (Integer.hashCode(this.ticketId) * 31) )  * 31 , 31 ), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EventTicketSubmitFragmentArgs(ticketId=");
        sb.append(this.ticketId);
        sb.append(", ticketQuantity=");
        sb.append(this.ticketQuantity);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", eventName=");
        sb.append(this.eventName);
        sb.append(", isFromExpo=");
        return NavigationUtils.appendValueAndClose(sb, this.isFromExpo, ')');
    }
}
