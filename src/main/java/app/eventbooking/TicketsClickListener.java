/*
 * Turns taps on the tickets screen into actions. The action code 0 leaves the screen and posts
 * true to the shared bannerData LiveData. Any other code reloads tickets using the fragment's
 * current ticketId and ticketCount.
 */
package app.eventbooking;

import android.view.View;

import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment;

import app.callbacks2.HealthState;
import dialogs.DialogUtils;
import util.NullChecks;

public final class TicketsClickListener  implements View.OnClickListener {

    public final EventTicketsFragment fragment;
    public final int action;

    public TicketsClickListener(EventTicketsFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        switch (action){
            case 0:
                primaryBtnListener$lambda_0(fragment,v);
                break;
            default:
                buttonListener$lambda_3(fragment,v);
                break;
        }

    }




    private static final void primaryBtnListener$lambda_0(final EventTicketsFragment this$0, final View view) {
        int i = EventTicketsFragment.NONE;
        NullChecks.requireNonNullParameter(this$0, "this$0");
        // The pop comes first, then postValue, which queues the update for the main thread rather
        // than delivering it at once.
        DialogUtils.findNavController(this$0).popBackStack();
        HealthState.bannerData.postValue(Boolean.TRUE);
    }

    private static final void buttonListener$lambda_3(EventTicketsFragment this$0, View view) {
        int i = EventTicketsFragment.NONE;
        NullChecks.requireNonNullParameter(this$0, "this$0");
        // Both values are converted to text with String.valueOf before loadTickets receives them.
        EventTicketsFragment.loadTickets(this$0, String.valueOf(this$0.ticketId), String.valueOf(this$0.ticketCount));
    }
}
