package calendar;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;

/**
 * Wraps the filter sheet's calendar widget; the sheet keeps one per view it creates.
 */
public final class CalendarHelper {
    public final CalendarWidgetFragment calendar;

    public CalendarHelper(CalendarWidgetFragment calendar) {
        this.calendar = calendar;
    }
}
