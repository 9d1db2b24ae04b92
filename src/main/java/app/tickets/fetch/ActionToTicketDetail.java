/*
 * Describes one navigation step from a ticket list to a ticket detail screen, carrying the
 * ticket's numeric id, type, ticket id, summer-program flag and event id. getArguments packs these
 * into a Bundle under fixed keys. equals, hashCode and toString work on the same five values, so
 * two directions with equal arguments compare equal.
 */
package app.tickets.fetch;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import f.HashUtils;

import androidx.navigation.NavDirections;

import a9.ArgumentChecks;

import util.NullChecks;

public final class ActionToTicketDetail implements NavDirections {
    /**
     * The constructor always sets the same resource id, so equals and hashCode leave it out.
     */
    public final int actionId;
    public final int detailId;
    public final boolean fromSummerProgram;
    public final String eventId;
    public final String ticketId;
    public final String ticketType;

    /**
     * The parameter order is numeric id, type, ticket id, flag, event id; callers must pass the
     * ticket id before the flag and the event id last.
     */
    public ActionToTicketDetail(int i, String str, String str2, boolean z, String str3) {
        this.detailId = i;
        this.ticketType = str;
        this.ticketId = str2;
        this.fromSummerProgram = z;
        this.eventId = str3;
        this.actionId = R.id.action_myTicketsListingFragment_to_myTicketDetailFragment2;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call.
        Bundle bundle = new Bundle();
        // These keys must match the names used wherever the Bundle is read.
        bundle.putInt("id", this.detailId);
        bundle.putString("type", this.ticketType);
        bundle.putBoolean("isFromSummerProgram", this.fromSummerProgram);
        bundle.putString("eventId", this.eventId);
        bundle.putString("ticketId", this.ticketId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToTicketDetail)) {
            return false;
        }
        ActionToTicketDetail actionToTicketDetail = (ActionToTicketDetail) obj;
        if (this.detailId != actionToTicketDetail.detailId) {
            return false;
        }
        if (!NullChecks.equal(this.ticketType, actionToTicketDetail.ticketType)) {
            return false;
        }
        if (!NullChecks.equal(this.ticketId, actionToTicketDetail.ticketId)) {
            return false;
        }
        if (this.fromSummerProgram != actionToTicketDetail.fromSummerProgram) {
            return false;
        }
        if (NullChecks.equal(this.eventId, actionToTicketDetail.eventId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying the running value by
        // 31 before adding each next field; a null ticketId or eventId adds 0.
        int b = HashUtils.hashString(this.ticketType, Integer.hashCode(this.detailId) * 31, 31);
        String str = this.ticketId;
        int e = HashUtils.hashBoolean(this.fromSummerProgram, (b + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.eventId;
        return e + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label and field names follow the Bundle keys rather than the Java fields, for
        // example id for detailId and type for ticketType.
        StringBuilder sb = new StringBuilder("ActionMyTicketsListingFragmentToMyTicketDetailFragment2(id=");
        sb.append(this.detailId);
        sb.append(", type=");
        sb.append(this.ticketType);
        sb.append(", ticketId=");
        sb.append(this.ticketId);
        sb.append(", isFromSummerProgram=");
        sb.append(this.fromSummerProgram);
        sb.append(", eventId=");
        return ArgumentChecks.appendAndBuild(sb, this.eventId, ')');
    }
}
