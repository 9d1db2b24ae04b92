/*
 * Typed navigation arguments for the communities search screen, holding one required flag,
 * isFilter. fromBundle builds them from the Bundle given to the destination; equality and hash
 * depend on that flag only.
 */
package communities.search.tasks;

import android.os.Bundle;

public final class SearchFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean isFilter;

    public SearchFragmentArgs(boolean z) {
        this.isFilter = z;
    }

    public static final SearchFragmentArgs fromBundle(Bundle bundle) {
        // Sets the loader the Bundle uses if it has to unparcel stored objects.
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        // The key must be present; a missing key throws IllegalArgumentException rather than
        // falling back to false, since no default exists.
        if (bundle.containsKey("isFilter")) {
            return new SearchFragmentArgs(bundle.getBoolean("isFilter"));
        }
        throw new IllegalArgumentException("Required argument \"isFilter\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFragmentArgs)) {
            return false;
        }
        SearchFragmentArgs searchFragmentArgs = (SearchFragmentArgs) obj;
        if (this.isFilter == searchFragmentArgs.isFilter) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isFilter);
    }

    public final String toString() {
        return "CommunitiesSearchFragmentArgs(isFilter=" + this.isFilter + ')';
    }
}
