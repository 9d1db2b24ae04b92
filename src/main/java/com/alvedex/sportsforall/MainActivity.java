/*
 * Hosts the app's main screen: a map, a modal progress overlay and the navigation host, each in a
 * container the layout must provide. onCreate binds those containers and keeps the progress and
 * navigation fragments. It also starts the location permission request, asks for the map
 * asynchronously, launches a fit-data sync coroutine and subscribes three callbacks to shared
 * LiveData. The location settings check runs from both onStart and onResume, and onResume also
 * asks once for notification permission and starts a version check. Helpers for navigation, the
 * progress overlay and error dialogs read fields that onCreate fills, so they throw if called
 * earlier.
 */
package com.alvedex.sportsforall;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.WorkSource;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;


import app.auth.SessionState;

import app.base.BaseActivity;

import bindings.CellCountryItemBinding;

import app.callbacks.SwitchCallback;

import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.tasks.Task;

import androidx.activity.result.contract.ActivityResultContracts;

import core.AppConfig;
import core.ResourceText;

import dialogs.DialogUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import app.strava.StravaHealthDataProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.calendar.widget.CallbackForwarder;

import com.google.android.gms.location.LocationCallback;


import app.callbacks2.DispatchLambda;
import app.callbacks2.HealthState;
import app.callbacks2.LocationUpdateCallback;
import app.callbacks2.MainActivityCallback;
import app.callbacks2.SignOutCoroutineKt;
import app.callbacks2.SyncFitDataKt;
import app.callbacks2.VersionCheckCoroutineKt;

import app.map.MarkerInfoWindow;


import scopes.LifecycleScopes;

import util.ArrayUtils;
import util.NullChecks;

