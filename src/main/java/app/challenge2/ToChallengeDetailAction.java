/*
 * Navigation action from the create screen to the challenge detail screen, carrying a challenge ID
 * and an optional Challenge. getArguments puts them in a Bundle under challenge_id and challenge.
 * Equality, hashing and the text form use both values.
 */
package app.challenge2;

import android.os.Bundle;
import android.os.Parcelable;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.Challenge;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ToChallengeDetailAction implements NavDirections {
    public final int actionId;
    public final String challengeId;
    /**
     * May be null, and hashCode maps null to 0.
     */
    public final Challenge challenge;

    public ToChallengeDetailAction(String challengeId, Challenge challenge) {
        this.challengeId = challengeId;
        this.challenge = challenge;
        // The same for every instance, so two actions differ only in their arguments.
        this.actionId = R.id.action_createHeadToHeadChallengeFragment_to_headToHeadChallengeDetailFragment;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("challenge_id", this.challengeId);
        // The runtime type check picks putParcelable or putSerializable. If Challenge is neither,
        // the challenge key is left out and only challenge_id is sent.
        if (Parcelable.class.isAssignableFrom(Challenge.class)) {
            bundle.putParcelable("challenge", (Parcelable) this.challenge);
        } else if (Serializable.class.isAssignableFrom(Challenge.class)) {
            bundle.putSerializable("challenge", (Serializable) (Object) this.challenge);
        }
        return bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToChallengeDetailAction)) {
            return false;
        }
        ToChallengeDetailAction toChallengeDetailAction = (ToChallengeDetailAction) obj;
        if (Intrinsics.areEqual(this.challengeId, toChallengeDetailAction.challengeId)) {
            return Intrinsics.areEqual(this.challenge, toChallengeDetailAction.challenge);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // challengeId is dereferenced here, so a null ID throws. With an ID hash h and a null
        // challenge, the result is h * 31.
        int hashCode = this.challengeId.hashCode() * 31;
        Challenge challenge = this.challenge;
        return hashCode + (challenge == null ? 0 : challenge.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ActionCreateHeadToHeadChallengeFragmentToHeadToHeadChallengeDetailFragment(challengeId=" + this.challengeId + ", challenge=" + this.challenge + ")";
    }
}
