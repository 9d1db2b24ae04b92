/*
 * Handles two taps on the water intake detail screen, chosen by actionType. A value of 0 leaves
 * the screen by popping the navigation back stack. Any other value reopens the fragment's
 * AddWaterIntakeDialog so the user can edit the daily goal.
 */
package waterintake;

import android.view.View;

import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment;
import dialogs.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WaterIntakeDetailClickListener implements View.OnClickListener {
    public final int actionType;
    public final WaterIntakeDetailFragment fragment;

    public WaterIntakeDetailClickListener(WaterIntakeDetailFragment waterIntakeDetailFragment, int i) {
        this.actionType = i;
        this.fragment = waterIntakeDetailFragment;
    }

    @Override 
    public final void onClick(View view) {
        WaterIntakeDetailFragment waterIntakeDetailFragment = this.fragment;
        switch (this.actionType) {
            case 0:
                int i = WaterIntakeDetailFragment.DEFAULT_SIP_INDEX;
                Intrinsics.checkNotNullParameter(waterIntakeDetailFragment, "this$0");
                DialogUtils.findNavController(waterIntakeDetailFragment).popBackStack();
                return;
            default:
                Intrinsics.checkNotNullParameter(waterIntakeDetailFragment, "this$0");
                SipAction sipAction = SipAction.UpdateGoalQuantity;
                AddWaterIntakeDialog addWaterIntakeDialog = waterIntakeDetailFragment.stepAdapter;
                // getClass() throws NullPointerException when the fragment holds no dialog, before
                // any of the dialog's fields change.
                addWaterIntakeDialog.getClass();
                // The mode and starting value are set before show, so the dialog opens in
                // goal-update mode filled with the current daily goal; WaterIntakeDetailCallbacks
                // receives the result.
                addWaterIntakeDialog.mode = sipAction;
                addWaterIntakeDialog.pendingValue = waterIntakeDetailFragment.dailyGoal;
                addWaterIntakeDialog.setCallback(new WaterIntakeDetailCallbacks(waterIntakeDetailFragment, 5));
                // Showing through the child fragment manager ties the dialog to this fragment
                // rather than to its activity.
                addWaterIntakeDialog.show(waterIntakeDetailFragment.getChildFragmentManager(), "AddWaterIntakeDialogFragment");
                return;
        }
    }
}
