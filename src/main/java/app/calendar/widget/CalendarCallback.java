/*
 * Dispatches one of four UI callbacks for the calendar widget fragment, chosen by the variant
 * given at construction. Three branches take an Integer: one expands the widget from a code, one
 * follows a month picked in the month selector, and one follows a month reached in the fragment's
 * own pager. The fourth takes a String, forces left-to-right layout on the pagers and reattaches
 * the month adapter. The two month branches share the fragment's firstDraw and updatesEnabled
 * flags: each clears the other's flag before moving the other control, so if that move calls back
 * into the other branch, that call skips its work once and re-arms its flag. Every branch returns
 * Unit.INSTANCE.
 */
package app.calendar.widget;

import android.view.View;
import kotlin.jvm.functions.Function1;

import android.util.Log;

import androidx.fragment.app.FourViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;
import com.alvedex.calendar.calendarwidget.SwipeGestureDetectorConstraintLayout;

import monthselector.MonthPagerAdapter;
import monthselector.MonthSelectorDelegate;

import kotlin.Unit;

import util.ArrayUtils;
import util.NullChecks;

import java.util.Calendar;
import java.util.Locale;

public final class CalendarCallback implements functions.Invokable {
    /**
     * Picks the branch in invoke: 0, 1 and 2 expect an Integer argument, and any other value takes
     * the default branch, which casts the argument to String.
     */
    public final int variant;
    /**
     * The fragment whose flags, binding and month selector every branch reads or writes.
     */
    public final CalendarWidgetFragment fragment;

    public CalendarCallback(CalendarWidgetFragment calendarWidgetFragment, int i) {
        this.variant = i;
        this.fragment = calendarWidgetFragment;
    }

