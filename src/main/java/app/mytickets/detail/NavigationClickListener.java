/*
 * Handles a click on the ticket detail screen in one of two ways chosen by mode at construction:
 * mode 0 goes back, and any other value navigates onward based on the fragment's current state.
 */
package app.mytickets.detail;

import android.view.View;

import com.alvedex.sportsforall.ui.my_tickets.detail.MyTicketDetailFragment;

import dialogs.DialogUtils;
import androidx.navigation.NavController;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final MyTicketDetailFragment fragment;

    public NavigationClickListener(MyTicketDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Pops the fragment's navigation back stack, returning to the previous
                // destination.
                DialogUtils.findNavController(fragment).popBackStack();
                break;
            default:
                // The fragment's fields and view model are read at click time, so the latest
                // values are used.
                MyTicketDetailFragment ownerFragment = fragment;
                // isPayPending picks the target. When true, the activity details screen gets the
                // view model's ticket and event ids and pendingSubtitle as title; otherwise the
                // event detail screen opens.
                if (ownerFragment.isPayPending) {
                    NavController navController = DialogUtils.findNavController(ownerFragment);
                    String ticketId = String.valueOf(ownerFragment.getViewModel().ticketId);
                    String eventId = String.valueOf(ownerFragment.getViewModel().eventId);
                    navController.navigate(new ActionToRaldaVanActivityDetailsFragment(ticketId, eventId, ownerFragment.pendingSubtitle));
                } else {
                    NavController navController2 = DialogUtils.findNavController(ownerFragment);
                    String pendingStatus = ownerFragment.pendingStatus;
                    // pendingStatus is passed as the event id, with all four origin flags false.
                    navController2.navigate(new ActionToEventDetailFragment(pendingStatus, false, false, false, false));
                }
                break;
        }
    }
}
