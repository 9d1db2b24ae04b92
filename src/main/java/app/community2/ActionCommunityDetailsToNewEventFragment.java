/*
 * Navigation directions from community details to the new-event screen, carrying only a community
 * id. getArguments() puts the id in a Bundle, and equality and hashing rest on that id alone.
 */
package app.community2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;

import a9.ArgumentChecks;

import util.NullChecks;

public final class ActionCommunityDetailsToNewEventFragment implements NavDirections {

    public final String communityId;
    /**
     * Set by the field initializer, so every instance targets the same action regardless of its
     * id.
     */
    public final int actionId = R.id.action_communityDetails_to_newEventFragment2;

    public ActionCommunityDetailsToNewEventFragment(String communityId) {
        this.communityId = communityId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCommunityDetailsToNewEventFragment)) {
            return false;
        }
        return NullChecks.equal(this.communityId, ((ActionCommunityDetailsToNewEventFragment) obj).communityId);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Uses communityId's hash as is, which keeps it consistent with equals, though a null id
        // makes this throw NullPointerException.
        return this.communityId.hashCode();
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "communityID" must match the argument name the new-event destination reads.
        bundle.putString("communityID", this.communityId);
        return bundle;
    }

    public String toString() {
        // The printed label ends in "NewEventFragment2(communityID=", which matches the resource
        // id's suffix rather than the class name.
        return ArgumentChecks.appendClosing(new StringBuilder("ActionCommunityDetailsToNewEventFragment2(communityID="), this.communityId, ')');
    }
}
