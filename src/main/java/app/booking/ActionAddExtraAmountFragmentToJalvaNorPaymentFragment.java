/*
 * Describes one navigation step from the extra-amount screen to the payment screen, carrying a url
 * and a venue id. The navigation component takes the destination from getActionId and the
 * arguments from getArguments. equals and hashCode compare only the two strings, so two instances
 * with the same values are interchangeable.
 */
package app.booking;

import a9.ArgumentChecks;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAddExtraAmountFragmentToJalvaNorPaymentFragment implements NavDirections {
    public final int actionId;
    public final String url;
    public final String venueId;

    public ActionAddExtraAmountFragmentToJalvaNorPaymentFragment(String str, String str2) {
        this.url = str;
        this.venueId = str2;
        // The action id is fixed for this class, and it takes no part in equals or hashCode.
        this.actionId = R.id.action_AddExtraAmountFragment_to_jalvaNorPaymentFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        // The key is venue_id, not venueId, so the receiving screen must read that exact key. A
        // null value is stored as a null entry rather than left out.
        bundle.putString("venue_id", this.venueId);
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
        if (!(obj instanceof ActionAddExtraAmountFragmentToJalvaNorPaymentFragment)) {
            return false;
        }
        ActionAddExtraAmountFragmentToJalvaNorPaymentFragment actionAddExtraAmountFragmentToJalvaNorPaymentFragment = (ActionAddExtraAmountFragmentToJalvaNorPaymentFragment) obj;
        return Intrinsics.areEqual(this.url, actionAddExtraAmountFragmentToJalvaNorPaymentFragment.url) && Intrinsics.areEqual(this.venueId, actionAddExtraAmountFragmentToJalvaNorPaymentFragment.venueId);
    }

    public final int hashCode() {
        // Example: a url hash of 2 and a venueId hash of 5 give 2 * 31 + 5 = 67.
        return this.venueId.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionAddExtraAmountFragmentToJalvaNorPaymentFragment(url=");
        sb.append(this.url);
        sb.append(", venueId=");
        return ArgumentChecks.appendArgument(sb, this.venueId, ')');
    }
}
