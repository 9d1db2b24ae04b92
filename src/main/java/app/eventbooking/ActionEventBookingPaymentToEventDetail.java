/*
 * Describes one navigation jump from the booking-payment screen to event detail. The constructor
 * fixes the action id and five values. getArguments packs those values into a Bundle under fixed
 * keys for the navigation library. equals, hashCode and toString give the object value semantics
 * over the same five values. All fields are final, so a direction built once can be reused.
 */
package app.eventbooking;

import android.os.Bundle;

import f.HashUtils;
import com.alvedex.sportsforall.R;
import coroutine.context.NavigationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionEventBookingPaymentToEventDetail implements androidx.navigation.NavDirections {
    public final int actionId;
    public final String eventId;
    public final boolean isCommunityAdmin;
    public final boolean isFromCommunity;
    public final boolean isFromExpo;
    public final boolean isFromReadMore;

    /**
     * eventId is stored without a null check; equals and getArguments accept a null, but hashCode
     * dereferences it.
     */
    public ActionEventBookingPaymentToEventDetail(String str, boolean z, boolean z2, boolean z3, boolean z4) {
        this.eventId = str;
        this.isFromCommunity = z;
        this.isCommunityAdmin = z2;
        this.isFromExpo = z3;
        this.isFromReadMore = z4;
        this.actionId = R.id.action_eventBookingPaymentFragment_to_eventDetailFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionEventBookingPaymentToEventDetail)) {
            return false;
        }
        ActionEventBookingPaymentToEventDetail actionEventBookingPaymentToEventDetail = (ActionEventBookingPaymentToEventDetail) obj;
        // actionId is left out of the comparison; it always comes from the same resource id, so it
        // cannot differ between two instances.
        if (Intrinsics.areEqual(this.eventId, actionEventBookingPaymentToEventDetail.eventId) && this.isFromCommunity == actionEventBookingPaymentToEventDetail.isFromCommunity && this.isCommunityAdmin == actionEventBookingPaymentToEventDetail.isCommunityAdmin && this.isFromExpo == actionEventBookingPaymentToEventDetail.isFromExpo && this.isFromReadMore == actionEventBookingPaymentToEventDetail.isFromReadMore) {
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
        // The Bundle keys are the contract with whatever reads these arguments; event_id is
        // snake_case while the flags keep camelCase, so copy each key exactly when renaming
        // fields.
        bundle.putString("event_id", this.eventId);
        bundle.putBoolean("isFromCommunity", this.isFromCommunity);
        bundle.putBoolean("isCommunityAdmin", this.isCommunityAdmin);
        bundle.putBoolean("isFromExpo", this.isFromExpo);
        bundle.putBoolean("isFromReadMore", this.isFromReadMore);
        return bundle;
    }

    public final int hashCode() {
        // Fields are chained in the same order as equals, starting from eventId.hashCode(), so two
        // equal directions hash alike.
        return Boolean.hashCode(this.isFromReadMore) + HashUtils.hashBoolean(this.isFromExpo, HashUtils.hashBoolean(this.isCommunityAdmin, HashUtils.hashBoolean(this.isFromCommunity, this.eventId.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // The printed label names the Fragment-to-Fragment action, not this class, so search logs
        // for that text.
        StringBuilder sb = new StringBuilder("ActionEventBookingPaymentFragmentToEventDetailFragment(eventId=");
        sb.append(this.eventId);
        sb.append(", isFromCommunity=");
        sb.append(this.isFromCommunity);
        sb.append(", isCommunityAdmin=");
        sb.append(this.isCommunityAdmin);
        sb.append(", isFromExpo=");
        sb.append(this.isFromExpo);
        sb.append(", isFromReadMore=");
        return NavigationUtils.appendLast(sb, this.isFromReadMore, ')');
    }
}
