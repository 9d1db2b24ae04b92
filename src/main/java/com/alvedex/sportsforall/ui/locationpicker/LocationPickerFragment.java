/*
 * Shows a map with a fixed centre pin for picking a place and connects the map to the device
 * location. onCreateView binds the views and asks for the map with this fragment as the callback,
 * and onMapLoaded stores it in the shared map field before requestLocationUpdates turns on the
 * my-location layer and a camera-idle listener. onViewCreated launches a RequestLocationPermission
 * coroutine. When a permission is granted or an activity result comes back as RESULT_OK,
 * checkLocationSettings3 asks Play Services whether the device settings meet locationRequest, and
 * requestLocationUpdates runs again. The lifecycle callbacks forward to the MapView, so binding
 * must be set by onCreateView before any of them runs.
 */
package com.alvedex.sportsforall.ui.locationpicker;

import android.app.Activity;
import android.content.pm.PackageManager;
import app.about.ui.UiCallback;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.WorkSource;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseActivity;
import app.base.BaseFragment;

import bindings.FragmentLocationPickerBinding;

import app.calendar.widget.CallbackForwarder;

import com.alvedex.sportsforall.R;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.Job;

import scopes.LifecycleScopes;

import core.AppConfig;

import app.expo.challenge.LocationUpdateCallback;

import java.util.ArrayList;

import com.google.android.gms.location.LocationSettingsRequest;


import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.UiSettings;

import maps.OnMapLoadedCallback;

import app.clicks.ClickHandler;
import app.clicks.LocationResolutionFailureListener;
import app.clicks.RequestLocationPermission;

import typefaces.TypefaceHelper;

/**
 * Fragment that displays the location picker map
 */
public final class LocationPickerFragment extends BaseFragment implements OnMapLoadedCallback {
    public static final int REQUEST_CODE = 203;
    public FragmentLocationPickerBinding binding;
    /**
     * Null until onMapLoaded runs; requestLocationUpdates checks it before each use.
     */
    public GoogleMap map;
    public Location lastLocation;
    public LatLng selectedLatLng;
    public String locationName;
    public Job job;
    public final String tag;
    public final LocationRequest locationRequest;
    public final LocationUpdateCallback locationCallback;

