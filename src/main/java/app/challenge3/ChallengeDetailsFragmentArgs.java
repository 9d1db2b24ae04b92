/*
 * Holds the navigation arguments challengeId, challengeName, challengeDescription and
 * communityName as one immutable value. fromBundle reads each from a Bundle and rejects a missing
 * or null entry, so instances built that way always have four non-null fields, while the
 * constructor itself checks nothing. equals, hashCode and toString all cover the same four fields
 * in the same order, so equal instances get equal hash codes.
 */
package app.challenge3;

import util.NullChecks;

import android.os.Bundle;

import f.HashUtils;

import androidx.navigation.NavArgs;

public final class ChallengeDetailsFragmentArgs implements NavArgs {

    public final String challengeId;

    public final String challengeName;

    public final String challengeDescription;

    public final String communityName;

    /**
     * Stores the values as given, without null checks. hashCode relies on every field being
     * non-null, so a direct call with a null argument makes later hashCode calls throw
     * NullPointerException.
     */
    public ChallengeDetailsFragmentArgs(String challengeId, String challengeName, String challengeDescription, String communityName) {
        this.challengeId = challengeId;
        this.challengeName = challengeName;
        this.challengeDescription = challengeDescription;
        this.communityName = communityName;
    }

    /**
     * Parses arguments from the provided bundle.
     *
     * @param bundle The bundle containing the arguments.
     * @return A new {@link ChallengeDetailsFragmentArgs} instance.
     * @throws IllegalArgumentException If any required argument is missing.
     * @throws IllegalArgumentException If any required argument is null.
     */
    public static final ChallengeDetailsFragmentArgs fromBundle(Bundle bundle) {
        // The four keys are read in declaration order and the first failure throws. A bundle
        // missing both challengeName and communityName therefore reports only challengeName.
        String challengeId;
        String challengeName;
        String challengeDescription;
        String communityName;

        // Extract challengeId
        if (HashUtils.checkContainsKey(bundle, "bundle", ChallengeDetailsFragmentArgs.class, "challengeId")) {
            // Bundle.getString also returns null when the key holds a value of another type, so a
            // non-string value ends in the null-value error rather than the missing-key one.
            challengeId = bundle.getString("challengeId");

            // Ensure challengeId is not null
            if (challengeId == null) {
                throw new IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Absent keys and keys present with a null value get different messages, so an
            // explicit null can be told apart from an omitted argument.
            throw new IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue");
        }

        // Extract challengeName
        if (bundle.containsKey("challengeName")) {
            challengeName = bundle.getString("challengeName");

            // Ensure challengeName is not null
            if (challengeName == null) {
                throw new IllegalArgumentException("Argument \"challengeName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"challengeName\" is missing and does not have an android:defaultValue");
        }

        // Extract challengeDescription
        if (bundle.containsKey("challengeDescription")) {
            challengeDescription = bundle.getString("challengeDescription");

            // Ensure challengeDescription is not null
            if (challengeDescription == null) {
                throw new IllegalArgumentException("Argument \"challengeDescription\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"challengeDescription\" is missing and does not have an android:defaultValue");
        }

        // Extract communityName
        if (bundle.containsKey("communityName")) {
            communityName = bundle.getString("communityName");

            // Ensure communityName is not null
            if (communityName == null) {
                throw new IllegalArgumentException("Argument \"communityName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"communityName\" is missing and does not have an android:defaultValue");
        }

        // Reached only when all four strings were found and are non-null.
        return new ChallengeDetailsFragmentArgs(challengeId, challengeName, challengeDescription, communityName);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ChallengeDetailsFragmentArgs)) return false;

        ChallengeDetailsFragmentArgs that = (ChallengeDetailsFragmentArgs) object;

        // Fields are compared in the same order that hashCode combines them, and the first
        // mismatch returns false without checking the rest.
        if (!NullChecks.equal(this.challengeId, that.challengeId)) return false;
        if (!NullChecks.equal(this.challengeName, that.challengeName)) return false;
        if (!NullChecks.equal(this.challengeDescription, that.challengeDescription)) return false;
        return NullChecks.equal(this.communityName, that.communityName);
    }

    @Override
    public final int hashCode() {
        // With field hashes a, b, c and d, the result is ((a*31 + b)*31 + c)*31 + d, wrapping
        // silently on int overflow.
        int result = challengeId.hashCode();
        result = 31 * result + challengeName.hashCode();
        result = 31 * result + challengeDescription.hashCode();
        result = 31 * result + communityName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Lists each field as name=value, joined by ", " inside parentheses after the class name.
        return "ChallengeDetailsFragmentArgs(" +
                "challengeId=" + challengeId + ", " +
                "challengeName=" + challengeName + ", " +
                "challengeDescription=" + challengeDescription + ", " +
                "communityName=" + communityName +
                ')';
    }
}
