/*
 * Holds one month page: its header and grid binding, plus a CalendarAdapter made once per holder
 * that CalendarPagesAdapter refills with cells and selection state on every bind.
 */
package calendar;

import calendar.widget.ui.CalendarWidgetFragment2;

import participants.ParticipantsBinding;

import util.NullChecks;

import androidx.recyclerview.widget.RecyclerView;

public final class MonthViewHolder extends RecyclerView.ViewHolder {
    
    public final ParticipantsBinding binding;
    
    public final CalendarAdapter monthAdapter;
    
    public final CalendarWidgetFragment2 fragment;
    
    public MonthViewHolder(CalendarWidgetFragment2 fragment, ParticipantsBinding binding) {
        super(binding.getRoot());
        
        NullChecks.requireNonNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.binding = binding;
        // Each page holder owns its inner adapter, so a recycled page reuses that adapter instead
        // of building a new one.
        this.monthAdapter = new CalendarAdapter(this.fragment);
    }
}
