/*
 * Carries the arguments for the navigation action from the ticket-submit screen to the payment
 * screen. The constructor fixes the action id and stores four values, and getArguments packs them
 * into a Bundle for the destination. equals, hashCode and toString treat the object as an
 * immutable value.
 */
package app.eventbooking;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import coroutine.context.NavigationUtils;
import f.HashUtils;
import util.NullChecks;

public final class ActionEventTicketSubmitToPaymentFragment implements NavDirections {
    public final int actionId;
    public final String eventId;
    public final boolean fromBookTicket;
    public final String formUrl;
    public final boolean isFromExpo;

    /**
     * eventId is checked through NullChecks before any field is set; formUrl is stored as given.
     */
    public ActionEventTicketSubmitToPaymentFragment(String formUrl, String eventId, boolean fromBookTicket, boolean isFromExpo) {
        NullChecks.requireNonNullParameter(eventId, "eventId");
        this.formUrl = formUrl;
        this.eventId = eventId;
        this.fromBookTicket = fromBookTicket;
        this.isFromExpo = isFromExpo;
        this.actionId = R.id.action_eventTicketSubmitFragment_to_eventBookingPaymentFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These key strings are the contract with the receiving screen, which must read the same
        // names; the last key is camel case while the others use underscores.
        bundle.putString("form_url", this.formUrl);
        bundle.putString("event_id", this.eventId);
        bundle.putBoolean("from_book_ticket", this.fromBookTicket);
        bundle.putBoolean("isFromExpo", this.isFromExpo);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionEventTicketSubmitToPaymentFragment)) {
            return false;
        }
        ActionEventTicketSubmitToPaymentFragment other = (ActionEventTicketSubmitToPaymentFragment) obj;
        return NullChecks.equal(this.formUrl, other.formUrl) && NullChecks.equal(this.eventId, other.eventId) && this.fromBookTicket == other.fromBookTicket && this.isFromExpo == other.isFromExpo;
    }

    public final int hashCode() {
        // Fields enter the hash in the same order that equals compares them. The last step adds
        // Boolean.hashCode of isFromExpo, which is 1231 for true and 1237 for false.
        int hash = this.formUrl.hashCode() * 31;
        hash = HashUtils.combineHash(this.eventId, hash, 31);
        hash = HashUtils.combineBooleanHash(this.fromBookTicket, hash, 31);
        return Boolean.hashCode(this.isFromExpo) + hash;
    }

    public final String toString() {
        // The label is the full action name, not the class name, so log lines show
        // ActionEventTicketSubmitFragmentToEventBookingPaymentFragment(...).
        StringBuilder sb = new StringBuilder("ActionEventTicketSubmitFragmentToEventBookingPaymentFragment(formUrl=");
        sb.append(this.formUrl);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", fromBookTicket=");
        sb.append(this.fromBookTicket);
        sb.append(", isFromExpo=");
        return NavigationUtils.appendValueAndClose(sb, this.isFromExpo, ')');
    }
}
