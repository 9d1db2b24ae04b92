/*
 * Fragment that shows a calendar built from two page adapters on the d and f pagers of its
 * binding, a swipe layout in e and a month selector pager in c. onCreate sets both the selected
 * and the displayed date to today. onViewCreated attaches the adapters, pushes the selection into
 * them through configureAdapterRanges, places both pagers at their start pages and wires page
 * listeners, swipe actions, the month selector and language changes to CalendarCallback instances.
 * Expand and collapse go through animateCalendarExpansion, which either animates or calls
 * applyExpansionFraction to clip and shift the d pager by the displayed date's week count.
 * CalendarCallback reads and sets its public flags and dates directly.
 */
package calendar.widget.ui;

import functions.Invokable;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.emoji2.text.MonthSelectorSetup;
import androidx.fragment.app.FourViewBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.widget.CallbackAdapter;
import app.calendar.widget.CallbackForwarder;
import app.calendar.widget.MonthPageListener;
import app.calendar.widget.OutlineInset;
import app.calendar.widget.WeekPageListener;

import com.alvedex.calendar.calendarwidget.SwipeGestureDetectorConstraintLayout;

import animation.AnimatorUpdateAdapter;

import calendar.CalendarPagesAdapter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import monthselector.MonthSelectorDelegate;

import kotlin.collections.EmptyList;

import core.AppConfig;

import util.ArrayUtils;

import util.NullChecks;

import gesture.SwipeConfig;

public final class CalendarWidgetFragment2 extends Fragment {
    public static final int FIRST_PAGE_INDEX;
    /**
     * Set in onCreateView and read only through getBinding, which throws while it is null.
     */
    public FourViewBinding binding;
    public kotlin.jvm.functions.Function1 callback;
    /**
     * Date number decoded by applyExpansionFraction to size the collapsed view; it starts at today
     * and follows month picks made through CalendarCallback mode 1.
     */
    public long displayedDate;
    /**
     * True when expanded; it starts true, so a first expand request does nothing.
     */
    public boolean expandedState;
    /**
     * Copied into both adapters by configureAdapterRanges.
     */
    public long selectedDate;
    public final CalendarPagesAdapter leftMonthAdapter;
    public final CalendarPagesAdapter rightMonthAdapter;
    /**
     * This flag and scrollPending start true, are set to true whenever animateCalendarExpansion
     * starts a change, and are cleared by CalendarCallback mode 1 before it moves the pagers.
     */
    public boolean animationSettled;
    public final SwipeConfig touchState;
    public CalendarCallback pageChangeCallback;
    /**
     * Starts as an empty list and is handed to both adapters as their selectedDates.
     */
    public List monthList;
    public final OutlineInset outlineClipProvider;
    public final MonthSelectorDelegate monthSelector;
    /**
     * This flag and pagerSyncEnabled start true; each is cleared by one CalendarCallback mode so
     * that the next call of the other mode skips its update.
     */
    public boolean monthSelectorEnabled;
    /**
     * Year at index 0 and month at index 1, filled by ArrayUtils.setYearMonth in CalendarCallback
     * mode 1.
     */
    public final int[] monthIndexPair;

    /**
     * Time of the last accepted expansion change, used to refuse new changes within 400 ms of it.
     */
    public long lastAnimationTime;
    public boolean pagerSyncEnabled;
    public boolean scrollPending;

    static {
        FIRST_PAGE_INDEX = 0;
    }

