/*
 * Holds the required community_id navigation argument for the new-post screen and rebuilds it from
 * a Bundle. fromBundle throws IllegalArgumentException when the key is missing or maps to null, so
 * an instance it returns always has a non-null id. equals, hashCode and toString all depend on
 * communityId alone.
 */
package app.localization;

import f.HashUtils;
import a9.ArgumentChecks;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class NewPostArgs implements androidx.navigation.NavArgs {
    public final String communityId;

    public NewPostArgs(String communityId) {
        this.communityId = communityId;
    }

    public static final NewPostArgs fromBundle(Bundle bundle) {
        // Presence is checked apart from the value, so a key stored with a null value gets the
        // second error message, not the first.
        if (!HashUtils.hasArgument(bundle, "bundle", NewPostArgs.class, "community_id")) {
            throw new IllegalArgumentException("Required argument \"community_id\" is missing and does not have an android:defaultValue");
        } else {
            String communityId;
            communityId = bundle.getString("community_id");
            if (communityId == null) {
                throw new IllegalArgumentException("Argument \"community_id\" is marked as non-null but was passed a null value.");
            } else {
                return new NewPostArgs(communityId);
            }
        }
    }

    @Override
    public final String toString() {
        return ArgumentChecks.appendAndClose(new StringBuilder("FragmentNewPostArgs(communityId="), communityId, ')');
    }

    @Override
    public final int hashCode() {
        // Depends on communityId being non-null, which fromBundle guarantees; two args with equal
        // ids hash alike, as equals requires.
        return communityId.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof NewPostArgs)) {
                return false;
            } else {
                NewPostArgs that = (NewPostArgs) object;
                if (!Intrinsics.areEqual(communityId, that.communityId)) {
                    return false;
                }
            }
            return true;
        }
    }
}
