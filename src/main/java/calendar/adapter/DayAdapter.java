package calendar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;

import java.util.List;

import app.calendar.widget.DayViewHolder;
import calendar.MonthCell;
import kotlin.jvm.functions.Function1;
import licenses.LicensesBinding;

/**
 * The days' grid of one month page of the CalendarWidgetFragment widget: days holds whole weeks,
 * type 0 for days outside the shown month (left blank) and 1 for the month's own days. A day is
 * today when it equals selectedDate, selected when items holds it, starred when onDayClick
 * says so; a tap reports its date number to onDayLongClick (the pairing CalendarAdapter gives the week pages).
 */
public final class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CalendarWidgetFragment fragment;
    public final int[] yearMonth = new int[2];
    public List days;
    public long selectedDate;
    public List items;
    public Function1 onDayClick;
    public Function1 onDayLongClick;

    public DayAdapter(CalendarWidgetFragment fragment) {
        this.fragment = fragment;
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return days != null ? days.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LicensesBinding binding = LicensesBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        DayViewHolder state = new DayViewHolder(fragment);
        state.bind(binding);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) { };
        binding.getRoot().setTag(state);
        binding.getRoot().setOnClickListener(v -> {
            long date = state.getDate();
            if (date != 0L && onDayLongClick != null) {
                onDayLongClick.invoke(date);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonthCell cell = (MonthCell) days.get(position);
        DayViewHolder state = (DayViewHolder) holder.itemView.getTag();
        if (cell.type != 1) {
            // Days outside the shown month stay blank and take no taps (date 0).
            state.date = 0L;
            state.dateTextView.setText(null);
            state.currentDateIndicatorView.setVisibility(android.view.View.INVISIBLE);
            state.selectionIndicatorView.setVisibility(android.view.View.INVISIBLE);
            state.starImageView.setVisibility(android.view.View.INVISIBLE);
            return;
        }
        long date = cell.dateToken;
        state.date = date;
        state.isToday = date == selectedDate;
        state.isSelected = items != null && items.contains(date);
        state.isStarred = onDayClick != null && Boolean.TRUE.equals(onDayClick.invoke(date));
        state.update();
    }
}
