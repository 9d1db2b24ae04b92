/*
 * Click handler shared by two dashboard controls, chosen by the index given at construction. Index
 * 0 closes the side menu drawer of the hosting main activity, if that menu exists. Any other index
 * navigates to the dashboard detail screen with the fragment's currently selected date token.
 */
package app.dashboard.cards;

import android.view.View;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment;
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import dialogs.DialogUtils;

import util.NullChecks;

public final class DashboardClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final com.alvedex.sportsforall.ui.dashboard.DashboardFragment this$0;

    public DashboardClickListener(com.alvedex.sportsforall.ui.dashboard.DashboardFragment dashboardFragment, int i) {
        this.index = i;
        this.this$0 = dashboardFragment;
    }

    @Override
    public final void onClick(View v) {
        ActionDashboardToDetail actionDashboardToDetail;

        int i = this.index;
        DashboardFragment dashboardFragment = this.this$0;
        switch (i) {
            case 0: {
                int i2 = DashboardFragment.defaultIndex;
                NullChecks.requireNonNullParameter(dashboardFragment, "this$0");

                // requireActivity throws if the fragment is not attached, and the cast requires
                // the host to be the main activity.
                SideMenuFragment sideMenu = ((MainActivity) dashboardFragment.requireActivity()).sideMenu;
                if (sideMenu != null) {
                    sideMenu.closeDrawer();
                }
                return;
            }
            default: {
                int i2 = DashboardFragment.defaultIndex;
                NullChecks.requireNonNullParameter(dashboardFragment, "this$0");

                // The token is read at click time, so the detail screen gets the date selected at
                // that moment, not the one selected when the listener was made.
                actionDashboardToDetail = new ActionDashboardToDetail(dashboardFragment.selectedDateToken);
                DialogUtils.findNavController(dashboardFragment).navigate(actionDashboardToDetail);
                return;
            }
        }
    }
}
