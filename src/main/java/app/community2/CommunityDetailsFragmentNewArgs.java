/*
 * Typed holder for the single required navigation argument of the community details screen, built
 * from a Bundle by fromBundle. Parsing first checks that the key is present and then that its
 * value is non-null. Either failure throws IllegalArgumentException, so an instance returned by
 * fromBundle holds a non-null id.
 */
package app.community2;

import android.os.Bundle;

import a9.ArgumentChecks;

import f.HashUtils;

import androidx.navigation.NavArgs;

import util.NullChecks;

public final class CommunityDetailsFragmentNewArgs implements NavArgs {

    public final String communityId;

    public CommunityDetailsFragmentNewArgs(String communityId) {
        this.communityId = communityId;
    }

    public static final CommunityDetailsFragmentNewArgs fromBundle(Bundle bundle) {
        // HashUtils.hasArgument receives the bundle, a parameter name, this class and the key, and
        // a false result means the argument is missing with no default to fall back on.
        if (!HashUtils.hasArgument(bundle, "bundle", CommunityDetailsFragmentNewArgs.class, "community_id")) {
            throw new IllegalArgumentException("Required argument \"community_id\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("community_id");
        // A key that is present but mapped to null passes the first check and is rejected here
        // instead.
        if (string != null) {
            return new CommunityDetailsFragmentNewArgs(string);
        }
        throw new IllegalArgumentException("Argument \"community_id\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityDetailsFragmentNewArgs)) {
            return false;
        }
        return NullChecks.equal(this.communityId, ((CommunityDetailsFragmentNewArgs) obj).communityId);
    }

    public int hashCode() {
        // Uses the id's hash directly, which is consistent with equals comparing only communityId.
        return this.communityId.hashCode();
    }

    public String toString() {
        return ArgumentChecks.appendClosing(new StringBuilder("CommunityDetailsFragmentNewArgs(communityId="), this.communityId, ')');
    }
}
