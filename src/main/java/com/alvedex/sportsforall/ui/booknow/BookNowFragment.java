/*
 * Builds and drives a screen that lists bookable items of one type, with search, range and status
 * filters and a filter bottom sheet. onCreateView inflates the layout and gathers the required
 * child views into a CardBinding, and onViewCreated reads the type from navigation arguments,
 * hides four list areas, attaches adapters and listeners, and starts a first load. loadEvents
 * turns a FilterItem, or the defaults in FilterState when there is none, into query values and
 * launches a load coroutine in the fragment's lifecycle scope. The binding, bottom sheet and type
 * fields are empty until onCreateView and onViewCreated run, and their accessors throw through
 * NullChecks.throwUninitialized if read before then.
 */
package com.alvedex.sportsforall.ui.booknow;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentProducer;
import androidx.fragment.app.ExitAction;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import app.about.ui.ThemeApplier;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.CardBinding;
import app.booknow.BookNowArgs;
import app.booknow.BookNowClickListener;
import app.booknow.BookNowEventAdapter;
import app.booknow.BookNowFilterAction;
import app.booknow.BookNowLoadAction;
import app.booknow.BookNowObserverCoroutine;
import app.booknow.BookNowViewModel;
import app.booknow.FilterBottomSheetFragment;
import app.booknow.FilterByAdapter;
import app.booknow.FilterState;
import app.booknow.FilterStateObserver;
import app.booknow.FilterTypeAdapter;
import app.calendar.widget.CallbackForwarder;
import app.callbacks.SwitchCallback;
import app.callbacks2.HealthState;
import app.ui.tickets.SearchTextWatcher;
import app.venue.FilterItem;

import kotlin.jvm.internal.Reflection;

import com.alvedex.sportsforall.R;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.navigation.NavArgsLazy;

import org.json.JSONException;
import org.json.JSONObject;

import scopes.LifecycleScopes;
import util.NullChecks;

/**
 * Holds one screen's filter state (search text, sort mode, applied flag) and its adapters across
 * calls, so the listeners and coroutines created in onViewCreated all share this instance.
 */
public final class BookNowFragment extends BaseFragment {
    /**
     * Set to 0 in the static initializer at the end of the class.
     */
    public static final int DEFAULT_MODE;

    /**
     * Assigned only by onCreateView once every required child view is found; each access in
     * onViewCreated checks it for null first.
     */
    public CardBinding binding;
    /**
     * Created in onViewCreated before either pending filter callback is assigned to it; read
     * through getFilterBottomSheetFragment, which throws while it is still null.
     */
    public FilterBottomSheetFragment filterBottomSheetFragment;
    public BookNowEventAdapter bookNowEventAdapter;
    /**
     * Copied from the navigation arguments in onViewCreated and read through getType, which throws
     * while it is still null.
     */
    public String type;

    /**
     * Despite its name, this lazily resolves the BookNowArgs navigation arguments; onViewCreated
     * calls getValue() on it twice to read the type.
     */
    public final NavArgsLazy<BookNowArgs> viewModel;
    /**
     * Both JSON objects are created empty with the fragment and are final, so only their contents
     * can change.
     */
    public final JSONObject searchParams;
    public final JSONObject bookingParams;
    /**
     * Locale.US fixes month names and digits, so output does not change with the device's
     * language.
     */
    public final SimpleDateFormat displayDateFormat;
    /**
     * Formats range bounds in loadEvents as a four-digit year, two-digit month and two-digit day
     * joined by hyphens, always with Western digits because of Locale.US.
     */
    public final SimpleDateFormat isoDateFormat;
    /**
     * Starts false and is not changed by any method shown here.
     */
    public boolean isLoading;
    public final ArrayList<JSONObject> eventItems;
    public final ArrayList filterItems;

    public final ExitAction updateListener;
    /**
     * Starts at 1 and is not changed by any method shown here.
     */
    public int sortMode;
    /**
     * Starts empty so the first load sends an empty search term; loadEvents reads the value
     * current at each call and captures it in the coroutine.
     */
    public String searchQuery;
    public boolean isFilterApplied;

