/*
 * Handles one calendar day cell. The constructor makes the cell's root clickable and binds a
 * DayViewHolder helper built from the fragment. A click passes the helper's date to the adapter's
 * date callback.
 */
package app.listing;

import android.view.View;

import androidx.annotation.NonNull;

import app.calendar.ui.MonthAdapter;

import app.calendar.widget.DayViewHolder;

import kotlin.jvm.functions.Function1;

import licenses.LicensesBinding;

import androidx.recyclerview.widget.RecyclerView;

import util.NullChecks;

import calendar.widget.ui.CalendarWidgetFragment2;

public final class CardClickViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final LicensesBinding binding;
    public final MonthAdapter adapter;
    /**
     * Created for each holder from the fragment and bound to this holder's views, so each cell has
     * its own date source.
     */
    public final DayViewHolder filterHelper;

    public CardClickViewHolder(@NonNull CalendarWidgetFragment2 fragment, @NonNull MonthAdapter adapter, @NonNull LicensesBinding binding) {
        super(binding.getRoot());
        NullChecks.requireNonNullParameter(fragment, "fragment");
        NullChecks.requireNonNullParameter(adapter, "adapter");

        this.adapter = adapter;
        this.binding = binding;
        this.filterHelper = new DayViewHolder(fragment);

        binding.getRoot().setOnClickListener(this);
        filterHelper.bind(binding);
    }

    @Override
    public final void onClick(@NonNull View view) {
        Function1 onClick;
        // Both view types read the same click callback.
        switch (adapter.kind) {
            case 0:
                onClick = adapter.onDateClick;
                break;
            default:
                onClick = adapter.onDateClick;
                break;
        }
        // A null callback makes the click do nothing. Otherwise the callback receives whatever
        // getDate returns at click time, not at bind time.
        if (onClick != null) { onClick.invoke(filterHelper.getDate()); }
    }
}
