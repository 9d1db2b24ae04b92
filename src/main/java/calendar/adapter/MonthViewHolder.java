/*
 * A view holder for one month page. It keeps the fragment, the inflated layout binding and its own
 * DayAdapter, which later binds reuse.
 */
package calendar.adapter;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;

import participants.ParticipantsBinding;

import util.NullChecks;

import androidx.recyclerview.widget.RecyclerView;

public final class MonthViewHolder extends RecyclerView.ViewHolder {

    public final CalendarWidgetFragment fragment;
    public final ParticipantsBinding binding;
    public final DayAdapter dayAdapter;

    public MonthViewHolder(CalendarWidgetFragment fragment, ParticipantsBinding binding) {
        super(binding.getRoot());
        NullChecks.requireNonNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.binding = binding;
        // The DayAdapter is created once per holder and reused on every rebind; only its fields
        // and days list are replaced.
        this.dayAdapter = new DayAdapter(fragment);
    }
}
