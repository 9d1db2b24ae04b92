/*
 * Navigation directions from community details to the new-post screen, carrying only a community
 * id. The id is written to the arguments Bundle under "community_id", and equality and hashing
 * depend on it alone.
 */
package app.community2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;

import a9.ArgumentChecks;

import util.NullChecks;

public final class ActionCommunityDetailsToNewPostFragment implements NavDirections {

    public final String communityId;
    /**
     * Fixed by the field initializer to the generated action id, the same for every instance.
     */
    public final int actionId = R.id.action_communityDetails_to_fragmentNewPost2;

    public ActionCommunityDetailsToNewPostFragment(String communityId) {
        this.communityId = communityId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCommunityDetailsToNewPostFragment)) {
            return false;
        }
        return NullChecks.equal(this.communityId, ((ActionCommunityDetailsToNewPostFragment) obj).communityId);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Returns communityId's hash directly; a null id throws here, while equal ids hash alike
        // as equals requires.
        return this.communityId.hashCode();
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Uses the snake_case key "community_id", unlike the "communityID" key in the
        // new-challenge and new-event directions.
        bundle.putString("community_id", this.communityId);
        return bundle;
    }

    public String toString() {
        // Prints "ActionCommunityDetailsToFragmentNewPost2(communityId=" followed by the id and
        // ')'.
        return ArgumentChecks.appendClosing(new StringBuilder("ActionCommunityDetailsToFragmentNewPost2(communityId="), this.communityId, ')');
    }
}
