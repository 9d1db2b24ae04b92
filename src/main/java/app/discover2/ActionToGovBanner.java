/*
 * Navigation action that hands a single url string to
 * R.id.action_discoverFragment_to_govBannerFragment under the "url" key. The url may be null
 * everywhere: equals treats two null urls as equal, and hashCode maps null to 0. As a result,
 * instances without a url still hash consistently with equals.
 */
package app.discover2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

public final class ActionToGovBanner implements androidx.navigation.NavDirections {
    public final String url;

    public ActionToGovBanner(String url) {
        this.url = url;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_discoverFragment_to_govBannerFragment;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToGovBanner actionToGovBanner = (ActionToGovBanner) object;
        String value = this.url;
        String otherValue = actionToGovBanner.url;
        if (value != null) {
            return value.equals(otherValue);
        }
        if (otherValue == null) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 for a null url and the string's own hash otherwise, which matches the null
     * handling in equals.
     */
    public int hashCode() {
        String value = this.url;
        return value == null ? 0 : value.hashCode();
    }

    public String toString() {
        return "ActionDiscoverFragmentToGovBannerFragment(url=" + this.url + ")";
    }
}
