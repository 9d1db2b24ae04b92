/*
 * Carries the arguments for the navigation action from the book-now map screen to event detail.
 * The constructor fixes an event id, four flags and the action id, and the navigation library
 * reads them back through getActionId and getArguments. Instances are immutable values, so equals,
 * hashCode and toString cover the id and the four flags. They leave out actionId, which is the
 * same for every instance.
 */
package app.booknow.map;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import coroutine.context.NavigationUtils;

import f.HashUtils;

import util.NullChecks;

public final class ActionBookNowMapFragmentToEventDetailFragment implements NavDirections {
    public final int actionId;
    public final String eventId;
    public final boolean isCommunityAdmin;
    public final boolean isFromCommunity;
    public final boolean isFromExpo;
    public final boolean isFromReadMore;

    /**
     * Parameters map in order to eventId, isFromCommunity, isCommunityAdmin, isFromExpo and
     * isFromReadMore, which is not the order in which the fields are declared above.
     */
    public ActionBookNowMapFragmentToEventDetailFragment(String str, boolean z, boolean z2, boolean z3, boolean z4) {
        this.eventId = str;
        this.isFromCommunity = z;
        this.isCommunityAdmin = z2;
        this.isFromExpo = z3;
        this.isFromReadMore = z4;
        this.actionId = R.id.action_bookNowMapFragment_to_eventDetailFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // The keys are what the destination reads, so renaming one breaks the hand-off. The id
        // goes under event_id, while each flag uses its field name.
        Bundle bundle = new Bundle();
        bundle.putString("event_id", this.eventId);
        bundle.putBoolean("isFromCommunity", this.isFromCommunity);
        bundle.putBoolean("isCommunityAdmin", this.isCommunityAdmin);
        bundle.putBoolean("isFromExpo", this.isFromExpo);
        bundle.putBoolean("isFromReadMore", this.isFromReadMore);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBookNowMapFragmentToEventDetailFragment)) {
            return false;
        }
        ActionBookNowMapFragmentToEventDetailFragment actionBookNowMapFragmentToEventDetailFragment = (ActionBookNowMapFragmentToEventDetailFragment) obj;
        return NullChecks.equal(this.eventId, actionBookNowMapFragmentToEventDetailFragment.eventId) && this.isFromCommunity == actionBookNowMapFragmentToEventDetailFragment.isFromCommunity && this.isCommunityAdmin == actionBookNowMapFragmentToEventDetailFragment.isCommunityAdmin && this.isFromExpo == actionBookNowMapFragmentToEventDetailFragment.isFromExpo && this.isFromReadMore == actionBookNowMapFragmentToEventDetailFragment.isFromReadMore;
    }

    @Override
    public final int hashCode() {
        // Folds eventId's hash times 31 through HashUtils.combine with each flag in field order,
        // then adds isFromReadMore's Boolean hash. Reordering the calls changes the hash value,
        // but equal objects still hash equally.
        return Boolean.hashCode(this.isFromReadMore) + HashUtils.combine(this.isFromExpo, HashUtils.combine(this.isCommunityAdmin, HashUtils.combine(this.isFromCommunity, this.eventId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionBookNowMapFragmentToEventDetailFragment(eventId=");
        sb.append(this.eventId);
        sb.append(", isFromCommunity=");
        sb.append(this.isFromCommunity);
        sb.append(", isCommunityAdmin=");
        sb.append(this.isCommunityAdmin);
        sb.append(", isFromExpo=");
        sb.append(this.isFromExpo);
        sb.append(", isFromReadMore=");
        return NavigationUtils.appendAndClose(sb, this.isFromReadMore, ')');
    }
}
