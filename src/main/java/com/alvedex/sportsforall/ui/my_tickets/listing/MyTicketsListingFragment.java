/*
 * Shows the user's tickets in a list, with an empty-state text when there are none. onCreateView
 * inflates the layout, looks up every required child view and builds the binding from them.
 * onViewCreated then observes the host activity's live data, starts a flow collector, wires the
 * tab and back buttons, builds the list adapter and endless-scroll listener, and launches the
 * first load. The binding is the shared state for all of this: it exists only between onCreateView
 * and onDestroyView, and getBinding throws outside that window.
 */
package com.alvedex.sportsforall.ui.my_tickets.listing;

import androidx.core.view.WindowCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.discover.healthsync.LocaleApplier;
import app.ticket2.TicketListAdapter;
import app.callbacks2.HealthState;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.DiscoverAppBinding;
import app.ui.tickets.ClickHandler;
import listeners.ViewClickListener;
import app.eventbooking.FragmentObserver;
import app.expo.challenge.ThemeObserver;
import app.tickets.fetch.EndlessScrollListener;
import app.tickets.fetch.TicketListingCallback;
import app.tickets.fetch.TicketsFlowCollector;
import app.tickets.fetch.UpcomingTicketsLoader;
import app.util.AppUtils;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import java.util.ArrayList;

import scopes.LifecycleScopes;

import util.NullChecks;

public final class MyTicketsListingFragment extends BaseFragment {
    /**
     * Assigned in onCreateView only after every required view is found, and set to null in
     * onDestroyView; read through getBinding so that access outside that window fails loudly.
     */
    public DiscoverAppBinding binding;
    /**
     * Starts at 1 from the constructor.
     */
    public int selectedTab;
    /**
     * Created in onViewCreated around the list's LinearLayoutManager and added to the list as a
     * scroll listener.
     */
    public EndlessScrollListener ticketsScrollHelper;
    public final LocaleApplier actionHandler;
    public final ClickHandler tabClickListener;
    public boolean loaded;
    /**
     * Null until onViewCreated builds it; the list is given this same instance as its adapter.
     */
    public TicketListAdapter myTicketsListAdapter;
    public final ThemeObserver stateCallback;
    public final static int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Each handler built here keeps a reference to this fragment, so it exists before any view
     * does and lives as long as the fragment.
     */
    public MyTicketsListingFragment() {
        this.actionHandler = new LocaleApplier(27, this);
        this.tabClickListener = new ClickHandler(this);
        this.selectedTab = 1;
        this.stateCallback = new ThemeObserver(this);
    }

    @Override()
    public final void onResume() {
        super.onResume();
        // getContext returns null when the fragment is not attached, so the screen view is logged
        // only while attached.
        Context context = this.getContext();
        if (context != null) {
            HealthState.logScreenView(context, "My Tickets Screen");
        }
    }

