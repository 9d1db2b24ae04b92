/*
 * A RecyclerView adapter that serves an effectively endless list of calendar pages. A fixed mode
 * selects the page kind. Mode 0 builds a Sunday-first month grid in a nested DayAdapter, and any
 * other mode hands the position to a nested month adapter's loadWeek. On each bind, the selection,
 * items and two callbacks held here are copied into the page's inner adapter, so new values reach
 * a page only when it is bound again. onCreateViewHolder and onBindViewHolder both switch on the
 * same final mode, which keeps the holder casts consistent.
 */
package calendar.adapter;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import participants.ParticipantsBinding;

import holders.HolderRef;

import core.AppConfig;

import util.ArrayUtils;
import util.NullChecks;

import v1.RecyclerAdapter;

import locale.LocaleUtils;

public final class CalendarAdapter extends RecyclerAdapter {

    /**
     * Fixed at construction; 0 means month pages and every other value means the week-style page.
     * Both create and bind depend on it.
     */
    public final int mode;
    public final CalendarWidgetFragment fragment;

    /**
     * Shared state pushed into each page's inner adapter whenever that page is bound.
     */
    public long selectedDate;
    public kotlin.jvm.functions.Function1 onDayClick;
    public kotlin.jvm.functions.Function1 onDayLongClick;

    public List items;

    public CalendarAdapter(CalendarWidgetFragment fragment, int mode) {
        NullChecks.requireNonNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        // The count is reported as unbounded, so paging has no practical end; each position is
        // turned into a page by the bind step.
        return Integer.MAX_VALUE;
    }

    // Encodes a date as year * 10000 + month * 100 + day, with a zero-based month.
    private static long dayKey(long timeInMillis) {
        // Gives a sortable integer key: because month * 100 stays below 10000 and day stays below
        // 100, keys rise with the date. For example, month index 11 and day 31 add 1131 to year *
        // 10000.
        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.setTimeInMillis(timeInMillis);
        int year = calendar.get(Calendar.YEAR);
        return calendar.get(Calendar.MONTH) * 100L + year * 10000L + calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
                // The page's DayAdapter receives this adapter's selection, items and callbacks
                // before its days are rebuilt.
                monthViewHolder.dayAdapter.selectedDate = selectedDate;
                monthViewHolder.dayAdapter.items = items;
                monthViewHolder.dayAdapter.onDayClick = onDayClick;
                monthViewHolder.dayAdapter.onDayLongClick = onDayLongClick;
                LocaleUtils.getResources(AppConfig.language);
                // The Sunday column stays leftmost in right-to-left
                // languages, matching grids that start on Sunday.
                monthViewHolder.binding.getRoot().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                // The header letters are fixed English initials whatever the app language, and
                // each one uses the fragment's typeface.
                monthViewHolder.binding.sunday.setText("S");
                monthViewHolder.binding.sunday.setTypeface(monthViewHolder.fragment.nullGuard.getTypeface());
                monthViewHolder.binding.monday.setText("M");
                monthViewHolder.binding.monday.setTypeface(monthViewHolder.fragment.nullGuard.getTypeface());
                monthViewHolder.binding.tuesday.setText("T");
                monthViewHolder.binding.tuesday.setTypeface(monthViewHolder.fragment.nullGuard.getTypeface());
                monthViewHolder.binding.wednesday.setText("W");
                monthViewHolder.binding.wednesday.setTypeface(monthViewHolder.fragment.nullGuard.getTypeface());
                monthViewHolder.binding.thursday.setText("T");
                monthViewHolder.binding.thursday.setTypeface(monthViewHolder.fragment.nullGuard.getTypeface());
                monthViewHolder.binding.friday.setText("F");
                monthViewHolder.binding.friday.setTypeface(monthViewHolder.fragment.nullGuard.getTypeface());
                monthViewHolder.binding.saturday.setText("S");
                monthViewHolder.binding.saturday.setTypeface(monthViewHolder.fragment.nullGuard.getTypeface());
                monthViewHolder.binding.recyclerView.setAdapter(monthViewHolder.dayAdapter);
                // Seven columns, one per weekday, matching the Sunday-to-Saturday header.
                monthViewHolder.binding.recyclerView.setLayoutManager(new GridLayoutManager(monthViewHolder.binding.getRoot().getContext(), 7));
                int[] yearMonth = monthViewHolder.dayAdapter.yearMonth;
                // The reusable yearMonth array is filled from the position, and element 0 is then
                // read as the year and element 1 as the zero-based month.
                ArrayUtils.fillYearMonth(yearMonth, position);
                int year = yearMonth[0];
                int month = yearMonth[1];
                ArrayList list = new ArrayList<>();
                Calendar calendar = Calendar.getInstance(Locale.US);
                // Starts from day 1 of the page's month; the month loops below then walk forward
                // one day at a time.
                calendar.set(year, month, 1);
                // Start the grid on the Sunday on or before the first day of the month
                while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                }
                // Days of the previous month that fill the first week
                while (calendar.get(Calendar.MONTH) != month) {
                    list.add(new calendar.MonthCell(0, dayKey(calendar.getTimeInMillis())));
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                // Type 1 marks days inside the page's month. The year is checked too, so a
                // December page stops when January is reached.
                while (calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) == month) {
                    list.add(new calendar.MonthCell(1, dayKey(calendar.getTimeInMillis())));
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                // Days of the next month that fill the last week
                while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    list.add(new calendar.MonthCell(0, dayKey(calendar.getTimeInMillis())));
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                // The list replaces the whole day set, and the inner adapter is then told to
                // refresh.
                monthViewHolder.dayAdapter.days = list;
                monthViewHolder.dayAdapter.notifyChanged();
                return;
            default:
                // For non-zero modes, selectedDate, items and the two callbacks are mapped onto
                // the inner adapter's selectedDate, selectedDates, dateFilter and onDateClick
                // fields in that order.
                app.calendar.ui.MonthViewHolder monthViewHolder2 = (app.calendar.ui.MonthViewHolder) holder;
                monthViewHolder2.monthAdapter.selectedDate = selectedDate;
                monthViewHolder2.monthAdapter.selectedDates = items;
                monthViewHolder2.monthAdapter.dateFilter = onDayClick;
                monthViewHolder2.monthAdapter.onDateClick = onDayLongClick;
                monthViewHolder2.recyclerBinding.recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                monthViewHolder2.recyclerBinding.recyclerView.setAdapter(monthViewHolder2.monthAdapter);
                monthViewHolder2.recyclerBinding.recyclerView.setLayoutManager(new GridLayoutManager(monthViewHolder2.recyclerBinding.recyclerView.getContext(), 7));
                // The week-style page fills its own content from the raw position, after the
                // adapter and layout manager are attached.
                monthViewHolder2.monthAdapter.loadWeek(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // viewType is ignored; the layout and holder class depend only on mode, and they match the
        // casts made during binding.
        switch (mode) {
            case 0:
                NullChecks.requireNonNullParameter(parent, "parent");
                ParticipantsBinding binding = ParticipantsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new MonthViewHolder(fragment, binding);
            default:
                NullChecks.requireNonNullParameter(parent, "parent");
                HolderRef holderRef = HolderRef.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new app.calendar.ui.MonthViewHolder(fragment, holderRef);
        }
    }
}
