/*
 * Describes the jump from the ticket list to ticket verification, carrying a form URL, an event id
 * and a booking flag. It uses the same three Bundle keys as the payment direction but has no
 * isFromExpo value. equals, hashCode and toString cover exactly those three values.
 */
package app.eventbooking;

import android.os.Bundle;

import f.HashUtils;
import com.alvedex.sportsforall.R;
import coroutine.context.NavigationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionEventTicketsToEventTicketVerify implements androidx.navigation.NavDirections {
    public final int actionId;
    public final String eventId;
    public final boolean fromBookTicket;
    public final String formUrl;

    /**
     * No argument is null-checked here, unlike the payment direction, which rejects a null
     * eventId.
     */
    public ActionEventTicketsToEventTicketVerify(String str, String str2, boolean z) {
        this.formUrl = str;
        this.eventId = str2;
        this.fromBookTicket = z;
        this.actionId = R.id.action_eventTicketsFragment_to_eventTicketVerifyFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionEventTicketsToEventTicketVerify)) {
            return false;
        }
        ActionEventTicketsToEventTicketVerify actionEventTicketsToEventTicketVerify = (ActionEventTicketsToEventTicketVerify) obj;
        if (Intrinsics.areEqual(this.formUrl, actionEventTicketsToEventTicketVerify.formUrl) && Intrinsics.areEqual(this.eventId, actionEventTicketsToEventTicketVerify.eventId) && this.fromBookTicket == actionEventTicketsToEventTicketVerify.fromBookTicket) {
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
        // form_url and event_id may be put as null; how a null is handled is left to whoever reads
        // the Bundle.
        bundle.putString("form_url", this.formUrl);
        bundle.putString("event_id", this.eventId);
        bundle.putBoolean("from_book_ticket", this.fromBookTicket);
        return bundle;
    }

    public final int hashCode() {
        String str = this.formUrl;
        // A null formUrl adds 0 before the multiply, so hashCode accepts it; eventId is passed to
        // HashUtils.hashString as it is.
        return Boolean.hashCode(this.fromBookTicket) + HashUtils.hashString(this.eventId, (str == null ? 0 : str.hashCode()) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionEventTicketsFragmentToEventTicketVerifyFragment(formUrl=");
        sb.append(this.formUrl);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", fromBookTicket=");
        return NavigationUtils.appendLast(sb, this.fromBookTicket, ')');
    }
}
