/*
 * Inflates a calendar screen whose seven child views must all be present and keeps them in a
 * SevenViewBinding that the other methods read. onCreateView has to run before onViewCreated or
 * setRecyclerVisible, because both call throwUninitialized while the binding is null.
 * onViewCreated observes the host BaseActivity's liveData with the view lifecycle owner, starts a
 * CalendarLifecycleCollector once the fragment is started, and attaches the date adapter with its
 * click listener. Each onResume resets HealthState flags, launches a CalendarFetchLambda coroutine
 * and adds the calendar widget child fragment if it is not already added. navigateToEventDetails
 * turns an event position into a string id for one of two navigation directions.
 */
package com.alvedex.sportsforall.ui.calendar;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.SevenViewBinding;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentProducer;
import androidx.fragment.app.ExitAction;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import com.alvedex.utils.AppBarImageView;

import java.util.ArrayList;

import calendar.widget.ui.CalendarWidgetFragment2;

import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import util.NullChecks;

import app.about.ui.ThemeApplier;

import navutil.NavigationUtils;

import kotlinx.coroutines.BuildersKt;

import app.base.BaseActivity;

import app.calendar.widget.CallbackForwarder;

import app.callbacks2.HealthState;

import app.calendar.ui2.CalendarClickListener;
import app.calendar.ui2.CalendarFetchLambda;
import app.calendar.ui2.CalendarFragmentArgs;
import app.calendar.ui2.CalendarLifecycleCollector;
import app.calendar.ui2.CalendarToEventDetailDirections;
import app.calendar.ui2.CalendarToRaldaVanLocationsDirections;
import app.calendar.ui2.MultiCellAdapter;

/**
 * Fragment that displays a calendar widget and a list of calendar dates.
 *
 * <p>The calendar widget is embedded as a child fragment; selecting an entry
 * navigates to the corresponding event details.</p>
 */
public final class CalendarFragment extends Fragment {

    /**
     * Null until onCreateView has found all seven child views, and read later through a null check
     * that throws on an uninitialized binding.
     */
    public SevenViewBinding binding;
    /**
     * Created once per fragment instance and kept across resumes; onResume checks isAdded so the
     * same instance is never added to the child fragment manager twice.
     */
    public final CalendarWidgetFragment2 calendarView;
    public final ExitAction dayClickHandler;
    public final MultiCellAdapter dateAdapter;
    public long rangeStartMillis;
    public final ArrayList pendingEvents;
    public final ArrayList dayItems;
    public final ArrayList eventItems;
    public long rangeEndMillis;
    public final ThemeApplier widgetCallbacks;
    public int selectedDayIndex;
    public final NavArgsLazy args;

