/*
 * Navigation action that carries a ticket id, event id, share url, event title and an
 * isFromMyTicket flag to R.id.action_discoverFragment_to_raldaVanActivityDetailsFragment2. The
 * constructor takes ticketId, eventId, shareUrl, eventTitle and then the flag, an order that
 * differs from the field declarations. getArguments writes each value under a key equal to its
 * field name. equals walks the strings in that same order, stops at the first mismatch, and
 * compares the flag last.
 */
package app.discover2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

public final class ActionToRaldaVanActivityDetails implements androidx.navigation.NavDirections {
    public final boolean isFromMyTicket;
    public final String eventId;
    public final String eventTitle;
    public final String shareUrl;
    public final String ticketId;
    public final int actionId;

    /**
     * All four strings are stored exactly as given. None of them is checked for null here.
     */
    public ActionToRaldaVanActivityDetails(String ticketId, String eventId, String shareUrl, String eventTitle, boolean isFromMyTicket) {
        this.ticketId = ticketId;
        this.eventId = eventId;
        this.shareUrl = shareUrl;
        this.eventTitle = eventTitle;
        this.isFromMyTicket = isFromMyTicket;
        this.actionId = R.id.action_discoverFragment_to_raldaVanActivityDetailsFragment2;
    }

    @Override
    public final Bundle getArguments() {
        // These keys are camel-case field names such as "eventId", unlike the "event_id" key used
        // by ActionToEventDetail. Anything reading this bundle must therefore use these exact
        // names.
        Bundle bundle = new Bundle();
        bundle.putString("ticketId", this.ticketId);
        bundle.putString("eventId", this.eventId);
        bundle.putString("shareUrl", this.shareUrl);
        bundle.putString("eventTitle", this.eventTitle);
        bundle.putBoolean("isFromMyTicket", this.isFromMyTicket);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToRaldaVanActivityDetails actionToRaldaVanActivityDetails = (ActionToRaldaVanActivityDetails) object;
        // Each string field is compared null-safely: two nulls match, but a null and a non-null
        // value do not.
        String ticketId = this.ticketId;
        String otherTicketId = actionToRaldaVanActivityDetails.ticketId;
        if (ticketId != null) {
            if (!ticketId.equals(otherTicketId)) {
                return false;
            }
        } else if (otherTicketId != null) {
            return false;
        }
        String eventId = this.eventId;
        String otherEventId = actionToRaldaVanActivityDetails.eventId;
        if (eventId != null) {
            if (!eventId.equals(otherEventId)) {
                return false;
            }
        } else if (otherEventId != null) {
            return false;
        }
        String shareUrl = this.shareUrl;
        String otherShareUrl = actionToRaldaVanActivityDetails.shareUrl;
        if (shareUrl != null) {
            if (!shareUrl.equals(otherShareUrl)) {
                return false;
            }
        } else if (otherShareUrl != null) {
            return false;
        }
        String eventTitle = this.eventTitle;
        String otherEventTitle = actionToRaldaVanActivityDetails.eventTitle;
        if (eventTitle != null) {
            if (!eventTitle.equals(otherEventTitle)) {
                return false;
            }
        } else if (otherEventTitle != null) {
            return false;
        }
        return this.isFromMyTicket == actionToRaldaVanActivityDetails.isFromMyTicket;
    }

    public int hashCode() {
        // Folds the fields with the multiplier 31 in the same order that equals checks them. A
        // null shareUrl contributes 0 at its step.
        int hashCode = this.ticketId.hashCode() * 31;
        hashCode = (this.eventId.hashCode() + hashCode) * 31;
        String shareUrl = this.shareUrl;
        hashCode = (hashCode + (shareUrl != null ? shareUrl.hashCode() : 0)) * 31;
        hashCode = (this.eventTitle.hashCode() + hashCode) * 31;
        return Boolean.hashCode(this.isFromMyTicket) + hashCode;
    }

    public String toString() {
        return "ActionDiscoverFragmentToRaldaVanActivityDetailsFragment2(ticketId=" + this.ticketId + ", eventId=" + this.eventId + ", shareUrl=" + this.shareUrl + ", eventTitle=" + this.eventTitle + ", isFromMyTicket=" + this.isFromMyTicket + ")";
    }
}
