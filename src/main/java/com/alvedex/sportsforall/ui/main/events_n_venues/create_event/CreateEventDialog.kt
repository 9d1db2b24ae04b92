/*
 * Shows a dialog where the user picks a venue or activity from a list, or drops a pin on a Google
 * map, and hands the choice back to the parent CreateEventFragment. onViewCreated styles the
 * views, builds the list for the current type, requests the map asynchronously and reads a last
 * known device location. onMapReady later centers the camera on the latitude and longitude fields.
 * A map tap then places a single marker, reverse-geocodes it and posts the coordinates and address
 * name. This dialog must be a child of CreateEventFragment, because every selection casts
 * parentFragment to that class.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.create_event

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Outline
import android.graphics.Rect
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.SelectLocationDialogBinding
import com.alvedex.sportsforall.models.events.EventCategoryModel
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.utils.ViewUtils
import com.alvedex.sportsforall.util.parentActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlin.properties.Delegates

class CreateEventDialog : DialogFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnInfoWindowClickListener {

    /**
     * Resolved through the parentActivity delegate, typed as MainActivity.
     */
    val activity by parentActivity<MainActivity>()
    lateinit var binding: SelectLocationDialogBinding
    lateinit var adapter: CreateEventsVenueAdapter
    private var mMap: GoogleMap? = null
    var PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
    /**
     * Delegates.notNull throws if this is read before the first assignment; getLocationPermission
     * assigns it false first.
     */
    var mLocationPermissionGranted by Delegates.notNull<Boolean>()
    /**
     * Chooses the mode: 1 lists locationListt, 2 hides the header and map and shows only the list,
     * and any other value lists activityListt with the map available.
     */
    var type: Int = 0
    /**
     * Fallback camera target, replaced only when getLastKnownLocation finds a location.
     */
    var latitude = 24.466993
    var longitude = 51.033426
    var locationListt = ArrayList<EventCategoryModel>()
    var activityListt = ArrayList<EventCategoryModel>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectLocationDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // One provider is shared by three views; getOutline reads the width and height of
        // whichever view it is drawing, so each view gets its own rounded rectangle with the dp_5
        // radius.
        val outlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val corner = resources.getDimension(R.dimen.dp_5)
                outline.setRoundRect(
                    Rect(
                        0,
                        0,
                        view.width,
                        view.height
                    ),
                    corner
                )
            }
        }

        binding.topHeaderContent.outlineProvider = outlineProvider
        binding.topHeaderContent.clipToOutline = true

        binding.venueSegment.outlineProvider = outlineProvider
        binding.venueSegment.clipToOutline = true

        binding.pinLocationSegment.outlineProvider = outlineProvider
        binding.pinLocationSegment.clipToOutline = true

        ViewUtils.setTextAndVisibility(binding.venueSegment, R.string.venue_txt)
        ViewUtils.setTextAndVisibility(binding.pinLocationSegment, R.string.pin_location)

        setUpList()

        // Type 2 has no map mode, so the segment header that switches to the map is hidden as
        // well.
        if (type == 2) {
            binding.topHeaderContent.visibility = View.GONE
            binding.map.visibility = View.GONE
            binding.rvDialog.visibility = View.VISIBLE
            ViewUtils.setTextAndVisibility(binding.toolbar, R.string.select_activity)
        } else {
            ViewUtils.setTextAndVisibility(binding.toolbar, R.string.select_location)
        }
        // The cast is nullable, so a layout without a SupportMapFragment at R.id.map just skips
        // the map instead of crashing.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        clickListeners()
        // Runs before the async map callback normally fires, so onMapReady can read updated
        // coordinates when a location is known.
        getLastKnownLocation(requireContext())


    }

    private fun clickListeners() {
        // The two segments toggle between list and map by swapping visibility; neither rebuilds
        // the list or the map.
        binding.venueSegment.setOnClickListener {
            binding.map.visibility = View.GONE
            binding.rvDialog.visibility = View.VISIBLE
        }
        binding.pinLocationSegment.setOnClickListener {
            binding.map.visibility = View.VISIBLE
            binding.rvDialog.visibility = View.GONE
        }
        binding.button2.setOnClickListener {
            this.dialog?.dismiss()
        }
        ViewUtils.setTextAndVisibility(binding.button2, R.string.key_okay)
        ViewUtils.setOutline(binding.button2, 10)
    }

    private fun setUpList() {
        binding.rvDialog.layoutManager = LinearLayoutManager(requireContext())
        // The item callback picks its list with the same type test as the setUpData call below, so
        // positions index the list the adapter was given. For example, type 0 uses activityListt
        // in both places.
        adapter = CreateEventsVenueAdapter(requireContext(),object : CreateEventsVenueAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val hashmap: HashMap<Int, String> = HashMap()
                if (type == 1) {
                    hashmap[locationListt[position].id_] = locationListt[position].name
                    (parentFragment as CreateEventFragment).locationSelected.postValue(
                       hashmap
                    )
                   // Marks the picked item; earlier picks keep their flag, and
                   // notifyDataSetChanged redraws every row to show the new state.
                   locationListt[position].is_list = true
                }else{
                    hashmap[activityListt[position].id_] = activityListt[position].name
                    (parentFragment as CreateEventFragment).activitySelected.postValue(
                        hashmap
                    )
                    activityListt[position].is_list = true
                }
                adapter.notifyDataSetChanged()
            }
        })

        binding.rvDialog.adapter = adapter

        if (type == 1) {
            adapter.setUpData(locationListt)
        }else{
            adapter.setUpData(activityListt)
        }

    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then, making the dialog full width
        // and as tall as its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        googleMap.uiSettings.isZoomControlsEnabled = true
        mMap!!.setOnMarkerClickListener(this)

        // A bounds built from one point has that point as its center, so the camera centers
        // exactly on (latitude, longitude) at zoom 8.
        val lag = LatLng(latitude, longitude)

        val latLngBounds = LatLngBounds(lag, lag)
        mMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLngBounds.center, 8.0f))

        mMap!!.setOnInfoWindowClickListener(this)

        mMap?.setOnMapClickListener { lng ->
            mMap!!.clear()
            mMap!!.addMarker(
                MarkerOptions().position(
                    LatLng(lng.latitude, lng.longitude)
                )
            )
            mMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lng.latitude, lng.longitude), 8.0f))
            // The address name is posted through getAddress, and the raw coordinates are posted as
            // strings on the next lines.
            getAddress(LatLng(lng.latitude, lng.longitude))
            (parentFragment as CreateEventFragment).locationLati.postValue(lng.latitude.toString())
            (parentFragment as CreateEventFragment).locationLongi.postValue(lng.longitude.toString())
        }

    }

    override fun onMarkerClick(marker: Marker): Boolean {

        marker?.showInfoWindow()
        // Returning false lets the map's default marker-click behavior run as well.
        return false
    }

    override fun onInfoWindowClick(marker: Marker) {

    }

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(mContext: Context) {
        val mLocationManager =
            mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are returned; if none are enabled the loop never runs and the
        // fallback coordinates stay.
        val providers: List<String> = mLocationManager.getProviders(true)
        var bestLocation: Location? = null
        // Providers are tried from last to first; the first known location wins
        for (i in providers.size - 1 downTo 0) {



            // Either fine or coarse permission is enough to continue.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // requestPermissions is asynchronous, so the fallback coordinates are kept instead
                // of waiting for the user's answer.
                getLocationPermission()
                return
            }

            bestLocation = mLocationManager.getLastKnownLocation(providers[i])
            if (bestLocation != null) {
                break
            }
        }
        // Null when no enabled provider had a cached fix, or when every provider returned null.
        if (bestLocation != null){
            latitude = bestLocation.latitude
            longitude = bestLocation.longitude
        }
    }

    private fun getLocationPermission() {
        // Reset first so the flag reflects only this check; only fine location is tested here.
        mLocationPermissionGranted = false
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mLocationPermissionGranted = true
        } else {
            // The user's answer arrives later through the activity's permission callback with
            // request code 1; this method does not wait for it.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }
    private fun getAddress(latLng: LatLng): String {
        val result: String
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        val addresses = try {
            // Asks for at most one address; an IOException is turned into null and handled like an
            // empty result.
            geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
        } catch (e: IOException) {
            null
        }
        if (addresses != null && addresses.isNotEmpty()) {
            // Uses only the first address line. For example, an empty result list or null falls to
            // the else branch and posts the pinned_location string instead.
            result = addresses[0].getAddressLine(0)

            (parentFragment as CreateEventFragment).locationName.postValue(
               result
            )
        }else{
            result = QsfaApplication.getAppString(R.string.pinned_location)

            (parentFragment as CreateEventFragment).locationName.postValue(
                result
            )
        }


        // Shown in both branches, so the user always sees the name that was posted.
        Toast.makeText(requireContext(),result, Toast.LENGTH_SHORT).show()

        return result
    }
}