    @Override()
    public void onViewCreated(View view, Bundle bundle) {
        // Rejects a null view before the superclass or any setup runs.
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Asks for dark status-bar icons, which suits a light background behind the status bar.
        WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity activity = (BaseActivity) this.requireActivity();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // The callback built with 0 serves the live-data observer; the adapter below gets a
        // separate one built with 1.
        TicketListingCallback eventCallback = new TicketListingCallback(this, 0);
        FragmentObserver observer = new FragmentObserver(24, eventCallback);
        // Observing with the view lifecycle owner ties the observation to this view, so it ends
        // when the view is destroyed and starts fresh if the view is recreated.
        activity.liveData.observe(owner, observer);
        // Starts collecting the tickets flow in this fragment's view lifecycle scope. This happens
        // before the adapter below exists, so the collector must not rely on ticketsAdapter being
        // set on its first run.
        LifecycleScopes.getLifecycleScope(owner).launchWhenStarted(new TicketsFlowCollector(this, null));
        DiscoverAppBinding viewBinding = this.getBinding();
        FrameLayout tabs = viewBinding.tabsLayout;
        NullChecks.requireNonNullMessage(tabs, "flvMyTicketsTabs");
        // Rounds the outline of the tab container with a radius of 10.
        AppUtils.setOutlineRadius(tabs, 10.0F);
        ClickHandler clickHandler = this.tabClickListener;
        // Both switcher buttons share one listener, so that listener has to tell the two views
        // apart itself.
        MyTicketsListingFragment target = (MyTicketsListingFragment) clickHandler.getTarget();
        target.getBinding().reservationButton.setOnClickListener(clickHandler);
        target.getBinding().upcomingButton.setOnClickListener(clickHandler);
        // Only the reservation button gets white text at this point; the upcoming button keeps its
        // layout colour.
        viewBinding.reservationButton.setTextColor(this.requireContext().getColor(R.color.white));
        this.requireActivity();
        // The adapter starts with an empty list and an empty ticket type, so the list shows
        // nothing until a load fills it.
        ArrayList tickets = new ArrayList<>();
        TicketListAdapter adapter = new TicketListAdapter();
        adapter.tickets = tickets;
        adapter.ticketType = "";
        adapter.listener = new TicketListingCallback(this, 1);
        this.myTicketsListAdapter = adapter;
        RecyclerView ticketsList = viewBinding.ticketsList;
        // 1 is LinearLayoutManager.VERTICAL and false means not reversed, so tickets run top to
        // bottom.
        ticketsList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        TicketListAdapter currentAdapter = this.myTicketsListAdapter;
        if (currentAdapter == null) {
            NullChecks.throwUninitialized("myTicketsListAdapter");
            throw null;
        }
        ticketsList.setAdapter(currentAdapter);
        // The cast holds because the manager set a few lines above is a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) ticketsList.getLayoutManager();
        // The scroll helper uses the LinearLayoutManager attached to rv_my_tickets.
        this.ticketsScrollHelper = new EndlessScrollListener(this, layoutManager);
        ticketsList.addOnScrollListener(this.ticketsScrollHelper);
        ViewClickListener backClickListener = new ViewClickListener(this, 7);
        viewBinding.backButton.setOnClickListener(backClickListener);
        // The first load is launched only after the adapter and scroll listener are attached.
        MyTicketsListingFragment.loadTickets(this);
    }

