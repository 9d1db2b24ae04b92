/*
 * Shows the details of one event. onCreateView inflates the layout, looks up every required view
 * and stores them in a new EventDetailBinding; it throws, naming the first missing view, if any
 * lookup fails. onViewCreated then uses that binding to set up the timings and activities lists,
 * the click handlers, a result observer and a collector, and it asks for the map asynchronously.
 * When the map arrives, onMapReady configures it and launches an EventDetailBinder for the event
 * id taken from the navigation arguments. The binding, map and adapter fields are shared across
 * these callbacks. Because the later callbacks throw if the binding is still null, onCreateView
 * must finish first.
 */
package com.alvedex.sportsforall.ui.events.detail;


import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentProducer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EventAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import binding.EventDetailBinding;
import app.callbacks2.HealthState;
import app.eventbooking.FragmentObserver;
import app.events.detail.ButtonClickListener;
import app.events.detail.EventDetailBinder;
import app.events.detail.EventDetailCallback;
import app.events.detail.EventDetailCollector;
import app.events.detail.EventDetailFragmentArgs;
import app.events.detail.MapActionCallback;
import app.map.MarkerInfoWindow;
import androidx.navigation.NavArgsLazy;
import app.util.AppUtils;
import holders.BookListViewHolder;
import app.about.ui.ThemeApplier;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;

import coroutines.Logger;

import com.google.android.gms.maps.OnMapReadyCallback;

import scopes.LifecycleScopes;


import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;

import util.NullChecks;

import kotlin.jvm.internal.Reflection;

/**
 * Registered as its own map callback, so the map fragment started in onViewCreated reports back
 * through onMapReady on this same instance.
 */
public final class EventDetailFragment extends BaseFragment implements OnMapReadyCallback {

    public static final int stable = 0;
    /**
     * Null until onMapReady stores the map it receives. Every later use in onMapReady reads this
     * field again and checks it for null before touching the map's settings.
     */
    public GoogleMap map;

    /**
     * Set only at the end of a successful onCreateView. onViewCreated and onMapReady treat a null
     * value as uninitialized and throw through NullChecks.throwUninitialized.
     */
    public EventDetailBinding binding;
    public String eventId;
    public String eventName;
    public String shareUrl;
    public boolean shouldDelete;
    /** The event's 'book' and 'tickets_available' flags as EventDetailBinder last bound them (LocaleApplier picks the button text). */
    public boolean isBookable, isRegistrationOpen;
    /**
     * Both adapters are created in onViewCreated, each over a new empty ArrayList, so they stay
     * null until that method runs. The adapter for timings is built with 1 and the adapter for
     * activities with 0.
     */
    public EventAdapter eventTimingsAdapter;
    public EventAdapter eventActivityAdapter;
    public final ThemeApplier lifecycleObserver = new ThemeApplier(this);
    public final BookListViewHolder backPressCallback = new BookListViewHolder(6, this);
    /**
     * Despite its name, this holds the lazy wrapper for the navigation arguments, not a view
     * model. getViewModel casts its value to EventDetailFragmentArgs.
     */
    public final NavArgsLazy viewModel;

