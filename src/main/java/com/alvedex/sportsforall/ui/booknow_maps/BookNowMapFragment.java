/*
 * Shows bookable events and venues on a map screen with filter tabs and a bottom-sheet card.
 * onCreateView builds the view binding by looking up every required view, and it fails with the
 * first missing ID. onViewCreated then requests the map, wires the bottom sheet, click listeners
 * and coroutines, and picks the starting tab from the navigation arguments. Once onMapLoaded
 * stores the GoogleMap, it styles and centres the map and registers this fragment for info-window
 * clicks; that handler fills the card from the marker's BookingList tag and expands the sheet.
 * updateFilterTabs re-tints the tabs and relaunches a marker loader, and navigateToDetail opens
 * the event or venue detail screen.
 */
package com.alvedex.sportsforall.ui.booknow_maps;

import com.google.android.gms.maps.UiSettings;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentProducer;
import androidx.fragment.app.ExitAction;
import androidx.fragment.app.FragmentActivity;

import app.about.ui.ThemeApplier;
import app.about.ui.UiCallback;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.BookNowMapBinding;
import app.binding.CardItemViews;
import app.booknow.map.ActionBookNowMapFragmentToEventDetailFragment;
import app.booknow.map.ActionBookNowMapFragmentToVenueDetailFragment2;
import app.booknow.map.BookNowMapClickListener;
import app.booknow.map.BookNowMapCollector;
import app.booknow.map.BookNowMapFragmentArgs;
import app.booknow.map.BookingListClickListener;
import app.booknow.map.BookingMarkersLoader;
import app.booknow.map.SheetStateListener;
import app.calendar.widget.CallbackForwarder;
import app.model3.BookingList;
import app.model3.BookingLocationsVenue;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavArgsLazy;
import app.util.AppUtils;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;


import dialogs.DialogUtils;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import coroutines.Logger;


import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MapStyleOptions;

import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import maps.OnCameraChangeListener;
import maps.OnInfoWindowClickListener;
import maps.OnMapLoadedCallback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;

import util.ArrayUtils;
import util.NullChecks;
import kotlin.jvm.internal.Reflection;

import typefaces.TypefaceHelper;

import core.AppConfig;

/**
 * Acts as its own map-loaded, info-window and camera-change listener, so the map callbacks land on
 * the methods of this class rather than on separate objects.
 */
