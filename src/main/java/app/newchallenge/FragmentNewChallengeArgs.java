/*
 * Holds the new-challenge screen's single navigation argument, a community ID. fromBundle reads it
 * from the screen's argument Bundle under the key "communityID". Equality, hashing and the text
 * form all depend on this one value.
 */
package app.newchallenge;

import android.os.Bundle;

import f.HashUtils;

import androidx.navigation.NavArgs;

import a9.ArgumentChecks;

import util.NullChecks;

public final class FragmentNewChallengeArgs implements NavArgs {
    public final String communityId;

    public FragmentNewChallengeArgs(String communityId) {
        this.communityId = communityId;
    }

    public static final FragmentNewChallengeArgs fromBundle(Bundle bundle) {
        // A missing key and a null value are both rejected with IllegalArgumentException because
        // the argument has no default. So a successful read never produces a null communityId.
        if (!HashUtils.containsArgument(bundle, "bundle", FragmentNewChallengeArgs.class, "communityID")) {
            throw new IllegalArgumentException("Required argument \"communityID\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("communityID");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"communityID\" is marked as non-null but was passed a null value.");
        }
        return new FragmentNewChallengeArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FragmentNewChallengeArgs)) {
            return false;
        }
        return NullChecks.equal(this.communityId, ((FragmentNewChallengeArgs) other).communityId);
    }

    @Override
    public final int hashCode() {
        // This depends on communityId being non-null, which fromBundle ensures.
        return this.communityId.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentChecks.appendWithSuffix(new StringBuilder("FragmentNewChallengeArgs(communityID="), this.communityId, ')');
    }
}
