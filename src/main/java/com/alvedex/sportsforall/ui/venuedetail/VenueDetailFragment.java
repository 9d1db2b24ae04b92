/*
 * Builds a venue detail screen from the layout fragment_venue_detail. onCreateView inflates the
 * layout, resolves every required child view into a ContentBinding and reads the venue id from the
 * navigation arguments. If any lookup returns null, it throws with that view's resource name
 * instead. onViewCreated depends on the id and the binding: it launches a VenueDetailLoader and a
 * VenueDetailFragmentCoroutine on the lifecycle scope, observes the host activity's recentsList,
 * requests the embedded map and attaches click handlers to binding views. When the map arrives,
 * onMapReady stores it and switches off its gestures and on-map controls, keeping only an
 * info-window click listener. onCreate registers a back-press callback, onStart resets a shared
 * banner value, and the final adapters and lists stay on the fragment instance across view
 * recreations.
 */
package com.alvedex.sportsforall.ui.venuedetail;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.BackPressHandler;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.ContentBinding;
import app.callbacks2.HealthState;
import app.discover.actions.DiscoverAdapter;
import app.events.detail.MapActionCallback;
import app.expo.challenge.ThemeObserver;
import app.locale.ui.LocaleUpdateCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import app.newevent.upload.FragmentLiveDataObserver;
import navargs.VenueDetailArgs;
import app.util.AppUtils;
import app.venue.VenueDetailClickListener;
import app.venue.VenueDetailFragmentCoroutine;
import app.venue.VenueDetailLambda;
import app.venue.VenueDetailLoader;

import com.alvedex.sportsforall.R;
import com.google.android.gms.maps.SupportMapFragment;

import kotlin.NotImplementedError;

import java.util.ArrayList;

import org.json.JSONObject;
import java.util.List;

import scopes.LifecycleScopes;



import util.NullChecks;

/**
 * The class is its own map callback, because getMapAsync(this) in onViewCreated leads back to
 * onMapReady here. Every field is public, so the helper classes that receive this fragment in
 * their constructors can read and change its state directly. Check those uses before renaming a
 * field or narrowing its visibility.
 */
public final class VenueDetailFragment extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnCameraChangeListener {
    /**
     * Holds the views resolved in onCreateView and stays null until that method finds every
     * required child. Other code should read it through getBinding instead of using the field
     * directly.
     */
    public ContentBinding binding;
    /**
     * Assigned only in onMapReady, so it is null until the map has finished loading
     * asynchronously. onMapReady re-checks it for null before each later settings call.
     */
    public GoogleMap googleMap;
    /**
     * Created once per fragment instance along with the other final members, so it outlives any
     * single view. It is handed this fragment as its second constructor argument.
     */
    public final LocaleUpdateCallback venueAdapter;
    public final MultiTypeAdapter activityAdapter;
    public final ThemeObserver likeHandler;
    /**
     * Not final, because onViewCreated replaces it with a new instance built from the current
     * context every time a view is created.
     */
    public DiscoverAdapter locationHelper;
    /**
     * These are final list references created empty in the constructor. Only their contents can
     * change, so every holder of the same list sees the same elements.
     */
    public final ArrayList<JSONObject> tags;
    public final ArrayList<JSONObject> workingHours;
    public final MultiTypeAdapter workingHourAdapter;
    public final ArrayList<String> images;
    /**
     * Set in onCreateView from the navigation arguments. onViewCreated treats a null value as
     * uninitialized and passes the value to the loader.
     */
    public String venueId;
    /**
     * These strings have no initializer, so each starts as null until something outside the
     * constructor assigns it.
     */
    public String category;
    public String venueName;
    public String venueAddress;
    public List activities;
    public String openingHours;
    public String phoneNumber;
    public String emailAddress;
    public String website;
    public String place;

    public static final int $stable = 0;

