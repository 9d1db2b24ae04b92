/*
 * Hosts a calendar widget made of two ViewPager2 pagers, one fed by a month-mode CalendarAdapter
 * and one by a week-mode CalendarAdapter, along with a month selector and a swipe-detecting
 * layout. onCreateView stores the binding, and onViewCreated then wires the adapters, page
 * listeners, gesture callback and LiveData observer, so getBinding works only from onCreateView
 * on. selectedDate and rangeItems are shared state that refreshAdapters copies into both adapters
 * before they rebind. setExpanded either applies the end collapse fraction at once or starts a
 * ValueAnimator over it. applyCollapseFraction clips and shifts the month pager toward the row
 * that holds selectedDateKey.
 */
package com.alvedex.calendar.calendarwidget;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.emoji2.text.MonthSelectorSetup;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FourViewBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.widget.CallbackAdapter;
import app.calendar.widget.CallbackForwarder;
import app.calendar.widget.CalendarCallback;
import app.calendar.widget.DateRange;
import app.calendar.widget.MonthPageListener;
import app.calendar.widget.OutlineInset;
import app.calendar.widget.WeekPageListener;

import calendar.adapter.CalendarAdapter;

import animation.AnimatorUpdateAdapter;

import functions.Invokable;

import collections.EmptyItemList;

import core.AppConfig;

import gesture.SwipeConfig;

import monthselector.MonthSelectorDelegate;

