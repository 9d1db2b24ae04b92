/*
 * Handles clicks for several screens and a settings dialog, choosing the action by the kind number
 * fixed at construction and reading its inputs from three untyped slots. Kind 0 moves the row
 * highlight in ItemAdapter, kind 1 opens the map for an event location, kind 2 hands a ticket to
 * the list's listener, and kind 3 starts loading a ticket summary. Any other kind sends the text
 * typed in the settings dialog. Each case casts the slots to the types it expects, so a slot of
 * the wrong type fails with ClassCastException when the view is clicked, not when the listener is
 * built.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.binding.DialogInputBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import util.NullChecks;
import dialogs.DialogUtils;
import app.events.detail.EventDetailToMapViewAction;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import app.model3.MyTicket;
import util.collections.LocationHolder;
import scopes.LifecycleScopes;
import app.settings.jobs.ResponseMessageJob;
import app.mytickets.detail.TicketSummaryLoader;
import app.ticket2.TicketListAdapter;
import app.ticket2.TicketViewHolder;

import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment;
import com.alvedex.sportsforall.ui.my_tickets.detail.MyTicketDetailFragment;
import com.alvedex.sportsforall.ui.settings.SettingsFragment;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Fixes kind 3. The ticket goes into second and the id into third, which matches how case 3
     * reads them, not the parameter order.
     */
    public ActionClickListener(MyTicketDetailFragment myTicketDetailFragment, Integer ticketId, JSONObject ticket) {
        this.kind = 3;
        this.first = myTicketDetailFragment;
        this.third = ticketId;
        this.second = ticket;
    }

    public ActionClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ItemAdapter itemAdapter = (ItemAdapter) this.first;
                JSONObject item = (JSONObject) this.second;
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.third;
                NullChecks.requireNonNullParameter(itemAdapter, "this$0");
                NullChecks.requireNonNullParameter(item, "$item");
                NullChecks.requireNonNullParameter(itemViewHolder, "this$1");
                // Highlighting in onBindViewHolder compares each row's activity_id with
                // selectedActivityId, so this id decides the highlight, not the position. optInt
                // yields 0 when the key is absent.
                itemAdapter.selectedItem = item;
                itemAdapter.selectedActivityId = item.optInt("activity_id");
                // The old row is rebound first so its highlight clears, then the new row so it
                // gains the highlight. selectedPosition starts at 0, so the first click also
                // rebinds row 0. A negative stored position skips the first rebind.
                int previousPosition = itemAdapter.selectedPosition;
                if (previousPosition >= 0) {
                    itemAdapter.notifyItemChanged(previousPosition);
                }
                itemAdapter.selectedPosition = itemViewHolder.getAdapterPosition();
                itemAdapter.notifyItemChanged(itemAdapter.selectedPosition);
                return;
            case 1:
                LocationHolder locationHolder = (LocationHolder) this.first;
                String label = (String) this.second;
                EventDetailFragment eventDetailFragment = (EventDetailFragment) this.third;
                LatLng latLng = (LatLng) locationHolder.value;
                // A null location gives the text "null" for both coordinates, because
                // String.valueOf on a null Double returns "null". A latitude of 24.5 gives "24.5".
                // The label goes through the same call, so a null label also becomes "null".
                String latitudeText = String.valueOf(latLng != null ? Double.valueOf(latLng.latitude) : null);
                LatLng latLng2 = (LatLng) locationHolder.value;
                EventDetailToMapViewAction eventDetailToMapViewAction = new EventDetailToMapViewAction(latitudeText, String.valueOf(latLng2 != null ? Double.valueOf(latLng2.longitude) : null), String.valueOf(label));
                DialogUtils.findNavController(eventDetailFragment).navigate(eventDetailToMapViewAction);
                return;
            case 2:
                TicketListAdapter ticketListAdapter = (TicketListAdapter) this.first;
                TicketViewHolder ticketViewHolder = (TicketViewHolder) this.second;
                MyTicket myTicket = (MyTicket) this.third;
                NullChecks.requireNonNullParameter(ticketListAdapter, "this$0");
                NullChecks.requireNonNullParameter(ticketViewHolder, "this$1");
                NullChecks.requireNonNullParameter(myTicket, "$item");
                // The listener is optional, but notifyDataSetChanged rebinds every row even when
                // no listener is set.
                Function1 listener = ticketListAdapter.listener;
                if (listener != null) {
                    listener.invoke(myTicket);
                }
                ticketListAdapter.notifyDataSetChanged();
                return;
            case 3:
                MyTicketDetailFragment myTicketDetailFragment = (MyTicketDetailFragment) this.first;
                Integer ticketId = (Integer) this.third;
                JSONObject ticket = (JSONObject) this.second;
                // Only the fragment and the ticket are checked. ticketId may be null and is passed
                // on as is.
                NullChecks.requireNonNullParameter(myTicketDetailFragment, "this$0");
                NullChecks.requireNonNullParameter(ticket, "$ticket");
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the loader at once within the fragment's
                // lifecycle scope.
                BuildersKt.launch(LifecycleScopes.lifecycleScope(myTicketDetailFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TicketSummaryLoader(myTicketDetailFragment, ticketId, ticket, null));
                return;
            default:
                DialogInputBinding dialogInputBinding = (DialogInputBinding) this.first;
                SettingsFragment settingsFragment = (SettingsFragment) this.second;
                Dialog dialog = (AlertDialog) this.third;
                NullChecks.requireNonNullParameter(dialogInputBinding, "$this_apply");
                NullChecks.requireNonNullParameter(settingsFragment, "this$0");
                // The typed text is read before the dialog is dismissed. launchWhenStarted holds
                // ResponseMessageJob until the fragment's lifecycle is at least STARTED.
                String message = dialogInputBinding.input.getText().toString();
                LifecycleScopes.lifecycleScope(settingsFragment).launchWhenStarted(new ResponseMessageJob(settingsFragment, message, null));
                dialog.dismiss();
                return;
        }
    }
}
