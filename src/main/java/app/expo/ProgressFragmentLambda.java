/*
 * Function1 that serves as two callbacks of the progress screen, chosen by variant. Variant 0
 * takes WindowInsetsCompat and sets the top guideline from the top inset and the bottom guideline
 * from the bottom inset. Any other variant hides the modal progress on the hosting MainActivity.
 * If HealthState.firstLaunch is false, it then navigates to settings, passing the view model's
 * isFromSideMenu; if true, it pops the back stack.
 */
package app.expo;

import androidx.constraintlayout.widget.Guideline;

import kotlin.Unit;

import app.binding.EventBookingOtpSuccessBinding;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment;

import dialogs.DialogUtils;

import kotlin.jvm.functions.Function1;

import androidx.core.graphics.Insets;

import app.callbacks2.HealthState;

import util.NullChecks;

import androidx.core.view.WindowInsetsCompat;

public final class ProgressFragmentLambda implements Function1 {
    // Selects which callback this instance runs: 0 applies window insets, otherwise leaves the screen.
    public final int variant;
    public final MyProgressFragment fragment;

    public ProgressFragmentLambda(MyProgressFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        MyProgressFragment myProgressFragment = this.fragment;
        switch (i) {
            case 0:
                WindowInsetsCompat windowInsets = (WindowInsetsCompat) obj;
                int i2 = MyProgressFragment.initialValue;
                NullChecks.requireNonNullParameter(myProgressFragment, "this$0");
                // Both the top and bottom values are used: top sets the guideline's distance from
                // the start, bottom sets its distance from the end.
                Insets insets = windowInsets.getInsets(135);
                NullChecks.requireNonNullMessage(insets, "getInsets(...)");
                EventBookingOtpSuccessBinding eventBookingOtpSuccessBinding = myProgressFragment.binding;
                // The binding is checked before each use; if it is null, the branch throws instead
                // of applying half the insets.
                if (eventBookingOtpSuccessBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                eventBookingOtpSuccessBinding.safeTopGuideline.setGuidelineBegin(insets.top);
                EventBookingOtpSuccessBinding eventBookingOtpSuccessBinding2 = myProgressFragment.binding;
                if (eventBookingOtpSuccessBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                eventBookingOtpSuccessBinding2.safeBottomGuideline.setGuidelineEnd(insets.bottom);
                return unit;
            default:
                // The argument must be a Boolean, but the choice of branch below rests only on
                // HealthState.firstLaunch. The next line needs an attached fragment whose host
                // activity is MainActivity.
                Boolean isSuccess = (Boolean) obj;
                ((MainActivity) myProgressFragment.requireActivity()).hideModalProgress();
                // Progress is hidden before either path, so the spinner does not outlive the
                // screen.
                if (!HealthState.firstLaunch) {
                    boolean isFromSideMenu = myProgressFragment.getViewModel().isFromSideMenu;
                    // The side-menu flag comes from the view model, not from this callback's
                    // argument.
                    ProgressToSettingsAction progressToSettingsAction = new ProgressToSettingsAction(isFromSideMenu);
                    DialogUtils.findNavController(myProgressFragment).navigate(progressToSettingsAction);
                } else {
                    DialogUtils.findNavController(myProgressFragment).popBackStack();
                }
                return unit;
        }
    }
}
