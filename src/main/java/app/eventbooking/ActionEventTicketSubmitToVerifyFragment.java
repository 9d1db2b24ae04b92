/*
 * Describes the navigation action from the ticket-submit screen to the ticket-verify screen,
 * carrying a form URL, an event id and a booking flag. equals, hashCode and toString make it
 * behave as a value object.
 */
package app.eventbooking;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import coroutine.context.NavigationUtils;
import f.HashUtils;
import util.NullChecks;

public final class ActionEventTicketSubmitToVerifyFragment implements NavDirections {
    public final int actionId;
    public final String eventId;
    public final boolean fromBookTicket;
    public final String formUrl;

    /**
     * Unlike the payment action, no value is null-checked here, so either string may be null.
     */
    public ActionEventTicketSubmitToVerifyFragment(String formUrl, String eventId, boolean fromBookTicket) {
        this.formUrl = formUrl;
        this.eventId = eventId;
        this.fromBookTicket = fromBookTicket;
        this.actionId = R.id.action_eventTicketSubmitFragment_to_eventTicketVerifyFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle keepHandleStatements = new Bundle();
        // Key names must match those the verify screen reads; they are the same as the first three
        // keys of the payment action's bundle.
        keepHandleStatements.putString("form_url", this.formUrl);
        keepHandleStatements.putString("event_id", this.eventId);
        keepHandleStatements.putBoolean("from_book_ticket", this.fromBookTicket);
        return keepHandleStatements;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionEventTicketSubmitToVerifyFragment)) {
            return false;
        }
        ActionEventTicketSubmitToVerifyFragment other = (ActionEventTicketSubmitToVerifyFragment) obj;
        return NullChecks.equal(this.formUrl, other.formUrl) && NullChecks.equal(this.eventId, other.eventId) && this.fromBookTicket == other.fromBookTicket;
    }

    public final int hashCode() {
        // A null formUrl counts as 0. For example, formUrl null and fromBookTicket false gives 0 *
        // 31 = 0; HashUtils then folds in eventId, and 1237 is added for false.
        int hash = (this.formUrl == null ? 0 : this.formUrl.hashCode()) * 31;
        return Boolean.hashCode(this.fromBookTicket) + HashUtils.combineHash(this.eventId, hash, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionEventTicketSubmitFragmentToEventTicketVerifyFragment(formUrl=");
        sb.append(this.formUrl);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", fromBookTicket=");
        return NavigationUtils.appendValueAndClose(sb, this.fromBookTicket, ')');
    }
}
