/*
 * Handles clicks for two buttons of AddExtraAmountFragment, told apart by the mode given at
 * construction. Mode 0 navigates up from the fragment. Any other mode reads the booking id from
 * the fragment's navigation arguments and starts PayExtraAmountCoroutine for it in the fragment's
 * coroutine scope.
 */
package app.booking;

import android.view.View;

import com.alvedex.sportsforall.ui.my_tickets.add_extra_amount.AddExtraAmountFragment;

import dialogs.DialogUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import util.NullChecks;
import kotlinx.coroutines.BuildersKt;

public final class ExtraAmountClickListener implements View.OnClickListener {
    public final int mode;
    public final AddExtraAmountFragment fragment;

    public ExtraAmountClickListener(AddExtraAmountFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        AddExtraAmountFragment addExtraAmountFragVar = fragment;
        switch (i) {
            case 0:
                int addExtraAmountFragVar0 = AddExtraAmountFragment.DEFAULT_EXTRA_AMOUNT_STATE;
                NullChecks.requireNonNullParameter(addExtraAmountFragVar, "this$0");
                DialogUtils.findNavController(addExtraAmountFragVar).navigateUp();
                break;

            default:
                int addExtraAmountFragVar1 = AddExtraAmountFragment.DEFAULT_EXTRA_AMOUNT_STATE;
                NullChecks.requireNonNullParameter(addExtraAmountFragVar, "this$0");
                // args is read at click time, so the booking id is the one the fragment holds when
                // clicked; a null id is rejected before any coroutine starts.
                AddExtraAmountFragmentArgs navArgs = (AddExtraAmountFragmentArgs) addExtraAmountFragVar.args.getValue();

                String bookedId = navArgs.bookingId;
                NullChecks.requireNonNullParameter(bookedId, "booked_id");

                // EmptyCoroutineContext adds nothing to the scope's context and
                // CoroutineStart.DEFAULT schedules the coroutine at once, so onClick returns
                // without waiting for the payment work.
                BuildersKt.launch(LifecycleScopes.getScope(addExtraAmountFragVar), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PayExtraAmountCoroutine(
                        addExtraAmountFragVar,
                        bookedId,
                        null
                ));
                break;
        }
    }
}