public final class MainActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Set in onCreate, then cleared and nulled in onDestroy. It is weak so this static field does
     * not keep a destroyed activity in memory, and readers must expect null.
     */
    public static WeakReference activityRef;
    public boolean pendingNavigation;
    /**
     * Reset to 0 on every resume.
     */
    public long resumeTimestamp;
    /**
     * Keeps the notification permission prompt to one request per activity instance.
     */
    private boolean notificationPermissionRequested;
    /**
     * Latest intent: the launch intent from onCreate, then each one delivered to onNewIntent.
     */
    public Intent currentIntent;
    /**
     * A parentless job made in the constructor.
     */
    public Job scopeJob;
    public ModalProgressIndicatorFragment modalFragment;
    public NavHostFragment rootNavigationHost;
    public final LocationUpdateCallback settingsResultHandler;
    /**
     * Fine and coarse location, asked for together through permissionLauncher in onCreate.
     */
    public final String[] requiredPermissions;
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity reaches STARTED.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Holds the three containers; set in onCreate once all of them are found.
     */
    public CellCountryItemBinding binding;
    public LocationCallback locationCallback;
    /**
     * Null until onMapReady; getMMap returns it as is.
     */
    public GoogleMap googleMap;
    /**
     * The sign-out coroutine's job; startSessionObserver starts a new one only when this is null
     * or no longer active.
     */
    public Job locationJob;
    /** The expo check's Google Fit provider (asked with this activity) and the expo outline drawn on the map. */
    public final app.googlefit.GoogleFitProvider googleFitProvider = new app.googlefit.GoogleFitProvider();
    { googleFitProvider.setContext(this); }
    public com.google.android.gms.maps.model.Polygon polygon;

    /** The map under the expo check's name. */
    public GoogleMap getMMap() {
        return googleMap;
    }

    public MainActivity() {
        // Job(null) makes a job with no parent.
        this.scopeJob = JobKt.Job(null);
        // Allocated but never kept
        new ArrayList<>();
        this.settingsResultHandler = new LocationUpdateCallback();

        final var contract = new ActivityResultContracts.RequestMultiplePermissions();
        // Receives the result map of the multiple-permission request registered below.
        final var callback = new SwitchCallback(this, 1);
        // Each registration gets a unique request key ("activity_rq#" + counter).
        ActivityResultLauncher<String[]> switchListener = registerForActivityResult(contract, callback);
        this.permissionLauncher = switchListener;
        // A two-element array holding the permissions in the order listed.
        this.requiredPermissions = ArrayUtils.toList(
                new String[]{
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                }
        ).toArray(new String[0]);
    }

    /**
     * The market: URI opens the store app. If starting it throws, e.g. ActivityNotFoundException
     * when no store app is installed, the same page opens over https instead. Either way the
     * activity finishes right after, and an exception from the fallback start propagates to the
     * caller.
     */
    public static void openPlayStore(MainActivity mainActivity) {
        var marketUrl = "market://details?id=" + mainActivity.getPackageName();
        var marketIntent = new android.content.Intent("android.intent.action.VIEW");
        marketIntent.setData(Uri.parse(marketUrl));

        try {
            mainActivity.startActivity(marketIntent);
            mainActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            Intent storeIntent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName()
                    )
            );
            mainActivity.startActivity(storeIntent);
            mainActivity.finish();
        }
    }

    /**
     * Throws while onCreate has not yet stored the navigation host.
     */
    public NavHostFragment getRootNavigationHost() {
        var rootNavigationHost = this.rootNavigationHost;
        if (rootNavigationHost == null) {
            // The throw null ends the branch with an exception even if the helper returns.
            NullChecks.throwUninitialized("rootNavigationHost");
            throw null;
        }

        return rootNavigationHost;
    }

    /**
     * Needs modalFragment from onCreate; otherwise it throws like the getter above.
     */
    public void showModalProgress() {
        var modalFragment = this.modalFragment;
        if (modalFragment == null) {
            NullChecks.throwUninitialized("modalFragment");
            throw null;
        }

        modalFragment.showIndicator();
    }

    /**
     * Opens myProgressFragment with both flags as arguments, e.g. (true, false) gives
     * isFromSideMenu true and isFromExpo false under the key names the destination reads.
     */
    public final void navigateToProgress(boolean isFromSideMenu, boolean isFromExpo) {
        var navController = this.getRootNavigationHost().getNavController();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromSideMenu", isFromSideMenu);
        bundle.putBoolean("isFromExpo", isFromExpo);

        navController.navigate(R.id.myProgressFragment, bundle);
    }

    public final void checkLocationSettings2() {
        // 100 is the location API's high-accuracy priority; the request interval is 1000 ms.
        int priority = 100;
        LocationRequest locationRequest = new LocationRequest.Builder(priority, 1000).build();

        ArrayList requests = new ArrayList();
        requests.add(locationRequest);

        SettingsClient settingsClient = LocationServices.getSettingsClient(this);

        // Asks Play services whether the device settings meet the request; the answer arrives
        // asynchronously through the returned Task.
        Task checkTask = settingsClient.checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build());

        NullChecks.requireNonNullMessage(
                checkTask,
                "checkLocationSettings(...)"
        );

        DispatchLambda onSuccessListener = new DispatchLambda(
                0,
                this,
                locationRequest
        );
        CallbackForwarder callbackForwarder = new CallbackForwarder(
                4,
                onSuccessListener
        );
        // Only success is listened for, through a CallbackForwarder wrapping a DispatchLambda that
        // holds this activity and the request.
        checkTask.addOnSuccessListener(callbackForwarder);
    }

    public void hideModalProgress() {
        var modalFragment = this.modalFragment;
        if (modalFragment == null) {
            NullChecks.throwUninitialized("modalFragment");
            throw null;
        }

        modalFragment.hideIndicator();
    }

    /** The callers' name for hideModalProgress. */
    public void hideLoading() {
        hideModalProgress();
    }

    /**
     * Same dialog shape as the server and generic error methods below: a title, a description and
     * an OK button, with only the string resources differing.
     */
    public void showNetworkError() {
        DialogUtils.showDialog(
                this,
                new ResourceText(R.string.default_network_error_title),
                new ResourceText(R.string.default_network_error_description),
                new ResourceText(R.string.default_ok),
                null,
                null,
                56
        );
    }

    public void showServerError() {
        DialogUtils.showDialog(
                this,
                new ResourceText(R.string.default_server_error_title),
                new ResourceText(R.string.default_server_error_description),
                new ResourceText(R.string.default_ok),
                null,
                null,
                56
        );
    }

    public void showGenericError() {
        DialogUtils.showDialog(
                this,
                new ResourceText(R.string.default_error_title),
                new ResourceText(R.string.default_error_message),
                new ResourceText(R.string.default_ok),
                null,
                null,
                56
        );
    }

    public final void startSessionObserver() {
        // Prevents a second concurrent sign-out coroutine. A new one starts only when no job
        // exists or the last one has finished, and then only for an authenticated session.
        if (this.locationJob == null || !this.locationJob.isActive()) {
            var sessionState = SessionState.INSTANCE;
            if (SessionState.isAuthenticated()) {
                // launchWhenStarted ties the coroutine to this activity's lifecycle scope and runs
                // its body while the activity is at least started.
                this.locationJob = LifecycleScopes.lifecycleScope(this).launchWhenStarted(
                        (Function2<Object, Object, Object>) (scope, continuation) -> SignOutCoroutineKt.signOut(this, (Continuation) continuation));
            }
        }

        // Reset whether or not a coroutine was launched.
        HealthState.ready = false;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        this.googleMap = map;
        // MarkerInfoWindow supplies the marker info windows; the map toolbar is then turned off
        // and all gestures turned on.
        map.setInfoWindowAdapter(
                new MarkerInfoWindow(this)
        );

        var currentMap = this.googleMap;
        if (currentMap == null) {
            NullChecks.throwUninitialized("mMap");
            throw null;
        }

        currentMap.getUiSettings().setMapToolbarEnabled(false);

        var mapForSettings = this.googleMap;
        if (mapForSettings == null) {
            NullChecks.throwUninitialized("mMap");
            throw null;
        }

        mapForSettings.getUiSettings().setAllGesturesEnabled(true);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published for static readers as soon as creation starts, before the layout exists.
        activityRef = new WeakReference(this);
        // Inflated without a parent, so the root only joins the window at setContentView.
        View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingViewId names the container looked up next, so a null lookup reports that one. If
        // the map container is found but the modal container is absent, the error reads "Missing
        // required view with ID: " plus the modalProgressFragment resource name.
        int missingViewId = R.id.map;
        FragmentContainerView mapContainer =
                (FragmentContainerView) LifecycleScopes.findChildViewById(view, R.id.map);
        if (mapContainer != null) {
            missingViewId = R.id.modalProgressFragment;
            FragmentContainerView modalContainer =
                    (FragmentContainerView) LifecycleScopes.findChildViewById(view, R.id.modalProgressFragment);
            if (modalContainer != null) {
                missingViewId = R.id.navigationContainer;
                FragmentContainerView navigationContainer =
                        (FragmentContainerView) LifecycleScopes.findChildViewById(view, R.id.navigationContainer);
                if (navigationContainer != null) {
                    // The root is cast to ConstraintLayout and passed with the three containers to
                    // the binding, whose root becomes the content view.
                    this.setContentView((this.binding = new CellCountryItemBinding(
                            (ConstraintLayout) view, mapContainer, modalContainer, navigationContainer, 9)).getRoot());

                    var modalBinding = this.binding;
                    if (modalBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Fragments are looked up by their container IDs; the casts assume each
                    // container hosts that fragment type.
                    this.modalFragment = (ModalProgressIndicatorFragment)
                            getSupportFragmentManager().findFragmentById(modalBinding.modalContainer.getId());

                    var navigationBinding = this.binding;
                    if (navigationBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    this.rootNavigationHost = (NavHostFragment)
                            getSupportFragmentManager().findFragmentById(navigationBinding.navigationContainer.getId());

                    // Created but never kept
                    new StravaHealthDataProvider();
                    String[] permissions = this.requiredPermissions;
                    // Asked again on every creation, including after a configuration change; the
                    // results go to the SwitchCallback registered in the constructor.
                    this.permissionLauncher.launch(permissions);

                    var mapBinding = this.binding;
                    if (mapBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((SupportMapFragment) getSupportFragmentManager().findFragmentById(mapBinding.mapContainer.getId())).getMapAsync(this);

                    // Syncs fit data in the lifecycle scope once the activity is started.
                    LifecycleScopes.lifecycleScope(this).launchWhenStarted(
                            (Function2<Object, Object, Object>) (scope, continuation) -> SyncFitDataKt.syncFitData((CoroutineScope) scope, this, (Continuation) continuation));

                    Intent intent = this.getIntent();
                    if (intent != null) {
                        Log.d("MainActivity", "onCreate: Action: " + intent.getAction() + " Category: " + intent.getCategories() + " Data: " + intent.getData());
                    }

                    // getIntent() is read again here and returns the same launch intent logged
                    // above.
                    this.currentIntent = this.getIntent();

                    // Each observer is bound to this activity's lifecycle, so its callbacks stop
                    // once the activity is destroyed; the forwarders and callbacks differ only in
                    // their selector numbers.
                    AppConfig.events.observe(this, new CallbackForwarder(2, new MainActivityCallback(this, 0)));

                    HealthState.permissionData.observe(this, new CallbackForwarder(3, new MainActivityCallback(this, 1)));
                    // Set after the permission observer is attached; LiveData.setValue must run on
                    // the main thread, as it does here.
                    HealthState.loginData.setValue(Boolean.TRUE);

                    HealthState.authData.observe(this, new CallbackForwarder(4, new MainActivityCallback(this, 2)));
                    return;
                }
            }
        }
        // Reached only when one of the three container lookups returns null.
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // POST_NOTIFICATIONS is a runtime permission only from API 33,
        // and 100 is this request's code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String notificationPermission = "android.permission.POST_NOTIFICATIONS";
            // Asked at most once per instance, and only while the permission is not granted.
            if (!this.notificationPermissionRequested && this.checkSelfPermission(notificationPermission) != PackageManager.PERMISSION_GRANTED) {
                this.notificationPermissionRequested = true;
                String[] permissions = new String[]{notificationPermission};
                this.requestPermissions(
                        permissions,
                        100
                );
            }
        }

        String fineLocationPermission = "android.permission.ACCESS_FINE_LOCATION";
        // 0 is PERMISSION_GRANTED; when fine location is granted, notificationData is set to true.
        if (this.checkCallingOrSelfPermission(fineLocationPermission) == 0) {
            HealthState.notificationData.setValue(Boolean.TRUE);
        }

        // A normal start runs this check twice, once from onStart and once here.
        this.checkLocationSettings2();

        this.resumeTimestamp = 0L;

        // A version check coroutine is launched on every resume.
        LifecycleScopes.lifecycleScope(this).launchWhenStarted(
                (Function2<Object, Object, Object>) (scope, continuation) -> VersionCheckCoroutineKt.versionCheck((CoroutineScope) scope, this, (Continuation) continuation));
    }

    @Override
    public void onDestroy() {
        // Clears the referent as well as the field, so any copy of the old reference held
        // elsewhere also returns null.
        WeakReference reference = activityRef;
        if (reference != null) {
            reference.clear();
        }

        activityRef = null;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        // setIntent is not called, so getIntent() keeps returning the launch intent while
        // currentIntent holds the newest one.
        this.currentIntent = intent;
        if (intent != null) {
            Log.d("MainActivity", "onNewIntent: Action: " + intent.getAction() + " Category: " + intent.getCategories() + " Data: " + intent.getData());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rechecks the location settings each time the activity becomes visible.
        this.checkLocationSettings2();
    }

    /** On entering the Discover app cards screen: the side menu's tab bar shows Discover as selected. */
    public final void updateNavigationState() {
        // Skips the update while the side menu or its view does not exist yet.
        if (sideMenu != null && sideMenu.getView() != null) {
            sideMenu.updateTabColors(app.sidemenu.SideMenuTab.Discover);
        }
    }
}
