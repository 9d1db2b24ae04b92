/*
 * Navigation directions to the new-application screen that carry one string, loadUrl, under the
 * Bundle key "loadUrl".
 */
package app.myapplication.loaders;

import a9.ArgumentChecks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMyApplicationToNewApplicationFragment implements NavDirections {

    public final int actionId;

    public final String loadUrl;

    public ActionMyApplicationToNewApplicationFragment(String str) {
        this.loadUrl = str;
        // The action id is fixed at construction, so every instance uses the same navigation
        // action.
        this.actionId = R.id.action_myApplication_to_newApplicationFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null loadUrl is stored as a null string entry rather than being left out.
        bundle.putString("loadUrl", this.loadUrl);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMyApplicationToNewApplicationFragment)) {
            return false;
        }
        // Only loadUrl is compared, because actionId is the same for every instance.
        return Intrinsics.areEqual(this.loadUrl, ((ActionMyApplicationToNewApplicationFragment) obj).loadUrl);
    }

    public int hashCode() {
        // This method requires a non-null loadUrl. The value is dereferenced without a check, so a
        // null one makes hashCode throw NullPointerException.
        return this.loadUrl.hashCode();
    }

    public String toString() {
        return ArgumentChecks.appendStringAndClose(new StringBuilder("ActionMyApplicationToNewApplicationFragment(loadUrl="), this.loadUrl, ')');
    }
}