import util.ArrayUtils;
import util.NullChecks;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class CalendarWidgetFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    /**
     * Length of the expand or collapse animation in milliseconds, and also the minimum gap
     * setExpanded enforces between two accepted toggles.
     */
    private static final long ANIMATION_DURATION = 400L;
    private static final String TAG = "CalendarWidgetFragment";
    public FourViewBinding binding;
    public long selectedDate;
    public List rangeItems;
    public long selectedDateKey;
    public DateRange selectionListener;
    public final SwipeConfig nullGuard = new SwipeConfig(0);
    public final CalendarAdapter monthAdapter;
    public final CalendarAdapter weekAdapter;
    public final OutlineInset clipOutline;
    public final MonthSelectorDelegate monthSelector;
    public boolean firstDraw;
    public final int[] locationBuffer;
    public boolean updatesEnabled;
    public boolean fractionDirty;
    public boolean stateDirty;
    /**
     * Target expanded state, true at start; setExpanded updates it only when a toggle is accepted,
     * even while the animation is still running.
     */
    public boolean expanded;
    public Invokable swipeCallback;
    public CalendarCallback pageChangeHandler;
    /**
     * Wall-clock time of the last accepted setExpanded toggle; because it starts at 0, the first
     * toggle always passes the 400 ms gate.
     */
    public long lastChangeTime;

    {
        // rangeItems starts as an empty list, so refreshAdapters never gives the adapters a null
        // list before data arrives; the adapters are built with modes 0 and 1, and each keeps a
        // reference to this fragment.
        List emptyList;
        emptyList = EmptyItemList.INSTANCE;
        this.rangeItems = emptyList;
        this.monthAdapter = new CalendarAdapter(this, 0);
        this.weekAdapter = new CalendarAdapter(this, 1);
        this.clipOutline = new OutlineInset(0);
        this.monthSelector = new MonthSelectorDelegate(this);
        this.firstDraw = true;
        this.locationBuffer = new int[2];
        this.updatesEnabled = true;
        this.fractionDirty = true;
        this.stateDirty = true;
        this.expanded = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayUtils.init();
        // selectedDate and selectedDateKey both start at ArrayUtils.todayKey, which is read after
        // ArrayUtils.init() has run.
        this.selectedDate = ArrayUtils.todayKey;
        this.selectedDateKey = this.selectedDate;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // The binding is stored before its root is returned, so every later getBinding call
        // succeeds.
        this.binding = FourViewBinding.inflateCalendarWidget(inflater, container);
        LinearLayoutCompat root = getBinding().d();
        NullChecks.requireNonNullMessage(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");

        ((ViewPager2) getBinding().d).setAdapter(this.monthAdapter);
        ((ViewPager2) getBinding().f).setAdapter(this.weekAdapter);
        SwipeGestureDetectorConstraintLayout motionLayout = (SwipeGestureDetectorConstraintLayout) getBinding().e;
        this.nullGuard.getClass();
        // With the vertical swipe gesture off, the layout's onInterceptTouchEvent defers to
        // ConstraintLayout, and the action callback set below gets no swipe actions until the
        // gesture is enabled again.
        motionLayout.setVerticalSwipeToExpandCollapseGestureEnabled(false);
        // The adapters receive the current date, ranges and callbacks before the pagers jump to
        // the current month and week pages; the page listeners are registered only after these
        // jumps, so the jumps are not reported to them.
        refreshAdapters();
        ((ViewPager2) getBinding().d).setCurrentItem(ArrayUtils.currentMonthPage, false);
        ((ViewPager2) getBinding().f).setCurrentItem(ArrayUtils.currentWeekPage, false);
        ((ViewPager2) getBinding().d).registerOnPageChangeCallback(new MonthPageListener(this));
        ((ViewPager2) getBinding().f).registerOnPageChangeCallback(new WeekPageListener(this));
        ((SwipeGestureDetectorConstraintLayout) getBinding().e).setActionCallback(new CalendarCallback(this, 0));
        View root = getBinding().d();
        NullChecks.requireNonNullMessage(root, "getRoot(...)");
        ViewPager2 monthSelectorView = (ViewPager2) getBinding().c;
        NullChecks.requireNonNullMessage(monthSelectorView, "monthSelectorView");
        // The delegate gets its pager and its adapter's selected page before MonthSelectorSetup is
        // posted, so both are already set when the posted setup runs after onViewCreated returns.
        MonthSelectorDelegate controller = this.monthSelector;
        controller.getClass();
        controller.pager = monthSelectorView;
        ArrayUtils.init();
        controller.adapter.setSelectedPosition(ArrayUtils.currentMonthPage);
        Runnable caller = new MonthSelectorSetup(root, monthSelectorView, controller, 2);
        root.post(caller);
        controller.onMonthSelected = new CalendarCallback(this, 1);
        this.pageChangeHandler = new CalendarCallback(this, 2);
        // Observing with the view lifecycle owner means AppConfig.updates stops delivering once
        // this view is destroyed, even if the fragment itself lives on.
        MutableLiveData liveData = AppConfig.updates;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CalendarCallback callback = new CalendarCallback(this, 3);
        liveData.observe(viewLifecycleOwner, new CallbackForwarder(0, callback));
        // Posted so that it runs on the main thread after onViewCreated has finished.
        getBinding().d().post(new androidx.activity.PostedViewAction(this, 4));
    }

    /**
     * A fraction of 0 means fully expanded and 1 means fully collapsed, so collapsing runs from 0
     * to 1 and expanding from 1 to 0. A request for the state already held returns at once and
     * changes nothing.
     */
    public final void setExpanded(boolean animate, boolean expanded) {
        if (this.expanded == expanded) return;
        float startFraction = expanded ? 1f : 0f;
        float endFraction = expanded ? 0f : 1f;
        // Toggles arriving while the previous change is still running are ignored
        long timeSinceChange = System.currentTimeMillis() - this.lastChangeTime;
        if (timeSinceChange <= ANIMATION_DURATION) return;
        this.stateDirty = true;
        this.fractionDirty = true;
        // With animate set, AnimatorUpdateAdapter receives each frame's value; without it, the end
        // fraction is applied immediately.
        if (animate) {
            ValueAnimator arrange;
            arrange = ValueAnimator.ofFloat(startFraction, endFraction);
            arrange.setDuration(ANIMATION_DURATION);
            arrange.setInterpolator(new AccelerateDecelerateInterpolator());
            arrange.addUpdateListener(new AnimatorUpdateAdapter(1, arrange, this));
            arrange.start();
        } else {
            applyCollapseFraction(endFraction);
        }
        // The timestamp and the new state are recorded when the animation starts, not when it
        // ends, so the 400 ms gate is measured from the start.
        this.lastChangeTime = System.currentTimeMillis();
        this.expanded = expanded;
    }

    /**
     * The top inset grows toward the selected row's top edge and the bottom inset toward the space
     * below that row, both scaled by fraction. Any value outside 0..1 throws
     * IllegalStateException, and so does NaN, because both comparisons fail for it.
     */
    public final void applyCollapseFraction(float fraction) {
        if (!(0.0F <= fraction) || !(fraction <= 1.0F)) {
            throw new IllegalStateException(("Invalid range: " + fraction).toString());
        }
        float density = getResources().getDisplayMetrics().density;
        Locale locale = Locale.US;
        Calendar calendar = Calendar.getInstance(locale);
        // selectedDateKey is encoded as year * 10000 + month * 100 + day
        long dateKey = this.selectedDateKey;
        // For the key 20240315 this gives year 2024, monthAndDay 315, month 3 and day 15, and
        // these values are passed to Calendar.set unchanged.
        long year = dateKey / 10000L;
        long monthAndDay = dateKey - 10000L * year;
        long month = monthAndDay / 100L;
        Calendar keyCalendar = Calendar.getInstance(locale);
        keyCalendar.set((int) year, (int) month, (int) (monthAndDay - 100L * month), 0, 0, 0);
        keyCalendar.set(Calendar.MILLISECOND, 0);
        // Passing the date through a millisecond time lets Calendar's default lenient mode roll
        // out-of-range fields over, so the fields read below always form a real date.
        calendar.setTimeInMillis(keyCalendar.getTimeInMillis());
        int weekOfMonth = ArrayUtils.getWeekOfMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        int rowIndex = ArrayUtils.getRowIndex(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), weekOfMonth);
        Log.d(TAG,
                "collapseCalendar " + calendar.get(Calendar.YEAR) + ", " + calendar.get(Calendar.MONTH) + ", "
                + calendar.get(Calendar.DAY_OF_MONTH) + ", " + weekOfMonth + ", " + rowIndex);
        // Rows are fixed at 48 dp and the header above them at 32 dp. With density 2 and rowIndex
        // 2, rowHeight is 96, headerHeight is 64 and selectedRowOffset is 2*96+64 = 256 px.
        float rowHeight = 48 * density;
        float headerHeight = density * 32.0F;
        float selectedRowOffset = rowIndex * rowHeight + headerHeight;
        // This is the space below the selected row: a 600 px pager with the numbers above gives
        // 600 - (96 + 256) = 248 px.
        float remainingHeight = ((ViewPager2) getBinding().d).getHeight() - (rowHeight + selectedRowOffset);
        // At fraction 0.5 the insets are 128 px at the top and 124 px at the bottom. Once topInset
        // exceeds headerHeight the pager moves up by the excess, here 128 - 64 = 64 px, and above
        // fraction 0.95 the pager is hidden.
        float topInset = selectedRowOffset * fraction;
        float bottomInset = remainingHeight * fraction;
        int topInsetPx = (int) topInset;
        OutlineInset clipOutline = this.clipOutline;
        int mode = clipOutline.variant;
        // Both branches store the same value, so the outline variant does not change the result.
        switch (mode) {
            case 0:
                clipOutline.top = topInsetPx;
                break;
            default:
                clipOutline.top = topInsetPx;
                break;
        }
        int bottomInsetPx = (int) bottomInset;
        switch (mode) {
            case 0:
                clipOutline.bottom = bottomInsetPx;
                break;
            default:
                clipOutline.bottom = bottomInsetPx;
                break;
        }
        ((ViewPager2) getBinding().d).setTranslationY(topInset > headerHeight ? -(topInset - headerHeight) : 0.0F);
        ((ViewPager2) getBinding().d).setVisibility(fraction > 0.95F ? View.GONE : View.VISIBLE);
        ((ViewPager2) getBinding().d).setOutlineProvider(clipOutline);
        ((ViewPager2) getBinding().d).setClipToOutline(true);
    }

    /**
     * Before onCreateView has set the binding, NullChecks.throwUninitialized is called, and the
     * trailing throw keeps the method from returning normally.
     */
    public final FourViewBinding getBinding() {
        FourViewBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Both adapters get the same selectedDate and the same rangeItems list reference, each gets
     * its own long-click CallbackAdapter (0 for month, 1 for week), and their click handlers are
     * cleared. notifyDataSetChanged runs only after all of this, so rebinding sees the new values.
     */
    public final void refreshAdapters() {
        long selectedMillis = this.selectedDate;
        // Every switch on mode in this method writes the same field in both branches, so each
        // assignment happens whatever the mode is.
        switch (this.monthAdapter.mode) {
            case 0:
                this.monthAdapter.selectedDate = selectedMillis;
                break;
            default:
                this.monthAdapter.selectedDate = selectedMillis;
                break;
        }
        List rangeList = this.rangeItems;
        switch (this.monthAdapter.mode) {
            case 0:
                this.monthAdapter.items = rangeList;
                break;
            default:
                this.monthAdapter.items = rangeList;
                break;
        }
        // Debug print of the range count; it prints null instead of a count when rangeItems is
        // null.
        System.out.println((Object) ("@RANGE" + (this.rangeItems != null ? Integer.valueOf(this.rangeItems.size()) : null)));
        CallbackAdapter callbackAdapter = new CallbackAdapter(this, 0);
        switch (this.monthAdapter.mode) {
            case 0:
                this.monthAdapter.onDayLongClick = callbackAdapter;
                break;
            default:
                this.monthAdapter.onDayLongClick = callbackAdapter;
                break;
        }
        switch (this.monthAdapter.mode) {
            case 0:
                this.monthAdapter.onDayClick = null;
                break;
            default:
                this.monthAdapter.onDayClick = null;
                break;
        }
        long selectedWeek = this.selectedDate;
        switch (this.weekAdapter.mode) {
            case 0:
                this.weekAdapter.selectedDate = selectedWeek;
                break;
            default:
                this.weekAdapter.selectedDate = selectedWeek;
                break;
        }
        List weekItems = this.rangeItems;
        switch (this.weekAdapter.mode) {
            case 0:
                this.weekAdapter.items = weekItems;
                break;
            default:
                this.weekAdapter.items = weekItems;
                break;
        }
        CallbackAdapter callbackAdapter2 = new CallbackAdapter(this, 1);
        switch (this.weekAdapter.mode) {
            case 0:
                this.weekAdapter.onDayLongClick = callbackAdapter2;
                break;
            default:
                this.weekAdapter.onDayLongClick = callbackAdapter2;
                break;
        }
        switch (this.weekAdapter.mode) {
            case 0:
                this.weekAdapter.onDayClick = null;
                break;
            default:
                this.weekAdapter.onDayClick = null;
                break;
        }
        this.monthAdapter.notifyDataSetChanged();
        this.weekAdapter.notifyDataSetChanged();
    }
}
