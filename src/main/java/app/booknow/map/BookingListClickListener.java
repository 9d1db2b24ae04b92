/*
 * Opens the detail screen for one booking list item when its view is clicked, using the fragment's
 * static navigateToDetail. caseId 0 sends the item as an Event, and any other value sends it as a
 * Venue.
 */
package app.booknow.map;

import android.view.View;

import app.model3.BookingList;

import com.alvedex.sportsforall.ui.booknow_maps.BookNowMapFragment;

import util.NullChecks;

public final class BookingListClickListener implements View.OnClickListener {
    public final int caseId;
    public final BookNowMapFragment fragment;
    public final BookingList bookingList;

    /**
     * Each listener is tied to one fragment and one item, and the item passed here is the one
     * whose id is sent on click.
     */
    public BookingListClickListener(BookNowMapFragment bookNowMapFragment, BookingList bookingList, int i) {
        this.caseId = i;
        this.fragment = bookNowMapFragment;
        this.bookingList = bookingList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookNowMapFragment bookNowMapFragment = this.fragment;
        BookingList bookingList = this.bookingList;
        switch (this.caseId) {
            case 0:
                NullChecks.requireNonNullParameter(bookNowMapFragment, "this$0");
                NullChecks.requireNonNullParameter(bookingList, "$bookingList");
                // The id is passed as text through String.valueOf, so if id is the number 42,
                // navigateToDetail receives "42".
                BookNowMapFragment.navigateToDetail(bookNowMapFragment, "Event", String.valueOf(bookingList.id));
                return;
            default:
                NullChecks.requireNonNullParameter(bookNowMapFragment, "this$0");
                NullChecks.requireNonNullParameter(bookingList, "$bookingList");
                BookNowMapFragment.navigateToDetail(bookNowMapFragment, "Venue", String.valueOf(bookingList.id));
                return;
        }
    }
}
