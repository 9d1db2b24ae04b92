/*
 * Carries the three arguments for the step from the ticket-verify screen to the OTP-success
 * screen, with the same value semantics as the payment step. The arguments travel through
 * getArguments and are read back on the other side by OtpSuccessFragmentArgs.fromBundle.
 */
package app.eventbooking;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import util.NullChecks;

public final class ActionVerifyToOtpSuccess implements NavDirections {
    public final int actionId;
    public final String eventId;
    public final String formUrl;
    public final boolean fromBookTicket;

    public ActionVerifyToOtpSuccess(String str, String str2, boolean z) {
        this.formUrl = str;
        this.eventId = str2;
        this.fromBookTicket = z;
        // The action id comes from a fixed resource, so it is the same for every instance whatever
        // the arguments are.
        this.actionId = R.id.action_eventTicketVerifyFragment_to_eventBookingOtpSuccessFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These three keys are the ones OtpSuccessFragmentArgs.fromBundle requires or reads.
        // Renaming a key here without renaming it there makes that parse throw or fall back to its
        // default.
        bundle.putString("form_url", this.formUrl);
        bundle.putString("event_id", this.eventId);
        bundle.putBoolean("from_book_ticket", this.fromBookTicket);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionVerifyToOtpSuccess)) {
            return false;
        }
        ActionVerifyToOtpSuccess actionVerifyToOtpSuccess = (ActionVerifyToOtpSuccess) obj;
        if (!NullChecks.equal(this.formUrl, actionVerifyToOtpSuccess.formUrl) || !NullChecks.equal(this.eventId, actionVerifyToOtpSuccess.eventId) || this.fromBookTicket != actionVerifyToOtpSuccess.fromBookTicket) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same three fields that equals compares, using multiplier 31, so equal
        // instances always produce equal hashes.
        return (((this.formUrl.hashCode() * 31) + this.eventId.hashCode()) * 31) + Boolean.hashCode(this.fromBookTicket);
    }

    @Override
    public String toString() {
        return "ActionEventTicketVerifyFragmentToEventBookingOtpSuccessFragment(formUrl=" + this.formUrl + ", eventId=" + this.eventId + ", fromBookTicket=" + this.fromBookTicket + ')';
    }
}
