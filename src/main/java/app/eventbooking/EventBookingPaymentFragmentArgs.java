/*
 * Holds the four arguments of the booking-payment screen and rebuilds them from a Bundle in
 * fromBundle. fromBundle enforces which keys are required and supplies defaults for the rest. The
 * keys match those written by ActionEventTicketsToEventBookingPayment.getArguments. equals,
 * hashCode and toString treat the four values as one value object.
 */
package app.eventbooking;

import android.os.Bundle;

import f.HashUtils;
import coroutine.context.NavigationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EventBookingPaymentFragmentArgs implements androidx.navigation.NavArgs {
    public final String eventId;
    public final String formUrl;
    public final boolean fromBookTicket;
    public final boolean isFromExpo;

    /**
     * The constructor checks nothing; only fromBundle guarantees that formUrl and eventId are
     * non-null.
     */
    public EventBookingPaymentFragmentArgs(String str, String str2, boolean z, boolean z2) {
        this.formUrl = str;
        this.eventId = str2;
        this.fromBookTicket = z;
        this.isFromExpo = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventBookingPaymentFragmentArgs)) {
            return false;
        }
        EventBookingPaymentFragmentArgs eventBookingPaymentFragmentArgs = (EventBookingPaymentFragmentArgs) obj;
        if (Intrinsics.areEqual(this.formUrl, eventBookingPaymentFragmentArgs.formUrl) && Intrinsics.areEqual(this.eventId, eventBookingPaymentFragmentArgs.eventId) && this.fromBookTicket == eventBookingPaymentFragmentArgs.fromBookTicket && this.isFromExpo == eventBookingPaymentFragmentArgs.isFromExpo) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // formUrl is dereferenced directly, so an instance built by hand needs a non-null formUrl
        // or hashCode throws.
        return Boolean.hashCode(this.isFromExpo) + HashUtils.hashBoolean(this.fromBookTicket, HashUtils.hashString(this.eventId, this.formUrl.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EventBookingPaymentFragmentArgs(formUrl=");
        sb.append(this.formUrl);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", fromBookTicket=");
        sb.append(this.fromBookTicket);
        sb.append(", isFromExpo=");
        return NavigationUtils.appendLast(sb, this.isFromExpo, ')');
    }

    public static final EventBookingPaymentFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // form_url is required. When HashUtils.containsArgument returns false, the
        // missing-argument error at the bottom is thrown, and a key that is present but null
        // throws the non-null error.
        if (HashUtils.containsArgument(bundle, "bundle", EventBookingPaymentFragmentArgs.class, "form_url")) {
            String string = bundle.getString("form_url");
            if (string != null) {
                // event_id is optional: an absent key takes the default from the else branch,
                // while a key present with a null value throws.
                if (bundle.containsKey("event_id")) {
                    String string2 = bundle.getString("event_id");
                    if (string2 != null) {
                        str = string2;
                    } else {
                        throw new IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    str = "";
                }
                // Absent flags default to false. For example, a Bundle holding only form_url "a"
                // yields formUrl "a", the default eventId and both flags false.
                return new EventBookingPaymentFragmentArgs(string, str, bundle.containsKey("from_book_ticket") ? bundle.getBoolean("from_book_ticket") : false, bundle.containsKey("isFromExpo") ? bundle.getBoolean("isFromExpo") : false);
            }
            throw new IllegalArgumentException("Argument \"form_url\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"form_url\" is missing and does not have an android:defaultValue");
    }
}
