/*
 * Holds the ticket-list screen's arguments and rebuilds them from a Bundle in fromBundle. There,
 * event_id and event_name are both required and non-null, while isFromExpo defaults to false.
 * equals, hashCode and toString treat the three values as one value object.
 */
package app.eventbooking;

import android.os.Bundle;

import f.HashUtils;
import coroutine.context.NavigationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EventTicketsFragmentArgs implements androidx.navigation.NavArgs {
    public final String eventId;
    public final String eventName;
    public final boolean isFromExpo;

    /**
     * The constructor does not check for null; only fromBundle enforces non-null strings.
     */
    public EventTicketsFragmentArgs(String str, String str2, boolean z) {
        this.eventId = str;
        this.eventName = str2;
        this.isFromExpo = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventTicketsFragmentArgs)) {
            return false;
        }
        EventTicketsFragmentArgs eventTicketsFragmentArgs = (EventTicketsFragmentArgs) obj;
        if (Intrinsics.areEqual(this.eventId, eventTicketsFragmentArgs.eventId) && Intrinsics.areEqual(this.eventName, eventTicketsFragmentArgs.eventName) && this.isFromExpo == eventTicketsFragmentArgs.isFromExpo) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // eventId is dereferenced directly, so a hand-built instance with a null eventId throws
        // here; eventName is passed to HashUtils.hashString.
        return Boolean.hashCode(this.isFromExpo) + HashUtils.hashString(this.eventName, this.eventId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EventTicketsFragmentArgs(eventId=");
        sb.append(this.eventId);
        sb.append(", eventName=");
        sb.append(this.eventName);
        sb.append(", isFromExpo=");
        return NavigationUtils.appendLast(sb, this.isFromExpo, ')');
    }

    public static final EventTicketsFragmentArgs fromBundle(Bundle bundle) {
        // The checks run event_id first, then event_name, so a Bundle missing both reports only
        // event_id.
        if (HashUtils.containsArgument(bundle, "bundle", EventTicketsFragmentArgs.class, "event_id")) {
            String string = bundle.getString("event_id");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("event_name")) {
                String string2 = bundle.getString("event_name");
                if (string2 != null) {
                    // For example, event_id "e1", event_name "Run" and no isFromExpo key yield
                    // EventTicketsFragmentArgs(e1, Run, false).
                    return new EventTicketsFragmentArgs(string, string2, bundle.containsKey("isFromExpo") ? bundle.getBoolean("isFromExpo") : false);
                }
                throw new IllegalArgumentException("Argument \"event_name\" is marked as non-null but was passed a null value.");
            } else {
                throw new IllegalArgumentException("Required argument \"event_name\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue");
        }
    }
}
