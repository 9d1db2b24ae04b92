/*
 * Navigation action that passes a caller-supplied community id to
 * R.id.action_discoverFragment_to_communityDetails. The constructor fixes both fields.
 * getArguments copies communityId into a new Bundle under "community_id" on each call, and equals,
 * hashCode and toString use only that id.
 */
package app.discover2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

public final class ActionToCommunityDetails implements androidx.navigation.NavDirections {
    public final String communityId;
    public final int actionId;

    public ActionToCommunityDetails(String communityId) {
        this.communityId = communityId;
        this.actionId = R.id.action_discoverFragment_to_communityDetails;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null communityId is stored as a null entry under this key rather than being left out.
        bundle.putString("community_id", this.communityId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Equality ignores actionId, which every instance sets to the same resource constant. Two null
     * ids compare equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToCommunityDetails actionToCommunityDetails = (ActionToCommunityDetails) object;
        String value = this.communityId;
        String otherValue = actionToCommunityDetails.communityId;
        if (value != null) {
            return value.equals(otherValue);
        }
        if (otherValue == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.communityId.hashCode();
    }

    public String toString() {
        return "ActionDiscoverFragmentToCommunityDetails(communityId=" + this.communityId + ")";
    }
}