    public CalendarWidgetFragment2() {
        this.monthList = EmptyList.INSTANCE;
        this.touchState = new SwipeConfig(1);
        this.leftMonthAdapter = new CalendarPagesAdapter(this, 0);
        this.rightMonthAdapter = new CalendarPagesAdapter(this, 1);
        this.outlineClipProvider = new OutlineInset(1);
        this.monthSelector = new MonthSelectorDelegate(this);
        this.monthSelectorEnabled = true;
        this.monthIndexPair = new int[2];
        this.pagerSyncEnabled = true;
        this.animationSettled = true;
        this.scrollPending = true;
        this.expandedState = true;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The calendar constants are set up before todayMillis is read.
        ArrayUtils.initCalendarConstants();
        long today = ArrayUtils.todayMillis;
        this.displayedDate = today;
        this.selectedDate = today;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.requireNonNullParameter(layoutInflater, "inflater");
        this.binding = FourViewBinding.inflateCalendarWidget(layoutInflater, viewGroup);
        LinearLayoutCompat linearLayoutCompat = getBinding().d();
        NullChecks.requireNonNullMessage(linearLayoutCompat, "getRoot(...)");
        return linearLayoutCompat;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(android.view.View view, Bundle bundle) {
        NullChecks.requireNonNullParameter(view, "view");
        ((ViewPager2) getBinding().d).setAdapter(leftMonthAdapter);

        ((ViewPager2) getBinding().f).setAdapter(rightMonthAdapter);
        SwipeGestureDetectorConstraintLayout swipeGestureDetectorConstraintLayout = (SwipeGestureDetectorConstraintLayout) getBinding().e;
        this.touchState.getClass();
        // Vertical swipe gestures are turned off; expand and collapse arrive through the action
        // callback set below.
        swipeGestureDetectorConstraintLayout.setVerticalSwipeToExpandCollapseGestureEnabled(false);
        // The adapters receive the selection before the first pages are placed, and the page
        // listeners are registered only after both pagers are positioned.
        configureAdapterRanges();
        ((ViewPager2) getBinding().d).setCurrentItem(ArrayUtils.MONTH_PAGE_INDEX, false);

        ((ViewPager2) getBinding().f).setCurrentItem(ArrayUtils.WEEK_PAGE_INDEX, false);

        ((ViewPager2) getBinding().d).registerOnPageChangeCallback(new MonthPageListener(this));
        ((ViewPager2) getBinding().f).registerOnPageChangeCallback(new WeekPageListener(this));
        ((SwipeGestureDetectorConstraintLayout) getBinding().e).setActionCallback(new CalendarCallback(this, 0));
        android.view.View rootView = getBinding().d();
        NullChecks.requireNonNullMessage(rootView, "getRoot(...)");
        ViewPager2 viewPagerView = (ViewPager2) getBinding().c;
        NullChecks.requireNonNullMessage(viewPagerView, "monthSelectorView");
        MonthSelectorDelegate monthSelectorDelegate = this.monthSelector;
        monthSelectorDelegate.getClass();
        // The selector pager is stored before anything else uses the delegate; CalendarCallback
        // mode 2 and its default branch throw while it is null.
        monthSelectorDelegate.pager = viewPagerView;

        ArrayUtils.initCalendarConstants();
        int monthPage = ArrayUtils.MONTH_PAGE_INDEX;
        monthSelectorDelegate.adapter.setSelectedIndex(monthPage);
        // The selector setup is posted, so it runs later on the UI thread rather than inside
        // onViewCreated.
        rootView.post(new MonthSelectorSetup(rootView, viewPagerView, monthSelectorDelegate, 1));
        monthSelectorDelegate.onMonthSelected = new CalendarCallback(this, 1);
        this.pageChangeCallback = new CalendarCallback(this, 2);

        // Language changes are observed with the view's lifecycle owner and passed to
        // CalendarCallback mode 3, which is its default branch.
        AppConfig.languageTag.observe(getViewLifecycleOwner(), new CallbackForwarder(1, new CalendarCallback(this, 3)));
        getBinding().d().post(new androidx.activity.PostedViewAction(this, 5));
    }

    /**
     * Expands (expand true) or collapses the calendar, either animated over 400 ms or at once.
     * Fraction 0 means fully expanded and 1 fully collapsed, so expanding runs from 1 to 0.
     */
    public final void animateCalendarExpansion(boolean animate, boolean expand) {
        if (this.expandedState == expand) {
            return;
        }
        float startFraction = expand ? 1.0f : 0.0f;
        float endFraction = expand ? 0.0f : 1.0f;
        // A request within 400 ms of the last accepted one is dropped without changing
        // expandedState; for example, a collapse 300 ms after an expand is ignored and the
        // calendar stays expanded.
        if (System.currentTimeMillis() - this.lastAnimationTime > 400) {
            this.scrollPending = true;
            this.animationSettled = true;
            if (animate) {
                ValueAnimator animator = ValueAnimator.ofFloat(startFraction, endFraction);
                animator.setDuration(400L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                // Each frame is handed to AnimatorUpdateAdapter along with this fragment.
                animator.addUpdateListener(new AnimatorUpdateAdapter(2, animator, this));
                animator.start();
            } else {
                // Without animation the final fraction is applied at once, which needs the binding
                // to be set.
                applyExpansionFraction(endFraction);
            }
            this.lastAnimationTime = System.currentTimeMillis();
            this.expandedState = expand;
        }
    }

    /**
     * Clips and shifts the d pager for a fraction from 0 (expanded) to 1 (collapsed); a value
     * outside 0..1 throws IllegalStateException.
     */
    public final void applyExpansionFraction(float fraction) {
        if (!(0.0f <= fraction && fraction <= 1.0f)) {
            throw new IllegalStateException(("Invalid range: " + fraction).toString());
        }
        float density = getResources().getDisplayMetrics().density;

        Calendar instance = Calendar.getInstance(Locale.US);

        // Decode the packed date number (year * 10000 + month * 100 + day).
        long dateNumber = this.displayedDate;
        // For example, 1230415 gives year 123, monthDay 415, month 4 and day 15.
        long year = dateNumber / 10000;
        long monthDay = dateNumber - (10000 * year);
        long month = monthDay / 100;
        Calendar dateCalendar = Calendar.getInstance(Locale.US);
        dateCalendar.set((int) year, (int) month, (int) (monthDay - (100 * month)), 0, 0, 0);
        // Clearing the milliseconds puts the time at exact midnight.
        dateCalendar.set(Calendar.MILLISECOND, 0);
        // Passing through millis normalises the fields, so an out-of-range day or month rolls over
        // before the fields are read back.
        instance.setTimeInMillis(dateCalendar.getTimeInMillis());

        int dayIndexOf = ArrayUtils.dayIndexOf(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
        int weekCount = ArrayUtils.weekCount(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), dayIndexOf);

        Log.d("CalendarWidgetFragment", "collapseCalendar " + instance.get(Calendar.YEAR) + ", " + instance.get(Calendar.MONTH) + ", " + instance.get(Calendar.DAY_OF_MONTH) + ", " + dayIndexOf + ", " + weekCount);
        // With density 2, weekCount 3 and a d pager 1000 px tall: rowHeight is 96, headerHeight
        // 64, collapsedOffset 352 and height 552.
        float rowHeight = 48 * density;
        float headerHeight = 32.0f * density;
        float collapsedOffset = (weekCount * rowHeight) + headerHeight;
        // height is what remains of the pager below collapsedOffset and one more row; it becomes
        // the full bottom inset at fraction 1.
        float height = ((ViewPager2) getBinding().d).getHeight() - (rowHeight + collapsedOffset);
        // At fraction 0.5 the example gives topInset 176 and bottomInset 276. The pager slides up
        // only by the part beyond the header (-112) and is set GONE above fraction 0.95.
        float topInset = collapsedOffset * fraction;
        float bottomInset = fraction * height;
        OutlineInset outlineInset = this.outlineClipProvider;

        // Insets are truncated to whole pixels, so 176.6 becomes 176.
        outlineInset.top = (int) topInset;

        outlineInset.bottom = (int) bottomInset;

        ((ViewPager2) getBinding().d).setTranslationY(topInset > headerHeight ? -(topInset - headerHeight) : 0.0f);
        ((ViewPager2) getBinding().d).setVisibility(fraction > 0.95f ? View.GONE : View.VISIBLE);

        ((ViewPager2) getBinding().d).setOutlineProvider(outlineInset);
        ((ViewPager2) getBinding().d).setClipToOutline(true);
    }

    /**
     * Returns the binding set in onCreateView, or ends in an exception while it is still null.
     */
    public final FourViewBinding getBinding() {
        FourViewBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /** Rebinds both pagers with the current selection (as configureAdapterRanges). */
    public final void refreshAdapters() {
        configureAdapterRanges();
    }

    /**
     * Copies selectedDate and monthList into both adapters, gives each its own CallbackAdapter for
     * date clicks (codes 2 and 3) and clears dateSelectable, then asks both adapters to rebind.
     */
    public final void configureAdapterRanges() {
        long selected = this.selectedDate;
        CalendarPagesAdapter calendarPagesAdapter = this.leftMonthAdapter;
        int monthVariant = calendarPagesAdapter.viewType;
        switch (monthVariant) {
            case 0:
                calendarPagesAdapter.selectedDate = selected;
                break;
            default:
                calendarPagesAdapter.selectedDate = selected;
                break;
        }
        List ranges = this.monthList;
        switch (monthVariant) {
            case 0:
                calendarPagesAdapter.selectedDates = ranges;
                break;
            default:
                calendarPagesAdapter.selectedDates = ranges;
                break;
        }
        // Logs the list size: "@RANGE0" for the initial empty list, or "@RANGEnull" when monthList
        // is null.
        StringBuilder builder = new StringBuilder("@RANGE");
        List rangeList = this.monthList;
        builder.append(rangeList != null ? Integer.valueOf(rangeList.size()) : null);
        System.out.println(builder.toString());
        CallbackAdapter adapterApp = new CallbackAdapter(this, 2);
        switch (monthVariant) {
            case 0:
                calendarPagesAdapter.onDateClick = adapterApp;
                break;
            default:
                calendarPagesAdapter.onDateClick = adapterApp;
                break;
        }


        switch (monthVariant) {
            case 0:
                calendarPagesAdapter.dateSelectable = null;
                break;
            default:
                calendarPagesAdapter.dateSelectable = null;
                break;
        }
        long weekSelected = this.selectedDate;
        CalendarPagesAdapter calendarPagesAdapter2 = this.rightMonthAdapter;
        int weekVariant = calendarPagesAdapter2.viewType;
        switch (weekVariant) {
            case 0:
                calendarPagesAdapter2.selectedDate = weekSelected;
                break;
            default:
                calendarPagesAdapter2.selectedDate = weekSelected;
                break;
        }
        List weekRanges = this.monthList;
        switch (weekVariant) {
            case 0:
                calendarPagesAdapter2.selectedDates = weekRanges;
                break;
            default:
                calendarPagesAdapter2.selectedDates = weekRanges;
                break;
        }
        CallbackAdapter adapterApp2 = new CallbackAdapter(this, 3);
        switch (weekVariant) {
            case 0:
                calendarPagesAdapter2.onDateClick = adapterApp2;
                break;
            default:
                calendarPagesAdapter2.onDateClick = adapterApp2;
                break;
        }


        switch (weekVariant) {
            case 0:
                calendarPagesAdapter2.dateSelectable = null;
                break;
            default:
                calendarPagesAdapter2.dateSelectable = null;
                break;
        }
        // Both adapters rebind only after every field is set, so no page is bound from a partial
        // update.
        calendarPagesAdapter.notifyDataSetChanged();
        calendarPagesAdapter2.notifyDataSetChanged();
    }
}
