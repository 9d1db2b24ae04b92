/*
 * Carries the four strings needed to navigate from community details to the challenge details
 * screen, paired with a fixed navigation action id. The navigation component reads getActionId()
 * and getArguments(). getArguments() copies each string into a fresh Bundle under its own key.
 * equals, hashCode and toString all work over the same four values.
 */
package app.community2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;

import a9.ArgumentChecks;

import f.HashUtils;

import util.NullChecks;

public final class ActionCommunityDetailsToChallengeDetailsFragment implements NavDirections {
    /**
     * Set once in the constructor from the generated resource id rather than from an argument, and
     * left out of both equals and hashCode.
     */
    public final int actionId;

    public final String challengeDescription;

    public final String challengeId;

    public final String challengeName;

    public final String communityName;

    public ActionCommunityDetailsToChallengeDetailsFragment(String challengeId, String challengeName, String challengeDescription, String communityName) {
        this.challengeId = challengeId;
        this.challengeName = challengeName;
        this.challengeDescription = challengeDescription;
        this.communityName = communityName;
        this.actionId = R.id.action_communityDetails_to_challengeDetailsFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCommunityDetailsToChallengeDetailsFragment)) {
            return false;
        }
        ActionCommunityDetailsToChallengeDetailsFragment actionCommunityDetailsToChallengeDetailsFragment = (ActionCommunityDetailsToChallengeDetailsFragment) obj;
        // Compares the four strings in constructor order, and the first mismatch short-circuits to
        // false.
        return NullChecks.equal(this.challengeId, actionCommunityDetailsToChallengeDetailsFragment.challengeId) && NullChecks.equal(this.challengeName, actionCommunityDetailsToChallengeDetailsFragment.challengeName) && NullChecks.equal(this.challengeDescription, actionCommunityDetailsToChallengeDetailsFragment.challengeDescription) && NullChecks.equal(this.communityName, actionCommunityDetailsToChallengeDetailsFragment.communityName);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Starts from challengeId's hash times 31, folds in challengeName and then
        // challengeDescription through HashUtils.hashString (each time passing 31), and finally
        // adds communityName's hash. Because challengeId and communityName are dereferenced
        // directly, both must be non-null when this runs.
        return this.communityName.hashCode() + HashUtils.hashString(this.challengeDescription, HashUtils.hashString(this.challengeName, this.challengeId.hashCode() * 31, 31), 31);
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // A new Bundle is built on every call, and the keys must match the argument names the
        // destination expects.
        Bundle bundle = new Bundle();
        bundle.putString("challengeId", this.challengeId);
        bundle.putString("challengeName", this.challengeName);
        bundle.putString("challengeDescription", this.challengeDescription);
        bundle.putString("communityName", this.communityName);
        return bundle;
    }

    public String toString() {
        // ArgumentChecks.appendClosing is handed the builder, communityName and ')', which finish
        // the text after ", communityName=".
        return ArgumentChecks.appendClosing(new StringBuilder("ActionCommunityDetailsToChallengeDetailsFragment(challengeId=").append(this.challengeId)
                .append(", challengeName=").append(this.challengeName).append(", challengeDescription=").append(this.challengeDescription)
                .append(", communityName="), this.communityName, ')');
    }
}
