/*
 * Builds and drives a dashboard screen: it inflates a layout, collects its required child views
 * into a ProgressBinding, then wires a week date pager, two vertical lists, a water-intake child
 * fragment and an activity card child fragment. A date choice flows through
 * onSelectionDateChanged, which updates the title formatter, stores the date as a numeric day
 * token and calls bindData. bindData takes the stored DashboardResponse, picks the data point and
 * sessions whose calendar day matches that token, and pushes them to the activity card, the
 * health-data list and the recent-activities list. binding and activityCardFragment are shared
 * state that must be set before bindData runs with a response, or it throws. Data loading and the
 * connected health apps check run in coroutines started from onViewCreated.
 */
package com.alvedex.sportsforall.ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ProgressBinding;
import app.dashboard.DashboardDataPoint;
import app.dashboard.DashboardResponse;
import app.dashboard.cards.ActivityCardUpdater;
import app.dashboard.cards.DashboardClickListener;
import app.dashboard.cards.DashboardInsetsListener;
import app.dashboard.cards.DashboardObserver;
import app.dashboard.cards.DashboardDataLoaderKt;
import app.dashboard.cards.DashboardTitleObserver;
import app.dashboard.cards.DateLabelFormatter;
import app.dashboard.cards.HealthAppsCheckerKt;
import app.dashboard.calendar.CalendarWeekAdapter;
import app.health.HealthActivity;
import app.about.ui.ThemeApplier;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.callbacks.SwitchCallback;
import app.callbacks2.HealthState;
import app.adapter2.MultiTypeAdapter;
import app.ui.palette.PaletteCallback;
import app.util.AppUtils;
import app.calendar.widget.CallbackForwarder;

import dialogs.DialogUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;
import kotlin.Pair;
import util.ArrayUtils;
import util.NullChecks;
import core.AppConfig;
import locale.LocaleUtils;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeFragment;
import com.alvedex.utils.AppBarImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlinx.coroutines.BuildersKt;

/**
 * Screen state lives in public fields; the adapters are created once per fragment instance and
 * attached to the current views in onViewCreated.
 */
public final class DashboardFragment extends BaseFragment {

    /**
     * Key 0 of the health-data pairs built in bindData, added before weight (1) and BMI (2) so
     * heart rate comes first in the list.
     */
    public static final int defaultIndex = 0;

    /**
     * Title helper that onSelectionDateChanged gives a new DateLabelFormatter before asking it for
     * localized text.
     */
    public final DashboardTitleObserver dateSelector = new DashboardTitleObserver(this, 0);
    /**
     * Week pager adapter; onViewCreated installs its dateListener, and bindData replaces its
     * eventData and redraws it.
     */
    public final CalendarWeekAdapter datePagerAdapter = new CalendarWeekAdapter();
    /**
     * Adapter whose items list bindData swaps for a fresh list of the sessions on the selected
     * day.
     */
    public final MultiTypeAdapter recentActivitiesAdapter = new MultiTypeAdapter(3, 0);
    /**
     * Adapter whose items list bindData clears and refills in place, so that list must be mutable.
     */
    public final MultiTypeAdapter healthDataAdapter = new MultiTypeAdapter(2);
    /**
     * Set in onCreateView; each method that reads it throws through NullChecks.throwUninitialized
     * if it is still null.
     */
    public ProgressBinding binding;
    /**
     * Child fragment found or added in onViewCreated; keeps its previous value if that step
     * throws.
     */
    public WaterIntakeFragment waterIntakeFragment;
    /**
     * Looked up by the activity card container's ID in onViewCreated; null if the container holds
     * no fragment, and bindData then throws once a response is present.
     */
    public ActivityCardFragment activityCardFragment;
    /**
     * Passed unchanged to each ActivityCardUpdater launched by bindData.
     */
    public int selectedPosition;
    /**
     * Data that bindData filters by day; while it is null, bindData only logs.
     */
    public DashboardResponse dashboardResponse;
    /**
     * Day token compared in bindData against year * 10000 + month * 100 + day of each record;
     * starts at ArrayUtils' value for today and is replaced in onSelectionDateChanged.
     */
    public long selectedDateToken = ArrayUtils.getTodayDateNumber();
    public final ThemeApplier dataObserver = new ThemeApplier(this);

