/*
 * Navigation action that carries a single long dateToken, under the "dateToken" key, to
 * R.id.action_discoverFragment_to_dashboardDetailFragment. It keeps no actionId field: getActionId
 * returns the resource constant directly. Equality and hashing use only the primitive token, so no
 * null case arises.
 */
package app.discover2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

public final class ActionToDashboardDetail implements androidx.navigation.NavDirections {
    public final long dateToken;

    public ActionToDashboardDetail(long dateToken) {
        this.dateToken = dateToken;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("dateToken", this.dateToken);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_discoverFragment_to_dashboardDetailFragment;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object != null && getClass() == object.getClass() && this.dateToken == ((ActionToDashboardDetail) object).dateToken;
    }

    public int hashCode() {
        return Long.hashCode(this.dateToken);
    }

    public String toString() {
        return "ActionDiscoverFragmentToDashboardDetailFragment(dateToken=" + this.dateToken + ")";
    }
}
