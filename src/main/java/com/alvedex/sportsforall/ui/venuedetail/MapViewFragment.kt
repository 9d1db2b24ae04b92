/*
 * Shows one venue on a Google Map with a custom marker, and handles back presses for the map.
 * onCreateView inflates the binding and copies latitude, longitude and place from the navigation
 * arguments. onViewCreated starts MapViewFragmentCoroutine and requests the map asynchronously.
 * onMapReady then uses those three values to place the marker and camera. The back callback added
 * in onCreate reads the stored map, so it can only change the map type after onMapReady has run.
 */
package com.alvedex.sportsforall.ui.venuedetail

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment
import app.events.detail.MapActionCallback
import app.map.MarkerInfoWindow
import app.venue.MapViewFragmentArgs
import app.venue.MapViewFragmentCoroutine
import kotlinx.coroutines.CoroutineScope
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.databinding.FragmentMapViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class MapViewFragment : BaseFragment(), OnMapReadyCallback {
    companion object {
        @JvmField val stable = 0
    }

    /**
     * Null until onMapReady, which is why every use goes through the safe-call operator.
     */
    private var map: GoogleMap? = null

    lateinit var binding: FragmentMapViewBinding

    /** Localizes the screen on each language change (observed by MapViewFragmentCoroutine). */
    @JvmField val viewModel = app.locale.ui.LocaleUpdateCallback(19, this)

    /**
     * onMapReady reads these, so the fragment must be opened with arguments. Otherwise they stay
     * uninitialized and throw on access.
     */
    lateinit var latitude : String
    lateinit var longitude : String
    lateinit var place : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val onBackPressedCallback: OnBackPressedCallback =
                object : OnBackPressedCallback(true /* enabled by default */) {
                    // Leaving satellite view takes one press: satellite switches back to normal,
                    // and only a press in any other type pops the back stack.
                    override fun handleOnBackPressed() {
                        // Handle the back button event
                        if (map?.mapType == GoogleMap.MAP_TYPE_SATELLITE) {
                            map?.mapType = GoogleMap.MAP_TYPE_NORMAL
                        } else {
                            // Use the default back button dispatcher to have the activity handle
                            // simply finishing the activity
                            NavHostFragment.findNavController(this@MapViewFragment).popBackStack()
                        }
                    }
                }

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMapViewBinding.inflate(inflater, container, false)
        val view = binding.root

        val mArgs = arguments
        if(mArgs != null) {
            val fromBundle = MapViewFragmentArgs.fromBundle(mArgs)
            latitude = fromBundle.lati
            longitude = fromBundle.longi
            place = fromBundle.place
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts once the lifecycle reaches STARTED, pausing below it.
        lifecycleScope.launchWhenStarted(MapViewFragmentCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        // The map is a child fragment in this layout; getMapAsync calls onMapReady on this
        // fragment once the map is ready.
        val mapFragment =
                childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.backButton.setOnClickListener { NavHostFragment.findNavController(this@MapViewFragment).popBackStack() }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        googleMap.uiSettings?.isMapToolbarEnabled = true

        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(),R.drawable.marker)
        // The marker drawable must be a BitmapDrawable for this cast. It is scaled to a fixed 97
        // by 118 pixels without filtering.
        val bitmap = Bitmap.createScaledBitmap((drawable as BitmapDrawable).bitmap, 97, 118, false)

        // A coordinate string that is not a number throws NumberFormatException here.
        val lat = latitude.toDouble()
        val lon = longitude.toDouble()
        val location = LatLng(lat, lon)
        map?.let {
            val markerOptions = MarkerOptions()
            markerOptions.position(location)
            markerOptions.title(place)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            it.addMarker(markerOptions)
        }
        // The camera first jumps to the venue, then animates to zoom level 8 centered on it.
        map?.moveCamera(CameraUpdateFactory.newLatLng(location))
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 8F))
        map?.uiSettings?.isMapToolbarEnabled = false
        map?.uiSettings?.isMapToolbarEnabled
        // The custom info window adapter is installed only when a place name was passed in.
        if(place != ""){
            map?.setInfoWindowAdapter(MarkerInfoWindow(requireContext()))
        }
        val onMapActionCallback = MapActionCallback(this, 1)
        // Taps on the marker's info window are routed to MapActionCallback.
        googleMap.setOnInfoWindowClickListener(onMapActionCallback)
    }
}
