/*
 * Describes the jump from booking payment to a ticket detail screen. It carries a numeric id, a
 * fixed type of "Event", a summer-program flag, four optional strings and a my-ticket flag.
 * getArguments writes all eight values into a Bundle under camelCase keys. equals and hashCode
 * cover the same eight values, so instances compare by content, and the action id is fixed by the
 * constructor rather than passed in.
 */
package app.eventbooking;

import android.os.Bundle;

import f.HashUtils;
import com.alvedex.sportsforall.R;
import coroutine.context.NavigationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionEventBookingPaymentToMyTicketDetail implements androidx.navigation.NavDirections {
    public final int actionId;
    public final String eventId;
    public final String eventTitle;
    public final int id;
    public final boolean isFromMyTicket;
    public final boolean isFromSummerProgram;
    public final String shareUrl;
    public final String ticketId;
    public final String type;

    /**
     * The four String parameters sit next to each other (eventId, ticketId, shareUrl, eventTitle),
     * so swapping two of them at a call site compiles without any warning.
     */
    public ActionEventBookingPaymentToMyTicketDetail(int i, boolean z, String str, String str2, String str3, String str4, boolean z2) {
        this.id = i;
        // type is not a parameter: every instance carries "Event", so it never tells two instances
        // apart in equals or hashCode.
        this.type = "Event";
        this.isFromSummerProgram = z;
        this.eventId = str;
        this.ticketId = str2;
        this.shareUrl = str3;
        this.eventTitle = str4;
        this.isFromMyTicket = z2;
        this.actionId = R.id.action_eventBookingPaymentFragment_to_myTicketDetailFragment2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionEventBookingPaymentToMyTicketDetail)) {
            return false;
        }
        ActionEventBookingPaymentToMyTicketDetail actionEventBookingPaymentToMyTicketDetail = (ActionEventBookingPaymentToMyTicketDetail) obj;
        if (this.id != actionEventBookingPaymentToMyTicketDetail.id || !Intrinsics.areEqual(this.type, actionEventBookingPaymentToMyTicketDetail.type) || this.isFromSummerProgram != actionEventBookingPaymentToMyTicketDetail.isFromSummerProgram || !Intrinsics.areEqual(this.eventId, actionEventBookingPaymentToMyTicketDetail.eventId) || !Intrinsics.areEqual(this.ticketId, actionEventBookingPaymentToMyTicketDetail.ticketId) || !Intrinsics.areEqual(this.shareUrl, actionEventBookingPaymentToMyTicketDetail.shareUrl) || !Intrinsics.areEqual(this.eventTitle, actionEventBookingPaymentToMyTicketDetail.eventTitle) || this.isFromMyTicket != actionEventBookingPaymentToMyTicketDetail.isFromMyTicket) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys here are camelCase, unlike the event_id key used by the event-detail direction,
        // so code reading this Bundle looks up eventId rather than event_id.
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

    public final int hashCode() {
        // type is hashed without a null check, which holds because it is always the constant. The
        // four nullable strings below each add 0 when null; for example, with eventId null, i7 is
        // just e * 31.
        int d = HashUtils.hashString(this.type, Integer.hashCode(this.id) * 31, 31);
        int e = HashUtils.hashBoolean(this.isFromSummerProgram, d, 31);
        String str = this.eventId;
        int i7 = (e + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.ticketId;
        int i8 = (i7 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.shareUrl;
        int i9 = (i8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.eventTitle;
        int i10 = (i9 + (str4 != null ? str4.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isFromMyTicket) + i10;
    }

    public final String toString() {
        // The label names the Fragment-to-Fragment action and ends in 2, like the resource id, not
        // like this class name.
        StringBuilder sb = new StringBuilder("ActionEventBookingPaymentFragmentToMyTicketDetailFragment2(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isFromSummerProgram=");
        sb.append(this.isFromSummerProgram);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", ticketId=");
        sb.append(this.ticketId);
        sb.append(", shareUrl=");
        sb.append(this.shareUrl);
        sb.append(", eventTitle=");
        sb.append(this.eventTitle);
        sb.append(", isFromMyTicket=");
        return NavigationUtils.appendLast(sb, this.isFromMyTicket, ')');
    }
}
