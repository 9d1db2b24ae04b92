/*
 * Navigation action that passes a challenge id and a Challenge object to
 * R.id.action_discoverFragment_to_headToHeadChallengeDetailFragment. getArguments stores the id as
 * a string and decides how to store the Challenge by checking at runtime whether its class is
 * Parcelable or Serializable. Equality compares both fields null-safely, and hashCode combines
 * them with the usual multiplier of 31.
 */
package app.discover2;

import android.os.Bundle;
import android.os.Parcelable;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.Challenge;

import java.io.Serializable;

public final class ActionToHeadToHeadChallenge implements androidx.navigation.NavDirections {
    public final String challengeId;
    public final Challenge challenge;
    public final int actionId;

    public ActionToHeadToHeadChallenge(String challengeId, Challenge challenge) {
        this.challengeId = challengeId;
        this.challenge = challenge;
        this.actionId = R.id.action_discoverFragment_to_headToHeadChallengeDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("challenge_id", this.challengeId);
        // Parcelable wins when Challenge implements both interfaces. If it implements neither, no
        // "challenge" entry is written and the bundle holds only the id.
        if (Parcelable.class.isAssignableFrom(Challenge.class)) {
            bundle.putParcelable("challenge", (Parcelable) this.challenge);
        } else if (Serializable.class.isAssignableFrom(Challenge.class)) {
            bundle.putSerializable("challenge", (Serializable) (Object) this.challenge);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToHeadToHeadChallenge actionToHeadToHeadChallenge = (ActionToHeadToHeadChallenge) object;
        String value = this.challengeId;
        String otherValue = actionToHeadToHeadChallenge.challengeId;
        if (value != null) {
            if (!value.equals(otherValue)) {
                return false;
            }
        } else if (otherValue != null) {
            return false;
        }
        // This point is reached only when the ids match or are both null. The Challenge objects
        // must then be equal by their own equals, or both be null.
        Challenge challenge = this.challenge;
        Challenge otherChallenge = actionToHeadToHeadChallenge.challenge;
        if (challenge != null) {
            return challenge.equals(otherChallenge);
        }
        if (otherChallenge == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null challenge contributes 0, so in that case the result is just the id hash times 31.
        int hashCode = this.challengeId.hashCode() * 31;
        Challenge challenge = this.challenge;
        return hashCode + (challenge != null ? challenge.hashCode() : 0);
    }

    public String toString() {
        return "ActionDiscoverFragmentToHeadToHeadChallengeDetailFragment(challengeId=" + this.challengeId + ", challenge=" + this.challenge + ")";
    }
}
