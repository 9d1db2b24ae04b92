/*
 * Routes one callback interface to four fragment reactions, chosen by the mode given at
 * construction. Mode 0 turns swipe-layout actions into expand or collapse calls. Mode 1 moves the
 * fragment's d and f pagers to a month picked in the month selector. Mode 2 mirrors a page index
 * into the selector, and every other mode reapplies layout direction for a language tag. Every
 * branch reads and writes public fields of the owning CalendarWidgetFragment2 and returns Unit.
 * Modes 1 and 2 share the monthSelectorEnabled and pagerSyncEnabled flags, so a change made by one
 * is not echoed back by the other.
 */
package calendar.widget.ui;

import functions.Invokable;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FourViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvedex.calendar.calendarwidget.SwipeGestureDetectorConstraintLayout;

import java.util.Calendar;
import java.util.Locale;

import monthselector.MonthPagerAdapter;

import monthselector.MonthSelectorDelegate;

import kotlin.Unit;

import core.AppConfig;

import util.ArrayUtils;

import util.NullChecks;

import androidx.recyclerview.widget.RecyclerView;

import locale.LocaleUtils;

public final class CalendarCallback implements Invokable {
    /**
     * Only 0, 1 and 2 have their own branches; any other value, such as the 3 used for language
     * changes, takes the default branch and expects a String argument.
     */
    public final int mode;
    /**
     * Mode 1 and the default branch call getBinding on this fragment, which throws if its binding
     * was never set.
     */
    public final CalendarWidgetFragment2 owner;

