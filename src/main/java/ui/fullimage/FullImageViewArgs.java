/*
 * Carries the imageUrl navigation argument for the full-image screen. The value is read from a
 * Bundle, compared by value and printed in a readable form.
 */
package ui.fullimage;

import a9.ArgumentChecks;

import android.os.Bundle;

import f.HashUtils;

import androidx.navigation.NavArgs;

import util.NullChecks;

public final class FullImageViewArgs implements NavArgs {
    public final String imageUrl;

    public FullImageViewArgs(String str) {
        this.imageUrl = str;
    }

    public static final FullImageViewArgs fromBundle(Bundle bundle) {
        String imageUrl ;

        // Only a missing key fails. A key that is present with a null value yields an args object
        // whose imageUrl is null.
        if (HashUtils.containsKey(bundle, "bundle", FullImageViewArgs.class, "imageUrl")) {
            imageUrl = bundle.getString("imageUrl");
        } else {
            throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
        }

        return new FullImageViewArgs(imageUrl);
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        } else if (!(paramObject instanceof FullImageViewArgs)) {
            return false;
        } else {
            FullImageViewArgs fullImageViewArgs = (FullImageViewArgs)paramObject;
            return NullChecks.equal(this.imageUrl, fullImageViewArgs.imageUrl);
        }
    }

    @Override
    public final int hashCode() {
        String str = this.imageUrl;

        // A null imageUrl hashes to 0.
        return (str != null) ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // The prefix uses the fragment args name, and the closing ')' is handed to appendAndClose
        // along with the url.
        StringBuilder stringBuilder = (new StringBuilder()).append("FullImageViewFragmentArgs(imageUrl=");

        return ArgumentChecks.appendAndClose(stringBuilder, this.imageUrl, ')');
    }
}
