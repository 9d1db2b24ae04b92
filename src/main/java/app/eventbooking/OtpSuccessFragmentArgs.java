/*
 * Parses and holds the OTP-success screen's arguments from a navigation Bundle. It is stricter
 * than the ticket-verify args: both string values must be present and non-null, while
 * from_book_ticket is optional and defaults to false. equals, hashCode and toString compare, hash
 * and print all three fields.
 */
package app.eventbooking;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import util.NullChecks;

public final class OtpSuccessFragmentArgs implements NavArgs {
    public final String eventId;
    public final String formUrl;
    public final boolean fromBookTicket;

    public OtpSuccessFragmentArgs(String str, String str2, boolean z) {
        this.formUrl = str;
        this.eventId = str2;
        this.fromBookTicket = z;
    }

    /**
     * Checks run in this order: form_url present, form_url non-null, event_id present, event_id
     * non-null. The first failure throws IllegalArgumentException. For example, {form_url=null}
     * fails on the null check before event_id is looked at.
     */
    public static final OtpSuccessFragmentArgs fromBundle(Bundle bundle) {
        NullChecks.requireNonNullParameter(bundle, "bundle");
        // The class loader is set before any key is read so that stored classes unmarshal with the
        // app's loader.
        bundle.setClassLoader(OtpSuccessFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("form_url")) {
            String string = bundle.getString("form_url");
            if (string != null) {
                if (bundle.containsKey("event_id")) {
                    String string2 = bundle.getString("event_id");
                    if (string2 != null) {
                        // When from_book_ticket is absent the flag is false, so {form_url="u",
                        // event_id="7"} yields ("u", "7", false).
                        return new OtpSuccessFragmentArgs(string, string2, bundle.containsKey("from_book_ticket") ? bundle.getBoolean("from_book_ticket") : false);
                    }
                    throw new IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"form_url\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"form_url\" is missing and does not have an android:defaultValue");
    }

    @Override
    public int hashCode() {
        // No null guard is needed for instances built by fromBundle, since it rejects null
        // strings.
        return (((this.formUrl.hashCode() * 31) + this.eventId.hashCode()) * 31) + Boolean.hashCode(this.fromBookTicket);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpSuccessFragmentArgs)) {
            return false;
        }
        OtpSuccessFragmentArgs otpSuccessFragmentArgs = (OtpSuccessFragmentArgs) obj;
        if (!NullChecks.equal(this.formUrl, otpSuccessFragmentArgs.formUrl) || !NullChecks.equal(this.eventId, otpSuccessFragmentArgs.eventId) || this.fromBookTicket != otpSuccessFragmentArgs.fromBookTicket) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "EventBookingOtpSuccessFragmentArgs(formUrl=" + this.formUrl + ", eventId=" + this.eventId + ", fromBookTicket=" + this.fromBookTicket + ')';
    }
}
