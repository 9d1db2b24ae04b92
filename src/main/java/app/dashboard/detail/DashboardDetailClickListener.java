/*
 * One click handler shared by two actions of the detail fragment, chosen by the mode fixed at
 * construction. Mode 0 pops the fragment's navigation back stack. Any other mode opens a goal
 * update dialog seeded with the fragment's current index, then starts an AwaitRefresh block on the
 * fragment's lifecycle scope that is given both the dialog and the fragment.
 */
package app.dashboard.detail;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.alvedex.sportsforall.ui.dashboard.detail.DashboardDetailFragment;

import app.goal.GoalUpdateDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class DashboardDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final DashboardDetailFragment fragment;

    public DashboardDetailClickListener(DashboardDetailFragment dashboardDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = dashboardDetailFragment;
    }

    @Override
    public final void onClick(final View view) {
        final DashboardDetailFragment dashboardDetailFragment;
        dashboardDetailFragment = this.fragment;
        // Only 0 is tested; every other mode value falls through to the dialog branch.
        switch (mode) {
            case 0 : {
                final int i = DashboardDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dashboardDetailFragment, "this$0");
                NavHostFragment.findNavController(dashboardDetailFragment).popBackStack();
                return;
            }
            default : {
                final int j = DashboardDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dashboardDetailFragment, "this$0");
                final GoalUpdateDialogFragment initialText = new GoalUpdateDialogFragment();
                // The text is the decimal form of currentIndex, e.g. 3 becomes "3", and is
                // assigned before show is called.
                initialText.initialText = String.valueOf(dashboardDetailFragment.currentIndex);
                initialText.show(dashboardDetailFragment.getChildFragmentManager(), "GoalUpdate");
                // launchWhenStarted runs the block only while the fragment is at least started.
                LifecycleOwnerKt.getLifecycleScope(dashboardDetailFragment).launchWhenStarted(new AwaitRefresh(initialText, dashboardDetailFragment, null));
                return;
            }
        }
    }
}
