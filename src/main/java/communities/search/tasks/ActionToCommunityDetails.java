/*
 * Describes the navigation from the communities search screen to one community's details, carrying
 * the community id as its only argument. The navigation component reads getActionId for the route
 * and getArguments for the Bundle; equality and hash use the id alone, so two instances for the
 * same id compare equal.
 */
package communities.search.tasks;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToCommunityDetails implements NavDirections {
    public final int actionId;
    public final String communityId;

    public ActionToCommunityDetails(String str) {
        this.communityId = str;
        // The action id is fixed; only the community id varies between instances.
        this.actionId = R.id.action_communitiesSearchFragment_to_communityDetails;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads the id as a String under the "community_id" key.
        bundle.putString("community_id", this.communityId);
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
        if (!(obj instanceof ActionToCommunityDetails)) {
            return false;
        }
        ActionToCommunityDetails actionToCommunityDetails = (ActionToCommunityDetails) obj;
        if (!Intrinsics.areEqual(this.communityId, actionToCommunityDetails.communityId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The only constructor call here, in SelectionHandler, passes a String.valueOf result,
        // which is never null, so this hash does not meet a null id.
        return this.communityId.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ActionCommunitiesSearchFragmentToCommunityDetails(communityId=").append(this.communityId).append(')').toString();
    }
}