    /**
     * The cast on obj depends on variant, so an argument of the wrong type fails with
     * ClassCastException at that cast.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        CalendarWidgetFragment calendarWidgetFragment = this.fragment;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                int i2 = CalendarWidgetFragment.DEFAULT_MODE;
                NullChecks.requireNonNullParameter(calendarWidgetFragment, "this$0");
                // Code 1 calls setExpanded(true, true) and code 2 calls setExpanded(true, false);
                // any other code leaves the fragment unchanged.
                if (intValue == 1) {
                    calendarWidgetFragment.setExpanded(true, true);
                } else if (intValue == 2) {
                    calendarWidgetFragment.setExpanded(true, false);
                }
                return unit;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                int i3 = CalendarWidgetFragment.DEFAULT_MODE;
                NullChecks.requireNonNullParameter(calendarWidgetFragment, "this$0");
                Log.d("CalendarWidgetFragment", "MonthSelectorDelegate: monthIndex = " + intValue2 + " " + calendarWidgetFragment.firstDraw);
                // firstDraw is false only when the pager branch below has just moved the month
                // selector; in that case this sync is skipped so the pagers are not driven back.
                if (calendarWidgetFragment.firstDraw) {
                    int[] monthPair = calendarWidgetFragment.locationBuffer;
                    // Fills the shared buffer from the month index; elements 0 and 1 are then read
                    // as year and month.
                    ArrayUtils.setMonthPair(monthPair, intValue2);
                    // Cleared before the pagers move, so that if moving them reaches the pager
                    // branch, that call does not push the month selector again.
                    calendarWidgetFragment.updatesEnabled = false;
                    int year = monthPair[0];
                    int month = monthPair[1];
                    long dateNumber = NullChecks.toDateNumber(year, month, 1);
                    Calendar calendarInstance = Calendar.getInstance(Locale.US);
                    // Only its day of month is used, and only in the branch where sameDay accepts
                    // the chosen month's first day together with selectedDate.
                    calendarInstance.setTimeInMillis(NullChecks.dateToMillis(calendarWidgetFragment.selectedDate));
                    int monthOffset = ArrayUtils.monthOffset(year, month);
                    int iDayOffset;
                    // When sameDay holds, the existing selection is kept and the day pager goes to
                    // that day; otherwise the selection moves to day 1 of the chosen month.
                    if (NullChecks.sameDay(dateNumber, calendarWidgetFragment.selectedDate)) {
                        calendarWidgetFragment.selectedDateKey = calendarWidgetFragment.selectedDate;
                        iDayOffset = ArrayUtils.dayOffset(year, month, calendarInstance.get(Calendar.DAY_OF_MONTH));
                    } else {
                        calendarWidgetFragment.selectedDateKey = dateNumber;
                        iDayOffset = ArrayUtils.dayOffset(year, month, 1);
                    }
                    calendarWidgetFragment.stateDirty = false;
                    calendarWidgetFragment.fractionDirty = false;
                    ((ViewPager2) calendarWidgetFragment.getBinding().d).setCurrentItem(monthOffset, true);
                    ((ViewPager2) calendarWidgetFragment.getBinding().f).setCurrentItem(iDayOffset, true);
                }
                // Re-armed on every call, so a skipped call suppresses at most one sync.
                calendarWidgetFragment.firstDraw = true;
                return unit;
            case 2:
                int intValue3 = ((Integer) obj).intValue();
                int i6 = CalendarWidgetFragment.DEFAULT_MODE;
                NullChecks.requireNonNullParameter(calendarWidgetFragment, "this$0");
                Log.d("CalendarWidgetFragment", "CalendarWidgetFragment: monthIndex = " + intValue3 + " " + calendarWidgetFragment.updatesEnabled);
                // updatesEnabled is false only right after the month-selector branch moved the
                // pagers; in that case the month selector is left where it is.
                if (calendarWidgetFragment.updatesEnabled) {
                    calendarWidgetFragment.firstDraw = false;
                    MonthSelectorDelegate monthSelector = calendarWidgetFragment.monthSelector;
                    MonthPagerAdapter monthAdapter = monthSelector.adapter;
                    // The old position is saved before setPosition so that both the previously
                    // highlighted item and the new one are redrawn.
                    int position = monthAdapter.getPosition();
                    monthAdapter.setPosition(intValue3);
                    monthAdapter.refreshItem(position);
                    monthAdapter.refreshItem(intValue3);
                    ViewPager2 viewPager2 = monthSelector.pager;
                    // throwUninitialized reports the missing pager, and the throw after it
                    // guarantees this path never reaches setCurrentItem with a null pager.
                    if (viewPager2 == null) {
                        NullChecks.throwUninitialized("pager");
                        throw null;
                    }
                    viewPager2.setCurrentItem(intValue3, true);
                }
                // Re-armed on every call, so one suppressed update affects only the next call.
                calendarWidgetFragment.updatesEnabled = true;
                return unit;
            default:
                String str = (String) obj;
                int i7 = CalendarWidgetFragment.DEFAULT_MODE;
                NullChecks.requireNonNullParameter(calendarWidgetFragment, "this$0");
                FourViewBinding binding = calendarWidgetFragment.getBinding();
                // Each pager is forced left-to-right, and its
                // adapter, if present, is notified so pages rebind in that direction.
                binding.d().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                ((ViewPager2) binding.c).setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                RecyclerView.Adapter<?> adapter = ((ViewPager2) binding.c).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ((SwipeGestureDetectorConstraintLayout) binding.e).setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                ((ViewPager2) binding.f).setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                RecyclerView.Adapter<?> adapter2 = ((ViewPager2) binding.f).getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                ((ViewPager2) binding.d).setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                RecyclerView.Adapter<?> adapter3 = ((ViewPager2) binding.d).getAdapter();
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                }
                MonthSelectorDelegate monthSelector2 = calendarWidgetFragment.monthSelector;
                ViewPager2 viewPager22 = monthSelector2.pager;
                if (viewPager22 == null) {
                    NullChecks.throwUninitialized("pager");
                    throw null;
                }
                MonthPagerAdapter monthAdapter2 = monthSelector2.adapter;
                // Setting the month adapter again makes the pager rebind its pages under the new
                // layout direction; the jump below then returns to the adapter's stored position
                // without animation.
                viewPager22.setAdapter(monthAdapter2);
                ViewPager2 viewPager23 = monthSelector2.pager;
                if (viewPager23 == null) {
                    NullChecks.throwUninitialized("pager");
                    throw null;
                }
                viewPager23.setCurrentItem(monthAdapter2.getPosition(), false);
                return unit;
        }
    }
}
