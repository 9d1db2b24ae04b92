/*
 * Describes navigation from the application details dialog to the new application screen, carrying
 * one loadUrl string. getArguments packs that string into a Bundle, and equals and hashCode
 * compare only loadUrl because the action id is fixed.
 */
package app.applications.details;

import a9.ArgumentChecks;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToNewApplicationArgs implements NavDirections {
    public final String loadUrl;
    public final int actionId;

    public ActionToNewApplicationArgs(String url) {
        loadUrl = url;
        // Every instance gets the same action id, which is why it plays no part in equality.
        actionId = R.id.action_applicationDetailsDialogFragment_to_newApplicationFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, holding the single key loadUrl.
        bundle.putString("loadUrl", loadUrl);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToNewApplicationArgs)) {
            return false;
        }
        return Intrinsics.areEqual(loadUrl, ((ActionToNewApplicationArgs) obj).loadUrl);
    }

    @Override
    public final int hashCode() {
        // loadUrl has to be non-null here, even though equals accepts null through
        // Intrinsics.areEqual.
        return loadUrl.hashCode();
    }
    @Override
    public final String toString() {
        return ArgumentChecks.appendWithSuffix(new StringBuilder("ActionApplicationDetailsDialogFragmentToNewApplicationFragment(loadUrl="), loadUrl, ')');
    }
}
