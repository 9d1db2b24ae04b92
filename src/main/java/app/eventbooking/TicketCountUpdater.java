/*
 * Reacts to a new ticket count on the ticket list screen. It writes the count label, recomputes
 * the total from the fragment's ticketPrice, stores the count on the fragment and refreshes the
 * adapter so the rows redraw. It works on the fragment and binding it was given at construction.
 */
package app.eventbooking;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import v1.RecyclerAdapter;
import app.binding.EventTicketsBinding;
import core.AppConfig;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment;

public final class TicketCountUpdater {
    public final EventTicketsBinding binding;
    public final EventTicketsFragment fragment;

    public TicketCountUpdater(EventTicketsFragment eventTicketsFragment, EventTicketsBinding eventTicketsBinding) {
        this.fragment = eventTicketsFragment;
        this.binding = eventTicketsBinding;
    }

    public final void updateTicketCount(String count) {
        Intrinsics.checkNotNullParameter(count, "count");
        // This label is set before count is parsed, so a non-numeric count still changes it and
        // then throws NumberFormatException below.
        this.binding.appCompatTextView6.setText(count.concat(" ticket(s)"));
        EventTicketsFragment eventTicketsFragment = this.fragment;
        // The total is count times ticketPrice, e.g. "3" with ticketPrice 25 shows "75 QR". A
        // ticketPrice of 0 shows the free-price text instead.
        int parseInt = Integer.parseInt(count) * eventTicketsFragment.ticketPrice;
        EventTicketsBinding eventTicketsBinding = this.binding;
        AppCompatTextView appCompatTextView = eventTicketsBinding.appCompatTextView10;
        String str = parseInt + " QR";
        if (eventTicketsFragment.ticketPrice == 0) {
            str = AppConfig.stringProvider.getString(R.string.free_price);
        }
        appCompatTextView.setText(str);
        // count is parsed a second time here, and ticketCount is only written after both texts are
        // set.
        eventTicketsFragment.ticketCount = Integer.parseInt(count);
        RecyclerAdapter recyclerAdapter = eventTicketsFragment.eventTicketsAdapter;
        // A null adapter throws only after both texts and ticketCount have been updated.
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventTicketsAdapter");
            throw null;
        }
    }
}
