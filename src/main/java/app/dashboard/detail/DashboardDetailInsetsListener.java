/*
 * Kotlin one-argument callback for the detail fragment whose behaviour is fixed by the mode given
 * at construction. Mode 0 takes window insets and moves a guideline in the fragment's card binding
 * so content starts at the top inset. Any other mode takes a Boolean and pops the fragment's
 * navigation back stack. Both paths return Unit.
 */
package app.dashboard.detail;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.widget.Guideline;

import com.alvedex.sportsforall.ui.dashboard.detail.DashboardDetailFragment;

import app.binding.CardLayoutBinding;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardDetailInsetsListener implements Function1 {
    public final int mode;
    public final DashboardDetailFragment fragment;

    public DashboardDetailInsetsListener(DashboardDetailFragment dashboardDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = dashboardDetailFragment;
    }

    @Override
    public final Object invoke(Object object) {
        final DashboardDetailFragment dashboardDetailFragment;
        final WindowInsetsCompat windowInsetsCompat;
        Unit unit = Unit.INSTANCE;
        dashboardDetailFragment = this.fragment;
        switch (mode) {
            case 0 : {
                windowInsetsCompat = (WindowInsetsCompat) object;
                final int i = DashboardDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dashboardDetailFragment, "this$0");
                final androidx.core.graphics.Insets insets = windowInsetsCompat.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                final CardLayoutBinding binding = dashboardDetailFragment.binding;
                // For example, a top inset of 24 px makes the guideline begin 24 px from the top
                // edge; if binding was never assigned, Kotlin's uninitialized-property exception
                // is thrown instead.
                if (binding != null) {
                    ((Guideline)binding.subtitleText).setGuidelineBegin(insets.top);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            default : {
                // A non-Boolean argument makes this cast throw ClassCastException before the back
                // stack is popped.
                final Boolean b = (Boolean)object;
                NavHostFragment.findNavController(dashboardDetailFragment).popBackStack();
                break;
            }
        }
        return unit;
    }
}
