/*
 * Describes the navigation step from the ticket detail screen to the extra amount screen, carrying
 * a booking id, date, amount and venue name as plain strings. The Navigation library reads
 * getActionId and getArguments to perform the move, and the value methods treat the four strings
 * as the object's identity.
 */
package app.mytickets.detail;

import a9.ArgumentChecks;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;
import f.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToMyExtraAmountFragment implements NavDirections {
    public final String amount,bookingId,date,venueName;
    public final int actionId;


    /**
     * The eventDate parameter is stored as date and venue as venueName; their bundle keys are date
     * and venue_name.
     */
    public ActionToMyExtraAmountFragment(String bookingId, String eventDate, String amount, String venue) {
        this.bookingId = bookingId;
        this.date = eventDate;
        this.amount = amount;
        this.venueName = venue;
        this.actionId = R.id.action_myTicketDetailFragment_to_myExtraAmountFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Keys use snake_case and must match the names the extra amount screen reads, since a
        // mismatched key just yields null there.
        bundle.putString("booking_id", this.bookingId);
        bundle.putString("date", this.date);
        bundle.putString("amount", this.amount);
        bundle.putString("venue_name", this.venueName);

        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // All four strings are compared null-safely with Intrinsics.areEqual, and the result
        // becomes false if any one differs.
        boolean bool = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToMyExtraAmountFragment)) {
            return false;
        }
        ActionToMyExtraAmountFragment ref = (ActionToMyExtraAmountFragment) obj;
        if(!Intrinsics.areEqual(this.bookingId, ref.bookingId)){
            bool = false;
        }
        if(!Intrinsics.areEqual(this.date, ref.date))
            bool = false;
        if(!Intrinsics.areEqual(this.amount, ref.amount))
            bool = false;
        if(!Intrinsics.areEqual(this.venueName, ref.venueName))
            bool = false;
        return bool;
    }

    @Override
    public final int hashCode() {
        // Starts from bookingId's hash times 31, folds in date then amount through
        // HashUtils.combineHash with multiplier 31, and adds venueName's hash at the end.
        return this.venueName.hashCode() +
                HashUtils.combineHash(this.amount, HashUtils.combineHash(this.date,
                        (this.bookingId.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionMyTicketDetailFragmentToMyExtraAmountFragment(bookingId=");
        sb.append(this.bookingId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", venueName=");
        return ArgumentChecks.finishToString(sb, this.venueName, ')');
    }
}
