/*
 * Function object with two roles picked by its index. With index 0 it takes window insets and lays
 * the dashboard out around the system bars: the top inset positions the start guideline and the
 * bottom inset pads the scroll view. With any other index it takes a Boolean and, when true,
 * navigates the activity's root navigation host to a default destination. Both branches return
 * Unit.
 */
package app.dashboard.cards;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import app.binding.ProgressBinding;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.NullChecks;

public final class DashboardInsetsListener implements Function1 {
    public final int index;
    public final com.alvedex.sportsforall.ui.dashboard.DashboardFragment this$0;

    public DashboardInsetsListener(com.alvedex.sportsforall.ui.dashboard.DashboardFragment dashboardFragment, int i) {
        this.index = i;
        this.this$0 = dashboardFragment;
    }

    @Override
    public final Object invoke(Object insets) {
        Insets mSystemInsets;
        ProgressBinding realBinding;
        Unit result = Unit.INSTANCE;
        int i = this.index;
        DashboardFragment dashboardFragment = this.this$0;

        switch (i) {
            case 0: {
                // 1. Cast input to WindowInsetsCompat
                WindowInsetsCompat windowInsets = (WindowInsetsCompat) insets;
                int i2 = DashboardFragment.defaultIndex;
                NullChecks.requireNonNullParameter(dashboardFragment, "this$0");

                // 2. Get system bar and display cutout insets
                mSystemInsets = windowInsets.getInsets(135);
                NullChecks.requireNonNullMessage(mSystemInsets, "getInsets(...)");

                // 3. Top inset moves the guideline, bottom inset pads the scroll view
                realBinding = dashboardFragment.binding;
                if (realBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Guideline and padding are set on every call, so new insets replace old ones.
                // With clip-to-padding off, content scrolls through the bottom padding area while
                // the last item can still scroll clear of the bar.
                realBinding.startGuide.setGuidelineBegin(mSystemInsets.top);
                ((NestedScrollView) realBinding.stepFourText).setPadding(0, 0, 0, mSystemInsets.bottom);
                ((NestedScrollView) realBinding.stepFourText).setClipToPadding(false);

                return result;
            }
            default:
                // The argument must be a non-null Boolean; false leaves navigation unchanged.
                if ((Boolean) insets) {
                    ((MainActivity) dashboardFragment.requireActivity()).getRootNavigationHost().getNavController().navigate(NullChecks.defaultDirections());
                }
                return result;
        }
    }
}