public final class BookNowMapFragment extends BaseFragment implements
        OnMapLoadedCallback, OnInfoWindowClickListener, OnCameraChangeListener {

    public static final int INITIAL_INDEX = 0;
    /**
     * Filled only by onCreateView. Every reader checks it for null and throws an
     * uninitialized-property error instead of dereferencing it.
     */
    public BookNowMapBinding binding;
    /**
     * Assigned in onViewCreated from the sheet card's root layout. It is read through
     * getBottomSheetBehavior so that access before that point fails loudly.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Lazily resolves the navigation arguments as BookNowMapFragmentArgs. Only its isFromRaldaVan
     * flag is read, to choose the starting tab and to pass on to the events loader.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(BookNowMapFragmentArgs.class), new FragmentProducer(5, this));
    /**
     * Null until onMapLoaded stores the map, which is why every step there re-reads and
     * null-checks it.
     */
    public GoogleMap map;
    /**
     * onInfoWindowClick takes the fragment it fills from this object's target rather than from
     * this.
     */
    public final ExitAction fragmentReference = new ExitAction(this, 7);
    public final ThemeApplier markerCallback = new ThemeApplier(this);

    /**
     * Zero. It is passed as the code for the back-button listener and for the sheet-state
     * listener.
     */
    private static final int CONTENT = 0;

    /**
     * Throws an uninitialized-property error when called before onViewCreated has assigned the
     * behaviour. The throw null after the helper only tells Java that the branch cannot fall
     * through.
     */
    public final BottomSheetBehavior getBottomSheetBehavior() {
        BottomSheetBehavior behavior = this.bottomSheetBehavior;
        if (behavior == null) {
            NullChecks.throwUninitialized("bottomSheetController");
            throw null;
        }
        return behavior;
    }

    /**
     * Before every lookup, missingId or missingFilterId is set to the ID about to be searched. A
     * break from the labelled blocks then lands on a throw that names exactly the first missing
     * view. A new required view needs its ID set first and a break out of the matching block.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.layout_book_now_maps, container, false);
        int missingId = R.id.appbarTextureImage;
        missingView:
        {
            // Each lookup searches the descendants of root; the order of lookups only decides
            // which ID the error names when several views are absent.
            AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findChildViewById(root, R.id.appbarTextureImage);
            if (appbarTextureImage == null) {
                break missingView;
            }
            missingId = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(root, R.id.backButton);
            if (backButton == null) {
                break missingView;
            }
            missingId = R.id.filterLayout;
            View filterLayout = LifecycleScopes.findChildViewById(root, R.id.filterLayout);
            if (filterLayout == null) {
                break missingView;
            }
            // views inside the bottom sheet are reported against the sheet's own resources
            int missingFilterId = R.id.btn_buy_ticket;
            filterViews:
            {
                // Sheet views are searched under filterLayout, not under root, so views with the
                // same IDs elsewhere in the screen are not picked up.
                AppCompatTextView btnBuyTicket = (AppCompatTextView) LifecycleScopes.findChildViewById(filterLayout, R.id.btn_buy_ticket);
                if (btnBuyTicket == null) {
                    break filterViews;
                }
                // filterLayout is cast here, so a sheet root of another type fails with
                // ClassCastException rather than with a missing-view error.
                ConstraintLayout filterRoot = (ConstraintLayout) filterLayout;
                missingFilterId = R.id.clv_date_layout;
                ConstraintLayout clvDateLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(filterLayout, R.id.clv_date_layout);
                if (clvDateLayout == null) {
                    break filterViews;
                }
                missingFilterId = R.id.clv_location_layout;
                ConstraintLayout clvLocationLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(filterLayout, R.id.clv_location_layout);
                if (clvLocationLayout == null) {
                    break filterViews;
                }
                missingFilterId = R.id.gdl_safe_bottom;
                Guideline gdlSafeBottom = (Guideline) LifecycleScopes.findChildViewById(filterLayout, R.id.gdl_safe_bottom);
                if (gdlSafeBottom == null) {
                    break filterViews;
                }
                missingFilterId = R.id.iv_date;
                AppCompatImageView ivDate = (AppCompatImageView) LifecycleScopes.findChildViewById(filterLayout, R.id.iv_date);
                if (ivDate == null) {
                    break filterViews;
                }
                missingFilterId = R.id.iv_location;
                AppCompatImageView ivLocation = (AppCompatImageView) LifecycleScopes.findChildViewById(filterLayout, R.id.iv_location);
                if (ivLocation == null) {
                    break filterViews;
                }
                missingFilterId = R.id.logoImage;
                AppCompatImageView logoImage = (AppCompatImageView) LifecycleScopes.findChildViewById(filterLayout, R.id.logoImage);
                if (logoImage == null) {
                    break filterViews;
                }
                missingFilterId = R.id.tv_amount;
                AppCompatTextView tvAmount = (AppCompatTextView) LifecycleScopes.findChildViewById(filterLayout, R.id.tv_amount);
                if (tvAmount == null) {
                    break filterViews;
                }
                missingFilterId = R.id.tv_currency;
                AppCompatTextView tvCurrency = (AppCompatTextView) LifecycleScopes.findChildViewById(filterLayout, R.id.tv_currency);
                if (tvCurrency == null) {
                    break filterViews;
                }
                missingFilterId = R.id.tv_date;
                AppCompatTextView tvDate = (AppCompatTextView) LifecycleScopes.findChildViewById(filterLayout, R.id.tv_date);
                if (tvDate == null) {
                    break filterViews;
                }
                missingFilterId = R.id.tv_location;
                AppCompatTextView tvLocation = (AppCompatTextView) LifecycleScopes.findChildViewById(filterLayout, R.id.tv_location);
                if (tvLocation == null) {
                    break filterViews;
                }
                missingFilterId = R.id.tv_price_title;
                AppCompatTextView tvPriceTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(filterLayout, R.id.tv_price_title);
                if (tvPriceTitle == null) {
                    break filterViews;
                }
                missingFilterId = R.id.tv_title;
                AppCompatTextView tvTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(filterLayout, R.id.tv_title);
                if (tvTitle == null) {
                    break filterViews;
                }
                missingFilterId = R.id.view;
                View divider = LifecycleScopes.findChildViewById(filterLayout, R.id.view);
                if (divider == null) {
                    break filterViews;
                }
                missingFilterId = R.id.view_handle;
                View viewHandle = LifecycleScopes.findChildViewById(filterLayout, R.id.view_handle);
                if (viewHandle == null) {
                    break filterViews;
                }
                // Reached only once all fifteen sheet lookups have succeeded. The root lookups
                // that follow break out of the outer block, so their errors name resources through
                // root.
                CardItemViews card = new CardItemViews(filterRoot, btnBuyTicket, filterRoot,
                        clvDateLayout, clvLocationLayout, gdlSafeBottom, ivDate,
                        ivLocation, logoImage, tvAmount, tvCurrency, tvDate,
                        tvLocation, tvPriceTitle, tvTitle, divider, viewHandle);
                missingId = R.id.flow_filter;
                Flow flowFilter = (Flow) LifecycleScopes.findChildViewById(root, R.id.flow_filter);
                if (flowFilter == null) {
                    break missingView;
                }
                missingId = R.id.map;
                FragmentContainerView mapContainer = (FragmentContainerView) LifecycleScopes.findChildViewById(root, R.id.map);
                if (mapContainer == null) {
                    break missingView;
                }
                missingId = R.id.safeTopGuideline;
                Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(root, R.id.safeTopGuideline);
                if (safeTopGuideline == null) {
                    break missingView;
                }
                missingId = R.id.tv_book_now_title;
                AppCompatTextView tvBookNowTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(root, R.id.tv_book_now_title);
                if (tvBookNowTitle == null) {
                    break missingView;
                }
                missingId = R.id.tv_filter_all;
                AppCompatTextView tvFilterAll = (AppCompatTextView) LifecycleScopes.findChildViewById(root, R.id.tv_filter_all);
                if (tvFilterAll == null) {
                    break missingView;
                }
                missingId = R.id.tv_filter_events;
                AppCompatTextView tvFilterEvents = (AppCompatTextView) LifecycleScopes.findChildViewById(root, R.id.tv_filter_events);
                if (tvFilterEvents == null) {
                    break missingView;
                }
                missingId = R.id.tv_filter_venues;
                AppCompatTextView tvFilterVenues = (AppCompatTextView) LifecycleScopes.findChildViewById(root, R.id.tv_filter_venues);
                if (tvFilterVenues == null) {
                    break missingView;
                }
                // The inflated root must be a CoordinatorLayout; it becomes the binding's root and
                // the view this method returns.
                CoordinatorLayout rootLayout = (CoordinatorLayout) root;
                binding = new BookNowMapBinding(rootLayout, appbarTextureImage, backButton, card,
                        flowFilter, mapContainer, safeTopGuideline, tvBookNowTitle, tvFilterAll,
                        tvFilterEvents, tvFilterVenues, 3);
                NullChecks.requireNonNullMessage(rootLayout, "getRoot(...)");
                return rootLayout;
            }
            String resourceName = filterLayout.getResources().getResourceName(missingFilterId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // getResourceName gives the full package:type/entry form, so the message identifies the
        // missing view without ambiguity.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The scope handed to Logger.cancel is the fragment's own lifecycle scope, the same one the
     * marker loaders are launched on. The collector uses the view owner's scope instead.
     */
    @Override
    public final void onDestroy() {
        Logger.cancel(LifecycleScopes.lifecycleScope(this));
        super.onDestroy();
    }

    /**
     * Runs after onCreateView, so the binding is already set. bottomSheetBehavior is assigned
     * partway through, before the final steps read it through getBottomSheetBehavior.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Passing true asks for dark status-bar icons, suited to a light background behind the
        // status bar.
        WindowCompat.getInsetsController(this.requireActivity().getWindow(), this.requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        FragmentActivity activity = this.requireActivity();
        LocationServices.getFusedLocationProviderClient(activity);
        // The host activity must be a BaseActivity, or this cast throws.
        final BaseActivity baseActivity = (BaseActivity) this.requireActivity();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        final UiCallback uiCallback = new UiCallback(this, 1);
        // Observing against the view lifecycle owner ties this subscription to the view's lifetime
        // rather than the fragment's.
        baseActivity.events.observe(owner, new CallbackForwarder(10, uiCallback));
        // After this check, the child fragment under R.id.map must be a SupportMapFragment: a
        // missing one gives NullPointerException and another type gives ClassCastException. The
        // map arrives asynchronously, so the map field can still be null after this method
        // returns.
        if (this.binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        BookNowMapBinding sheetBinding = this.binding;
        if (sheetBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The sheet card's root layout carries the bottom-sheet behaviour; from() throws if that
        // view has no BottomSheetBehavior in a CoordinatorLayout.
        final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(((CardItemViews) sheetBinding.filterLayout).constraintLayout);
        NullChecks.requireNonNullParameter(sheetBehavior, "<set-?>");
        bottomSheetBehavior = sheetBehavior;
        // The collector is launched in the view lifecycle owner's scope, while the marker loaders
        // below use the fragment's scope.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookNowMapCollector(BookNowMapFragment.this, null));
        BookNowMapBinding viewBinding = this.binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        // The back button, the three tabs and the map container share one listener class, told
        // apart by the codes 0 to 4.
        viewBinding.backButton.setOnClickListener(new BookNowMapClickListener(BookNowMapFragment.this, CONTENT));
        AppCompatTextView filterAll = (AppCompatTextView) viewBinding.filterAll;
        filterAll.setOnClickListener(new BookNowMapClickListener(BookNowMapFragment.this, 1));
        AppCompatTextView filterEvents = (AppCompatTextView) viewBinding.filterEvents;
        filterEvents.setOnClickListener(new BookNowMapClickListener(BookNowMapFragment.this, 2));
        AppCompatTextView filterVenues = (AppCompatTextView) viewBinding.filterVenues;
        filterVenues.setOnClickListener(new BookNowMapClickListener(BookNowMapFragment.this, 3));
        ((FragmentContainerView) viewBinding.map).setOnClickListener(new BookNowMapClickListener(BookNowMapFragment.this, 4));
        // The starting tab mirrors updateFilterTabs. The flag selects the Event branch (loader
        // code 2, flag passed through); otherwise the All branch runs (code 0, false). A change to
        // one path must be made in the other too, to keep tints and markers in step.
        if (((BookNowMapFragmentArgs) viewModel.getValue()).isFromRaldaVan) {
            filterAll.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            filterEvents.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8A41E")));
            filterVenues.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            BookNowMapFragmentArgs args = (BookNowMapFragmentArgs) viewModel.getValue();
            BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingMarkersLoader(this, 2, args.isFromRaldaVan, null));
        } else {
            filterAll.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8A41E")));
            filterEvents.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            filterVenues.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingMarkersLoader(this, 0, false, null));
        }

        // Screen height times zero is always 0, so the collapsed sheet shows no peek strip
        // whatever the screen size.
        this.getBottomSheetBehavior().setPeekHeight(DialogUtils.screenHeight(this) * 0);
        final BottomSheetBehavior behavior = getBottomSheetBehavior();
        // The state listener receives the whole binding together with the CONTENT code.
        final SheetStateListener stateListener = new SheetStateListener(viewBinding, CONTENT);
        behavior.addBottomSheetCallback(stateListener);
    }

    /**
     * Registered in onMapLoaded, but empty, so camera moves cause no work.
     */
    @Override
    public final void onCameraChange(CameraPosition marker) { }

    /**
     * Stores the map, then applies the raw style, hides the map toolbar, centres the camera and
     * registers the click and camera listeners. Each step re-reads the field and skips itself when
     * it is null.
     */
    @Override
    public final void onMapLoaded(GoogleMap map) {
        this.map = map;
        // Fixed bounds used only to compute the initial camera centre; the camera is not fitted to
        // them.
        final LatLngBounds bounds = new LatLngBounds(new LatLng(24.466993, 51.033426), new LatLng(26.19408, 51.223005));
        GoogleMap styledMap = this.map;
        if (styledMap != null) {
            // The style JSON comes from the raw resource map_style, and loadRawResourceStyle
            // throws if that resource cannot be read.
            styledMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style));
        }

        GoogleMap settingsMap = this.map;
        if (settingsMap != null) {
            UiSettings settings = settingsMap.getUiSettings();
            if (settings != null) {
                // Hides the map toolbar that otherwise appears after a marker tap.
                settings.setMapToolbarEnabled(false);
            }
        }
        GoogleMap cameraMap = this.map;
        if (cameraMap != null) {
            // centre of the bounds, wrapping the longitude across the antimeridian
            LatLng southwest = bounds.southwest;
            LatLng northeast = bounds.northeast;
            // With these bounds, latitude is (24.466993 + 26.19408) / 2 = 25.3305365. West
            // 51.033426 is not greater than east 51.223005, so no 360 is added, and longitude is
            // (51.223005 + 51.033426) / 2 = 51.1282155.
            double latitude = (southwest.latitude + northeast.latitude) / 2.0;
            double west = southwest.longitude;
            double east = northeast.longitude;
            double longitude = ((west <= east ? east : east + 360.0) + west) / 2.0;
            // Zoom 10 is fixed and does not depend on the size of the bounds.
            cameraMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 10.0F));
        }

        GoogleMap listenerMap = this.map;
        if (listenerMap != null) {
            // registers this fragment for info-window clicks (transaction 32 of the map delegate)
            listenerMap.setOnInfoWindowClickListener(this);
        }
        GoogleMap markerMap = this.map;
        if (markerMap != null) {
            markerMap.setOnCameraChangeListener(this);
        }
    }

    /**
     * Fills the reused bottom-sheet card from the clicked marker's BookingList tag and expands the
     * sheet; a marker without a tag is ignored. Views are only set when a field is non-null, so a
     * null name, image or date leaves the previous marker's text or image in place.
     */
    @Override
    public final void onInfoWindowClick(Marker marker) {
        try {
            Object tag = marker.getTag();

            if (tag != null) {
                // A tag of any other type fails this cast. The ClassCastException, like a date
                // ParseException, is caught below and rethrown.
                final BookingList booking = (BookingList) tag;
                BookNowMapFragment fragment = (BookNowMapFragment) this.fragmentReference.target;
                BookNowMapBinding fragmentBinding = fragment.binding;
                if (fragmentBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                CardItemViews card = (CardItemViews) fragmentBinding.filterLayout;

                AppCompatImageView logoImage = card.imageView3;
                AppUtils.setOutlineRadius(logoImage, 20.0F);
                AppCompatImageView logoTarget = card.imageView3;
                final String logo = booking.mainImage;
                // The image is loaded through Glide bound to the fragment, with a placeholder
                // drawable shown until it arrives.
                if (logo != null) {
                    ((RequestBuilder) Glide.with(fragment).load(com.bumptech.glide.UiHelpers.mediaUrl(logo))
                            .placeholder(R.drawable.placeholder)).into(logoTarget);
                }

                AppUtils.setOutlineRadius(logoTarget, 15.0F);
                TextView title = (AppCompatTextView) card.textView7;
                String name = booking.name;
                if (name != null) {
                    title.setText(name);
                }

                title.setTypeface(TypefaceHelper.headingFont(AppConfig.appContext));
                TextView amountView = (AppCompatTextView) card.textView2;
                final String amount = booking.price;
                // A missing price is shown as 0.
                amountView.setText(amount == null ? "0" : amount);
                amountView.setTypeface(TypefaceHelper.headingFont(AppConfig.appContext));
                final String type = booking.type;
                TextView buttonView = card.textView;
                // A type matching neither Event nor Venue leaves the button text, tint, listener
                // and both rows as the previous marker left them. The shared fields below are
                // still set, and the sheet still opens.
                if (NullChecks.equal(type, "Event")) {
                    final AppCompatTextView button = (AppCompatTextView) buttonView;
                    button.setBackgroundTintList(ContextCompat.getColorStateList(fragment.requireContext(), R.color.accent_blue));
                    // An event shows the date row and hides
                    // the location row, and a venue does the reverse below.
                    card.constraintLayout3.setVisibility(View.VISIBLE);
                    ((ConstraintLayout) card.cardContainer).setVisibility(View.GONE);
                    TextView dateView = (AppCompatTextView) card.textView4;
                    final String dateText = booking.date;
                    if (dateText != null) {
                        // Both formatters use the default locale. A yyyy-MM-dd string becomes an
                        // abbreviated weekday, abbreviated month, two-digit day and year. An
                        // unparsable string throws ParseException, which leaves the card partly
                        // filled and the sheet not expanded.
                        final Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateText);
                        NullChecks.requireNonNullMessage(date, "parse(...)");
                        dateView.setText(new SimpleDateFormat("EE, MMM dd, yyyy").format(date));
                    }

                    dateView.setTypeface(TypefaceHelper.dateFont(AppConfig.appContext));
                    button.setText(fragment.getResources().getString(R.string.txt_buy_ticket));
                    // The listener gets the booking and code 0 here, and code 1 in the venue
                    // branch.
                    button.setOnClickListener(new BookingListClickListener(fragment, booking, 0));
                } else if (NullChecks.equal(type, "Venue")) {
                    AppCompatTextView button = (AppCompatTextView) buttonView;
                    button.setBackgroundTintList(ContextCompat.getColorStateList(fragment.requireContext(), R.color.bg_color1));
                    card.constraintLayout3.setVisibility(View.GONE);
                    ((ConstraintLayout) card.cardContainer).setVisibility(View.VISIBLE);
                    TextView locationView = (AppCompatTextView) card.textView5;
                    BookingLocationsVenue venue = booking.locationVenue;
                    // Both the venue and its area name may be null; in that case the location row
                    // keeps its previous text.
                    if (venue != null) {
                        String venueName = venue.areaName;
                        if (venueName != null) {
                            locationView.setText(venueName);
                        }
                    }

                    locationView.setTypeface(TypefaceHelper.bodyFont(AppConfig.appContext));
                    button.setText(fragment.getString(R.string.txt_book_now));
                    button.setOnClickListener(new BookingListClickListener(fragment, booking, 1));
                }

                // Set for every tagged marker, whatever its type.
                TextView priceTitle = (AppCompatTextView) card.textView6;
                priceTitle.setText(fragment.getString(R.string.txt_buy_price));
                priceTitle.setTypeface(TypefaceHelper.bodyFont(AppConfig.appContext));
                TextView currency = (AppCompatTextView) card.textView3;
                currency.setText(fragment.getString(R.string.txt_currency));
                currency.setTypeface(TypefaceHelper.headingFont(AppConfig.appContext));
                ((AppCompatTextView) buttonView).setTypeface(TypefaceHelper.headingFont(AppConfig.appContext));
                // The card is made visible before the sheet expands, so the expanded sheet shows
                // the filled card.
                BookNowMapBinding sheetBinding = fragment.binding;
                if (sheetBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((CardItemViews) sheetBinding.filterLayout).constraintLayout.setVisibility(View.VISIBLE);
                fragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw only satisfies Java's rule that this path
            // must end, and the original throwable propagates unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Highlights exactly one tab, whitens the other two and relaunches the marker loader with that
     * tab's code. Only the exact strings All, Event and Venue act; any other string does nothing,
     * and a null filter throws on hashCode.
     */
    public final void updateFilterTabs(String filter) {
        BookNowMapBinding tabsBinding = this.binding;
        if (tabsBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View filterVenues = tabsBinding.filterVenues;
        View filterEvents = tabsBinding.filterEvents;
        View filterAll = tabsBinding.filterAll;
        // This is Java's string-switch form: each case value is the hashCode of the string that
        // equals then confirms, so a different string with a colliding hash still falls through to
        // break.
        switch (filter.hashCode()) {
            case 65921:
                if (filter.equals("All")) {
                    ((AppCompatTextView) filterAll).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8A41E")));
                    ((AppCompatTextView) filterEvents).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                    ((AppCompatTextView) filterVenues).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                    BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingMarkersLoader(this, 0, false, null));
                }
                break;
            case 67338874:
                if (filter.equals("Event")) {
                    ((AppCompatTextView) filterAll).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                    ((AppCompatTextView) filterEvents).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8A41E")));
                    ((AppCompatTextView) filterVenues).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                    BookNowMapFragmentArgs args = (BookNowMapFragmentArgs) viewModel.getValue();
                    // Only the Event tab forwards isFromRaldaVan; the All and Venue tabs here and
                    // in onViewCreated always pass false.
                    BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingMarkersLoader(this, 2, args.isFromRaldaVan, null));
                }
                break;
            case 82541135:
                if (filter.equals("Venue")) {
                    ((AppCompatTextView) filterAll).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                    ((AppCompatTextView) filterEvents).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                    ((AppCompatTextView) filterVenues).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8A41E")));
                    // Code 1 selects the venue load; the codes match the ones used in
                    // onViewCreated, 0 for All and 2 for Event.
                    BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingMarkersLoader(this, 1, false, null));
                }
                break;
        }
    }

    /**
     * Event opens the event detail with the id and four false flags, and Venue opens the venue
     * detail with the id alone. Any other type, null included, navigates nowhere, and the id is
     * passed through without a check.
     */
    public static final void navigateToDetail(BookNowMapFragment fragment, String bookingType, String id) {
        NavController controller;
        NavDirections directions;
        if (NullChecks.equal(bookingType, "Event")) {
            controller = DialogUtils.findNavController(fragment);
            directions = new ActionBookNowMapFragmentToEventDetailFragment(id, false, false, false, false);
            controller.navigate(directions);
        } else if (NullChecks.equal(bookingType, "Venue")) {
            controller = DialogUtils.findNavController(fragment);
            directions = new ActionBookNowMapFragmentToVenueDetailFragment2(id);
            controller.navigate(directions);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast does no runtime check, and the original throwable leaves with
        // its own type and stack trace.
        throw (T) thrown;
    }
}
