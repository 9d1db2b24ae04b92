/*
 * Zero-argument callback whose action is picked by kind, with destination holding the object it
 * acts on; every branch returns Unit. Kind 0 removes a Firestore listener registration held in a
 * Ref.ObjectRef. Kind 1 drops a producer from the health sync client's subscribers, kind 2
 * dismisses a filter bottom sheet, and kind 3 navigates to the book-now tab. Kind 4 and every
 * higher kind open the add-water dialog in sip-adding mode, from the detail fragment and the main
 * water fragment respectively.
 */
package app.challenge;

import kotlin.jvm.functions.Function0;

import app.discover2.ActionToBookNowTab;

import app.filter.ui.FilterBottomSheet;

import app.health.HealthDataSynchronizationClient;

import com.alvedex.sportsforall.ui.discover.DiscoverFragment;
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment;
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeFragment;

import com.google.firebase.firestore.ListenerRegistration;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import waterintake.AddWaterIntakeDialog;
import waterintake.SipAction;
import waterintake.WaterIntakeActionHandler;
import waterintake.WaterIntakeDetailCallbacks;

public final class SwitchAction implements Function0 {
    public final Object destination;
    public final int kind;

    public SwitchAction( Object function2Location,  int kind) {
        this.kind = kind;
        this.destination = function2Location;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.destination;
        switch (this.kind) {
            case 0:

                ((ListenerRegistration) ((kotlin.jvm.internal.Ref.ObjectRef) obj).element).remove();
                return unit;
            case 1:

                kotlinx.coroutines.channels.ProducerScope listener = (kotlinx.coroutines.channels.ProducerScope) obj;
                // The producer is removed from the shared subscribers collection of the singleton
                // client, which ends its registration there.
                HealthDataSynchronizationClient.INSTANCE.getSubscribers().remove(listener);
                return unit;
            case 2:

                FilterBottomSheet $this$apply = (FilterBottomSheet) obj;

                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                $this$apply.dismiss();
                return unit;
            case 3:

                DiscoverFragment this$0 = (DiscoverFragment) obj;
                String str = DiscoverFragment.INSTAGRAM_URL;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(this$0).navigate(
                        new ActionToBookNowTab());
                return unit;
            case 4:

                WaterIntakeDetailFragment detailFragment = (WaterIntakeDetailFragment) obj;
                int sipIndex = WaterIntakeDetailFragment.DEFAULT_SIP_INDEX;

                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                // The shared dialog is reset before each show: mode becomes AddSip and any earlier
                // pendingValue is cleared, then the callback is replaced with one bound to this
                // fragment.
                SipAction action = SipAction.AddSip;
                AddWaterIntakeDialog addWaterIntakeDialog = detailFragment.stepAdapter;
                addWaterIntakeDialog.getClass();
                addWaterIntakeDialog.mode = action;
                addWaterIntakeDialog.pendingValue = null;
                addWaterIntakeDialog.setCallback(new WaterIntakeDetailCallbacks(detailFragment, 6));

                // Showing on the child fragment manager ties the dialog to this fragment rather
                // than to the activity.
                addWaterIntakeDialog.show(detailFragment.getChildFragmentManager(), "AddWaterIntakeDialogFragment");
                return unit;
            default:

                WaterIntakeFragment intakeFragment = (WaterIntakeFragment) obj;
                int defaultValue = WaterIntakeFragment.DEFAULT_INT;

                Intrinsics.checkNotNullParameter(intakeFragment, "this$0");
                SipAction addSipAction = SipAction.AddSip;
                AddWaterIntakeDialog intakeDialog = intakeFragment.helper;
                intakeDialog.getClass();
                intakeDialog.mode = addSipAction;
                intakeDialog.pendingValue = null;
                // Same reset as the detail branch, but the dialog comes from the helper field and
                // the callback is a WaterIntakeActionHandler built with 2.
                intakeDialog.setCallback(new WaterIntakeActionHandler(intakeFragment, 2));

                intakeDialog.show(intakeFragment.getChildFragmentManager(), "AddWaterIntakeDialogFragment");
                return unit;
        }
    }
}
