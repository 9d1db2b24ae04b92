/*
 * Reads the book-now map screen's single boolean argument from a navigation bundle and holds it as
 * an immutable value, with equality, hash and text form based on that flag.
 */
package app.booknow.map;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import coroutine.context.NavigationUtils;

import f.HashUtils;

public final class BookNowMapFragmentArgs implements NavArgs {
    public final boolean isFromRaldaVan;

    public BookNowMapFragmentArgs(boolean z) {
        this.isFromRaldaVan = z;
    }

    public static final BookNowMapFragmentArgs fromBundle(Bundle bundle) {
        // The flag is stored under the key is_from_summer_sport. When HashUtils.hasKey reports the
        // key absent, the flag defaults to false instead of being read from the bundle.
        return new BookNowMapFragmentArgs(HashUtils.hasKey(bundle, "bundle", BookNowMapFragmentArgs.class, "is_from_summer_sport") ? bundle.getBoolean("is_from_summer_sport") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookNowMapFragmentArgs)) {
            return false;
        }
        return this.isFromRaldaVan == ((BookNowMapFragmentArgs) obj).isFromRaldaVan;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFromRaldaVan);
    }

    @Override
    public final String toString() {
        return NavigationUtils.appendAndClose(new StringBuilder("BookNowMapFragmentArgs(isFromRaldaVan="), this.isFromRaldaVan, ')');
    }
}
