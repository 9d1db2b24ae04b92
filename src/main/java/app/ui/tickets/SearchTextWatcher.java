package app.ui.tickets;

import android.text.Editable;
import android.text.TextWatcher;

import app.country.CountryPickerFragment;

/**
 * A search box's text watcher, one class for several screens told apart by kind: 3 filters the
 * country picker's list as the text changes.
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