    /**
     * Inflates with attachToRoot false, since the fragment manager attaches the returned view
     * itself, then builds the binding from the views found.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        final View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // viewId is set to the ID of each lookup just before it runs, so when a lookup returns
        // null the nesting falls through to the throw below with that ID still stored.
        int viewId;
        viewId = R.id.activityCardFragmentContainer;
        // Each lookup runs only if every earlier one succeeded, and the first missing view stops
        // the chain. For example, if the date pager is absent, viewId is left at R.id.datePager
        // and the exception names that resource.
        FragmentContainerView activityCardFragmentContainer = (FragmentContainerView) LifecycleScopes.findChildViewById(view, R.id.activityCardFragmentContainer);
        if (activityCardFragmentContainer != null) {
            viewId = R.id.activityCardLayout;
            ConstraintLayout activityCardLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.activityCardLayout);
            if (activityCardLayout != null) {
                viewId = R.id.activityCardTextureImage;
                AppCompatImageView activityCardTextureImage = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.activityCardTextureImage);
                if (activityCardTextureImage != null) {
                    viewId = R.id.appbarTextureImage;
                    AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findChildViewById(view, R.id.appbarTextureImage);
                    if (appbarTextureImage != null) {
                        viewId = R.id.bannerSectionLayout;
                        LinearLayout bannerSectionLayout = (LinearLayout) LifecycleScopes.findChildViewById(view, R.id.bannerSectionLayout);
                        if (bannerSectionLayout != null) {
                            viewId = R.id.bmiContestImage;
                            AppCompatImageView bmiContestImage = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.bmiContestImage);
                            if (bmiContestImage != null) {
                                viewId = R.id.contentBarrier;
                                Barrier contentBarrier = (Barrier) LifecycleScopes.findChildViewById(view, R.id.contentBarrier);
                                if (contentBarrier != null) {
                                    viewId = R.id.contentScrollLayout;
                                    LinearLayout contentScrollLayout = (LinearLayout) LifecycleScopes.findChildViewById(view, R.id.contentScrollLayout);
                                    if (contentScrollLayout != null) {
                                        viewId = R.id.contentScrollView;
                                        NestedScrollView contentScrollView = (NestedScrollView) LifecycleScopes.findChildViewById(view, R.id.contentScrollView);
                                        if (contentScrollView != null) {
                                            viewId = R.id.datePager;
                                            ViewPager2 datePager = (ViewPager2) LifecycleScopes.findChildViewById(view, R.id.datePager);
                                            if (datePager != null) {
                                                viewId = R.id.dateText;
                                                AppCompatTextView dateText = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.dateText);
                                                if (dateText != null) {
                                                    viewId = R.id.healthDataListView;
                                                    RecyclerView healthDataListView = (RecyclerView) LifecycleScopes.findChildViewById(view, R.id.healthDataListView);
                                                    if (healthDataListView != null) {
                                                        viewId = R.id.healthDataTitleText;
                                                        AppCompatTextView healthDataTitleText = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.healthDataTitleText);
                                                        if (healthDataTitleText != null) {
                                                            viewId = R.id.menuButton;
                                                            AppCompatImageView menuButton = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.menuButton);
                                                            if (menuButton != null) {
                                                                viewId = R.id.profileImage;
                                                                AppCompatImageView profileImage = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.profileImage);
                                                                if (profileImage != null) {
                                                                    viewId = R.id.profileImageBackground;
                                                                    View profileImageBackground = LifecycleScopes.findChildViewById(view, R.id.profileImageBackground);
                                                                    if (profileImageBackground != null) {
                                                                        viewId = R.id.recentActivitiesListView;
                                                                        RecyclerView recentActivitiesListView = (RecyclerView) LifecycleScopes.findChildViewById(view, R.id.recentActivitiesListView);
                                                                        if (recentActivitiesListView != null) {
                                                                            viewId = R.id.recentActivitiesTitleText;
                                                                            AppCompatTextView recentActivitiesTitleText = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.recentActivitiesTitleText);
                                                                            if (recentActivitiesTitleText != null) {
                                                                                viewId = R.id.safeTopGuideline;
                                                                                Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(view, R.id.safeTopGuideline);
                                                                                if (safeTopGuideline != null) {
                                                                                    viewId = R.id.titleText;
                                                                                    AppCompatTextView titleText = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.titleText);
                                                                                    if (titleText != null) {
                                                                                        viewId = R.id.waterIntakeFragmentContainer;
                                                                                        FragmentContainerView waterIntakeFragmentContainer = (FragmentContainerView) LifecycleScopes.findChildViewById(view, R.id.waterIntakeFragmentContainer);
                                                                                        if (waterIntakeFragmentContainer != null) {
                                                                                            // The inflated root is cast to ConstraintLayout, so
                                                                                            // the layout's top element must be one; the binding
                                                                                            // takes the found views in this fixed order.
                                                                                            this.binding = new ProgressBinding((ConstraintLayout) view,
                                                                                                    activityCardFragmentContainer,
                                                                                                    activityCardLayout, activityCardTextureImage,
                                                                                                    appbarTextureImage, bannerSectionLayout, bmiContestImage,
                                                                                                    contentBarrier, contentScrollLayout, contentScrollView,
                                                                                                    datePager, dateText, healthDataListView,
                                                                                                    healthDataTitleText, menuButton, profileImage,
                                                                                                    profileImageBackground, recentActivitiesListView,
                                                                                                    recentActivitiesTitleText, safeTopGuideline,
                                                                                                    titleText, waterIntakeFragmentContainer);
                                                                                            ConstraintLayout layout = this.binding.getRootLayout();
                                                                                            // The root is checked for null before it is handed
                                                                                            // back as the fragment's view.
                                                                                            NullChecks.requireNonNullMessage(layout, "getRoot(...)");
                                                                                            return layout;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs every time the screen returns to the foreground, so the banner flag is reset to false
     * and a screen view is logged on each resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HealthState.bannerData.setValue(false);
        // getContext returns null while the fragment is detached; the screen view is not logged
        // then.
        Context context = getContext();
        if (context != null) {
            HealthState.logScreenView(context, "Dashboard Screen");
        }
    }

    /**
     * Must run after onCreateView, since it reads the binding stored there. Sets up child
     * fragments, the date pager, both lists and an observer, then starts three coroutines.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Turns off the action bar home button for this screen.
        LifecycleScopes.getActionBarController(requireActivity()).setHomeButtonEnabled(false);
        // A local copy keeps the rest of setup on one binding; a null binding ends setup with an
        // exception, and throw null raises a NullPointerException should the helper return.
        final ProgressBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((FragmentContainerView) binding.endGuide).setVisibility(View.GONE);
        // Reuses a water-intake fragment already in the container, such as one the child fragment
        // manager restored after recreation, so a second copy is not added. Any exception is
        // logged and setup goes on.
        try {
            FragmentManager childFragmentManager = getChildFragmentManager();
            WaterIntakeFragment fragment = (WaterIntakeFragment) childFragmentManager.findFragmentById(R.id.waterIntakeFragmentContainer);
            if (fragment == null) {
                fragment = new WaterIntakeFragment();
                childFragmentManager.beginTransaction().add(R.id.waterIntakeFragmentContainer, fragment).commit();
            }
            this.waterIntakeFragment = fragment;
        } catch (Exception e) {
            Log.e("DashboardFragment", "setupViews: " + e);
        }
        // binding.contentView and binding.stepTenText each get Float.MAX_VALUE as their outline
        // radius; the null checks carry the view names used in their failure messages.
        View view2 = binding.contentView;
        NullChecks.requireNonNullMessage(view2, "profileImageBackground");
        AppUtils.setOutlineRadius(view2, Float.MAX_VALUE);
        AppCompatImageView profileImage = (AppCompatImageView) binding.stepTenText;
        NullChecks.requireNonNullMessage(profileImage, "profileImage");
        AppUtils.setOutlineRadius(profileImage, Float.MAX_VALUE);
        ((AppCompatImageView) binding.stepNineText).setOnClickListener(new DashboardClickListener(this, 0));
        // A SwitchCallback built with 8 and this fragment becomes the adapter's date listener
        // before the adapter is attached to the pager.
        final int i = 8;
        final SwitchCallback dateListener = new SwitchCallback(this, i);
        final CalendarWeekAdapter calendarWeekAdapter = this.datePagerAdapter;
        calendarWeekAdapter.dateListener = dateListener;
        final ViewPager2 datePager = (ViewPager2) binding.stepFiveText;
        datePager.setAdapter(calendarWeekAdapter);
        // Jumps to the pivot page without animation (false), then selects today's token; if
        // dashboardResponse is still null, that bindData call only logs.
        datePager.setCurrentItem(ArrayUtils.getPivotIndex(), false);
        onSelectionDateChanged(ArrayUtils.getTodayDateNumber());
        final ConstraintLayout container = (ConstraintLayout) binding.bottomDivider;
        NullChecks.requireNonNullMessage(container, "activityCardLayout");
        // The card corner radius is 16 density-independent pixels converted to pixels: with a
        // density of 2.0 the radius is 32.
        final float density = DialogUtils.getDensity(this);
        AppUtils.setOutlineRadius(container, 16.0f * density);
        final FragmentContainerView fragmentContainer = (FragmentContainerView) binding.footerDivider;
        // The cast yields null when no fragment sits in the container; bindData then throws once a
        // response is present.
        this.activityCardFragment = (ActivityCardFragment) getChildFragmentManager().findFragmentById(fragmentContainer.getId());
        final RecyclerView recyclerView = (RecyclerView) binding.stepElevenText;
        // Both lists use a vertical (orientation 1), non-reversed LinearLayoutManager.
        recyclerView.setAdapter(recentActivitiesAdapter);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        RecyclerView recyclerView2 = (RecyclerView) binding.stepSevenText;
        recyclerView2.setAdapter(healthDataAdapter);
        requireContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // A DashboardClickListener with index 1 handles taps on the activity card container.
        fragmentContainer.setOnClickListener(new DashboardClickListener(this, 1));
        // The host activity must be a BaseActivity or this cast throws; its state is observed with
        // the view's lifecycle owner through a CallbackForwarder built with 20 and a
        // DashboardInsetsListener.
        BaseActivity activity = (BaseActivity) requireActivity();
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        DashboardInsetsListener insetsListener = new DashboardInsetsListener(this, 0);
        CallbackForwarder observer = new CallbackForwarder(20, insetsListener);
        activity.state.observe(lifecycleOwner, observer);
        // Three coroutines start in this fragment's lifecycle scope with default start: a
        // DashboardObserver, the connected health apps check and the dashboard data load. Nothing
        // here orders them, so they may finish in any order.
        BuildersKt.launch(LifecycleScopes.lifecycleScopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardObserver(this, null));
        BuildersKt.launch(LifecycleScopes.lifecycleScopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> HealthAppsCheckerKt.checkConnectedHealthApps(this, (kotlin.coroutines.Continuation) cont));
        BuildersKt.launch(LifecycleScopes.lifecycleScopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> DashboardDataLoaderKt.loadDashboardData(this, (kotlin.coroutines.Continuation) cont));
    }

    public final void bindData() {
        // Reads the field once so every step below works on the same response.
        final DashboardResponse dashboardResponse = this.dashboardResponse;
        if (dashboardResponse != null) {
            // Linear scan: the first data point whose day token equals selectedDateToken wins and
            // later ones for that day are ignored. dataPoint stays null when none match.
            DashboardDataPoint dataPoint = null;
            Iterator iterator = ((Iterable) dashboardResponse.dataPoints).iterator();
            while (iterator.hasNext()) {
                DashboardDataPoint candidate = (DashboardDataPoint) iterator.next();
                // A fresh Calendar per record, in Locale.US and the device's default time zone,
                // turns the millisecond timestamp into year, month and day.
                final Calendar instance = Calendar.getInstance(Locale.US);
                // Calendar.MONTH counts from 0, so month index 11 with day 31 adds 1131 to year *
                // 10000; as the month index stays under 12 and the day under 100, distinct days
                // never share a token.
                instance.setTimeInMillis(candidate.dateInMillis);
                // Day token: year * 10000 + month * 100 + day of month
                if (instance.get(Calendar.YEAR) * 10000L +
                        instance.get(Calendar.MONTH) * 100L +
                        instance.get(Calendar.DAY_OF_MONTH) ==
                        this.selectedDateToken) {
                    dataPoint = candidate;
                    break;
                }
            }

            // With a response present, a missing activity card fragment is treated as an error and
            // ends in throwUninitialized.
            ActivityCardFragment activityCardFragment = this.activityCardFragment;
            if (activityCardFragment != null) {
                int selectedPosition = this.selectedPosition;
                // The card update runs in the card fragment's own lifecycle scope, given the
                // matched point, or null when the day has none, and the current selectedPosition.
                BuildersKt.launch(LifecycleScopes.lifecycleScopeOf(activityCardFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCardUpdater(dataPoint, selectedPosition, activityCardFragment, null));
                // The date adapter gets a new PaletteCallback holding this response and this
                // fragment, and notifyDataSetChanged rebinds all its pages.
                final PaletteCallback subtitleChangeListener = new PaletteCallback(12, dashboardResponse, this);
                CalendarWeekAdapter calendarWeekAdapter = this.datePagerAdapter;
                calendarWeekAdapter.eventData = subtitleChangeListener;
                calendarWeekAdapter.notifyDataSetChanged();
                // 8 is View.GONE and 0 is View.VISIBLE: the health title hides only when there is
                // no point or its heart rate, weight and BMI are all null.
                int visibility = (dataPoint != null ? dataPoint.heartRate : null) == null
                        && (dataPoint != null ? dataPoint.weight : null) == null
                        && (dataPoint != null ? dataPoint.bmi : null) == null ? 8 : 0;
                ProgressBinding binding = this.binding;
                if (binding != null) {
                    ((AppCompatTextView) binding.stepEightText).setVisibility(visibility);
                    // The binding field is read again before each use; if it has become null the
                    // matching branch below throws.
                    binding = this.binding;
                    if (binding != null) {
                        ((RecyclerView) binding.stepSevenText).setVisibility(View.VISIBLE);
                        final MultiTypeAdapter healthDataAdapter = this.healthDataAdapter;
                        List<Object> items = (List<Object>) healthDataAdapter.items;
                        // Pairs are keyed 0 heart rate, 1 weight, 2 BMI and added in that order,
                        // skipping null values. A point with only weight and BMI yields [(1,
                        // weight), (2, BMI)], and no point at all leaves the list empty.
                        items.clear();
                        if (dataPoint != null) {
                            if ((dataPoint.heartRate) != null) {
                                items.add(new Pair(Integer.valueOf(DashboardFragment.defaultIndex), dataPoint.heartRate));
                            }
                            if ((dataPoint.weight) != null) {
                                items.add(new Pair(Integer.valueOf(1), dataPoint.weight));
                            }
                            if ((dataPoint.bmi) != null) {
                                items.add(new Pair(2, dataPoint.bmi));
                            }
                        }
                        healthDataAdapter.notifyDataSetChanged();
                        final int recentVisibility;
                        final Iterable<HealthActivity> healthActivities = (Iterable<HealthActivity>) dashboardResponse.sessions;
                        // Unlike the single data point above, every session on the selected day is
                        // kept, in response order, using the same token formula on each session's
                        // data timestamp.
                        final ArrayList<HealthActivity> matchingSession = new ArrayList<HealthActivity>();
                        for (final HealthActivity healthActivity : healthActivities) {
                            final Calendar instance2 = Calendar.getInstance(Locale.US);
                            instance2.setTimeInMillis(healthActivity.data.dateInMillis);
                            if (instance2.get(Calendar.YEAR) * 10000L +
                                    instance2.get(Calendar.MONTH) * 100L + instance2.get(Calendar.DAY_OF_MONTH) ==
                                    this.selectedDateToken) {
                                matchingSession.add(healthActivity);
                            }
                        }
                        // Recent title and list share one visibility: 0 (visible) with at least
                        // one session, 8 (gone) with none.
                        if (!matchingSession.isEmpty()) {
                            recentVisibility = 0;
                        } else {
                            recentVisibility = 8;
                        }
                        binding = this.binding;
                        if (binding != null) {
                            ((AppCompatTextView) binding.captionText).setVisibility(recentVisibility);
                            binding = this.binding;
                            if (binding != null) {
                                ((RecyclerView) binding.stepElevenText).setVisibility(recentVisibility);
                                final MultiTypeAdapter recentAdapter = this.recentActivitiesAdapter;
                                // The adapter's list is replaced rather than cleared, so the
                                // previous list object is left as it was.
                                recentAdapter.items = (List) matchingSession;
                                recentAdapter.notifyDataSetChanged();
                                return;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            NullChecks.throwUninitialized("activityCardFragment");
            throw null;
        }
        // Without a response nothing is rebound, and the views keep what they showed before.
        Log.d("DashboardFragment", "bindData: dashboardResponse is null");
    }

    /**
     * Is called when the date selected is changed
     */
    public final void onSelectionDateChanged(long dateToken) {
        // Called by onViewCreated with today's token, and otherwise with the token of the date the
        // user picks.
        Log.d("DashboardFragment", "onSelectionDateChanged: dateToken = " + dateToken);
        DateLabelFormatter formatter = new DateLabelFormatter(0, dateToken);
        DashboardTitleObserver dashboardTitleObserver = this.dateSelector;
        // The new formatter, built with 0 and the token, is installed before applyLocalizedText so
        // the title text is produced from the new date.
        dashboardTitleObserver.formatter = formatter;
        Object localeUtils = AppConfig.LOCALE;
        dashboardTitleObserver.applyLocalizedText(AppConfig.DEFAULT_TITLE);
        // The token must be stored before bindData, which filters records by selectedDateToken;
        // with these two lines swapped the screen would show the previous date's data.
        this.selectedDateToken = dateToken;
        bindData();
    }
}
