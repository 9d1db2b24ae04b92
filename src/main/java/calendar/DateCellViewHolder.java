/*
 * Holds the view binding for a blank grid cell, plus the fragment whose typeface CalendarAdapter
 * applies to that cell's date text.
 */
package calendar;

import licenses.LicensesBinding;

import calendar.widget.ui.CalendarWidgetFragment2;

import util.NullChecks;

import androidx.recyclerview.widget.RecyclerView;

public final class DateCellViewHolder extends RecyclerView.ViewHolder {
    
    public final LicensesBinding binding;
    
    public final CalendarWidgetFragment2 fragment;
    
    public DateCellViewHolder(CalendarWidgetFragment2 fragment, CalendarAdapter adapter, LicensesBinding binding) {
        super(binding.getRoot());
        
        NullChecks.requireNonNullParameter(fragment, "fragment");
        // The adapter is checked for null but not kept.
        NullChecks.requireNonNullParameter(adapter, "adapter");
        
        this.fragment = fragment;
        this.binding = binding;
    }
}
