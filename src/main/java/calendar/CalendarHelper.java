package calendar;

import app.calendar.widget.DateRange;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the filter sheet's date-range choice on its calendar widget, in the form the sheet
 * restores a saved range: rangeItems [start, end] and selectionListener DateRange(start, end).
 */
public final class CalendarHelper {
    public final CalendarWidgetFragment calendar;

    public CalendarHelper(CalendarWidgetFragment calendar) {
        this.calendar = calendar;
    }

    /**
     * A tap with no start drawn (or with a whole range drawn) starts a new range at the date; a tap
     * with only the start drawn closes the range there. The caller decides which taps reach here
     * and refreshes the widget afterwards.
     */
    public void onDateSelected(long date) {
        List current = calendar.rangeItems;
        ArrayList<Long> range = new ArrayList<>();
        if (current != null && current.size() == 1) {
            range.add((Long) current.get(0));
        }
        range.add(date);
        calendar.rangeItems = range;
        calendar.selectionListener = new DateRange(range.get(0), date);
    }
}
