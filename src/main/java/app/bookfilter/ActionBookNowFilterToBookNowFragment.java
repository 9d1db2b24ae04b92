/*
 * Navigation directions that carry one "type" string from the book-now filter screen to the
 * book-now screen under a fixed action id. NavController reads getActionId and getArguments when
 * navigating. equals and hashCode compare only type, because every instance has the same actionId.
 */
package app.bookfilter;

import android.os.Bundle;

import a9.ArgumentChecks;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionBookNowFilterToBookNowFragment implements NavDirections {
    public final int actionId;
    public final String type;

    public ActionBookNowFilterToBookNowFragment(String type) {
        this.type = type;
        this.actionId = R.id.action_bookNowFilter_to_bookNowFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("type", this.type);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBookNowFilterToBookNowFragment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((ActionBookNowFilterToBookNowFragment) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null type, because a null here throws NullPointerException.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentChecks.appendClosing(new StringBuilder("ActionBookNowFilterToBookNowFragment(type="), this.type, ')');
    }
}
