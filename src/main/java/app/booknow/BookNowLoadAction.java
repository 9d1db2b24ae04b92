/*
 * Runs one of two book-now loading steps chosen by the constructor's index. Index 0 rebuilds the
 * fragment's filterItems list from its current search and booking parameters, and any other index
 * calls j0 on the filter bottom sheet. Both return Unit.
 */
package app.booknow;

import com.alvedex.sportsforall.ui.booknow.BookNowFragment;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.Unit;

import functions.Callback;

public final class BookNowLoadAction implements Callback {

    public final int index;
    public final BookNowFragment fragment;

    public BookNowLoadAction(BookNowFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        BookNowFragment fragment = this.fragment;

        ArrayList filterItems;
        switch (index) {
            case 0:
                filterItems = fragment.filterItems;
                // The list is emptied first, so each call rebuilds it instead of appending
                // duplicates. Afterwards it holds the search and then the booking parameters, each
                // only if non-null with at least one key, so zero to two entries.
                if (filterItems != null && !filterItems.isEmpty()) {
                    filterItems.clear();
                }
                JSONObject searchParams = fragment.searchParams;

                if (searchParams != null && searchParams.length() != 0) {
                    filterItems.add(searchParams);
                }
                JSONObject bookingParams = fragment.bookingParams;

                if (bookingParams != null && bookingParams.length() != 0) {
                    filterItems.add(bookingParams);
                }
                break;
            default:
                fragment.getFilterBottomSheetFragment().j0();
                break;
        }

        return unit;
    }
}
