/*
 * Typed navigation arguments for the new-event screen, carrying one required community ID read
 * from the Bundle key "communityID".
 */
package app.newevent.upload;

import android.os.Bundle;

import a9.ArgumentChecks;

import androidx.navigation.NavArgs;

import f.HashUtils;

import util.NullChecks;

public final class NewEventFragmentArgs implements NavArgs {
    public final String communityId;

    public NewEventFragmentArgs(String communityId) {
        this.communityId = communityId;
    }

    /**
     * Throws IllegalArgumentException when the key is absent or maps to null, so every instance
     * this returns holds a non-null ID.
     */
    public static final NewEventFragmentArgs fromBundle(Bundle bundle) {
        if (!HashUtils.hasArgument(bundle, "bundle", NewEventFragmentArgs.class, "communityID")) {
            throw new IllegalArgumentException("Required argument \"communityID\" is missing and does not have an android:defaultValue");
        }
        String communityId = bundle.getString("communityID");
        if (communityId == null) {
            throw new IllegalArgumentException("Argument \"communityID\" is marked as non-null but was passed a null value.");
        }
        return new NewEventFragmentArgs(communityId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewEventFragmentArgs)) {
            return false;
        } else {
            return NullChecks.equal(this.communityId, ((NewEventFragmentArgs) other).communityId);
        }
    }

    /**
     * Equality and hash both depend only on communityId, so two instances with the same ID are
     * interchangeable.
     */
    @Override
    public final int hashCode() {
        return this.communityId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NewEventFragmentArgs(communityID=");
        return ArgumentChecks.appendAndClose(builder, this.communityId, ')');
    }
}
