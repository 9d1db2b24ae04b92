/*
 * Navigation directions from community details to the new-challenge screen, carrying only a
 * community id. getArguments() puts that id into a Bundle, and equals and hashCode depend on it
 * alone.
 */
package app.community2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;

import a9.ArgumentChecks;

import util.NullChecks;

public final class ActionCommunityDetailsToNewChallengeFragment implements NavDirections {

    public final String communityId;
    /**
     * The field initializer fixes the action id for every instance, independent of the constructor
     * argument.
     */
    public final int actionId = R.id.action_communityDetails_to_fragmentNewChallenge;

    public ActionCommunityDetailsToNewChallengeFragment(String communityId) {
        this.communityId = communityId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCommunityDetailsToNewChallengeFragment)) {
            return false;
        }
        return NullChecks.equal(this.communityId, ((ActionCommunityDetailsToNewChallengeFragment) obj).communityId);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Returns communityId's hash directly, so equal ids give equal hashes as equals requires,
        // and a null id throws NullPointerException here.
        return this.communityId.hashCode();
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Uses the key "communityID" with an uppercase ID, which differs from the "community_id"
        // key used by the new-post directions, and the destination must read this exact key.
        bundle.putString("communityID", this.communityId);
        return bundle;
    }

    public String toString() {
        // The printed label is "ActionCommunityDetailsToFragmentNewChallenge(communityID=", not
        // the class name, so it must be kept in mind when searching logs.
        return ArgumentChecks.appendClosing(new StringBuilder("ActionCommunityDetailsToFragmentNewChallenge(communityID="), this.communityId, ')');
    }
}
