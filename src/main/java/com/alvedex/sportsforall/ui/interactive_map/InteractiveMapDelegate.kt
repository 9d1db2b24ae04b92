/*
 * Owns the GoogleMap inside InteractiveDetailsFragment. showEventMap gets the map once from the
 * child SupportMapFragment. It then plots one marker per venue of every fragment event and
 * registers the info-window adapter and click listener. Each marker's tag holds its Event, so both
 * the adapter and the listener can read it back. The camera first jumps to a fixed area at zoom 8,
 * then animates to bounds taken from interactiveMap.polygons or to a default box.
 */
package com.alvedex.sportsforall.ui.interactive_map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.model.Event
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails.EventDetailsFragment
import com.calleza.Log
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import org.json.JSONException
import java.util.Locale

class InteractiveMapDelegate(private val fragment: InteractiveDetailsFragment) {


    /**
     * Stays null until the getMapAsync callback runs, and is set only once after that.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Set at the end of plotMapData, even when a JSONException was caught.
     */
    private var isDataPlotted = false


    fun showEventMap() {
        // Once the map is set, later calls do nothing, so markers are not replotted and listeners
        // are not registered again.
        if (googleMap == null) {
            val supportMapFragment =
                fragment.childFragmentManager.findFragmentById(R.id.mv_interactive_map) as? SupportMapFragment

            supportMapFragment?.getMapAsync { googleMap ->

                this.googleMap = googleMap
                Log.d("InteractiveMapDelegate", "GetMapAsync")

                plotMapData()
                googleMap.setInfoWindowAdapter(InteractiveInfoWindowAdapter(fragment.context))

                googleMap.setOnInfoWindowClickListener { marker ->

                    try {
                        // Every marker added in plotMapData has its Event stored as its tag.
                        val model = marker.tag as Event
                        val activity = fragment.activity as MainActivity?
                        if (activity != null) {
                            val eventDetailsFragment = EventDetailsFragment().apply {
                                event_id = model.eventId.toString()
                                eventType = 1
                            }
                            // The details screen is added on top, not swapped in, and is put on
                            // the back stack, so Back returns to this map.
                            activity.addFragment(
                                eventDetailsFragment,
                                "EventDetailsFragment",
                                addToBackStack = true,
                                animate = true,
                                replace = false
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun plotMapData() {
        try {
            // Clearing first stops a repeated plot from stacking duplicate markers.
            googleMap?.clear()
            val builder = LatLngBounds.Builder()
            // The center of this box is about (25.6805, 51.1282), which is the average of the two
            // corners.
            val bounds = LatLngBounds(LatLng(24.466993, 51.033426), LatLng(26.194080, 51.223005))

            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, 8F))

            fragment.events.forEach {

                // The icon is built once per event and shared by all markers for that event's
                // venues.
                val iconFactory = BitmapDescriptorFactory.fromBitmap(getMapMarker(fragment.requireContext()))
                it.venues?.forEach { venue ->
                    val latitude = venue.latitude
                    val longitude = venue.longitude
                    // Venues that lack either coordinate get no marker.
                    if (latitude != null && longitude != null) {
                        val marker = googleMap?.addMarker(
                            MarkerOptions().position(LatLng(latitude, longitude))
                                .title(it.title).icon(iconFactory)
                        )

                        marker?.tag = it
                    }

                }
            }


            // If interactiveMap or polygons is null, toString gives "null". That splits into one
            // part, so the default box is used. For example, "24.4,51.0,26.1,51.2" splits into
            // four parts, read as two lat,lng corners.
            val polygons = fragment.interactiveMap?.polygons.toString().split(",")

            if (polygons.size == 4) {
                builder.include(LatLng(polygons[0].toDouble(), polygons[1].toDouble()))
                builder.include(LatLng(polygons[2].toDouble(), polygons[3].toDouble()))
            } else {
                // These are the same corners as the initial box, so a missing polygon ends at the
                // same area.
                builder.include(LatLng(26.194080, 51.223005))
                builder.include(LatLng(24.466993, 51.033426))
            }

            val bnds = builder.build()
            // For example, a screen 1080 px wide gives a padding of 270 px.
            val padding =
                (fragment.resources.displayMetrics.widthPixels * 0.25).toInt() // offset from edges of the map 25% of screen
            // Passing the screen size explicitly lets the bounds update work even if the map view
            // has not been laid out yet.
            val cu = CameraUpdateFactory.newLatLngBounds(
                bnds,
                fragment.resources.displayMetrics.widthPixels,
                fragment.resources.displayMetrics.heightPixels,
                padding
            )
            googleMap?.animateCamera(cu)

            googleMap?.setOnMarkerClickListener { marker ->
                marker.showInfoWindow()
                // Returning false keeps the map's default marker handling, which also centers the
                // camera on the marker.
                false
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        isDataPlotted = true
    }

    private fun getMapMarker(context: Context): Bitmap {
        val markerIcon: Bitmap
        val mapPinIcon = fragment.interactiveMap?.pinIcon

        // A null or empty pinIcon goes straight to the map_empty drawable.
        if (mapPinIcon != null && mapPinIcon != "") {
            Log.d("mapPinIcon", mapPinIcon)
            // The pin name is lowercased and looked up as a drawable in the activity's package.
            val resID = context.resources.getIdentifier(
                mapPinIcon.lowercase(Locale.getDefault()),
                "drawable",
                fragment.activity?.packageName
            )
            // When decoding yields null, the elvis falls back to the map_empty bitmap.
            markerIcon = BitmapFactory.decodeResource(context.resources, resID)
                ?: (ContextCompat.getDrawable(fragment.requireContext(), R.drawable.map_empty) as BitmapDrawable).bitmap
        } else {
            val drawable =
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.map_empty)
            markerIcon = (drawable as BitmapDrawable).bitmap
        }

        // Every icon ends up 93 by 110 px. Passing false means no filtering is applied when
        // scaling.
        return Bitmap.createScaledBitmap(markerIcon, 93, 110, false)
    }


}