    /**
     * Builds the per-instance helpers and empty lists before any lifecycle callback runs. The
     * fragment instance can outlive its view, so a second onCreateView reuses these objects. By
     * contrast, binding and locationHelper are rebuilt for each view.
     */
    public VenueDetailFragment() {
        venueAdapter = new LocaleUpdateCallback(20, this);
        likeHandler = new ThemeObserver(this);
        tags = new ArrayList();
        new ArrayList();
        activityAdapter = new MultiTypeAdapter(8, 0);
        workingHours = new ArrayList();
        workingHourAdapter = new MultiTypeAdapter(7, 0);
        images = new ArrayList();
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than per view, so a single callback serves the fragment
        // across view recreations. It receives this fragment and the integer exactly as given.
        BackPressHandler callback = new BackPressHandler(this, 15);

        // Passing this fragment as the lifecycle owner ties the callback to the fragment's
        // lifecycle. The dispatcher treats it as enabled only while the fragment is at least
        // started and removes it when the fragment is destroyed, so no manual removal is needed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Either returns a root view backed by a complete binding or throws; it never stores a partial
     * binding. Views are looked up in a fixed order, with one nested check per view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // Inflates with attachToRoot false because the fragment manager adds the returned root to
        // the container itself. Attaching here would place the view in the container twice.
        View view = inflater.inflate(R.layout.fragment_venue_detail, container, false);
        // Every child view is required; the first missing one is reported by its resource name.
        int id = R.id.LocationTitle;
        // A null result from findChildViewById counts as a missing view and skips every deeper
        // check. id is updated before each lookup, so after a failure it still holds the id of the
        // view that was not found.
        TextView venueLocationTitle = (TextView) LifecycleScopes.findChildViewById(view, id);
        if (venueLocationTitle != null) {
            id = R.id.activityList;
            RecyclerView activityList = (RecyclerView) LifecycleScopes.findChildViewById(view, id);
            if (activityList != null) {
                id = R.id.activityTitle;
                TextView activityTitle = (TextView) LifecycleScopes.findChildViewById(view, id);
                if (activityTitle != null) {
                    id = R.id.appbarTextureImage;
                    AppCompatImageView appbarBg = (AppCompatImageView) LifecycleScopes.findChildViewById(view, id);
                    if (appbarBg != null) {
                        id = R.id.backButton;
                        ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(view, id);
                        if (backButton != null) {
                            id = R.id.bannerImage;
                            AppCompatImageView venueBannerBg = (AppCompatImageView) LifecycleScopes.findChildViewById(view, id);
                            if (venueBannerBg != null) {
                                id = R.id.bookNow;
                                AppCompatTextView venueBookNow = (AppCompatTextView) LifecycleScopes.findChildViewById(view, id);
                                if (venueBookNow != null) {
                                    id = R.id.bookNowLayout;
                                    ConstraintLayout bookNowLay = (ConstraintLayout) LifecycleScopes.findChildViewById(view, id);
                                    if (bookNowLay != null) {
                                        id = R.id.contactTitle;
                                        TextView contactUsTitle = (TextView) LifecycleScopes.findChildViewById(view, id);
                                        if (contactUsTitle != null) {
                                            id = R.id.descriptionText;
                                            TextView descriptionText = (TextView) LifecycleScopes.findChildViewById(view, id);
                                            if (descriptionText != null) {
                                                id = R.id.descriptionTitle;
                                                TextView descriptionTitle = (TextView) LifecycleScopes.findChildViewById(view, id);
                                                if (descriptionTitle != null) {
                                                    id = R.id.email;
                                                    TextView venueEmail = (TextView) LifecycleScopes.findChildViewById(view, id);
                                                    if (venueEmail != null) {
                                                        id = R.id.expandView;
                                                        ConstraintLayout bannerView = (ConstraintLayout) LifecycleScopes.findChildViewById(view, id);
                                                        if (bannerView != null) {
                                                            id = R.id.featureText;
                                                            TextView bannerTitle = (TextView) LifecycleScopes.findChildViewById(view, id);
                                                            if (bannerTitle != null) {
                                                                id = R.id.featuredLayout;
                                                                ConstraintLayout featuredLay = (ConstraintLayout) LifecycleScopes.findChildViewById(view, id);
                                                                if (featuredLay != null) {
                                                                    id = R.id.likeBtn;
                                                                    AppCompatImageView likeBtn = (AppCompatImageView) LifecycleScopes.findChildViewById(view, id);
                                                                    if (likeBtn != null) {
                                                                        id = R.id.locationFlag;
                                                                        AppCompatImageView locationFlag = (AppCompatImageView) LifecycleScopes.findChildViewById(view, id);
                                                                        if (locationFlag != null) {
                                                                            id = R.id.locationTitle;
                                                                            // locationTitle is a different resource from the
                                                                            // LocationTitle looked up first. Java identifiers
                                                                            // are case-sensitive, so the layout must define both
                                                                            // ids.
                                                                            TextView venueLocation = (TextView) LifecycleScopes.findChildViewById(view, id);
                                                                            if (venueLocation != null) {
                                                                                id = R.id.map;
                                                                                // Only the container's presence is checked here.
                                                                                // onViewCreated later finds the SupportMapFragment
                                                                                // inside it through the child fragment manager,
                                                                                // using the same R.id.map.
                                                                                FragmentContainerView mapContainer = (FragmentContainerView) LifecycleScopes.findChildViewById(view, id);
                                                                                if (mapContainer != null) {
                                                                                    id = R.id.openingHoursTitle;
                                                                                    TextView venueOpeningHours = (TextView) LifecycleScopes.findChildViewById(view, id);
                                                                                    if (venueOpeningHours != null) {
                                                                                        id = R.id.phone;
                                                                                        TextView venuePhone = (TextView) LifecycleScopes.findChildViewById(view, id);
                                                                                        if (venuePhone != null) {
                                                                                            id = R.id.safeBottomGuideline;
                                                                                            Guideline safeBottomGuideline = (Guideline) LifecycleScopes.findChildViewById(view, id);
                                                                                            if (safeBottomGuideline != null) {
                                                                                                id = R.id.safeTopGuideline;
                                                                                                Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(view, id);
                                                                                                if (safeTopGuideline != null) {
                                                                                                    id = R.id.scrollContent;
                                                                                                    NestedScrollView scrollView = (NestedScrollView) LifecycleScopes.findChildViewById(view, id);
                                                                                                    if (scrollView != null) {
                                                                                                        id = R.id.share;
                                                                                                        AppCompatImageView shareBtn = (AppCompatImageView) LifecycleScopes.findChildViewById(view, id);
                                                                                                        if (shareBtn != null) {
                                                                                                            id = R.id.starIcon;
                                                                                                            AppCompatImageView starIcon = (AppCompatImageView) LifecycleScopes.findChildViewById(view, id);
                                                                                                            if (starIcon != null) {
                                                                                                                id = R.id.tagList;
                                                                                                                RecyclerView tagList = (RecyclerView) LifecycleScopes.findChildViewById(view, id);
                                                                                                                if (tagList != null) {
                                                                                                                    id = R.id.tagTitle;
                                                                                                                    TextView tagTitle = (TextView) LifecycleScopes.findChildViewById(view, id);
                                                                                                                    if (tagTitle != null) {
                                                                                                                        id = R.id.textInsideBannerImage;
                                                                                                                        TextView bannerLabel = (TextView) LifecycleScopes.findChildViewById(view, id);
                                                                                                                        if (bannerLabel != null) {
                                                                                                                            id = R.id.titleText;
                                                                                                                            TextView titleText = (TextView) LifecycleScopes.findChildViewById(view, id);
                                                                                                                            if (titleText != null) {
                                                                                                                                id = R.id.tranparentView;
                                                                                                                                View transparentView = LifecycleScopes.findChildViewById(view, id);
                                                                                                                                if (transparentView != null) {
                                                                                                                                    id = R.id.venueStatus;
                                                                                                                                    TextView venueStatus = (TextView) LifecycleScopes.findChildViewById(view, id);
                                                                                                                                    if (venueStatus != null) {
                                                                                                                                        id = R.id.venueTitle;
                                                                                                                                        TextView venueTitle = (TextView) LifecycleScopes.findChildViewById(view, id);
                                                                                                                                        if (venueTitle != null) {
                                                                                                                                            id = R.id.workingHourList;
                                                                                                                                            RecyclerView workingHourList = (RecyclerView) LifecycleScopes.findChildViewById(view, id);
                                                                                                                                            if (workingHourList != null) {
                                                                                                                                                id = R.id.workingHoursLayout;
                                                                                                                                                ConstraintLayout workingHoursLay = (ConstraintLayout) LifecycleScopes.findChildViewById(view, id);
                                                                                                                                                if (workingHoursLay != null) {
                                                                                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                                                                                    // layout's top element must be one. The arguments
                                                                                                                                                    // are positional and must stay in the constructor's
                                                                                                                                                    // order: many share a type, so swapping two of them
                                                                                                                                                    // would still compile and silently bind the wrong
                                                                                                                                                    // views.
                                                                                                                                                    this.binding = new ContentBinding(
                                                                                                                                                            (ConstraintLayout) view,
                                                                                                                                                            venueLocationTitle,
                                                                                                                                                            activityList,
                                                                                                                                                            activityTitle,
                                                                                                                                                            appbarBg,
                                                                                                                                                            backButton,
                                                                                                                                                            venueBannerBg,
                                                                                                                                                            venueBookNow,
                                                                                                                                                            bookNowLay,
                                                                                                                                                            contactUsTitle,
                                                                                                                                                            descriptionText,
                                                                                                                                                            descriptionTitle,
                                                                                                                                                            venueEmail,
                                                                                                                                                            bannerView,
                                                                                                                                                            bannerTitle,
                                                                                                                                                            featuredLay,
                                                                                                                                                            likeBtn,
                                                                                                                                                            locationFlag,
                                                                                                                                                            venueLocation,
                                                                                                                                                            mapContainer,
                                                                                                                                                            venueOpeningHours,
                                                                                                                                                            venuePhone,
                                                                                                                                                            safeTopGuideline,
                                                                                                                                                            scrollView,
                                                                                                                                                            shareBtn,
                                                                                                                                                            starIcon,
                                                                                                                                                            tagList,
                                                                                                                                                            tagTitle,
                                                                                                                                                            bannerLabel,
                                                                                                                                                            titleText,
                                                                                                                                                            transparentView,
                                                                                                                                                            venueStatus,
                                                                                                                                                            venueTitle,
                                                                                                                                                            workingHourList,
                                                                                                                                                            workingHoursLay
                                                                                                                                                    );
                                                                                                                                                    // The venue id comes from the navigation arguments, when present.
                                                                                                                                                    Bundle arguments = getArguments();
                                                                                                                                                    // With no arguments, venueId keeps whatever it
                                                                                                                                                    // already held, which is null for a fresh instance,
                                                                                                                                                    // and onViewCreated then reports it as
                                                                                                                                                    // uninitialized.
                                                                                                                                                    if (arguments != null) {
                                                                                                                                                        // Arguments are parsed through
                                                                                                                                                        // VenueDetailArgs.fromBundle, and only its venueId
                                                                                                                                                        // is kept on this fragment.
                                                                                                                                                        String argVenueId = VenueDetailArgs.fromBundle(arguments).venueId;
                                                                                                                                                        venueId = argVenueId;
                                                                                                                                                    }
                                                                                                                                                    // Reached only when every lookup above succeeded and
                                                                                                                                                    // the binding has just been stored.
                                                                                                                                                    return getBinding().rootLayout;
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
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id still holds that view's id, so
        // getResourceName returns its full name. For example, a missing email view gives a name in
        // the package:id/email form, which ends up in the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }


    /**
     * Returns the stored binding once onCreateView has completed. Otherwise it passes the field
     * name to NullChecks.throwUninitialized, so a call made before the view exists, or after a
     * failed inflation, is reported against binding.
     */
    public ContentBinding getBinding() {
        ContentBinding contentBinding = this.binding;
        if (contentBinding != null) {
            return contentBinding;
        }
        NullChecks.throwUninitialized("binding");
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, including a return from the back stack or from the background.
        // So the shared bannerData is set to loggedIn again each time this screen is started, not
        // only the first time.
        HealthState.bannerData.setValue(HealthState.loggedIn);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order here matters: venueId and binding must already be set by onCreateView, because
        // the loader receives the id and the later steps read views from the binding.
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The id is copied into str because the lambda below can capture only effectively final
        // locals, and string is reassigned in the null branch.
        String string = this.venueId;
        if (string == null) {
            NullChecks.throwUninitialized("venueId");
            string = null;
        }
        String str = string;

        // Launched through launchWhenStarted on this fragment's lifecycle scope. VenueDetailLoader
        // is built with this fragment and the captured id, and its load call receives the
        // coroutine continuation.
        LifecycleScopes.lifecycleScopeOf(this).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new VenueDetailLoader(this, str).load((kotlin.coroutines.Continuation) continuation));

        ((BaseActivity) requireActivity()).recentsList.observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(21, new VenueDetailLambda(this, 1)));

        // The recentsList observation above is bound to getViewLifecycleOwner(), so it ends with
        // this view, and a recreated view registers again instead of stacking observers. Its cast
        // also requires the host activity to be a BaseActivity. This second coroutine starts
        // VenueDetailFragmentCoroutine with this fragment and a null second argument.
        LifecycleScopes.lifecycleScopeOf(this).launchWhenStarted(new VenueDetailFragmentCoroutine(this, null));

        // requireContext is valid here because the fragment is attached while its view exists, and
        // a new helper is built for each view. The map request that follows needs the map
        // container to host a SupportMapFragment. getMapAsync calls onMapReady later, so googleMap
        // is still null when this method returns.
        locationHelper = new DiscoverAdapter(requireContext());


        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        // The five click listeners share one class and differ only in the index, 0 to 4, passed
        // with this fragment. Since the index is the only thing that tells them apart, keep each
        // index paired with its view when editing.
        VenueDetailClickListener avatarImageListener = new VenueDetailClickListener(this, 0);
        getBinding().avatarImage.setOnClickListener(avatarImageListener);
        // footerLayout and itemEight are cast before their listeners are set, so at runtime those
        // binding views must be an AppCompatTextView and a TextView.
        VenueDetailClickListener dividerViewListener = new VenueDetailClickListener(this, 1);
        ((AppCompatTextView) getBinding().footerLayout).setOnClickListener(dividerViewListener);
        VenueDetailClickListener footerLayoutListener = new VenueDetailClickListener(this, 2);
        getBinding().bodyLayout.setOnClickListener(footerLayoutListener);
        VenueDetailClickListener separatorThreeListener = new VenueDetailClickListener(this, 3);
        ((TextView) getBinding().itemEight).setOnClickListener(separatorThreeListener);
        VenueDetailClickListener labelFourListener = new VenueDetailClickListener(this, 4);
        getBinding().itemFour.setOnClickListener(labelFourListener);

        // badgeIcon is checked under the label share and gets its click action through
        // AppUtils.setClickAction instead of setOnClickListener. Its VenueDetailLambda is the
        // class used for the recentsList observer, here with index 0 instead of 1.
        AppCompatImageView share = getBinding().badgeIcon;
        NullChecks.requireNonNullMessage(share, "share");

        AppUtils.setClickAction(share, new VenueDetailLambda(this, 0));


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before it is configured. The first settings call uses the parameter
        // directly, while each later call re-reads the field and its UiSettings behind null
        // checks.
        this.googleMap = googleMap;
        GoogleMap googleMapWrapper = googleMap;
        UiSettings actionBarHost;
        actionBarHost = googleMapWrapper.getUiSettings();
        if (actionBarHost != null) {
            // Disabling all gestures stops the user from panning, zooming, tilting or rotating the
            // map by touch, so the camera stays wherever the code places it.
            actionBarHost.setAllGesturesEnabled(false);
        }
        GoogleMap googleMapWrapper2 = this.googleMap;
        if (googleMapWrapper2 != null) {
            // Zoom buttons, the map toolbar and the compass are switched off in turn, leaving no
            // on-map controls; each step repeats the same fetch-and-check pattern.
            actionBarHost = googleMapWrapper2.getUiSettings();
            if (actionBarHost != null) {
                actionBarHost.setZoomControlsEnabled(false);
            }
        }
        GoogleMap googleMapWrapper3 = this.googleMap;
        if (googleMapWrapper3 != null) {
            actionBarHost = googleMapWrapper3.getUiSettings();
            if (actionBarHost != null) {
                actionBarHost.setMapToolbarEnabled(false);
            }
        }
        GoogleMap googleMapWrapper4 = this.googleMap;
        if (googleMapWrapper4 != null) {
            actionBarHost = googleMapWrapper4.getUiSettings();
            if (actionBarHost != null) {
                actionBarHost.setCompassEnabled(false);
            }
        }
        GoogleMap googleMapWrapper5 = this.googleMap;
        if (googleMapWrapper5 != null) {
            // Clicking a marker's info window is the only map interaction still wired. It is
            // handled by MapActionCallback, built with this fragment and index 2.
            googleMapWrapper5.setOnInfoWindowClickListener(new MapActionCallback(this, 2));
        }
    }


}
