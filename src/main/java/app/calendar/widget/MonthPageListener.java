/*
 * Keeps the month pager and the other pager of a calendar widget fragment in step. Each
 * onPageSelected turns the month position into a date, stores it on the fragment and saves a day
 * index and the month index in fields. The next idle scroll state reads those fields to move the
 * fragment's pager `f` and to call the fragment's callback. The fragment's flags are shared with
 * WeekPageListener: each listener clears the other's flag before it moves a pager, and sets its
 * own flag again after every idle. Which fragment type and which flags are used depends on `mode`.
 */
package app.calendar.widget;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;


import calendar.widget.ui.CalendarWidgetFragment2;

import kotlin.collections.CollectionsKt;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import util.ArrayUtils;
import util.NullChecks;

/**
 * Page-change listener for the month pager. It records the date for each selected
 * month, and once a scroll settles it moves the fragment's pager to the page computed
 * for that date and passes the month index to the fragment's callback.
 */
public final class MonthPageListener extends ViewPager2.OnPageChangeCallback {

    /**
     * Holds a CalendarWidgetFragment when `mode` is 0 and a CalendarWidgetFragment2 when it is 1;
     * every branch casts according to `mode`, so the two fields must stay paired.
     */
    public final Fragment fragment;
    public final int mode;

    public MonthPageListener(CalendarWidgetFragment fragment) {
        this.mode = 0;
        this.fragment = fragment;
        // The buffer is made once and overwritten on each selection. The indexes start from
        // ArrayUtils defaults, so an idle state that arrives before any page is selected still has
        // values to use.
        yearMonth = new int[2];
        dayIndex = ArrayUtils.DEFAULT_DAY_INDEX;
        monthIndex = ArrayUtils.DEFAULT_MONTH_INDEX;
    }

    public MonthPageListener(CalendarWidgetFragment2 fragment) {
        this.mode = 1;
        this.fragment = fragment;
        yearMonth = new int[2];
        dayIndex = ArrayUtils.DEFAULT_DAY_INDEX;
        monthIndex = ArrayUtils.DEFAULT_MONTH_INDEX;
    }

    /**
     * Two slots filled in place by ArrayUtils.fillYearMonth, read as year then month by
     * NullChecks.toDateNumber.
     */
    public final int[] yearMonth;

    /**
     * Set in onPageSelected from the date stored on the fragment and used as the target position
     * of pager `f` on the next idle.
     */
    public int dayIndex;

    public int monthIndex;

    @Override
    public void onPageScrollStateChanged(int state) {
        // Mode 1 uses the CalendarWidgetFragment2 fields; the default branch serves mode 0 with
        // the matching CalendarWidgetFragment fields.
        switch (mode) {
            case 1 -> {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    Log.d("CalendarWidgetFragment", "monthView onPageScrollStateChanged SCROLL_STATE_IDLE");
                    CalendarWidgetFragment2 widget = (CalendarWidgetFragment2) fragment;
                    // Syncs only while the flag is set. It first clears `animationSettled`, the
                    // flag WeekPageListener checks, so that listener's next idle skips its own
                    // sync and only re-arms the flag instead of pushing a page back here.
                    if (widget.scrollPending) {
                        widget.animationSettled = false;
                        ((ViewPager2) widget.getBinding().f).setCurrentItem(dayIndex, false);
                        calendar.widget.ui.CalendarCallback callback = widget.pageChangeCallback;
                        if (callback != null) {
                            callback.invoke(monthIndex);
                        }
                    }
                    // Re-arms after every idle, whether or not a sync ran, so only the one idle
                    // that follows a sync from the other listener is skipped.
                    widget.scrollPending = true;
                }
            }
            default -> {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    Log.d("CalendarWidgetFragment", "monthView onPageScrollStateChanged SCROLL_STATE_IDLE");
                    CalendarWidgetFragment frag = (CalendarWidgetFragment) fragment;
                    if (frag.stateDirty) {
                        frag.fractionDirty = false;
                        ((ViewPager2) frag.getBinding().f).setCurrentItem(dayIndex, false);
                        CalendarCallback callback = frag.pageChangeHandler;
                        if (callback != null) {
                            callback.invoke(monthIndex);
                        }
                    }
                    frag.stateDirty = true;
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

        switch (mode) {
            case 1 -> {
                Log.d("CalendarWidgetFragment", "monthView onPageSelected monthIndex = " + position);
                ArrayUtils.fillYearMonth(yearMonth, position);
                // Builds the first day of the selected month; for example, if fillYearMonth yields
                // year 2 and month 5 in the buffer, the call gets (2, 5, 1).
                long firstDayOfMonth = NullChecks.toDateNumber(yearMonth[0], yearMonth[1], 1);
                CalendarWidgetFragment2 widget = (CalendarWidgetFragment2) fragment;
                // When NullChecks.sameDay matches that first day against `selectedDate`, the first
                // entry of `monthList` is used instead, or DEFAULT_MILLIS if the list is null or
                // empty.
                if (NullChecks.sameDay(firstDayOfMonth, widget.selectedDate)) {
                    List<Long> monthEntries = widget.monthList;
                    if (monthEntries != null) {
                        Long first = CollectionsKt.firstOrNull(monthEntries);
                        firstDayOfMonth = first != null ? first : ArrayUtils.DEFAULT_MILLIS;
                    } else {
                        firstDayOfMonth = ArrayUtils.DEFAULT_MILLIS;
                    }
                }
                widget.displayedDate = firstDayOfMonth;

                // The date number goes through dateToMillis into a Calendar in the default time
                // zone, and its year, month and day give the pager position.
                Calendar calendar = Calendar.getInstance(Locale.US);
                long startMillis = NullChecks.dateToMillis(widget.displayedDate);
                calendar.setTimeInMillis(startMillis);
                // MONTH is zero-based, January is 0.
                dayIndex = ArrayUtils.toDayIndex(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Saved for the callback and read only at the next idle.
                monthIndex = position;
            }
            default -> {
                Log.d("CalendarWidgetFragment", "monthView onPageSelected monthIndex = " + position);
                ArrayUtils.fillYearMonth(yearMonth, position);
                long firstDayOfMonth = NullChecks.toDateNumber(yearMonth[0], yearMonth[1], 1);
                CalendarWidgetFragment frag = (CalendarWidgetFragment) fragment;
                // Same steps as mode 1, with `rangeItems` as the fallback list and
                // `selectedDateKey` as the stored date.
                if (NullChecks.sameDay(firstDayOfMonth, frag.selectedDate)) {
                    List<Long> monthEntries = frag.rangeItems;
                    if (monthEntries != null) {
                        Long first = CollectionsKt.firstOrNull(monthEntries);
                        firstDayOfMonth = first != null ? first : ArrayUtils.DEFAULT_MILLIS;
                    } else {
                        firstDayOfMonth = ArrayUtils.DEFAULT_MILLIS;
                    }
                }
                frag.selectedDateKey = firstDayOfMonth;

                Calendar calendar = Calendar.getInstance(Locale.US);
                long startMillis = NullChecks.dateToMillis(frag.selectedDateKey);
                calendar.setTimeInMillis(startMillis);
                dayIndex = ArrayUtils.toDayIndex(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                monthIndex = position;
            }
        }
    }
}
