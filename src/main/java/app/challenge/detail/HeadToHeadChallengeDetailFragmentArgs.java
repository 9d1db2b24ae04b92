/*
 * Carries the navigation arguments for the head-to-head challenge detail screen: a required
 * challenge id and an optional Challenge object. fromBundle rebuilds an instance from a Bundle and
 * rejects a missing or null id. equals, hashCode and toString treat the two fields as plain value
 * data, so two instances with the same id and the same challenge compare equal.
 */
package app.challenge.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.alvedex.sportsforall.ui.discover.ongoingchallenges.Challenge;

import f.HashUtils;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class HeadToHeadChallengeDetailFragmentArgs implements NavArgs {
    public final String challengeId;
    public final Challenge challenge;

    public HeadToHeadChallengeDetailFragmentArgs(String str, Challenge challenge) {
        this.challengeId = str;
        this.challenge = challenge;
    }

    /**
     * Checks run in a fixed order: first that challenge_id is present, then that its value is
     * non-null, then the optional challenge. A Bundle without a "challenge" key yields a null
     * challenge rather than an error.
     */
    public static final HeadToHeadChallengeDetailFragmentArgs fromBundle(Bundle bundle) {
        Challenge challenge;
        if (!HashUtils.containsArgument(bundle, "bundle", HeadToHeadChallengeDetailFragmentArgs.class, "challenge_id")) {
            throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("challenge_id");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"challenge_id\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("challenge")) {
            challenge = null;
        } else if (Parcelable.class.isAssignableFrom(Challenge.class) || Serializable.class.isAssignableFrom(Challenge.class)) {
            challenge = (Challenge) bundle.get("challenge");
        } else {
            throw new UnsupportedOperationException(Challenge.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new HeadToHeadChallengeDetailFragmentArgs(string, challenge);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeadToHeadChallengeDetailFragmentArgs)) {
            return false;
        }
        HeadToHeadChallengeDetailFragmentArgs headToHeadChallengeDetailFragmentArgs = (HeadToHeadChallengeDetailFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.challengeId, headToHeadChallengeDetailFragmentArgs.challengeId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.challenge, headToHeadChallengeDetailFragmentArgs.challenge)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // challengeId is dereferenced without a null check; fromBundle guarantees a non-null id,
        // but a direct constructor call must guarantee it too. Example: an id whose hash is 2 with
        // a null challenge gives 2 * 31 + 0 = 62.
        int hashCode = this.challengeId.hashCode() * 31;
        Challenge challenge2 = this.challenge;
        return hashCode + (challenge2 == null ? 0 : challenge2.hashCode());
    }

    @Override
    public final String toString() {
        return "HeadToHeadChallengeDetailFragmentArgs(challengeId=" + this.challengeId + ", challenge=" + this.challenge + ")";
    }
}
