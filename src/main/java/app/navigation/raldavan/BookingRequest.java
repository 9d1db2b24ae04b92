/*
 * Navigation directions from the activity-details screen to the ticket-detail screen. They carry
 * an id, a fixed type, two flags and four strings. getArguments writes each field under a key
 * equal to its name, and getActionId returns the action chosen in the constructor. equals,
 * hashCode and toString all cover the same eight fields, so requests with equal values behave
 * alike.
 */
package app.navigation.raldavan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import f.HashUtils;

import util.NullChecks;

import a9.ArgumentChecks;

public final class BookingRequest implements NavDirections {

    public final int id;

    public final String type;

    public final boolean isFromSummerProgram;

    public final String eventId;

    public final String ticketId;

    public final String shareUrl;

    public final String eventTitle;

    public final boolean isFromMyTicket;

    public final int actionId;

    public BookingRequest(int id, boolean isFromSummerProgram, String eventId, String ticketId, String shareUrl, String eventTitle, boolean isFromMyTicket) {
        this.id = id;
        // type is not a parameter, so every request is sent with "Event".
        this.type = "Event";
        this.isFromSummerProgram = isFromSummerProgram;
        this.eventId = eventId;
        this.ticketId = ticketId;
        this.shareUrl = shareUrl;
        this.eventTitle = eventTitle;
        this.isFromMyTicket = isFromMyTicket;
        // The destination is fixed here, and callers cannot choose another action.
        this.actionId = R.id.action_raldaVanActivityDetailsFragment_to_myTicketDetailFragment2;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // The keys match the field names exactly. Null strings are stored as null entries, and the
        // order of the puts has no effect.
        Bundle bundle = new Bundle();
        bundle.putInt("id", this.id);
        bundle.putString("type", this.type);
        bundle.putBoolean("isFromSummerProgram", this.isFromSummerProgram);
        bundle.putString("eventId", this.eventId);
        bundle.putString("ticketId", this.ticketId);
        bundle.putString("shareUrl", this.shareUrl);
        bundle.putString("eventTitle", this.eventTitle);
        bundle.putBoolean("isFromMyTicket", this.isFromMyTicket);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingRequest)) {
            return false;
        }
        BookingRequest bookingRequest = (BookingRequest) obj;
        // Primitive fields are compared with ==. Strings go through the null-safe
        // NullChecks.equal, so a null string equals only another null.
        return this.id == bookingRequest.id && NullChecks.equal(this.type, bookingRequest.type) && this.isFromSummerProgram == bookingRequest.isFromSummerProgram && NullChecks.equal(this.eventId, bookingRequest.eventId) && NullChecks.equal(this.ticketId, bookingRequest.ticketId) && NullChecks.equal(this.shareUrl, bookingRequest.shareUrl) && NullChecks.equal(this.eventTitle, bookingRequest.eventTitle) && this.isFromMyTicket == bookingRequest.isFromMyTicket;
    }

    public int hashCode() {
        // The hash is built by repeated folding: the running value is multiplied by 31 and the
        // next field's hash is added, with null strings adding 0. With id 1 the starting value is
        // 31. type and the first flag are folded in through HashUtils, and the last flag is added
        // without a further multiply.
        int hashCode = Integer.hashCode(this.id) * 31;
        int hashCode2 = HashUtils.addHash(this.type, hashCode, 31);
        int i3 = HashUtils.addBooleanHash(this.isFromSummerProgram, hashCode2, 31);
        String str2 = this.eventId;
        int hashCode3 = (i3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.ticketId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.shareUrl;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.eventTitle;
        return ((hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31) + Boolean.hashCode(this.isFromMyTicket);
    }

    public String toString() {
        // The printed label is the navigation action's name rather than this class's name, and
        // that is the name that shows up in logs.
        StringBuilder e2 = new StringBuilder("ActionRaldaVanActivityDetailsFragmentToMyTicketDetailFragment2(id=");
        e2.append(this.id);
        e2.append(", type=");
        e2.append(this.type);
        e2.append(", isFromSummerProgram=");
        e2.append(this.isFromSummerProgram);
        e2.append(", eventId=");
        e2.append(this.eventId);
        e2.append(", ticketId=");
        e2.append(this.ticketId);
        e2.append(", shareUrl=");
        e2.append(this.shareUrl);
        e2.append(", eventTitle=");
        e2.append(this.eventTitle);
        e2.append(", isFromMyTicket=");
        return ArgumentChecks.appendAndClose(e2, this.isFromMyTicket, ')');
    }

}
