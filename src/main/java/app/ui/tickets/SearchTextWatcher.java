package app.ui.tickets;

import android.text.Editable;
import android.text.TextWatcher;

import app.country.CountryPickerFragment;

/**
 * A search box's text watcher, one class for several screens told apart by kind: 3 filters the
 * country picker's list as the text changes, 1 reloads the book-now list with the typed search.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 1: {
                // The book-now search box: the text becomes the search query and the list is
                // loaded again from its first page with the current filter.
                com.alvedex.sportsforall.ui.booknow.BookNowFragment bookNow = (com.alvedex.sportsforall.ui.booknow.BookNowFragment) owner;
                bookNow.searchQuery = String.valueOf(editable);
                bookNow.sortMode = 1;
                bookNow.loadEvents((app.venue.FilterItem) app.booknow.FilterState.selectedRange.getValue(), true);
                return;
            }
            case 3:
                CountryPickerFragment.filterCountries((CountryPickerFragment) owner);
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
