/*
 * Holds one day cell of a MonthAdapter grid for CalendarWidgetFragment. It pairs the inflated
 * binding with a day state of its own, which the adapter rewrites on every bind, and a tap on the
 * cell reports that state's date to the adapter's onDateClick.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function1;

import android.view.View;


import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;

import licenses.LicensesBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DayViewHolder
        extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final CalendarWidgetFragment fragment;
    public final MonthAdapter adapter;
    public final LicensesBinding binding;
    public final app.calendar.widget.DayViewHolder dayState;

    /**
     * Each holder owns one app.calendar.widget.DayViewHolder, created from fragment and bound to this binding once. Every
     * bind then rewrites its fields.
     */
    public DayViewHolder(CalendarWidgetFragment fragment,
            MonthAdapter adapter,
            LicensesBinding binding) {
        super(binding.getRoot());
        this.fragment = fragment;
        this.adapter = adapter;
        this.binding = binding;
        this.dayState = new app.calendar.widget.DayViewHolder(fragment);
        // The click listener sits on the root view, so the whole cell is the tap target.
        binding.getRoot().setOnClickListener(this);
        this.dayState.bind(binding);
    }

    @Override
    public void onClick(View view) {
        Function1 listener;
        // Both branches read onDateClick, so kind does not change which listener runs, and a null
        // listener makes the tap do nothing.
        switch (adapter.kind) {
            case 0:
                listener = adapter.onDateClick;
                break;
            default:
                listener = adapter.onDateClick;
        }

        if (listener != null) {
            // The date is read when the tap happens, so it is whatever the most recent bind wrote.
            listener.invoke(dayState.getDate());
        }

    }
}
