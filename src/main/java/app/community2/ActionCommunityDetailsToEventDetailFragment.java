/*
 * Navigation directions from community details to the event detail screen, holding an event id and
 * four booleans alongside a fixed action id. getArguments() writes them into a new Bundle: the id
 * goes under "event_id" and each boolean under its field name. equals and hashCode use all five
 * values but never the action id.
 */
package app.community2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;

import f.HashUtils;

import util.NullChecks;

import a9.ArgumentChecks;

public final class ActionCommunityDetailsToEventDetailFragment implements NavDirections {
    /**
     * Fixed at construction to the generated resource id; it is not part of equality.
     */
    public final int actionId;
    public final boolean isCommunityAdmin;
    public final boolean isFromCommunity;
    public final boolean isFromExpo;
    public final boolean isFromReadMore;

    public final String eventId;

    public ActionCommunityDetailsToEventDetailFragment(String eventId, boolean isFromCommunity, boolean isCommunityAdmin, boolean isFromExpo, boolean isFromReadMore) {
        this.eventId = eventId;
        this.isFromCommunity = isFromCommunity;
        this.isCommunityAdmin = isCommunityAdmin;
        this.isFromExpo = isFromExpo;
        this.isFromReadMore = isFromReadMore;
        this.actionId = R.id.action_communityDetails_to_eventDetailFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCommunityDetailsToEventDetailFragment)) {
            return false;
        }
        ActionCommunityDetailsToEventDetailFragment actionCommunityDetailsToEventDetailFragment = (ActionCommunityDetailsToEventDetailFragment) obj;
        // The id is compared through NullChecks.equal and the four booleans with ==, and all five
        // must match.
        return NullChecks.equal(this.eventId, actionCommunityDetailsToEventDetailFragment.eventId) && this.isFromCommunity == actionCommunityDetailsToEventDetailFragment.isFromCommunity && this.isCommunityAdmin == actionCommunityDetailsToEventDetailFragment.isCommunityAdmin && this.isFromExpo == actionCommunityDetailsToEventDetailFragment.isFromExpo && this.isFromReadMore == actionCommunityDetailsToEventDetailFragment.isFromReadMore;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Seeds the hash with eventId's hash times 31, folds in isFromCommunity, isCommunityAdmin
        // and isFromExpo through HashUtils.hashBoolean, then adds
        // Boolean.hashCode(isFromReadMore), which is 1231 for true and 1237 for false. eventId
        // must be non-null for this call to succeed.
        return Boolean.hashCode(this.isFromReadMore) + HashUtils.hashBoolean(this.isFromExpo, HashUtils.hashBoolean(this.isCommunityAdmin, HashUtils.hashBoolean(this.isFromCommunity, this.eventId.hashCode() * 31, 31), 31), 31);
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The id uses the snake_case key "event_id" while the booleans use their field names, so
        // the receiving screen must read exactly these keys.
        bundle.putString("event_id", this.eventId);
        bundle.putBoolean("isFromCommunity", this.isFromCommunity);
        bundle.putBoolean("isCommunityAdmin", this.isCommunityAdmin);
        bundle.putBoolean("isFromExpo", this.isFromExpo);
        bundle.putBoolean("isFromReadMore", this.isFromReadMore);
        return bundle;
    }

    public String toString() {
        // The prefix grows field by field, for example "...(eventId=9, isFromCommunity=true,
        // isCommunityAdmin=false, isFromExpo=false, isFromReadMore=", and appendClosing then
        // receives the last boolean and ')'.
        StringBuilder sbV = new StringBuilder("ActionCommunityDetailsToEventDetailFragment(eventId=").append(this.eventId);
        sbV.append(", isFromCommunity=");
        sbV.append(this.isFromCommunity);
        sbV.append(", isCommunityAdmin=");
        sbV.append(this.isCommunityAdmin);
        sbV.append(", isFromExpo=");
        sbV.append(this.isFromExpo);
        sbV.append(", isFromReadMore=");
        return ArgumentChecks.appendClosing(sbV, this.isFromReadMore, ')');
    }
}