    public CalendarCallback(CalendarWidgetFragment2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // functions.Invokable
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int callbackMode = this.mode;
        CalendarWidgetFragment2 fragment = this.owner;
        // mode selects which fragment callback this instance serves
        switch (callbackMode) {
            // Mode 0: the argument is an Integer action code from the swipe layout's action
            // callback.
            case 0:
                {
                    int action = ((Integer) obj).intValue();
                    int firstPageIndex = CalendarWidgetFragment2.FIRST_PAGE_INDEX;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    // Action 1 expands and action 2 collapses, both animated; any other code is
                    // ignored. animateCalendarExpansion also returns early when the state already
                    // matches.
                    if (action == 1) {
                        fragment.animateCalendarExpansion(true, true);
                    } else if (action == 2) {
                        fragment.animateCalendarExpansion(true, false);
                    }
                    return unit;
                }
            // Mode 1: the argument is the month index chosen in the selector.
            case 1:
                {
                    int selectedMonthIndex = ((Integer) obj).intValue();
                    int firstPageIndex = CalendarWidgetFragment2.FIRST_PAGE_INDEX;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    Log.d("CalendarWidgetFragment", "MonthSelectorDelegate: monthIndex = " + selectedMonthIndex + " " + fragment.monthSelectorEnabled);
                    // A mode-2 call clears this flag, so the first mode-1 call after it does
                    // nothing here; the flag is set again at the end of this branch in every case.
                    if (fragment.monthSelectorEnabled) {
                        int[] monthIndexPair = fragment.monthIndexPair;
                        // The shared two-element array is then read as year at index 0 and month
                        // at index 1.
                        ArrayUtils.setYearMonth(monthIndexPair, selectedMonthIndex);
                        // Clearing pagerSyncEnabled makes the next mode-2 call leave the selector
                        // alone and only set the flag again.
                        fragment.pagerSyncEnabled = false;
                        int year = monthIndexPair[0];
                        int month = monthIndexPair[1];
                        // dateNumber stands for day 1 of the chosen month and is compared with
                        // selectedDate below.
                        long dateNumber = NullChecks.toDateNumber(year, month, 1);
                        Calendar instance = Calendar.getInstance(Locale.US);
                        // instance carries the selected date so its day of month can be read.
                        instance.setTimeInMillis(NullChecks.dateToMillis(fragment.selectedDate));
                        // The value ArrayUtils.daysInMonth returns for this year and month is used
                        // as the page to show on the d pager.
                        int monthPageIndex = ArrayUtils.daysInMonth(year, month);
                        int weekPageIndex;
                        // When sameDay holds, the displayed date stays on the current selection
                        // and the f pager goes to the selection's day of month; otherwise both
                        // point at day 1 of the chosen month.
                        if (NullChecks.sameDay(dateNumber, fragment.selectedDate)) {
                            fragment.displayedDate = fragment.selectedDate;

                            weekPageIndex = ArrayUtils.dayIndexOf(year, month, instance.get(Calendar.DAY_OF_MONTH));
                        } else {
                            fragment.displayedDate = dateNumber;
                            weekPageIndex = ArrayUtils.dayIndexOf(year, month, 1);
                        }
                        // Both flags are cleared before the animated page changes;
                        // animateCalendarExpansion sets them back to true when it starts a change.
                        fragment.scrollPending = false;
                        fragment.animationSettled = false;
                        ((ViewPager2) fragment.getBinding().d).setCurrentItem(monthPageIndex, true);
                        ((ViewPager2) fragment.getBinding().f).setCurrentItem(weekPageIndex, true);
                    }
                    fragment.monthSelectorEnabled = true;
                    return unit;
                }
            // Mode 2: the argument is a page index that the month selector is made to show.
            case 2:
                {
                    int pageIndex = ((Integer) obj).intValue();
                    int firstPageIndex = CalendarWidgetFragment2.FIRST_PAGE_INDEX;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    Log.d("CalendarWidgetFragment", "CalendarWidgetFragment: monthIndex = " + pageIndex + " " + fragment.pagerSyncEnabled);
                    if (fragment.pagerSyncEnabled) {
                        // Clearing monthSelectorEnabled makes the next mode-1 call leave the d and
                        // f pagers where they are.
                        fragment.monthSelectorEnabled = false;
                        MonthSelectorDelegate monthSelector = fragment.monthSelector;
                        MonthPagerAdapter adapter = monthSelector.adapter;
                        // The old and the new selected items are both refreshed, so both are
                        // rebound with the new selection.
                        int previousIndex = adapter.getSelectedIndex();
                        adapter.setSelectedIndex(pageIndex);
                        adapter.refreshItem(previousIndex);
                        adapter.refreshItem(pageIndex);
                        ViewPager2 pager = monthSelector.pager;
                        // A selector pager that was never assigned ends the call with an exception
                        // before the pager moves.
                        if (pager == null) {
                            NullChecks.throwUninitialized("pager");
                            throw null;
                        }
                        pager.setCurrentItem(pageIndex, true);
                    }
                    fragment.pagerSyncEnabled = true;
                    return unit;
                }
            // Default: the argument is a language tag whose layout direction is applied to the
            // root and to the c, e, f and d views.
            default:
                {
                    String localeTag = (String) obj;

                    int firstPageIndex = CalendarWidgetFragment2.FIRST_PAGE_INDEX;
                    NullChecks.requireNonNullParameter(fragment, "this$0");
                    FourViewBinding binding = fragment.getBinding();

                    View root = binding.d();
                    LocaleUtils localeUtils = AppConfig.localeUtils;
                    root.setLayoutDirection(LocaleUtils.layoutDirectionOf(localeTag));
                    ((ViewPager2) binding.c).setLayoutDirection(LocaleUtils.layoutDirectionOf(localeTag));
                    RecyclerView.Adapter pagerAdapter = ((ViewPager2) binding.c).getAdapter();
                    // An adapter may not be attached yet, so each notify is guarded; the notify
                    // makes every page rebind under the new direction.
                    if (pagerAdapter != null) {
                        pagerAdapter.notifyDataSetChanged();
                    }
                    ((SwipeGestureDetectorConstraintLayout) binding.e).setLayoutDirection(LocaleUtils.layoutDirectionOf(localeTag));
                    ((ViewPager2) binding.f).setLayoutDirection(LocaleUtils.layoutDirectionOf(localeTag));
                    RecyclerView.Adapter weekAdapter = ((ViewPager2) binding.f).getAdapter();
                    if (weekAdapter != null) {
                        weekAdapter.notifyDataSetChanged();
                    }
                    ((ViewPager2) binding.d).setLayoutDirection(LocaleUtils.layoutDirectionOf(localeTag));
                    RecyclerView.Adapter monthPageAdapter = ((ViewPager2) binding.d).getAdapter();
                    if (monthPageAdapter != null) {
                        monthPageAdapter.notifyDataSetChanged();
                    }

                    MonthSelectorDelegate monthSelector = fragment.monthSelector;
                    ViewPager2 pager = monthSelector.pager;
                    if (pager == null) {
                        NullChecks.throwUninitialized("pager");
                        throw null;
                    }

                    MonthPagerAdapter monthAdapter = monthSelector.adapter;
                    // Reattaching the month adapter makes the selector pager bind its pages
                    // afresh; its position is then set from the adapter's selected index without
                    // animation, so no scroll is shown.
                    pager.setAdapter(monthAdapter);

                    ViewPager2 selectorPager = monthSelector.pager;
                    if (selectorPager == null) {
                        NullChecks.throwUninitialized("pager");
                        throw null;
                    }
                    selectorPager.setCurrentItem(monthAdapter.getSelectedIndex(), false);
                    return unit;
                }
        }
    }
}