    public LocationPickerFragment() {
        tag = "LocationPickerFragment";
        // Priority 100 with a 1000 ms interval; Math.max(0, 1000) also leaves the minimum update
        // interval at 1000 ms, so updates are not accepted faster than the requested interval.
        locationRequest = new LocationRequest.Builder(100, 1000L).setMinUpdateIntervalMillis(Math.max(0L, 1000L)).build();
        locationCallback = new LocationUpdateCallback(2, this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request code, only RESULT_OK re-runs the settings check and location setup;
        // any other result leaves the map as it is.
        if (resultCode == Activity.RESULT_OK) {
            this.checkLocationSettings3();
            this.requestLocationUpdates();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so no parent layout params are applied; the fragment attaches
        // the returned root.
        View view = inflater.inflate(R.layout.fragment_location_picker, null, false);
        // id is moved to each view just before its lookup, so after a failed lookup it names the
        // missing view; e.g. if location_tv is absent, id is R.id.location_tv when the lookups
        // stop.
        int id = R.id.btn_pick;
        TextView pickButton = (TextView) LifecycleScopes.findChildViewById(view, R.id.btn_pick);
        if (pickButton != null) {
            id = R.id.location_tv;
            TextView locationText = (TextView) LifecycleScopes.findChildViewById(view, R.id.location_tv);
            if (locationText != null) {
                id = R.id.mapView;
                MapView mapView = (MapView) LifecycleScopes.findChildViewById(view, R.id.mapView);
                if (mapView != null) {
                    // A binding left from an earlier view is about to be replaced, so its MapView
                    // is destroyed first.
                    if (this.binding != null) this.binding.mapView.onDestroy();
                    this.binding = new FragmentLocationPickerBinding((ConstraintLayout) view, pickButton, locationText,
                            mapView, 18);
                    // The MapView needs onCreate with the saved state before getMapAsync; the map
                    // later arrives in onMapLoaded.
                    mapView.onCreate(savedInstanceState);
                    this.binding.mapView.getMapAsync(this);
                    ConstraintLayout root = this.binding.getRoot();
                    return root;
                }
            }
        }
        // Reached only when a required child is missing; the message uses the resource name of id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // binding is used without a null check here and in the other lifecycle forwards, so they
        // assume onCreateView has succeeded.
        this.binding.mapView.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.binding.mapView.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.binding.mapView.onStart();
    }

    @Override
    public final void onStop() {
        // The MapView is stopped before the fragment itself, the reverse of onStart.
        this.binding.mapView.onStop();
        super.onStop();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked. An empty array,
        // as from a cancelled request, does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.checkLocationSettings3();
            this.requestLocationUpdates();
        }
    }

    @Override
    public final void onResume() {
        this.binding.mapView.onResume();
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds a pin overlay centred on the map. The 12 dp bottom margin
        // is scaled by density, e.g. 36 px at density 3.0.
        float density = getResources().getDisplayMetrics().density;
        ImageView marker = new ImageView(this.getContext());
        marker.setImageResource(R.drawable.ic_location_icon);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.bottomMargin = (int) (12 * density);
        marker.setLayoutParams(params);
        this.binding.mapView.addView(marker);

        FragmentActivity activity = this.requireActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) LifecycleScopes.lifecycleScope(this).launchWhenStarted(new RequestLocationPermission(this, null));
        TextView pickButton = this.binding.pickButton;
        pickButton.setTypeface(TypefaceHelper.getTypeface(AppConfig.buttonFont));
        pickButton.setOnClickListener(new ClickHandler(this, 0));
    }

    @Override
    public final void onMapLoaded(GoogleMap googleMap) {
        this.map = googleMap;
        // Either fine or coarse permission is enough. Without one of them nothing is enabled here,
        // and onRequestPermissionsResult calls requestLocationUpdates once a permission is
        // granted.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            this.requestLocationUpdates();
        }
    }

    /**
     * Turns on the my-location layer and its button and sets a camera-idle listener. Each step is
     * skipped while map is null, so calls made before onMapLoaded do nothing, and onMapLoaded
     * repeats them.
     */
    public final void requestLocationUpdates() {
        if (this.map != null) this.map.setMyLocationEnabled(true);
        if (this.map != null) {
            UiSettings host = this.map.getUiSettings();
            if (host != null) host.setMyLocationButtonEnabled(true);
        }
        if (this.map != null) {
            LocationResolutionFailureListener listener = new LocationResolutionFailureListener(this);
            // Binder call 99 of the map delegate is its camera-idle listener.
            this.map.setOnCameraIdleListener(listener);
        }
    }

    public final void checkLocationSettings3() {
        // The settings request holds the single locationRequest, or none if it is null.
        ArrayList requestList = new ArrayList();
        if (this.locationRequest != null) requestList.add(this.locationRequest);
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while attached.
        FragmentActivity activity = this.requireActivity();
        SettingsClient settingsClient = LocationServices.getSettingsClient(activity);
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requestList).build();
        // The check is asynchronous. Success reaches the UiCallback through a CallbackForwarder,
        // and failure goes to a LocationResolutionFailureListener, the same type used as the map's
        // camera-idle listener.
        Task task = settingsClient.checkLocationSettings(settingsRequest);
        UiCallback onSuccess = new UiCallback(this, 25);
        CallbackForwarder success = new CallbackForwarder(7, onSuccess);
        task.addOnSuccessListener(success);
        task.addOnFailureListener(new LocationResolutionFailureListener(this));
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        this.binding.mapView.onLowMemory();
    }
}
