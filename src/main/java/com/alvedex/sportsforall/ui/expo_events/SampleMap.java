/*
 * Shows a styled Google map inside a child SupportMapFragment. onCreateView requires only the map
 * container. onViewCreated creates a GoogleFitProvider, passes this fragment as the map callback
 * and observes HealthState.notificationData for the view's lifetime. onMapLoaded stores the map,
 * applies a raw-resource style, an info window and UI settings, then starts SampleMapRouteLoader,
 * which reaches the map through getMMap. A location permission result with request code 1 is
 * answered with a toast.
 */
package com.alvedex.sportsforall.ui.expo_events;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alvedex.sportsforall.R;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import maps.OnMapLoadedCallback;

import app.googlefit.GoogleFitProvider;

import java.util.ArrayList;
import java.util.List;

import tickets.SampleMapBinding;

import scopes.LifecycleScopes;

import com.google.android.gms.maps.GoogleMap;

import util.NullChecks;

import util.ArrayUtils;

import com.google.android.gms.maps.model.Polygon;

import com.google.android.gms.maps.model.MapStyleOptions;

import app.callbacks2.HealthState;

import app.about.ui.UiCallback;

import app.eventbooking.FragmentObserver;

import app.expo.challenge.LocationUpdateCallback;

import app.expo.SampleMapRouteLoader;

import app.map.MarkerInfoWindow;

import builders.CoroutineBuilders;

public final class SampleMap extends Fragment implements OnMapLoadedCallback {
    public GoogleFitProvider mapHelper;
    public GoogleMap googleMap;
    /**
     * Set in onCreateView; the root and the map container are both taken from the inflated view.
     */
    public SampleMapBinding binding;

    /**
     * Built once in the constructor with this fragment, and kept for the fragment's whole life.
     */
    public final LocationUpdateCallback infoWindowAdapter;
    /**
     * centerLatitude and centerLongitude hold 0.0, Java's default, until something assigns them.
     */
    public double centerLatitude;
    public double centerLongitude;
    public Polygon polygon;
    /**
     * Starts empty in the constructor; nothing in the constructor fills it.
     */
    public final ArrayList<LatLng> coordinates;

    public SampleMap() {
        List<LatLng> listOf = ArrayUtils.toList(
                new LatLng[]{
                        new LatLng(25.2717529, 51.499566),
                        new LatLng(25.2726746, 51.5038897),
                        new LatLng(25.2736448, 51.5035786),
                        new LatLng(25.2734701, 51.4990725),
                        new LatLng(25.2733925, 51.4990296)
                }
        );
        LatLng latLng = new LatLng(-31.083332, 150.916672);
        LatLng latLng2 = new LatLng(-32.916668, 151.75);
        LatLng latLng3 = new LatLng(-27.470125, 153.021072);
        this.coordinates = new ArrayList<>();
        this.infoWindowAdapter = new LocationUpdateCallback(1, this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;

        NullChecks.requireNonNullParameter(inflater, "inflater");

        view = inflater.inflate(R.layout.layout_sample_map, container, false);

        // id is kept so the exception can name the container when the lookup fails.
        int id = R.id.map;

        FragmentContainerView mapContainer = (FragmentContainerView) LifecycleScopes.findChildView(view, R.id.map);

        if (mapContainer != null) {
            // The inflated view is passed twice, once cast as the ConstraintLayout root and once
            // as a plain view.
            binding = new SampleMapBinding((ConstraintLayout) view, view, mapContainer);
            ConstraintLayout root = binding.getRoot();
            NullChecks.requireNonNullMessage(root, "getRoot(...)");
            return root;
        } else {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        NullChecks.requireNonNullParameter(permissions, "permissions");

        // Any other request code is ignored entirely.
        if (requestCode == 1) {
            // An empty grantResults means the request was interrupted and counts as denied. Only
            // the first result is checked.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Grant of the first result alone is not enough: if fine location is still not
                // held, for example when only coarse was requested first and granted, the method
                // returns with no toast at all.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                Context context = requireContext();
                Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show();
                return;
            }
            Context context2 = requireContext();
            Toast.makeText(context2, "Permission Denied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.requireNonNullParameter(view, "view");
        // mapHelper is replaced on every view creation, before the map is requested.
        mapHelper = new GoogleFitProvider();
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed.
        LiveData liveData = HealthState.notificationData;

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        UiCallback ui = new UiCallback(this, 18);

        FragmentObserver fragmentObserver = new FragmentObserver(10, ui);

        liveData.observe(lifecycleOwner, fragmentObserver);
    }

    /**
     * Runs once per map delivery; each later step reads the map through getMMap.
     */
    @Override
    public void onMapLoaded(GoogleMap googleMap) {
        // Must be assigned before any getMMap() call below.
        this.googleMap = googleMap;

        LatLng latLng = new LatLng(24.466993, 51.033426);
        LatLng latLng2 = new LatLng(26.19408, 51.223005);
        LatLngBounds latLngBounds = new LatLngBounds(latLng, latLng2);
        // The style JSON is read from R.raw.map_styles using the current context, so the fragment
        // must be attached here.
        getMMap().setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_styles));
        getMMap().setInfoWindowAdapter(new MarkerInfoWindow(requireContext()));
        // Zoom buttons are hidden while all gestures stay on, so the user zooms by pinching.
        getMMap().getUiSettings().setZoomControlsEnabled(false);
        getMMap().getUiSettings().setAllGesturesEnabled(true);
        // Started only after googleMap is set, so getMMap() succeeds from here on.
        CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(this), null, new SampleMapRouteLoader(this, null), 3);
    }

    /**
     * Any call before onMapLoaded ends in an exception: throwUninitialized is called with the name
     * mMap, and throw null stops the method even if that call returns.
     */
    public GoogleMap getMMap() {
        GoogleMap googleMapWrapper = this.googleMap;
        if (googleMapWrapper != null) {
            return googleMapWrapper;
        }
        NullChecks.throwUninitialized("mMap");
        throw null;
    }
}
