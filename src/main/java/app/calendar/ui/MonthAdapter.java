/*
 * Supplies the day cells of a calendar grid to a RecyclerView in one of two modes fixed at
 * construction: kind 0 builds DayViewHolder cells and any other kind builds CardClickViewHolder
 * cells. The owning code sets the public fields, and loadWeek replaces dates with one week's date
 * numbers and asks for a full rebind. Each bind copies one date, plus the today, selected and
 * starred flags derived from it, into the holder's day state and then calls update. Kind 0 also
 * draws the band for a selected date range.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function1;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.widget.DateRange;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;
import com.alvedex.sportsforall.R;

import licenses.LicensesBinding;


import calendar.widget.ui.CalendarWidgetFragment2;
import app.listing.CardClickViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import android.view.ViewGroup;
import util.ArrayUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class MonthAdapter
        extends RecyclerView.Adapter {

    /** 0 when shown by a {@link CalendarWidgetFragment}, 1 when shown by a {@link CalendarWidgetFragment2}. */
    public final int kind;
    public final Fragment fragment;
    /**
     * Date numbers shown in order, one per cell. While it is null getItemCount reports zero cells,
     * and binding reads from it directly, so it must be set before any cell is bound.
     */
    public ArrayList dates;
    /**
     * A cell gets isToday when its date number equals this value exactly.
     */
    public long selectedDate;
    public List selectedDates;
    /**
     * Called once per bound cell with that cell's date. When it is null, no cell is starred.
     */
    public Function1 dateFilter;
    /**
     * Invoked by DayViewHolder.onClick with the tapped cell's date. When it is null, taps are
     * ignored.
     */
    public Function1 onDateClick;

    public MonthAdapter(CalendarWidgetFragment fragment) {
        super();
        kind = 0;
        this.fragment = fragment;
    }

    public MonthAdapter(CalendarWidgetFragment2 fragment) {
        super();
        kind = 1;
        this.fragment = fragment;
    }


    /**
     * kind 0 builds a DayViewHolder and any other kind a CardClickViewHolder. The fragment cast
     * matches because each constructor sets kind and fragment together.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LicensesBinding binding;
        switch (kind) {
            case 0:
                LayoutInflater inflater
                        = LayoutInflater.from(parent.getContext());
                binding = LicensesBinding.inflate(inflater,
                        parent);
            
                return new DayViewHolder((CalendarWidgetFragment) fragment, this, binding);
            
            default:
                binding = LicensesBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent);

                return new CardClickViewHolder((CalendarWidgetFragment2) fragment, this, binding);
        }
    }

    @Override
    public int getItemCount() {
        switch (kind) {
            case 0: {
                ArrayList dateList = dates;
                return dateList != null ? dateList.size() : 0;
            }
            default: {
                ArrayList dateList = dates;
                return dateList != null ? dateList.size() : 0;
            }
        }
    }

    /**
     * Holders are recycled, so each bind rewrites date, isToday, isSelected and isStarred before
     * calling update. Skipping one of these would leave the value from the date the cell showed
     * before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LicensesBinding binding;

        switch (kind) {
            case 0: {
                DayViewHolder forecastHolder = (DayViewHolder) holder;

                ArrayList dateList = this.dates;

                long date = ((Number) dateList.get(position)).longValue();
                app.calendar.widget.DayViewHolder dayState = forecastHolder.dayState;

                int dayMode = dayState.variant;
                switch (dayMode) {
                    case 0:
                        dayState.date = date;
                        break;
                    default:
                        dayState.date = date;
                        break;
                }

                boolean isToday = date == this.selectedDate;
                switch (dayMode) {
                    case 0:
                        dayState.isToday = isToday;
                        break;
                    default:
                        dayState.isToday = isToday;
                        break;
                }

                List selected = this.selectedDates;
                // contains receives the long boxed as a Long, so only Long elements with the same
                // value match. An Integer with equal value does not.
                boolean isSelected = selected != null && selected.contains(date);
                dayMode = dayState.variant;
                switch (dayMode) {
                    case 0:
                        dayState.isSelected = isSelected;
                        break;
                    default:
                        dayState.isSelected = isSelected;
                        break;
                }

                Function1 filter = this.dateFilter;
                // The result is cast to Boolean and unboxed, so the filter must return a Boolean.
                boolean isStarred = filter != null && ((Boolean) filter.invoke(date));
                switch (dayMode) {
                    case 0:
                        dayState.isStarred = isStarred;
                        break;
                    default:
                        dayState.isStarred = isStarred;
                        break;
                }

                dayState.update();
                // A null range, or a date outside it, takes the else branch and clears the band.
                DateRange r = forecastHolder.fragment.selectionListener;
                binding = forecastHolder.binding;
                // days inside the selected range get a start, middle or end background
                if (r != null && r.contains(dayState.getDate())) {
                    // End is tested before start, so in a one-day range whose start and end tokens
                    // are equal, the cell gets the end drawable.
                    if (dayState.getDate() == r.endDateToken) {
                        binding.rangeView.setBackgroundResource(R.drawable.calendar_range_end);
                        // In ConstraintSet, START is 6, END is 7 and PARENT_ID is 0. For the last
                        // day, the band therefore runs from the parent's start edge to the
                        // selection view's end, and stops at the day marker.
                        ConstraintSet set = new ConstraintSet();
                        set.clone((ConstraintLayout) binding.getRoot());
                        set.connect(R.id.range_view, 6, 0, 6);
                        set.connect(R.id.range_view, 7, R.id.selection_view, 7);
                        set.applyTo((ConstraintLayout) binding.getRoot());
                    } else if (dayState.getDate() == r.startDateToken) {
                        // The first day mirrors the last: the band starts at the selection view's
                        // start and runs to the parent's end edge.
                        binding.rangeView.setBackgroundResource(R.drawable.calendar_range_start);
                        ConstraintSet set = new ConstraintSet();
                        set.clone((ConstraintLayout) binding.getRoot());
                        set.connect(R.id.range_view, 6, R.id.selection_view, 6);
                        set.connect(R.id.range_view, 7, 0, 7);
                        set.applyTo((ConstraintLayout) binding.getRoot());
                    } else {
                        // Middle days span the whole cell, so neighbouring cells join into one
                        // band. Each branch clones the layout's current constraints and reapplies
                        // them, which replaces the horizontal constraints left on the range view
                        // by the cell's previous bind.
                        binding.rangeView.setBackgroundResource(R.drawable.calendar_range_middle);
                        ConstraintSet set = new ConstraintSet();
                        set.clone((ConstraintLayout) binding.getRoot());
                        set.connect(R.id.range_view, 6, 0, 6);
                        set.connect(R.id.range_view, 7, 0, 7);
                        set.applyTo((ConstraintLayout) binding.getRoot());
                    }
                } else {
                    // Removing the background keeps a recycled cell from showing a band left over
                    // from an in-range date it showed before.
                    binding.rangeView.setBackground(null);
                }
                return;
            }
            
            default: {
                CardClickViewHolder widgetHolder = (CardClickViewHolder) holder;

                ArrayList dateList = this.dates;

                long date = ((Number) dateList.get(position)).longValue();
                Log.d("onBindViewHolder", "onBindViewHolder: " + date);
                Log.d("selectionDateTokens", "selectionDateTokens: " + this.selectedDates);
                // This kind takes its day state from the holder's filterHelper and makes the same
                // four assignments as kind 0.
                app.calendar.widget.DayViewHolder dayState = widgetHolder.filterHelper;

                int dayMode = dayState.variant;
                switch (dayMode) {
                    case 0:
                        dayState.date = date;
                        break;
                    default:
                        dayState.date = date;
                        break;
                }

                boolean isToday = date == this.selectedDate;
                switch (dayMode) {
                    case 0:
                        dayState.isToday = isToday;
                        break;
                    default:
                        dayState.isToday = isToday;
                        break;
                }

                List selected = this.selectedDates;
                boolean isSelected = selected != null && selected.contains(date);
                dayMode = dayState.variant;
                switch (dayMode) {
                    case 0:
                        dayState.isSelected = isSelected;
                        break;
                    default:
                        dayState.isSelected = isSelected;
                        break;
                }

                Function1 filter = this.dateFilter;
                boolean isStarred = filter != null && ((Boolean) filter.invoke(date));
                switch (dayMode) {
                    case 0:
                        dayState.isStarred = isStarred;
                        break;
                    default:
                        dayState.isStarred = isStarred;
                        break;
                }

                dayState.update();
                // This kind never draws a range band, so the background is cleared on every bind.
                widgetHolder.binding.rangeView.setBackground(null);
                return;
            }
        }
    }

    /**
     * Both kinds run the same code here. It replaces dates with the seven date numbers of one
     * Sunday-to-Saturday week.
     */
    public final void loadWeek(int position) {
        switch (kind) {
            case 0:
            default:
                ArrayList weekDates = new ArrayList();
                // The page position is taken relative to WEEK_PAGE_INDEX. For example, position
                // WEEK_PAGE_INDEX + 2 gives an offset of 2 and moves 14 days ahead of todayKey,
                // and WEEK_PAGE_INDEX - 1 moves 7 days back.
                int weekOffset = position - ArrayUtils.WEEK_PAGE_INDEX;
                Locale locale = Locale.US;
                // Locale.US only chooses the calendar. The Sunday search below tests DAY_OF_WEEK
                // directly, so the locale's own first day of the week plays no part.
                Calendar calendar = Calendar.getInstance(locale);
                calendar.setTimeInMillis(util.NullChecks.dateToMillis(ArrayUtils.todayKey));
                calendar.add(Calendar.DATE, weekOffset * 7);
                // dates are numbers of the form year * 10000 + zero-based month * 100 + day
                long dateNumber = util.NullChecks.millisToDateNumber(calendar.getTimeInMillis());
                Calendar day = Calendar.getInstance(locale);
                // Dividing by 10000 gives the year. The remainder divided by 100 gives the
                // zero-based month, and what is left is the day, so a remainder of 1105 gives
                // month 11 and day 5.
                long year = dateNumber / 10000L;
                long monthAndDay = dateNumber - year * 10000L;
                long month = monthAndDay / 100L;
                Calendar start = Calendar.getInstance(locale);
                // Calendar.set takes a zero-based month, which matches the encoding. The hour,
                // minute and second are zeroed here and the milliseconds on the next line, so the
                // walk starts at midnight.
                start.set((int) year, (int) month, (int) (monthAndDay - month * 100L), 0, 0, 0);
                start.set(Calendar.MILLISECOND, 0);
                day.setTimeInMillis(start.getTimeInMillis());

                // step back to the Sunday that starts the week
                while (day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    day.add(Calendar.DATE, -1);
                }

                // The do-while adds the Sunday first, and stops when stepping lands on the next
                // Sunday, which produces exactly seven dates. Calendar.MONTH is zero-based, so
                // each date is re-encoded in the same form it was decoded from.
                do {
                    long timeInMillis = day.getTimeInMillis();
                    Calendar cal = Calendar.getInstance(Locale.US);
                    cal.setTimeInMillis(timeInMillis);
                    int calYear = cal.get(Calendar.YEAR);
                    weekDates.add(Long.valueOf(cal.get(Calendar.MONTH) * 100L + calYear * 10000L + cal.get(Calendar.DATE)));
                    day.add(Calendar.DATE, 1);
                } while (day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY);
                this.dates = weekDates;
                // The whole list is replaced, so every visible cell must rebind to show the new
                // week.
                notifyDataSetChanged();
                return;
        }
    }

}