    /**
     * Created once per fragment instance, so it survives view recreation; onViewCreated attaches
     * it to the binding's priceText list and sets its listener.
     */
    public final FilterTypeAdapter eventAdapter;
    /**
     * Created once with the fragment; onViewCreated attaches it to the binding's photoImage list
     * and sets its onItemClick callback.
     */
    public final FilterByAdapter filterTypeAdapter;
    public final ThemeApplier bookingCallback;

    /**
     * Only field setup happens here; no view or context is touched, so the fragment can be created
     * before it is attached.
     */
    public BookNowFragment() {
        FragmentProducer ownerProducer = new FragmentProducer(3, this);
        kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, ownerProducer);
        Reflection.getOrCreateKotlinClass(BookNowViewModel.class);
        // The second FragmentProducer argument is passed to the lazy wrapper, so the arguments are
        // only resolved when getValue() is first called.
        this.viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(BookNowArgs.class), new FragmentProducer(2, this));
        this.searchParams = new JSONObject();
        this.bookingParams = new JSONObject();
        this.displayDateFormat = new SimpleDateFormat("MMM d", Locale.US);
        this.isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        this.isLoading = false;
        this.eventItems = new ArrayList();
        this.filterItems = new ArrayList();
        // Built with this fragment and the selector 5; it is created here but not used by any
        // method shown.
        this.updateListener = new ExitAction(this, 5);
        this.sortMode = 1;
        this.searchQuery = "";
        this.isFilterApplied = false;
        // Created here rather than in onViewCreated, so a recreated view reuses these adapter
        // instances.
        this.eventAdapter = new FilterTypeAdapter();
        this.filterTypeAdapter = new FilterByAdapter();
        // Receives this fragment at construction; it is not read again in the methods shown.
        this.bookingCallback = new ThemeApplier(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_book_now, container, false);
        // id always holds the view that is being looked up, so when a lookup fails the message
        // after the chain names that exact view.
        int id = R.id.advertisement;

        // Each lookup searches below the inflated root only, so a view with the same id elsewhere
        // in the hierarchy cannot satisfy it.
        AppCompatImageView advertisement = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.advertisement);
        if (advertisement == null) {
            id = R.id.advertisement;
        } else {
            id = R.id.advertisementLayout;
            CardView advertisementLayout = (CardView) LifecycleScopes.findChildViewById(view, R.id.advertisementLayout);
            if (advertisementLayout == null) {
                id = R.id.advertisementLayout;
            } else {
                id = R.id.appbarTextureImage;
                AppCompatImageView appbarTextureImage = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.appbarTextureImage);
                if (appbarTextureImage == null) {
                    id = R.id.appbarTextureImage;
                } else {
                    id = R.id.backButton;
                    ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(view, R.id.backButton);
                    if (backButton == null) {
                        id = R.id.backButton;
                    } else {
                        id = R.id.etSearch;
                        AppCompatEditText etSearch = (AppCompatEditText) LifecycleScopes.findChildViewById(view, R.id.etSearch);
                        if (etSearch == null) {
                            id = R.id.etSearch;
                        } else {
                            id = R.id.eventList;
                            RecyclerView eventList = (RecyclerView) LifecycleScopes.findChildViewById(view, R.id.eventList);
                            if (eventList == null) {
                                id = R.id.eventList;
                            } else {
                                id = R.id.filterByList;
                                RecyclerView filterByList = (RecyclerView) LifecycleScopes.findChildViewById(view, R.id.filterByList);
                                if (filterByList == null) {
                                    id = R.id.filterByList;
                                } else {
                                    id = R.id.filterByTitle;
                                    TextView filterByTitle = (TextView) LifecycleScopes.findChildViewById(view, R.id.filterByTitle);
                                    if (filterByTitle == null) {
                                        id = R.id.filterByTitle;
                                    } else {
                                        id = R.id.filterIcon;
                                        AppCompatImageView filterIcon = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.filterIcon);
                                        if (filterIcon == null) {
                                            id = R.id.filterIcon;
                                        } else {
                                            id = R.id.filterTypeList;
                                            RecyclerView filterTypeList = (RecyclerView) LifecycleScopes.findChildViewById(view, R.id.filterTypeList);
                                            if (filterTypeList == null) {
                                                id = R.id.filterTypeList;
                                            } else {
                                                id = R.id.listEmptyError;
                                                TextView listEmptyError = (TextView) LifecycleScopes.findChildViewById(view, R.id.listEmptyError);
                                                if (listEmptyError == null) {
                                                    id = R.id.listEmptyError;
                                                } else {
                                                    id = R.id.map;
                                                    ConstraintLayout map = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.map);
                                                    if (map == null) {
                                                        id = R.id.map;
                                                    } else {
                                                        id = R.id.mapIcon;
                                                        AppCompatImageView mapIcon = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.mapIcon);
                                                        if (mapIcon == null) {
                                                            id = R.id.mapIcon;
                                                        } else {
                                                            id = R.id.mapText;
                                                            TextView mapText = (TextView) LifecycleScopes.findChildViewById(view, R.id.mapText);
                                                            if (mapText == null) {
                                                                id = R.id.mapText;
                                                            } else {
                                                                id = R.id.safeTopGuideline;
                                                                Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(view, R.id.safeTopGuideline);
                                                                if (safeTopGuideline == null) {
                                                                    id = R.id.safeTopGuideline;
                                                                } else {
                                                                    id = R.id.scrollContent;
                                                                    NestedScrollView scrollContent = (NestedScrollView) LifecycleScopes.findChildViewById(view, R.id.scrollContent);
                                                                    if (scrollContent == null) {
                                                                        id = R.id.scrollContent;
                                                                    } else {
                                                                        id = R.id.searchBox;
                                                                        ConstraintLayout searchBox = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.searchBox);
                                                                        if (searchBox == null) {
                                                                            id = R.id.searchBox;
                                                                        } else {
                                                                            id = R.id.searchIcon;
                                                                            AppCompatImageView searchIcon = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.searchIcon);
                                                                            if (searchIcon == null) {
                                                                                id = R.id.searchIcon;
                                                                            } else {
                                                                                id = R.id.titleText;
                                                                                TextView titleText = (TextView) LifecycleScopes.findChildViewById(view, R.id.titleText);
                                                                                if (titleText == null) {
                                                                                    id = R.id.titleText;
                                                                                } else {
                                                                                    id = R.id.upcomingEventTitle;
                                                                                    TextView upcomingEventTitle = (TextView) LifecycleScopes.findChildViewById(view, R.id.upcomingEventTitle);
                                                                                    if (upcomingEventTitle == null) {
                                                                                        id = R.id.upcomingEventTitle;
                                                                                    } else {
                                                                                        // The layout's root must be a ConstraintLayout; any
                                                                                        // other root type throws ClassCastException here,
                                                                                        // even when every child was found.
                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                        // The constructor takes the root first and then the
                                                                                        // children in the same order as the lookups above.
                                                                                        this.binding = new CardBinding(
                                                                                                root,
                                                                                                advertisement,
                                                                                                advertisementLayout,
                                                                                                appbarTextureImage,
                                                                                                backButton,
                                                                                                etSearch,
                                                                                                eventList,
                                                                                                filterByList,
                                                                                                filterByTitle,
                                                                                                filterIcon,
                                                                                                filterTypeList,
                                                                                                listEmptyError,
                                                                                                map,
                                                                                                mapIcon,
                                                                                                mapText,
                                                                                                safeTopGuideline,
                                                                                                scrollContent,
                                                                                                searchBox,
                                                                                                searchIcon,
                                                                                                titleText,
                                                                                                upcomingEventTitle
                                                                                        );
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
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/entry name of the id, such as one ending in id/mapIcon when the map icon is
        // absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        // Runs on every resume, not only the first, so the banner state is set again each time the
        // screen comes back.
        super.onResume();
        HealthState.bannerData.setValue(HealthState.loggedIn);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new sheet is made on each view creation, so the pending callbacks set below go to the
        // current sheet.
        this.filterBottomSheetFragment = new FilterBottomSheetFragment();
        String typeValue = this.viewModel.getValue().type;
        // A null type in the navigation arguments throws here, before the field is set.
        NullChecks.requireNonNullParameter(typeValue, "<set-?>");
        this.type = typeValue;
        // Turns on the action bar's home button for the hosting activity; requireActivity() throws
        // if the fragment is not attached.
        LifecycleScopes.getActionBarController(requireActivity()).setHomeButtonEnabled(true);
        // launchWhenStarted keeps the observer coroutine suspended while the lifecycle is below
        // STARTED and lets it go on once started again.
        LifecycleScopes.lifecycleScope(this).launchWhenStarted(new BookNowObserverCoroutine(this, null));
        Log.d("EventsType>>>", this.viewModel.getValue().type);
        CardBinding cardBinding2 = this.binding;
        if (cardBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The four areas hidden here start as GONE and take no layout space until other code makes
        // them visible.
        ConstraintLayout constraintLayout = (ConstraintLayout) cardBinding2.bottomView;
        constraintLayout.setVisibility(View.GONE);
        CardBinding cardBinding3 = this.binding;
        if (cardBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) cardBinding3.priceText;
        recyclerView.setVisibility(View.GONE);
        CardBinding cardBinding4 = this.binding;
        if (cardBinding4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        TextView textView = (TextView) cardBinding4.actionIcon;
        textView.setVisibility(View.GONE);
        CardBinding cardBinding5 = this.binding;
        if (cardBinding5 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView2 = (RecyclerView) cardBinding5.photoImage;
        recyclerView2.setVisibility(View.GONE);

        // The screen-view name sent depends on the type: "Venue" and "Events" each get their own
        // name, and any other value, including an unknown one, falls to the last branch.
        String typeVal = getType();
        if (NullChecks.equal(typeVal, "Venue")) {
            // getContext() can be null when the fragment is detached; in that case no screen view
            // is logged.
            Context context2 = getContext();
            if (context2 != null) {
                HealthState.logScreenView(context2, "Al furjan Screen");
            }
        } else if (NullChecks.equal(typeVal, "Events")) {
            Context context3 = getContext();
            if (context3 != null) {
                HealthState.logScreenView(context3, "Tickets Screen");
            }
        } else {
            Context context4 = getContext();
            if (context4 != null) {
                HealthState.logScreenView(context4, "Venue Sport Screen");
            }
        }

        CardBinding b2 = this.binding;
        if (b2 != null) {
            CardBinding cardBinding6 = b2;
            RecyclerView recyclerView3 = (RecyclerView) cardBinding6.priceText;
            // With clipping to padding off, items can be drawn into the list's padding area while
            // scrolling instead of being cut at its edge.
            recyclerView3.setClipToPadding(false);
            RecyclerView recyclerView4 = (RecyclerView) cardBinding6.priceText;

            FilterTypeAdapter eventAdapter = this.eventAdapter;
            recyclerView4.setAdapter(eventAdapter);
            RecyclerView recyclerView6 = (RecyclerView) cardBinding6.photoImage;

            FilterByAdapter filterTypeAdapter = this.filterTypeAdapter;
            recyclerView6.setAdapter(filterTypeAdapter);
            // requireContext() throws if the fragment is not attached; the adapter is stored in a
            // field so its listener can be set further down.
            BookNowEventAdapter bookNowEventAdapter = new BookNowEventAdapter(requireContext());
            this.bookNowEventAdapter = bookNowEventAdapter;
            ((RecyclerView) cardBinding6.locationText).setAdapter(bookNowEventAdapter);

            // The value from requireActivity() is cast to BaseActivity, so the hosting object must be one. Any
            // other type throws ClassCastException here.
            Object parent = requireActivity();
            BaseActivity baseActivityRef = (BaseActivity) parent;
            // Using the view's lifecycle owner drops these observers when the view is destroyed,
            // so a recreated view does not get duplicate callbacks.
            LifecycleOwner owner = getViewLifecycleOwner();
            BookNowFilterAction stateRef = new BookNowFilterAction(this, 3);
            // Results are observed with getViewLifecycleOwner() as owner, so delivery follows that owner's lifecycle
            // rather than the fragment's own.
            baseActivityRef.resultLiveData.observe(owner, new CallbackForwarder(8, stateRef));

            ((ImageView) cardBinding6.footerView).setOnClickListener(new BookNowClickListener(this, 0));

            // The first load uses the range currently held in FilterState; if that is null,
            // loadEvents takes its unfiltered branch. The false flag is passed through to the load
            // coroutine as refreshEventList.
            FilterItem selectedItem = (FilterItem) FilterState.selectedRange.getValue();
            loadEvents(selectedItem, false);

            ((AppCompatEditText) cardBinding6.titleText).addTextChangedListener(new SearchTextWatcher(this, 1));

            // Later changes to the shared range are passed to FilterStateObserver for as long as
            // this view exists.
            FilterState.selectedRange.observe(getViewLifecycleOwner(), new FilterStateObserver(3, this));
            // The bottom sheet calls these pending actions when a filter is applied; selector 0
            // and 1 choose different load actions on this fragment.
            getFilterBottomSheetFragment().pendingVenueFilter = new BookNowLoadAction(this, 0);

            ((NestedScrollView) cardBinding6.endView).setOnScrollChangeListener(new SwitchCallback(this, 3));

            ((ConstraintLayout) cardBinding6.reviewText).setOnClickListener(new BookNowClickListener(this, 1));

            getFilterBottomSheetFragment().pendingEventFilter = new BookNowLoadAction(this, 1);

            BookNowEventAdapter bookNowEventAdapter2 = this.bookNowEventAdapter;
            // The adapter was assigned a few lines up, so this check only guards against the field
            // being cleared in between.
            if (bookNowEventAdapter2 == null) {
                NullChecks.throwUninitialized("bookNowEventAdapter");
                throw null;
            }
            bookNowEventAdapter2.listener = new BookNowFilterAction(this, 0);

            ((AppCompatImageView) cardBinding6.thumbnailView).setOnClickListener(new BookNowClickListener(this, 2));

            // Each BookNowFilterAction gets this fragment and its own selector, 0 to 3, so the
            // event, filter-type, filter-by and result callbacks each run different code on the
            // same fragment.
            eventAdapter.listener = new BookNowFilterAction(this, 1);

            filterTypeAdapter.onItemClick = new BookNowFilterAction(this, 2);
            return;
        }
        // Reached only when the binding is null, that is when onCreateView has not built it.
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Turns the filter into query values and launches BookNowLoadCoroutine in the lifecycle scope;
     * the method returns before the load runs. With a null filter it sends status 0, "null" dates,
     * FilterState.rangeMin and rangeMax as prices and no category list. A JSON entry whose status
     * key is missing or not a boolean throws JSONException, which is rethrown unchecked.
     */
    public final void loadEvents(FilterItem filterItem, boolean refreshEventList) {
        try {
            String endDate;
            String startDate;
            int eventStatusValue;
            LifecycleCoroutineScope lifecycleScope;
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> coroutine;
            if (filterItem != null) {
                ArrayList activityIds = new ArrayList();
                long startEpoch = filterItem.startDate;
                // Both bounds must be non-zero to send a range; if either is 0, both are sent as
                // the literal string "null", so a half-open range is never sent.
                if (startEpoch != 0L) {
                    long endEpoch = filterItem.endDate;
                    if (endEpoch != 0L) {
                        // The epoch values go through dateToMillis before formatting, so two
                        // filter values on different days come out as two different yyyy-MM-dd
                        // strings.
                        long startMs = util.NullChecks.dateToMillis(startEpoch);
                        long endMs = util.NullChecks.dateToMillis(endEpoch);
                        startDate = this.isoDateFormat.format(startMs);
                        endDate = this.isoDateFormat.format(endMs);
                    } else {
                        startDate = "null";
                        endDate = "null";
                    }
                } else {
                    startDate = "null";
                    endDate = "null";
                }
                // Prices are sent as decimal strings from String.valueOf, so a minimum price of 50
                // is sent as "50".
                String minPrice = String.valueOf(filterItem.minPrice);
                String maxPrice = String.valueOf(filterItem.maxPrice);
                List statusList = filterItem.bookTypeList;
                // Only the first two entries are read for status; an entry at index 2 or later is
                // checked with getBoolean but cannot change the result. For entries [false, true,
                // true] only index 1 counts, so the value becomes 1.
                if (!statusList.isEmpty()) {
                    int size = statusList.size();
                    boolean hotEventStatus = false;
                    boolean gamesEventStatus = false;
                    for (int i = 0; i < size; i++) {
                        // getBoolean throws JSONException when the key is missing or not a
                        // boolean, which stops the whole load before any coroutine starts.
                        if (((JSONObject) statusList.get(i)).getBoolean("eventStatus")) {
                            if (i != 0) {
                                if (i == 1) {
                                    gamesEventStatus = true;
                                }
                            } else {
                                hotEventStatus = true;
                            }
                        }
                    }
                    // Both or neither selected means 0; only the first means 2, only the second means 1
                    if (hotEventStatus && gamesEventStatus) {
                        eventStatusValue = 0;
                    } else if (hotEventStatus) {
                        eventStatusValue = 0x2;
                    } else if (gamesEventStatus) {
                        eventStatusValue = 0x1;
                    } else {
                        eventStatusValue = 0;
                    }
                } else {
                    eventStatusValue = 0;
                }
                List categoryList = filterItem.categoryList;
                ArrayList categoryIds = new ArrayList();
                // Keeps the activity_id of every entry whose activityStatus is true, in list
                // order; for three entries with statuses true, false, true the list holds the
                // first and third ids. An empty list sends an empty id list, not null.
                if (!categoryList.isEmpty()) {
                    int size = categoryList.size();
                    for (int i = 0; i < size; i++) {
                        if (((JSONObject) categoryList.get(i)).getBoolean("activityStatus")) {
                            categoryIds.add(((JSONObject) categoryList.get(i)).getString("activity_id"));
                        }
                    }
                }
                // The search text is read once here, so later typing does not change a load that
                // was already launched.
                String searchTerm = this.searchQuery;

                lifecycleScope = LifecycleScopes.lifecycleScope(this);
                // The coroutine lambda can capture only effectively final locals, so the status
                // and dates are copied into final variables first.
                final int status = eventStatusValue;
                final String from = startDate, to = endDate;
                // The coroutine is only built here; it starts running once launched below.
                coroutine = (scope, cont) -> app.booknow.BookNowLoadCoroutineKt.BookNowLoadCoroutine(this, status, from, to, minPrice, maxPrice, categoryIds, searchTerm, refreshEventList, cont);
            } else {
                String searchTerm = this.searchQuery;

                lifecycleScope = LifecycleScopes.lifecycleScope(this);
                // Unlike the filtered branch, this passes null as the category list and uses the
                // shared range bounds from FilterState as prices.
                coroutine = (scope, cont) -> app.booknow.BookNowLoadCoroutineKt.BookNowLoadCoroutine(this, 0, "null", "null", String.valueOf(FilterState.rangeMin), String.valueOf(FilterState.rangeMax), null, searchTerm, refreshEventList, cont);
            }
            // launchWhenStarted keeps the load suspended while the lifecycle is below STARTED, and
            // repeated calls start separate coroutines that may each finish.
            lifecycleScope.launchWhenStarted(coroutine);
        } catch (JSONException e) {
            // Rethrown unchecked so that the method does not declare it
            throw sneakyThrow(e);
        }
    }

    /**
     * Throws through throwUninitialized if called before onViewCreated has created the sheet, so
     * it is safe to call only from the listeners set up there or later.
     */
    public final FilterBottomSheetFragment getFilterBottomSheetFragment() {
        FilterBottomSheetFragment fragment = this.filterBottomSheetFragment;
        if (fragment != null) {
            return fragment;
        }
        NullChecks.throwUninitialized("filterBottomSheetFragment");
        throw null;
    }

    /**
     * Throws through throwUninitialized if called before onViewCreated has copied the type from
     * the navigation arguments.
     */
    public final String getType() {
        String str = this.type;
        if (str != null) {
            return str;
        }
        NullChecks.throwUninitialized("type");
        throw null;
    }

    /**
     * Because generic types are erased at runtime, the cast to T is not checked, so the checked
     * exception is thrown as is without being wrapped. The RuntimeException return type only lets
     * callers write throw sneakyThrow(e); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once when the class is loaded, before any instance exists.
        DEFAULT_MODE = 0;
    }
}