    /**
     * Initializes fragment state.
     *
     * <p>Sets up the calendar widget, the event and day lists, the date adapter
     * and the lazily read navigation arguments.</p>
     */
    public CalendarFragment() {
        this.calendarView = new CalendarWidgetFragment2();

        this.dayClickHandler = new ExitAction(this, 8);

        this.dayItems = new ArrayList<>();
        this.eventItems = new ArrayList<>();
        // Its listener stays unset until onViewCreated assigns a CalendarClickListener before the
        // adapter is attached to its RecyclerView.
        this.dateAdapter = new MultiCellAdapter(0);

        this.pendingEvents = new ArrayList<>();
        this.widgetCallbacks = new ThemeApplier(this);
        // NavArgsLazy gets the Kotlin class of CalendarFragmentArgs and a FragmentProducer over
        // this fragment, so the constructor itself reads no navigation arguments.
        this.args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CalendarFragmentArgs.class), new FragmentProducer(6, this));
    }

    public static final int initialFlag = 0;

    /**
     * Looks up the seven child views in a fixed order, setting missingId to each id just before
     * its lookup; the first lookup that returns null skips every later branch and reaches the
     * throw with that id, e.g. a layout without menuButton fails with a message naming menuButton.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        View view = inflater.inflate(com.alvedex.sportsforall.R.layout.fragment_calendar, group, false);
        int missingId = com.alvedex.sportsforall.R.id.appbarTextureImage;
        AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findChildViewById(view,
                com.alvedex.sportsforall.R.id.appbarTextureImage);
        if (appbarTextureImage != null) {
            missingId = com.alvedex.sportsforall.R.id.calendarWidgetContainer;
            FrameLayout calendarWidgetContainer = (FrameLayout) LifecycleScopes.findChildViewById(view,
                    com.alvedex.sportsforall.R.id.calendarWidgetContainer);
            if (calendarWidgetContainer != null) {
                missingId = com.alvedex.sportsforall.R.id.containerScroll;
                NestedScrollView containerScroll = (NestedScrollView) LifecycleScopes.findChildViewById(view,
                        com.alvedex.sportsforall.R.id.containerScroll);
                if (containerScroll != null) {
                    missingId = com.alvedex.sportsforall.R.id.menuButton;
                    AppCompatImageView menuButton = (AppCompatImageView) LifecycleScopes.findChildViewById(view,
                            com.alvedex.sportsforall.R.id.menuButton);
                    if (menuButton != null) {
                        missingId = com.alvedex.sportsforall.R.id.rvCalendarDateList;
                        RecyclerView rvCalendarDateList = (RecyclerView) LifecycleScopes.findChildViewById(view,
                                com.alvedex.sportsforall.R.id.rvCalendarDateList);
                        if (rvCalendarDateList != null) {
                            missingId = com.alvedex.sportsforall.R.id.safeTopGuideline;
                            Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(view,
                                    com.alvedex.sportsforall.R.id.safeTopGuideline);
                            if (safeTopGuideline != null) {
                                missingId = com.alvedex.sportsforall.R.id.titleText;
                                TextView titleText = (TextView) LifecycleScopes.findChildViewById(view,
                                        com.alvedex.sportsforall.R.id.titleText);
                                if (titleText != null) {
                                    // The binding is assigned only after all seven child views are
                                    // found, so it is either null or complete; the trailing 7 is
                                    // passed to SevenViewBinding unchanged.
                                    ConstraintLayout root = (binding = new SevenViewBinding((ConstraintLayout) view,
                                            appbarTextureImage, calendarWidgetContainer, containerScroll, menuButton,
                                            rvCalendarDateList, safeTopGuideline, titleText, 7)).f();
                                    NullChecks.requireNonNullMessage(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Observes the activity's data, starts collecting the fragment's state and
     * attaches the date adapter to the date list.
     *
     * @param view The created view.
     * @param savedInstanceState The saved state, if any.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The view lifecycle owner, not the fragment, scopes the liveData observer, while
        // launchWhenStarted below uses the fragment's own lifecycleScope; the two therefore end at
        // different points when the view is destroyed but the fragment is kept.
        NullChecks.requireNonNullParameter(view, "view");
        // The result of requireActivity() is cast to BaseActivity, so a host of any other type fails here with
        // a ClassCastException.
        BaseActivity activity = (BaseActivity) requireActivity();
        LifecycleOwner owner = getViewLifecycleOwner();
        CalendarClickListener listener = new CalendarClickListener(this, 1);
        CallbackForwarder forwarder2 = new CallbackForwarder(11, listener);
        activity.liveData.observe(owner, forwarder2);
        LifecycleScopes.lifecycleScope(this).launchWhenStarted(new CalendarLifecycleCollector(this, null));
        SevenViewBinding binding = this.binding;
        if (binding == null) {
            // throwUninitialized throws; the throw null after it only lets the compiler see that
            // the branch never falls through.
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding.g;
        CalendarClickListener listener2 = new CalendarClickListener(this, 0);
        MultiCellAdapter dateAdapter = this.dateAdapter;
        // The listener is assigned before setAdapter, so the adapter already holds it when the
        // RecyclerView first binds items.
        dateAdapter.listener = listener2;
        recyclerView.setAdapter(dateAdapter);
    }

    /**
     * An eventPosition of -1 skips navigation, but bannerData is still set to TRUE; any other
     * value becomes the id string, e.g. 42 becomes "42". When isSummerLocation is true the id goes
     * to CalendarToRaldaVanLocationsDirections, otherwise to CalendarToEventDetailDirections with
     * all four boolean flags false.
     */
    public final void navigateToEventDetails(int eventPosition, boolean isSummerLocation) {
        Log.d("FragmentCalendarBinding", "navigateToEventDetails: " + eventPosition);
        if (eventPosition != -1) {
            if (isSummerLocation) {
                NavController navController = NavigationUtils.findNavController(this);
                String value = String.valueOf(eventPosition);
                navController.navigate(new CalendarToRaldaVanLocationsDirections(value));
            } else {
                NavController navController2 = NavigationUtils.findNavController(this);
                String value = String.valueOf(eventPosition);
                NullChecks.requireNonNullParameter(value, "eventId");
                navController2.navigate(new CalendarToEventDetailDirections(value, false, false, false, false));
            }
        }
        // Runs on every call, including eventPosition -1; onResume sets the same value back to
        // FALSE when this screen is shown again.
        HealthState.bannerData.setValue(Boolean.TRUE);
    }

    /**
     * Shows the date list with VISIBLE or removes it from layout with GONE; both branches
     * need the binding from J.
     */
    public final void setRecyclerVisible(boolean visible) {
        // Both branches read the binding, so calling this before onCreateView, or while the
        // binding is null, throws rather than changing visibility.
        if (visible) {
            SevenViewBinding binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) binding.g;
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            SevenViewBinding binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            RecyclerView recyclerView2 = (RecyclerView) binding.g;
            recyclerView2.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // These two HealthState writes happen on every resume, before the fetch is launched and
        // whether or not the widget is already added.
        HealthState.loggedIn = true;
        HealthState.bannerData.setValue(Boolean.FALSE);
        // Launched in the view lifecycle scope with DEFAULT start, so each resume starts a new
        // CalendarFetchLambda coroutine, and all of them are cancelled when the view is destroyed.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarFetchLambda(this, null));
        Fragment widget = this.calendarView;
        // Returning here also skips logScreenView below, so the screen view is logged only on a
        // resume that adds the widget.
        if (widget.isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The container id must belong to this fragment's view, which onCreateView has already
        // checked; the tag "CalendarWidgetFragment" lets the child manager find the widget by tag.
        transaction.add(com.alvedex.sportsforall.R.id.calendarWidgetContainer, widget, "CalendarWidgetFragment");
        transaction.commit();
        Context context = getContext();
        // getContext returns null once the fragment is detached, in which case nothing is logged.
        if (context != null) {
            HealthState.logScreenView(context, "Dashboard Screen");
        }
    }
}
