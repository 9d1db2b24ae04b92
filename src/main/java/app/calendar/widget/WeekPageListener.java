/*
 * Keeps the week pager and the month pager of a calendar widget fragment in step. Each
 * onPageSelected turns the week position into that week's Saturday, stores it on the fragment and
 * saves the month index of that Saturday. The next idle scroll state moves pager `d` to that month
 * and passes the index to the fragment's callback. It uses the same fragment flags as
 * MonthPageListener, with the roles reversed, so a sync made by one listener is not sent back by
 * the other.
 */
package app.calendar.widget;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;


import calendar.widget.ui.CalendarWidgetFragment2;

import java.util.Calendar;
import java.util.Locale;

import util.ArrayUtils;
import util.NullChecks;

/**
 * Page-change listener for the week pager. It stores the Saturday of each selected
 * week in the fragment and remembers that day's month index; once a scroll settles it
 * moves the fragment's pager to that month and passes the index to the fragment's callback.
 */
public final class WeekPageListener extends ViewPager2.OnPageChangeCallback {

    public final Fragment fragment;
    /**
     * 0 for CalendarWidgetFragment and 1 for CalendarWidgetFragment2; it decides every cast of
     * `fragment`.
     */
    public final int mode;

    public WeekPageListener(CalendarWidgetFragment fragment) {
        this.mode = 0;
        this.fragment = fragment;
        // Starts at the default, so an idle before any selection moves pager `d` to that default
        // month.
        monthIndex = ArrayUtils.DEFAULT_MONTH_INDEX;
    }

    public WeekPageListener(CalendarWidgetFragment2 fragment) {
        this.mode = 1;
        this.fragment = fragment;
        monthIndex = ArrayUtils.DEFAULT_MONTH_INDEX;
    }

    public int monthIndex;

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (mode) {
            case 1 -> {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    Log.d("CalendarWidgetFragment", "weekView onPageScrollStateChanged SCROLL_STATE_IDLE");
                    CalendarWidgetFragment2 widget = (CalendarWidgetFragment2) fragment;
                    // Runs only while `animationSettled` is set. Clearing `scrollPending` first
                    // makes MonthPageListener's next idle skip its sync.
                    if (widget.animationSettled) {
                        widget.scrollPending = false;
                        ((ViewPager2) widget.getBinding().d).setCurrentItem(monthIndex, false);
                        calendar.widget.ui.CalendarCallback callback = widget.pageChangeCallback;
                        if (callback != null) {
                            callback.invoke(monthIndex);
                        }
                    }
                    // Set on every idle, so only one skipped idle follows a sync from the month
                    // side.
                    widget.animationSettled = true;
                }
            }
            default -> {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    Log.d("CalendarWidgetFragment", "weekView onPageScrollStateChanged SCROLL_STATE_IDLE");
                    CalendarWidgetFragment frag = (CalendarWidgetFragment) fragment;
                    if (frag.fractionDirty) {
                        frag.stateDirty = false;
                        ((ViewPager2) frag.getBinding().d).setCurrentItem(monthIndex, false);
                        CalendarCallback callback = frag.pageChangeHandler;
                        if (callback != null) {
                            callback.invoke(monthIndex);
                        }
                    }
                    frag.fractionDirty = true;
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

        switch (mode) {
            case 1 -> {
                Log.d("CalendarWidgetFragment", "weekView onPageSelected weekIndex = " + position);
                // The value from weekStartMillis is passed through NullChecks.dateToMillis before
                // it is given to the Calendar.
                long weekStart = ArrayUtils.weekStartMillis(position);
                Calendar calendar = Calendar.getInstance(Locale.US);
                long weekMillis = NullChecks.dateToMillis(weekStart);
                calendar.setTimeInMillis(weekMillis);
                // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so this
                // moves forward to that week's Saturday. Wednesday (4) gains 3 days and Saturday
                // gains 0. Month and year roll over as needed.
                calendar.add(Calendar.DAY_OF_MONTH, 7 - calendar.get(Calendar.DAY_OF_WEEK));
                // The Saturday is turned back into a date number so the fragment stores it in the
                // same form as MonthPageListener does.
                long saturdayDate = NullChecks.millisToDateNumber(calendar.getTimeInMillis());
                ((CalendarWidgetFragment2) fragment).displayedDate = saturdayDate;

                // The month comes from the Saturday, not from the week start: a week that starts
                // Wednesday 29 January reaches Saturday 1 February, so February's index is stored.
                monthIndex = ArrayUtils.monthIndexOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
            }
            // Mirrors mode 1, but writes `selectedDateKey` on CalendarWidgetFragment.
            default -> {
                Log.d("CalendarWidgetFragment", "weekView onPageSelected weekIndex = " + position);
                long weekStart = ArrayUtils.weekStartMillis(position);
                Calendar calendar = Calendar.getInstance(Locale.US);
                long weekMillis = NullChecks.dateToMillis(weekStart);
                calendar.setTimeInMillis(weekMillis);
                calendar.add(Calendar.DAY_OF_MONTH, 7 - calendar.get(Calendar.DAY_OF_WEEK));
                long saturdayDate = NullChecks.millisToDateNumber(calendar.getTimeInMillis());
                ((CalendarWidgetFragment) fragment).selectedDateKey = saturdayDate;

                monthIndex = ArrayUtils.monthIndexOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
            }
        }
    }
}
