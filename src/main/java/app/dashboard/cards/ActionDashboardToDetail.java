/*
 * Navigation action from the dashboard to its detail screen, carrying one long date token.
 * getArguments packs the token under the key "dateToken" for the destination. Equality and hashing
 * use only that token, so two actions with the same token compare equal.
 */
package app.dashboard.cards;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

public final class ActionDashboardToDetail implements NavDirections {
    public final long dateToken;

    /**
     * The token is stored as given; no range is checked.
     */
    public ActionDashboardToDetail(long dateToken) {
        this.dateToken = dateToken;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("dateToken", dateToken);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_dashboardFragment_to_dashboardDetailFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionDashboardToDetail)) return false;
        ActionDashboardToDetail that = (ActionDashboardToDetail) other;
        return this.dateToken == that.dateToken;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(dateToken);
    }

    @Override
    public String toString() {
        return "ActionDashboardFragmentToDashboardDetailFragment(dateToken=" + dateToken + ")";
    }
}
