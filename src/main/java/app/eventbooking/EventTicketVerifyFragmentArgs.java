/*
 * Parses and holds the arguments of the ticket-verify screen. fromBundle checks a Bundle key by
 * key and either builds the value or throws IllegalArgumentException naming the first problem it
 * finds. equals, hashCode and toString cover all three fields.
 */
package app.eventbooking;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import util.NullChecks;

public final class EventTicketVerifyFragmentArgs implements NavArgs {
    public final String eventId;
    public final String formUrl;
    public final boolean fromBookTicket;

    public EventTicketVerifyFragmentArgs(String str, String str2, boolean z) {
        this.formUrl = str;
        this.eventId = str2;
        this.fromBookTicket = z;
    }

    /**
     * Checks run in a fixed order: form_url must be present, then event_id must be present, then
     * event_id must be non-null. For example, a bundle holding only form_url fails with the
     * "event_id is missing" message. The form_url value itself may be null.
     */
    public static final EventTicketVerifyFragmentArgs fromBundle(Bundle bundle) {
        NullChecks.requireNonNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unmarshal any stored classes with the app's
        // loader before keys are read.
        bundle.setClassLoader(EventTicketVerifyFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("form_url")) {
            String string = bundle.getString("form_url");
            if (bundle.containsKey("event_id")) {
                String string2 = bundle.getString("event_id");
                if (string2 != null) {
                    // from_book_ticket is optional; when the key is absent the flag defaults to
                    // false, so {form_url=null, event_id="7"} yields (null, "7", false).
                    return new EventTicketVerifyFragmentArgs(string, string2, bundle.containsKey("from_book_ticket") ? bundle.getBoolean("from_book_ticket") : false);
                }
                throw new IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"form_url\" is missing and does not have an android:defaultValue");
    }

    @Override
    public int hashCode() {
        // A null formUrl contributes 0, matching fromBundle, which lets form_url hold null.
        // eventId is hashed directly because fromBundle rejects a null eventId.
        return ((((this.formUrl == null ? 0 : this.formUrl.hashCode()) * 31) + this.eventId.hashCode()) * 31) + Boolean.hashCode(this.fromBookTicket);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventTicketVerifyFragmentArgs)) {
            return false;
        }
        EventTicketVerifyFragmentArgs eventTicketVerifyFragmentArgs = (EventTicketVerifyFragmentArgs) obj;
        if (!NullChecks.equal(this.formUrl, eventTicketVerifyFragmentArgs.formUrl) || !NullChecks.equal(this.eventId, eventTicketVerifyFragmentArgs.eventId) || this.fromBookTicket != eventTicketVerifyFragmentArgs.fromBookTicket) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "EventTicketVerifyFragmentArgs(formUrl=" + this.formUrl + ", eventId=" + this.eventId + ", fromBookTicket=" + this.fromBookTicket + ')';
    }
}
