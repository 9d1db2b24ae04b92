/*
 * Describes the jump from the ticket list to booking payment, carrying a form URL, an event id and
 * two flags. getArguments writes them under form_url, event_id, from_book_ticket and isFromExpo.
 * These are the same keys that EventBookingPaymentFragmentArgs.fromBundle reads, so the two
 * classes must change together.
 */
package app.eventbooking;

import android.os.Bundle;

import f.HashUtils;
import com.alvedex.sportsforall.R;
import coroutine.context.NavigationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionEventTicketsToEventBookingPayment implements androidx.navigation.NavDirections {
    public final int actionId;
    public final String eventId;
    public final boolean fromBookTicket;
    public final String formUrl;
    public final boolean isFromExpo;

    public ActionEventTicketsToEventBookingPayment(String str, String str2, boolean z, boolean z2) {
        // A null eventId throws here, at construction, rather than later when the Bundle is read;
        // formUrl gets no such check.
        Intrinsics.checkNotNullParameter(str2, "eventId");
        this.formUrl = str;
        this.eventId = str2;
        this.fromBookTicket = z;
        this.isFromExpo = z2;
        this.actionId = R.id.action_eventTicketsFragment_to_eventBookingPaymentFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionEventTicketsToEventBookingPayment)) {
            return false;
        }
        ActionEventTicketsToEventBookingPayment actionEventTicketsToEventBookingPayment = (ActionEventTicketsToEventBookingPayment) obj;
        // All four values are compared; actionId is a constant and is skipped.
        if (Intrinsics.areEqual(this.formUrl, actionEventTicketsToEventBookingPayment.formUrl) && Intrinsics.areEqual(this.eventId, actionEventTicketsToEventBookingPayment.eventId) && this.fromBookTicket == actionEventTicketsToEventBookingPayment.fromBookTicket && this.isFromExpo == actionEventTicketsToEventBookingPayment.isFromExpo) {
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // fromBundle rejects a missing or null form_url, so a null formUrl put here fails when the
        // destination reads its arguments.
        bundle.putString("form_url", this.formUrl);
        bundle.putString("event_id", this.eventId);
        bundle.putBoolean("from_book_ticket", this.fromBookTicket);
        bundle.putBoolean("isFromExpo", this.isFromExpo);
        return bundle;
    }

    public final int hashCode() {
        // formUrl.hashCode() is called directly, so hashCode needs a non-null formUrl even though
        // the constructor allows a null; the other fields are folded in after it, in equals order.
        return Boolean.hashCode(this.isFromExpo) + HashUtils.hashBoolean(this.fromBookTicket, HashUtils.hashString(this.eventId, this.formUrl.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionEventTicketsFragmentToEventBookingPaymentFragment(formUrl=");
        sb.append(this.formUrl);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", fromBookTicket=");
        sb.append(this.fromBookTicket);
        sb.append(", isFromExpo=");
        return NavigationUtils.appendLast(sb, this.isFromExpo, ')');
    }
}
