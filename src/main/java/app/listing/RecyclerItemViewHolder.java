/*
 * Holds a row's binding and gives the row its own MonthAdapter built from the calendar fragment.
 */
package app.listing;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.MonthAdapter;

import holders.HolderRef;


import util.NullChecks;

import calendar.widget.ui.CalendarWidgetFragment2;

public final class RecyclerItemViewHolder extends RecyclerView.ViewHolder {

    public final MonthAdapter adapter;
    public final HolderRef binding;

    public RecyclerItemViewHolder(@NonNull CalendarWidgetFragment2 fragment, @NonNull HolderRef binding) {
        super(binding.rootView);
        NullChecks.requireNonNullParameter(fragment, "fragment");
        this.binding = binding;
        // A new adapter is made for every holder, so holders share no adapter state.
        adapter = new MonthAdapter(fragment);
    }
}
