/*
 * Represents the navigation step from the OTP-success screen to the payment screen as an immutable
 * value. The constructor fixes four arguments and the action resource id, and getArguments packs
 * those arguments into a Bundle for the NavController. Two instances are treated as the same step
 * when all four arguments match.
 */
package app.eventbooking;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import util.NullChecks;

public final class ActionOtpSuccessToPayment implements NavDirections {
    public final int actionId;
    public final String eventId;
    public final String formUrl;
    public final boolean fromBookTicket;
    public final boolean isFromExpo;

    /**
     * Arguments arrive in the order formUrl, eventId, fromBookTicket, isFromExpo. The action id is
     * not a parameter, so every instance targets the same navigation action.
     */
    public ActionOtpSuccessToPayment(String str, String str2, boolean z, boolean z2) {
        this.formUrl = str;
        this.eventId = str2;
        this.fromBookTicket = z;
        this.isFromExpo = z2;
        this.actionId = R.id.action_eventBookingOtpSuccessFragment_to_eventBookingPaymentFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on each call, so changes made to it by the caller do not reach
        // this object. The last key is spelled "isFromExpo" in camel case, unlike the other three.
        Bundle bundle = new Bundle();
        bundle.putString("form_url", this.formUrl);
        bundle.putString("event_id", this.eventId);
        bundle.putBoolean("from_book_ticket", this.fromBookTicket);
        bundle.putBoolean("isFromExpo", this.isFromExpo);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionOtpSuccessToPayment)) {
            return false;
        }
        ActionOtpSuccessToPayment actionOtpSuccessToPayment = (ActionOtpSuccessToPayment) obj;
        // actionId is left out of the comparison because it is identical for every instance.
        if (!NullChecks.equal(this.formUrl, actionOtpSuccessToPayment.formUrl) || !NullChecks.equal(this.eventId, actionOtpSuccessToPayment.eventId) || this.fromBookTicket != actionOtpSuccessToPayment.fromBookTicket || this.isFromExpo != actionOtpSuccessToPayment.isFromExpo) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((this.formUrl.hashCode() * 31) + this.eventId.hashCode()) * 31) + Boolean.hashCode(this.fromBookTicket)) * 31) + Boolean.hashCode(this.isFromExpo);
    }

    @Override
    public String toString() {
        // The printed prefix is not the Java class name, so log searches must use this text.
        return "ActionEventBookingOtpSuccessFragmentToEventBookingPaymentFragment(formUrl=" + this.formUrl + ", eventId=" + this.eventId + ", fromBookTicket=" + this.fromBookTicket + ", isFromExpo=" + this.isFromExpo + ')';
    }
}