    @Override()
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.layout_my_tickets_listing, container, false);
        // missingId is set to each id just before it is looked up, so if a lookup returns null it
        // names that view in the exception below.
        int missingId = R.id.appbarTextureImage;
        AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findChildViewById(view,
                R.id.appbarTextureImage);
        if (appbarTextureImage != null) {
            missingId = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(view, R.id.backButton);
            if (backButton != null) {
                missingId = R.id.btnTicketSwitcherReservation;
                AppCompatTextView reservationButton = (AppCompatTextView) LifecycleScopes.findChildViewById(view,
                        R.id.btnTicketSwitcherReservation);
                if (reservationButton != null) {
                    missingId = R.id.btnTicketSwitcherUpcoming;
                    AppCompatTextView upcomingButton = (AppCompatTextView) LifecycleScopes.findChildViewById(view,
                            R.id.btnTicketSwitcherUpcoming);
                    if (upcomingButton != null) {
                        // The inflated root is cast without a lookup, so the layout's root element
                        // must be a CoordinatorLayout; it is passed to the binding twice.
                        CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                        missingId = R.id.flv_my_tickets_tabs;
                        FrameLayout tabsLayout = (FrameLayout) LifecycleScopes.findChildViewById(view,
                                R.id.flv_my_tickets_tabs);
                        if (tabsLayout != null) {
                            missingId = R.id.llhTicketSwitcher;
                            LinearLayoutCompat ticketSwitcher = (LinearLayoutCompat) LifecycleScopes.findChildViewById(view,
                                    R.id.llhTicketSwitcher);
                            if (ticketSwitcher != null) {
                                missingId = R.id.nsv_tickets;
                                NestedScrollView ticketsScroll = (NestedScrollView) LifecycleScopes.findChildViewById(view,
                                        R.id.nsv_tickets);
                                if (ticketsScroll != null) {
                                    missingId = R.id.rv_my_tickets;
                                    RecyclerView ticketsList = (RecyclerView) LifecycleScopes.findChildViewById(view,
                                            R.id.rv_my_tickets);
                                    if (ticketsList != null) {
                                        missingId = R.id.safeBottomGuideline;
                                        Guideline safeBottomGuideline = (Guideline) LifecycleScopes.findChildViewById(view,
                                                R.id.safeBottomGuideline);
                                        if (safeBottomGuideline != null) {
                                            missingId = R.id.safeTopGuideline;
                                            Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(view,
                                                    R.id.safeTopGuideline);
                                            if (safeTopGuideline != null) {
                                                missingId = R.id.tv_my_tickets_title;
                                                AppCompatTextView titleView = (AppCompatTextView) LifecycleScopes.findChildViewById(view,
                                                        R.id.tv_my_tickets_title);
                                                if (titleView != null) {
                                                    missingId = R.id.tv_no_tickets;
                                                    AppCompatTextView noTicketsView = (AppCompatTextView) LifecycleScopes.findChildViewById(view,
                                                            R.id.tv_no_tickets);
                                                    if (noTicketsView != null) {
                                                        missingId = R.id.tv_select_ticket;
                                                        AppCompatTextView selectTicketView = (AppCompatTextView) LifecycleScopes.findChildViewById(view,
                                                                R.id.tv_select_ticket);
                                                        if (selectTicketView != null) {
                                                            missingId = R.id.viewTicketSwitcherSelection;
                                                            View selectionView = LifecycleScopes.findChildViewById(view,
                                                                    R.id.viewTicketSwitcherSelection);
                                                            if (selectionView != null) {
                                                                // Reached only when all twelve lookups returned a
                                                                // view.
                                                                binding = new DiscoverAppBinding(rootLayout, appbarTextureImage,
                                                                        backButton, reservationButton, upcomingButton, rootLayout,
                                                                        tabsLayout, ticketSwitcher, ticketsScroll, ticketsList,
                                                                        safeBottomGuideline, safeTopGuideline, titleView,
                                                                        noTicketsView, selectTicketView, selectionView);
                                                                CoordinatorLayout root = (CoordinatorLayout) getBinding().root;
                                                                NullChecks.requireNonNullMessage(root, "getRoot(...)");
                                                                return root;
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
        // Reached when any lookup returned null; for example, if rv_my_tickets is absent,
        // missingId still holds R.id.rv_my_tickets and the message carries its resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Swaps the ticket list for the empty-state text and back.
    public static final void showEmptyState(MyTicketsListingFragment fragment, boolean empty) {
        // Goes through getBinding, so calling this after onDestroyView throws instead of touching
        // old views.
        DiscoverAppBinding viewBinding = fragment.getBinding();
        View noTicketsView = viewBinding.noTicketsView;
        View ticketsList = viewBinding.ticketsList;
        if (empty) {
            ((RecyclerView) ticketsList).setVisibility(View.GONE);
            ((AppCompatTextView) noTicketsView).setVisibility(View.VISIBLE);
        } else {
            if (empty) {
                throw new NoWhenBranchMatchedException();
            }
            ((RecyclerView) ticketsList).setVisibility(View.VISIBLE);
            ((AppCompatTextView) noTicketsView).setVisibility(View.GONE);
        }
    }

    /**
     * Launches in the fragment's own lifecycle scope, not the view's, and the loader starts once
     * the fragment is at least started.
     */
    public static void loadTickets(MyTicketsListingFragment myTicketsListingFragment) {
        LifecycleScopes.getLifecycleScope(myTicketsListingFragment)
                .launchWhenStarted(new UpcomingTicketsLoader(false, myTicketsListingFragment, null));
    }

    @Override()
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree; any later getBinding call throws
        // until onCreateView runs again.
        this.binding = null;
    }

    /**
     * Throws if called before onCreateView has assigned binding or after onDestroyView cleared it.
     */
    public final DiscoverAppBinding getBinding() {
        DiscoverAppBinding current = this.binding;
        if (current == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        return current;
    }
}