    /**
     * Only builds the lazy arguments holder. It gets the Kotlin class token for
     * EventDetailFragmentArgs and a FragmentProducer bound to this fragment. The arguments
     * themselves are not read until getViewModel is first called.
     */
    public EventDetailFragment() {
        this.viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EventDetailFragmentArgs.class), new FragmentProducer(22, this));
    }

    /**
     * Looks up the required views one after another, each nested inside the null check of the one
     * before it. Before each lookup, i is set to that view's id. So if a lookup returns null,
     * control drops out of the whole chain and the exception thrown at the end names that
     * resource. For example, a missing backButton leaves i equal to R.id.backButton, and the
     * message carries that id's resource name. On success, the binding field is filled and the
     * root is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // Sets the banner flag to true while the view is being built. onStart later replaces this
        // value with HealthState.loggedIn.
        HealthState.bannerData.setValue(true);
        // The third argument is false because the fragment manager attaches the returned view
        // itself. Here the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.layout_event_detail, container, false);

        // 1. Find all the views using their ID
        int i = R.id.appbarTextureImage;
        // The first lookup in the chain. The appbarTextureImage id set into i just above is what
        // the error message reports if this lookup fails.
        AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findRequiredView(view, R.id.appbarTextureImage);
        if (appbarTextureImage != null) {
            i = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findRequiredView(view, R.id.backButton);
            if (backButton != null) {
                i = R.id.bannerImageView;
                AppCompatImageView bannerImageView = (AppCompatImageView) LifecycleScopes.findRequiredView(view, R.id.bannerImageView);
                if (bannerImageView != null) {
                    i = R.id.btn_book_event;
                    AppCompatTextView btnBookEvent = (AppCompatTextView) LifecycleScopes.findRequiredView(view, R.id.btn_book_event);
                    if (btnBookEvent != null) {
                        i = R.id.btnDelete;
                        AppCompatImageView btnDelete = (AppCompatImageView) LifecycleScopes.findRequiredView(view, R.id.btnDelete);
                        if (btnDelete != null) {
                            i = R.id.clv_location_layout;
                            ConstraintLayout clvLocationLayout = (ConstraintLayout) LifecycleScopes.findRequiredView(view, R.id.clv_location_layout);
                            if (clvLocationLayout != null) {
                                i = R.id.clv_timings;
                                ConstraintLayout clvTimings = (ConstraintLayout) LifecycleScopes.findRequiredView(view, R.id.clv_timings);
                                if (clvTimings != null) {
                                    i = R.id.constraintLayout;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) LifecycleScopes.findRequiredView(view, R.id.constraintLayout);
                                    if (constraintLayout != null) {
                                        i = R.id.date_card;
                                        CardView dateCard = (CardView) LifecycleScopes.findRequiredView(view, R.id.date_card);
                                        if (dateCard != null) {
                                            i = R.id.iv_location;
                                            AppCompatImageView ivLocation = (AppCompatImageView) LifecycleScopes.findRequiredView(view, R.id.iv_location);
                                            if (ivLocation != null) {
                                                i = R.id.iv_map_fullscreen;
                                                AppCompatImageView ivMapFullscreen = (AppCompatImageView) LifecycleScopes.findRequiredView(view, R.id.iv_map_fullscreen);
                                                if (ivMapFullscreen != null) {
                                                    i = R.id.map;
                                                    // This container holds the child map fragment that
                                                    // onViewCreated later finds by the same id and casts
                                                    // to SupportMapFragment.
                                                    FragmentContainerView map = (FragmentContainerView) LifecycleScopes.findRequiredView(view, R.id.map);
                                                    if (map != null) {
                                                        i = R.id.nsv_event_detail;
                                                        NestedScrollView nsvEventDetail = (NestedScrollView) LifecycleScopes.findRequiredView(view, R.id.nsv_event_detail);
                                                        if (nsvEventDetail != null) {
                                                            i = R.id.rv_activities;
                                                            RecyclerView rvActivities = (RecyclerView) LifecycleScopes.findRequiredView(view, R.id.rv_activities);
                                                            if (rvActivities != null) {
                                                                i = R.id.rv_event_timings;
                                                                RecyclerView rvEventTimings = (RecyclerView) LifecycleScopes.findRequiredView(view, R.id.rv_event_timings);
                                                                if (rvEventTimings != null) {
                                                                    i = R.id.safeTopGuideline;
                                                                    Guideline safeTopGuideline = (Guideline) LifecycleScopes.findRequiredView(view, R.id.safeTopGuideline);
                                                                    if (safeTopGuideline != null) {
                                                                        i = R.id.share;
                                                                        AppCompatImageView share = (AppCompatImageView) LifecycleScopes.findRequiredView(view, R.id.share);
                                                                        if (share != null) {
                                                                            i = R.id.tv_activities_title;
                                                                            AppCompatTextView tvActivitiesTitle = (AppCompatTextView) LifecycleScopes.findRequiredView(view, R.id.tv_activities_title);
                                                                            if (tvActivitiesTitle != null) {
                                                                                i = R.id.tv_date_and_time_title;
                                                                                AppCompatTextView tvDateAndTimeTitle = (AppCompatTextView) LifecycleScopes.findRequiredView(view, R.id.tv_date_and_time_title);
                                                                                if (tvDateAndTimeTitle != null) {
                                                                                    i = R.id.tv_event_date;
                                                                                    AppCompatTextView tvEventDate = (AppCompatTextView) LifecycleScopes.findRequiredView(view, R.id.tv_event_date);
                                                                                    if (tvEventDate != null) {
                                                                                        i = R.id.tv_event_description;
                                                                                        AppCompatTextView tvEventDescription = (AppCompatTextView) LifecycleScopes.findRequiredView(view, R.id.tv_event_description);
                                                                                        if (tvEventDescription != null) {
                                                                                            i = R.id.tv_event_description_title;
                                                                                            AppCompatTextView tvEventDescriptionTitle = (AppCompatTextView) LifecycleScopes.findRequiredView(view, R.id.tv_event_description_title);
                                                                                            if (tvEventDescriptionTitle != null) {
                                                                                                i = R.id.tv_event_month;
                                                                                                AppCompatTextView tvEventMonth = (AppCompatTextView) LifecycleScopes.findRequiredView(view, R.id.tv_event_month);
                                                                                                if (tvEventMonth != null) {
                                                                                                    i = R.id.tv_event_name;
                                                                                                    AppCompatTextView tvEventName = (AppCompatTextView) LifecycleScopes.findRequiredView(view, R.id.tv_event_name);
                                                                                                    if (tvEventName != null) {
                                                                                                        i = R.id.tv_events_title;
                                                                                                        AppCompatTextView tvEventsTitle = (AppCompatTextView) LifecycleScopes.findRequiredView(view, R.id.tv_events_title);
                                                                                                        if (tvEventsTitle != null) {
                                                                                                            i = R.id.tv_location;
                                                                                                            AppCompatTextView tvLocation = (AppCompatTextView) LifecycleScopes.findRequiredView(view, R.id.tv_location);
                                                                                                            if (tvLocation != null) {
                                                                                                                i = R.id.tv_location_title;
                                                                                                                AppCompatTextView tvLocationTitle = (AppCompatTextView) LifecycleScopes.findRequiredView(view, R.id.tv_location_title);
                                                                                                                if (tvLocationTitle != null) {
                                                                                                                    i = R.id.view2;
                                                                                                                    // The last three lookups are kept as plain View
                                                                                                                    // references with no cast, so whatever widget type
                                                                                                                    // the layout uses for them is accepted.
                                                                                                                    View viewTwo = LifecycleScopes.findRequiredView(view, R.id.view2);
                                                                                                                    if (viewTwo != null) {
                                                                                                                        i = R.id.view3;
                                                                                                                        View viewThree = LifecycleScopes.findRequiredView(view, R.id.view3);
                                                                                                                        if (viewThree != null) {
                                                                                                                            i = R.id.view4;
                                                                                                                            View viewFour = LifecycleScopes.findRequiredView(view, R.id.view4);
                                                                                                                            if (viewFour != null) {
                                                                                                                                // Reached only when all lookups succeeded. The
                                                                                                                                // layout's top-level view must be a
                                                                                                                                // CoordinatorLayout, or this cast throws
                                                                                                                                // ClassCastException before any binding is created.
                                                                                                                                CoordinatorLayout root = (CoordinatorLayout) view;

                                                                                                                                // 2. Create the binding object directly
                                                                                                                                EventDetailBinding binding = new EventDetailBinding();

                                                                                                                                // 3. Assign each view to its corresponding field in the binding object
                                                                                                                                binding.root = root;
                                                                                                                                binding.appBarTextureImage = appbarTextureImage;
                                                                                                                                binding.backButton = backButton;
                                                                                                                                binding.bannerImageView = bannerImageView;
                                                                                                                                binding.btnBookEvent = btnBookEvent;
                                                                                                                                binding.btnDelete = btnDelete;
                                                                                                                                binding.clvLocationLayout = clvLocationLayout;
                                                                                                                                binding.clvTimings = clvTimings;
                                                                                                                                binding.constraintLayout = constraintLayout;
                                                                                                                                binding.dateCard = dateCard;
                                                                                                                                binding.ivLocation = ivLocation;
                                                                                                                                binding.ivMapFullscreen = ivMapFullscreen;
                                                                                                                                binding.map = map;
                                                                                                                                binding.nsvEventDetail = nsvEventDetail;
                                                                                                                                binding.rvActivities = rvActivities;
                                                                                                                                binding.rvEventTimings = rvEventTimings;
                                                                                                                                binding.safeTopGuideline = safeTopGuideline;
                                                                                                                                binding.share = share;
                                                                                                                                binding.tvActivitiesTitle = tvActivitiesTitle;
                                                                                                                                binding.tvDateAndTimeTitle = tvDateAndTimeTitle;
                                                                                                                                binding.tvEventDate = tvEventDate;
                                                                                                                                binding.tvEventDescription = tvEventDescription;
                                                                                                                                binding.tvEventDescriptionTitle = tvEventDescriptionTitle;
                                                                                                                                binding.tvEventMonth = tvEventMonth;
                                                                                                                                binding.tvEventName = tvEventName;
                                                                                                                                binding.tvEventsTitle = tvEventsTitle;
                                                                                                                                // Runs while tvLocation, tvLocationTitle, viewTwo,
                                                                                                                                // viewThree and viewFour are still unset on this new
                                                                                                                                // binding. Those five are only assigned after this
                                                                                                                                // call returns.
                                                                                                                                binding.fillAliases();
                                                                                                                                binding.tvLocation = tvLocation;
                                                                                                                                binding.tvLocationTitle = tvLocationTitle;
                                                                                                                                binding.viewTwo = viewTwo;
                                                                                                                                binding.viewThree = viewThree;
                                                                                                                                binding.viewFour = viewFour;

                                                                                                                                // Assign the created binding object to your field
                                                                                                                                this.binding = binding;

                                                                                                                                // return the root view of your binding object
                                                                                                                                NullChecks.requireNonNullMessage(root, "getRoot(...)");
                                                                                                                                // The same object is stored as binding.root, so
                                                                                                                                // callers and the binding share one root view.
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
        // 4. If any view is not found, throw an exception
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // The lifecycle scope is handed to Logger.cancel before super.onDestroy() runs.
        Logger.cancel(LifecycleScopes.getLifecycleScope(this));
        // Kept after the Logger.cancel call, so the scope is handled while the fragment is still
        // in its pre-destroy state.
        super.onDestroy();
    }


    /**
     * Logs at most one screen view per resume, chosen from the navigation arguments. The expo
     * check comes first and returns, so when isFromExpo and isFromCommunity are both true, only
     * "Expo Event Screen" is logged. When both are false, nothing is logged. When the fragment has
     * no context, either branch exits without logging.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Context contextOrNull;
        // Each call to getViewModel returns the lazily resolved arguments, so checking two flags
        // reads the same arguments object twice.
        if (getViewModel().isFromExpo) {
            contextOrNull = getContext();
            if (contextOrNull == null) {
                return;
            }
            HealthState.logScreenView(contextOrNull, "Expo Event Screen");
            return;
        }
        // Reached only when isFromExpo is false. Unlike the branch above, this one needs no early
        // return, because it is the last check.
        if (getViewModel().isFromCommunity) {
            contextOrNull = getContext();
            if (contextOrNull == null) {
                return;
            }
            HealthState.logScreenView(contextOrNull, "Communities Screen");
        }
    }

    /**
     * Runs after onCreateView has set bannerData to true and on every later start. It replaces
     * that value with the current HealthState.loggedIn, so after the first start the banner flag
     * follows the login state.
     */
    @Override
    public final void onStart() {
        super.onStart();
        HealthState.bannerData.setValue(HealthState.loggedIn);
    }

    /**
     * Order matters here. The result observer and the map request come before the lists are built,
     * and the map callback may fire only later. The binding is read again at each stage, and any
     * stage throws if onCreateView did not store one.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The action bar controller comes from the host activity, so the home button setting
        // applies to that activity's bar, not to anything owned by this fragment.
        LifecycleScopes.getActionBarController(requireActivity()).setHomeButtonEnabled(true);
        FragmentActivity hostActivity = requireActivity();
        LocationServices.getFusedLocationProviderClient(hostActivity);

        // The host activity must be a BaseActivity, or this cast fails. The resultData observer is
        // attached to the owner returned by getViewLifecycleOwner(), not to the fragment itself.
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Index 1 selects this callback's result-handling behaviour, and FragmentObserver wraps it
        // with index 4. The share button later uses the same callback class with index 0.
        final EventDetailCallback lambdaFunction = new EventDetailCallback(this, 1);
        final FragmentObserver observerWrapper = new FragmentObserver(4, lambdaFunction);
        baseActivity.resultData.observe(viewLifecycleOwner, observerWrapper);

        // NullChecks.throwUninitialized is expected to throw. The throw null after it just ends
        // the branch so the compiler sees no fall-through.
        if (this.binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        // Started on the view lifecycle owner's scope with launchWhenStarted. The collector
        // suspends while the view is below the started state and is tied to the view's lifecycle,
        // not the fragment's.
        LifecycleScopes.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new EventDetailCollector(this, null));

        // Copied to a local once, so the list and click setup below reads the binding through a
        // single null check.
        EventDetailBinding listBinding = this.binding;
        if (listBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        FragmentActivity fragmentActivity = requireActivity();
        ArrayList timings = new ArrayList<>();
        // Starts with an empty list. The RecyclerView shows no timing rows until the adapter's
        // data is replaced elsewhere.
        this.eventTimingsAdapter = new EventAdapter(1, fragmentActivity, timings);

        /*--------recycler view for timings---------*/
        RecyclerView recyclerView = listBinding.rvEventTimings;
        // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, so timings
        // stack top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        EventAdapter timingsAdapter = this.eventTimingsAdapter;
        // This null check cannot pass on this path, because the field was assigned just above. It
        // only guards reads of the public field.
        if (timingsAdapter == null) {
            NullChecks.throwUninitialized("eventTimingsAdapter");
            throw null;
        }
        recyclerView.setAdapter(timingsAdapter);
        // Delete is shown only when both flags are true. For example, isFromCommunity true with
        // isCommunityAdmin false gives GONE, and an expo or plain event always gives GONE.
        listBinding.btnDelete.setVisibility(getViewModel().isFromCommunity && getViewModel().isCommunityAdmin ? View.VISIBLE : View.GONE);
        FragmentActivity fragmentActivity1 = requireActivity();
        ArrayList activities = new ArrayList<>();
        // Built with 0, where the timings adapter was built with 1. Like the timings list, it
        // starts empty.
        this.eventActivityAdapter = new EventAdapter(0, fragmentActivity1, activities);
        recyclerView = listBinding.rvActivities;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so activities scroll sideways, unlike
        // the vertical timings list.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        EventAdapter eventAdapter = this.eventActivityAdapter;
        if (eventAdapter == null) {
            NullChecks.throwUninitialized("eventActivityAdapter");
            throw null;
        }
        recyclerView.setAdapter(eventAdapter);
        /*--------recycler view for activities---------*/

        listBinding.backButton.setOnClickListener(new ButtonClickListener(this, 0));

        // The listener is attached even when the button was just set to GONE, so revealing the
        // button later needs no extra wiring.
        listBinding.btnDelete.setOnClickListener(new ButtonClickListener(this, 1));

        AppCompatImageView shareButton = listBinding.share;
        // Fails early with the message "share" if the binding holds no share view, before a click
        // action is attached to it.
        NullChecks.requireNonNullMessage(shareButton, "share");

        // Click handling goes through AppUtils.setClickAction, not setOnClickListener directly.
        // The callback uses index 0 of the same class whose index 1 handles activity results.
        AppUtils.setClickAction(shareButton, new EventDetailCallback(this, 0));

        // Read again from the field, not from listBinding, with its own uninitialized check before
        // the book button is used.
        EventDetailBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        AppCompatTextView bookEventButton = buttonBinding.btnBookEvent;

        Context context = requireContext();
        // The anim_bottom_up resource is loaded fresh each time the view is created, so the book
        // button animates in again after every view recreation.
        int animResId = R.anim.anim_bottom_up;
        Animation animation = AnimationUtils.loadAnimation(context, animResId);

        // The animation starts whether or not onMapReady later hides this button for community
        // events.
        bookEventButton.startAnimation(animation);
    }

    /**
     * Called once the SupportMapFragment requested in onViewCreated has a map ready. It configures
     * the map's controls, starts loading the event's data, sets the book button's visibility and
     * wires info-window clicks.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Stored first, because every block below reads this.map, not the parameter.
        map = googleMap;

        // The map toolbar is turned off using the parameter directly. The zoom, scroll and compass
        // settings below go through the stored field.
        UiSettings actionBarHost = googleMap.getUiSettings();
        if (actionBarHost != null) {
            actionBarHost.setMapToolbarEnabled(false);
        }
        // Zoom controls, scroll gestures and the compass are each enabled in a separate
        // null-checked block on the stored map and its UiSettings.
        GoogleMap mapForZoom = this.map;
        if (mapForZoom != null) {
            UiSettings zoomHost = mapForZoom.getUiSettings();
            if (zoomHost != null) {
                zoomHost.setZoomControlsEnabled(true);
            }
        }
        GoogleMap mapForScroll = this.map;
        if (mapForScroll != null) {
            UiSettings scrollHost = mapForScroll.getUiSettings();
            if (scrollHost != null) {
                scrollHost.setScrollGesturesEnabled(true);
            }
        }
        GoogleMap mapForCompass = this.map;
        if (mapForCompass != null) {
            UiSettings compassHost = mapForCompass.getUiSettings();
            if (compassHost != null) {
                compassHost.setCompassEnabled(true);
            }
        }

        // Needs a live context. requireContext throws if the fragment has been detached by the
        // time the map arrives.
        GoogleMap mapForInfoWindow = this.map;
        if (mapForInfoWindow != null) {
            // The info window adapter is built with the context from requireContext() and must be set before
            // any marker info window is shown.
            mapForInfoWindow.setInfoWindowAdapter(new MarkerInfoWindow(requireContext()));
        }

        // Taken from the navigation arguments. This local hides the eventId field of the same
        // name, which this method neither reads nor updates.
        String eventId = getViewModel().eventId;


        // Runs on the fragment's own lifecycle scope, not the view lifecycle scope that
        // onViewCreated uses. That fragment scope is the one onDestroy hands to Logger.cancel.
        // launchWhenStarted holds the binder back while the fragment is below the started state.
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted((scope, cont) -> new EventDetailBinder(this, eventId).bind(cont));
        EventDetailBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        AppCompatTextView appCompatTextView = binding.btnBookEvent;

        // Booking is hidden for community events whatever isCommunityAdmin says. For example, a
        // community admin sees the delete button but no book button. Other events show the book
        // button, and its text depends on the flags EventDetailBinder records.
        appCompatTextView.setVisibility(getViewModel().isFromCommunity ? View.GONE : View.VISIBLE);

        GoogleMap mapForClicks = this.map;
        if (mapForClicks != null) {
            // Info window clicks go to MapActionCallback with index 0. Like the adapter, the
            // listener is set only when the stored map is non-null.
            mapForClicks.setOnInfoWindowClickListener(new MapActionCallback(this, 0));
        }

    }

    /**
     * Every caller reads the navigation flags and event id through this method. The lazy wrapper
     * resolves them from the fragment's arguments, and the result is cast to
     * EventDetailFragmentArgs.
     */
    public final EventDetailFragmentArgs getViewModel() {
        return (EventDetailFragmentArgs) viewModel.getValue();
    }
}
