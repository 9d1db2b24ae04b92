/*
 * Holds the single url navigation argument of the banner screen and rebuilds it from a Bundle,
 * failing when the argument is absent. equals, hashCode and toString all depend only on url.
 */
package app.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import f.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import a9.ArgumentChecks;

public final class BannerFragmentArgs implements NavArgs {

    public final String url;

    public BannerFragmentArgs(String url) {
        this.url = url;
    }

    public static final BannerFragmentArgs fromBundle(Bundle bundle) {
        String argument;
        // A missing argument fails at once, because it has no default value to fall back on.
        if (!HashUtils.containsArgument(bundle, "bundle", BannerFragmentArgs.class, "url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        // getString returns null when the key maps to null, so url may be null. The share button
        // checks for that case.
        argument = bundle.getString("url");
        return new BannerFragmentArgs(argument);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerFragmentArgs)) {
            return false;
        }
        BannerFragmentArgs that = (BannerFragmentArgs) obj;
        return Intrinsics.areEqual(this.url, that.url);
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        // A null url hashes to 0, which agrees with equals treating two null urls as equal.
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentChecks.appendAndClose(new StringBuilder("GovernmentBannerFragmentArgs(url="), this.url, ')');
    }
}
