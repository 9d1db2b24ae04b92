/*
 * Handles three kinds of click on the event detail screen, chosen by the kind value given at
 * construction. Kind 0 pops the navigation back stack and logs the nearest earlier entry that is
 * not a graph. Kind 1 asks for confirmation to delete the event and passes the answer to
 * EventDetailCallback with kind 2. Any other kind navigates to the tickets screen through
 * EventDetailToEventTicketsAction, using the event id and expo flag from the fragment's view
 * model.
 */
package app.events.detail;

import android.util.Log;
import android.view.View;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment;

import kotlin.collections.CollectionsKt;

import core.ResourceText;

import dialogs.DialogUtils;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import kotlin.sequences.SequencesKt;

import util.NullChecks;

import java.util.Iterator;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for back, 1 for delete confirmation, any other value for
     * tickets.
     */
    public final int kind;
    public final EventDetailFragment target;

    public ButtonClickListener(EventDetailFragment eventDetailFragment, int i) {
        this.kind = i;
        this.target = eventDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        EventDetailFragment eventDetailFragment = this.target;
        switch (i) {
            case 0:
                {
                    int stable = EventDetailFragment.stable;
                    NullChecks.requireNonNullParameter(eventDetailFragment, "this$0");
                    // The pop happens first, so the back stack read for logging below already
                    // lacks the popped entry.
                    DialogUtils.findNavController(eventDetailFragment).popBackStack();
                    StringBuilder builder = new StringBuilder("backButton: ");
                    // Looks up the previous back stack entry that is not a navigation graph.
                    Iterator iterator = CollectionsKt.reversed(DialogUtils.findNavController(eventDetailFragment).getBackStack()).iterator();
                    // The reversed stack starts at the current top entry; skipping that entry
                    // makes the search start at the entry below it.
                    if (iterator.hasNext()) {
                        iterator.next();
                    }
                    Iterator entries = SequencesKt.asSequence(iterator).iterator();
                    Object entry;
                    // Walks down the stack to the first entry whose destination is not a NavGraph.
                    // If every remaining entry is a graph, or nothing remains, entry ends as null
                    // and is logged as "null".
                    do {
                        if (!entries.hasNext()) {
                            entry = null;
                            break;
                        }
                        entry = entries.next();
                    } while (((NavBackStackEntry) entry).getDestination() instanceof NavGraph);
                    Log.d("EventDetailFragment",
                            builder.append((NavBackStackEntry) entry).append(": ").append(DialogUtils.findNavController(eventDetailFragment).getCurrentDestination()).append(" :")
                            .append(DialogUtils.findNavController(eventDetailFragment).getBackStack()).toString());
                    return;
                }
            case 1:
                {
                    int stable = EventDetailFragment.stable;
                    NullChecks.requireNonNullParameter(eventDetailFragment, "this$0");
                    // The dialog's answer reaches EventDetailCallback kind 2, which starts the
                    // delete only on a positive answer.
                    DialogUtils.showConfirmDialog(eventDetailFragment, new ResourceText(R.string.delete_this_community_event_title),
                            new ResourceText(R.string.delete_community_event_message), new ResourceText(R.string.key_Yes),
                            new ResourceText(R.string.default_cancel), new EventDetailCallback(eventDetailFragment, 2), null, 32);
                    return;
                }
            default:
                {
                    NavController navController = DialogUtils.findNavController(eventDetailFragment);
                    int stable = EventDetailFragment.stable;
                    // The tickets arguments come from the view model, except the name, which is
                    // the fragment's own eventName turned into text by String.valueOf.
                    String eventId = eventDetailFragment.getViewModel().eventId;
                    String eventName = String.valueOf(eventDetailFragment.eventName);
                    boolean isFromExpo = eventDetailFragment.getViewModel().isFromExpo;
                    NullChecks.requireNonNullParameter(eventId, "eventId");
                    navController.navigate(new EventDetailToEventTicketsAction(eventId, eventName, isFromExpo));
                    return;
                }
        }
    }
}
