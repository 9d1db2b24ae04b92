/*
 * Shows places on a Google map inside the events-and-venues screen, in one of two modes chosen by
 * latitude: a nonzero latitude pins that one point, while zero loads a list of events, venues or
 * user events picked by eventType_. Once getMapAsync hands back the map, onMapReady stores it and
 * setPlacesOnMap starts the matching call*Map loader; later filter changes from the parent
 * EventsMainFragment reload through the same loaders. Each loader runs on the main-thread scope
 * and fetches JSON. A parse method then refills the two shared parallel lists before setOnMap
 * redraws the markers. Tapping a marker's info window reads its NameStatus tag and opens the
 * matching details screen.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alvedex.sportsforall.GlobalLocationCache
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.getEventsList
import com.alvedex.sportsforall.api.getUserEventsList
import com.alvedex.sportsforall.api.getVenuesList
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.FragmentMapsBinding
import com.alvedex.sportsforall.databinding.LayoutInteractiveInfowindowBinding
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.util.parentActivity
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.events_n_venues.EventsMainFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails.EventDetailsFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.userEventDetails.UserEventDetailsFragment
import com.alvedex.sportsforall.utils.UiUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException

class MapsFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnInfoWindowClickListener {
    lateinit var binding: FragmentMapsBinding

    /**
     * Sent as the event id to the event and venue list calls; in list mode setPlacesOnMap
     * overwrites it from the parent's eventId, falling back to 0.
     */
    var eventId = 0
    /**
     * Picks the data set: 1 loads events, 2 loads venues, and any other value loads user events in
     * setPlacesOnMap and openDetailsPage; the filter observer reloads only for 1, 2 or 3.
     */
    var eventType_ = 0

    /**
     * A latitude of exactly 0.0 means list mode; any other value, together with longitude, is a
     * single point pinned in onMapReady and setOnMap, and it skips all list loading and filter
     * observing.
     */
    var latitude = 0.0
    var longitude = 0.0

    /**
     * Assigned only in onMapReady; code that can run earlier, such as the filter observer, checks
     * isInitialized first.
     */
    lateinit var mMap: GoogleMap

    /**
     * Marker positions and their NameStatus tags, kept index-parallel: entry i of one list belongs
     * to entry i of the other.
     */
    val mapArrayList = ArrayList<LatLng>()
    val mapArrayListName = ArrayList<NameStatus>()
    /**
     * Latest filter from the parent as its toString() text, passed unchanged to each list request;
     * it stays empty until the parent emits a non-null value.
     */
    var filterString = ""

    /**
     * Parent of every loader coroutine. The coroutines resume on the main thread, so the parse and
     * map calls after each request touch views and the map from the UI thread.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    val activity: MainActivity by parentActivity()

    init {
        handleBack = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the toolbar by the top inset so its content sits below the status bar; the observer
        // is bound to the view lifecycle.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
            binding.toolbar.root.setPadding(0, it.stableInsetTop, 0, 0)
        }
        // The map is a child fragment in this layout; if it is not found, getMapAsync never runs,
        // so onMapReady and all loading never happen.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
        binding.toolbar.ivMenu.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.toolbar.ivMenu.setImageDrawable(
            QsfaApplication.getAppDrawable(R.drawable.prev_arrow, true)
        )
        // Only list mode follows the parent's filter. The filter is stored even before the map is
        // ready, so the first load started from onMapReady already uses it; later values reload
        // the current data set.
        if (latitude == 0.0) {
            (parentFragment as EventsMainFragment).filterList.observe(viewLifecycleOwner) {
                if (it != null) {
                    filterString = it.toString()
                    if (!::mMap.isInitialized) return@observe
                    if (eventType_ == 1) {
                        callEventsMap()
                    }
                    if (eventType_ == 2){
                        callVenuesMap()
                    }
                    if (eventType_ == 3){
                        callUserMap()
                    }
                }
            }
        }
    }

    /**
     * Starts the first list load from onMapReady. In single-point mode both checks fail and
     * nothing is loaded.
     */
    private fun setPlacesOnMap() {
        if (latitude == 0.0) {
            eventId = (parentFragment as EventsMainFragment).eventId.value ?: 0
        }
        if (latitude == 0.0) {
            when (eventType_) {
                1 -> {
                    callEventsMap()
                }
                2 -> {
                    callVenuesMap()
                }
                else -> {
                    callUserMap()
                }
            }
        }
    }


    /**
     * The shared lists are cleared and refilled on each load, so a reload draws only the current
     * places. The two lists stay index-parallel, and setOnMap pairs them by position.
     */
    private fun parseUserList(eventsData: JSONArray) {
        mapArrayList.clear()
        mapArrayListName.clear()
        if (eventsData.length() > 0) {
            for (i in 0 until eventsData.length()) {
                mapArrayList.add(
                    LatLng(
                        eventsData.optJSONObject(i).optString("latitude").toDouble(),
                        eventsData.optJSONObject(i).optString("longitude").toDouble()
                    )
                )
                mapArrayListName.add(
                    NameStatus(
                        eventsData.optJSONObject(i).optInt("id"),
                        eventsData.optJSONObject(i).optString("title"),
                        eventsData.optJSONObject(i).optString("eventStatus"),
                    )
                )
            }
        }
        // Unlike the other parse methods, the markers are drawn in a newly launched main-scope
        // coroutine, so hideLoading below runs before setOnMap does.
        scope.launch {
            setOnMap(
                mapArrayList, mapArrayListName
            )
        }
        hideLoading()
    }

    /**
     * Same refill as parseUserList, but for venues: the id comes from venue_id, the label from
     * name and the status from currentStatus, and markers are drawn directly.
     */
    private fun parseVenuesList(eventsData: JSONArray) {
        UiUtils.logee("venueDetailData  ", eventsData.toString())
        mapArrayList.clear()
        mapArrayListName.clear()
        if (eventsData.length() > 0) {
            for (i in 0 until eventsData.length()) {
                mapArrayList.add(
                    LatLng(
                        eventsData.optJSONObject(i).optString("latitude").toDouble(),
                        eventsData.optJSONObject(i).optString("longitude").toDouble()
                    )
                )
                mapArrayListName.add(
                    NameStatus(
                        eventsData.optJSONObject(i).optInt("venue_id"),
                        eventsData.optJSONObject(i).optString("name"),
                        eventsData.optJSONObject(i).optString("currentStatus"),
                    )
                )
            }
        }
        setOnMap(
            mapArrayList, mapArrayListName
        )
        hideLoading()
    }

    /**
     * Events carry no coordinates of their own. Each one is pinned at the first entry of its
     * venues array, while its id, title and status come from the event itself. A skipped event
     * adds to neither list, so the pair stays aligned.
     */
    private fun parseEventsList(eventsData: JSONArray) {
        mapArrayList.clear()
        mapArrayListName.clear()
        if (eventsData.length() > 0) {
            for (i in 0 until eventsData.length()) {
                // An event without a first venue has no place to pin.
                val venue = eventsData.optJSONObject(i).optJSONArray("venues")?.optJSONObject(0) ?: continue
                mapArrayList.add(
                    LatLng(
                        venue.getString("latitude").toDouble(),
                        venue.optString("longitude").toDouble()
                    )
                )
                mapArrayListName.add(
                    NameStatus(
                        eventsData.optJSONObject(i).optInt("event_id"),
                        eventsData.optJSONObject(i).optString("title"),
                        eventsData.optJSONObject(i).optString("eventStatus"),
                    )
                )
            }
        }
        setOnMap(
            mapArrayList, mapArrayListName
        )
        hideLoading()
    }

    /**
     * Redraws the whole map from the two parallel lists. mMap.clear() removes every earlier
     * marker, then one star marker is added per position and tagged with its NameStatus for the
     * info window and click handler. With an empty list it falls back to the single point when
     * latitude is set, and otherwise leaves the map blank. Example: three venues give three
     * markers and three camera moves.
     */
    private fun setOnMap(
        mapArrayList: java.util.ArrayList<LatLng>,
        mapArrayListName: java.util.ArrayList<NameStatus>
    ) {
        val bImage = ContextCompat.getDrawable(activity, R.drawable.map_star)

        val smallImage: Bitmap = (bImage as BitmapDrawable).bitmap
        // The star drawable must be a BitmapDrawable for this cast; it is scaled once to 93 by 110
        // pixels and reused for every marker.
        val smallerBitmap = Bitmap.createScaledBitmap(smallImage, 93, 110, false)
        mMap.clear()
        if (mapArrayList.size != 0) {
            for (i in mapArrayList.indices) {
                mMap.addMarker(
                    MarkerOptions()
                        .position(mapArrayList[i])
                        .title(mapArrayListName[i].name)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                smallerBitmap
                            )
                        )
                )?.tag = mapArrayListName[i]
                // Each animateCamera call replaces the running animation, so with several places
                // the view settles at zoom 8 on the last one in the list.
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        mapArrayList[i], 8f
                    )
                );
            }
            // The adapter reads the tag set above; it is installed only when at least one list
            // marker exists.
            mMap.setInfoWindowAdapter(MapInfoWindowAdapter(context))
        } else {
            if (latitude != 0.0) {
                mMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(latitude, longitude))
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                smallerBitmap
                            )
                        )
                )
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(latitude, longitude), 8f
                    )
                );
            }
        }
    }

    /**
     * Called once the map is ready, and everything that needs mMap starts from here. Listeners are
     * registered before loading, so markers from the first load respond to taps.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val bImage = ContextCompat.getDrawable(activity, R.drawable.map_star)

        val smallImage: Bitmap = (bImage as BitmapDrawable).bitmap
        val smallerBitmap = Bitmap.createScaledBitmap(smallImage, 93, 110, false)
        mMap = googleMap
        mMap.clear()
        mMap.uiSettings.isZoomControlsEnabled = false
        mMap.setOnMarkerClickListener(this)
        mMap.setOnInfoWindowClickListener(this)

        if (latitude != 0.0) {
            // A bounds whose two corners are the same point has that point as its center, so the
            // camera centers on latitude, longitude at zoom 8.
            val bounds = LatLngBounds(LatLng(latitude, longitude), LatLng(latitude, longitude))
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(bounds.center, 8f)
            );
            mMap.addMarker(
                MarkerOptions()
                    .position(LatLng(latitude, longitude))
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            smallerBitmap
                        )
                    )
            )
        }
        // The list load is launched on the main scope, so this hideLoading runs before the
        // loader's own showLoading.
        setPlacesOnMap()
        hideLoading()
    }

    /**
     * Returning false lets the map's default handling also run, which centers on the marker and
     * opens its info window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        marker?.showInfoWindow()
        return false
    }

    /**
     * The tag is the NameStatus set in setOnMap; the single-point marker has no tag, so tapping
     * its window passes null on.
     */
    override fun onInfoWindowClick(marker: Marker) {
        val nameStatus = marker?.tag as NameStatus?
        openDetailsPage(nameStatus)

    }

    /**
     * Builds the details screen for the tapped place and pushes it through the activity. Types 1
     * and 2 both open EventDetailsFragment with event_id and the type, and any other type opens
     * UserEventDetailsFragment. With a null NameStatus or id, toString() gives the text null as
     * the id.
     */
    private fun openDetailsPage(
        nameStatus: NameStatus?
    ) {
        val screenTitle: String
        var fragment: Fragment
        when (eventType_) {
            1 -> {
                fragment = EventDetailsFragment()
                (fragment).event_id = nameStatus?.id.toString()
                (fragment).eventType = eventType_
                screenTitle = "EventDetailsFragment"
            }
            2 -> {
                fragment = EventDetailsFragment()
                (fragment).event_id = nameStatus?.id.toString()
                (fragment).eventType = eventType_
                screenTitle = "EventDetailsFragment"
            }
            else -> {
                fragment = UserEventDetailsFragment()
                (fragment).id_ = nameStatus?.id.toString()
                screenTitle = "UserEventDetailsFragment"
            }
        }
        activity.addFragment(
            fragment,
            screenTitle,
            true,
            true
        )
    }

    /**
     * Loads events for the map, hiding the toolbar in list mode. Coordinates prefer
     * GlobalLocationCache and fall back to the activity's last location; if both are null, the
     * text null is sent.
     */
    private fun callEventsMap() {
        val location = activity.locationLive.value
        binding.toolbar.root.visibility = View.GONE

        scope.launch {
            showLoading()
            val eventId = eventId.toString()
            val latitude = if (GlobalLocationCache.latitude != null) {
                GlobalLocationCache.latitude.toString()
            } else {
                location?.latitude.toString()
            }
            val longitude = if (GlobalLocationCache.longitude != null) {
                GlobalLocationCache.longitude.toString()
            } else {
                location?.longitude.toString()
            }
            val response = getEventsList(
                0,
                eventId,
                "",
                filterString,
                "",
                latitude,
                longitude,
                "map"
            )
            // Success requires Response.status to be true; result is then taken as present, and
            // its events array goes to parseEventsList. On failure the server's error text, which
            // may be null, is shown in a toast.
            if (response.json?.optJSONObject("Response")
                    ?.optBoolean("status") == true
            ) {
                val result = response.json?.optJSONObject("Response")?.optJSONObject("result")
                parseEventsList(
                    result!!.optJSONArray("events")
                )

                hideLoading()
            } else {
                hideLoading()
                val errorMessage =
                    response.json?.optJSONObject("Response")?.getStringOrNull("error")
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Same flow for venues, but a missing result or venues array is skipped quietly and leaves the
     * current markers in place.
     */
    private fun callVenuesMap() {
        val location = activity.locationLive.value
        binding.toolbar.root.visibility = View.GONE

        scope.launch {
            showLoading()
            val eventId = eventId.toString()
            val latitude = if (GlobalLocationCache.latitude != null) {
                GlobalLocationCache.latitude.toString()
            } else {
                location?.latitude.toString()
            }
            val longitude = if (GlobalLocationCache.longitude != null) {
                GlobalLocationCache.longitude.toString()
            } else {
                location?.longitude.toString()
            }
            val userList = getVenuesList(
                0,
                eventId,
                filterString,
                "map",
                latitude,
                longitude
            )
            val status =
                userList.json?.optJSONObject("Response")
                    ?.optBoolean("status")
            val message =
                userList.json?.optJSONObject("Response")?.optString("message")
            // The error toast shows only when a Response object exists; with no Response at all,
            // nothing is parsed or shown and only hideLoading runs.
            userList.json?.optJSONObject("Response")?.apply {
                if (status == true) {
                    optJSONObject("result")?.apply {

                        optJSONArray("venues")?.let {
                            parseVenuesList(it)
                        }
                    }
                } else {
                    val errorMessage = getStringOrNull("error")
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
            hideLoading()
        }
    }

    /**
     * Loads user events; no eventId is sent, and the results go to parseUserList.
     */
    private fun callUserMap() {
        val location = activity.locationLive.value
        binding.toolbar.root.visibility = View.GONE

        scope.launch {
            showLoading()
            val latitude = if (GlobalLocationCache.latitude != null) {
                GlobalLocationCache.latitude.toString()
            } else {
                location?.latitude.toString()
            }
            val longitude = if (GlobalLocationCache.longitude != null) {
                GlobalLocationCache.longitude.toString()
            } else {
                location?.longitude.toString()
            }
            val getUserEvents = getUserEventsList(
                1,
                filterString,
                "map",
                latitude,
                longitude
            )
            val status =
                getUserEvents.json?.optJSONObject("Response")
                    ?.optBoolean("status")
            val message =
                getUserEvents.json?.optJSONObject("Response")?.optString("message")
            getUserEvents.json?.optJSONObject("Response")?.apply {
                if (status == true) {
                    optJSONObject("result")?.apply {

                        optJSONArray("userEvents")?.let {
                            parseUserList(it)
                        }
                    }
                } else {
                    val errorMessage = getStringOrNull("error")
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
            hideLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every loader coroutine still pending when the fragment is destroyed.
        job.cancel()
    }


    companion object {
        const val TAG = "MapsFragment"
    }

    /**
     * Marker tag: id opens the details page, while name and status fill the info window. All three
     * fields are nullable.
     */
    data class NameStatus(val id: Int?, val name: String?, val status: String?)

    /**
     * Draws a custom info window for a marker from its NameStatus tag.
     */
    class MapInfoWindowAdapter(private val context: Context?) :
        GoogleMap.InfoWindowAdapter {
        lateinit var binding: LayoutInteractiveInfowindowBinding

        /**
         * A non-null view here replaces the whole default window, so getInfoContents is not
         * consulted. A fresh layout is inflated on every call and kept in binding, and a marker
         * without a tag shows an empty title and status.
         */
        override fun getInfoWindow(marker: Marker): View {
            val inflater = LayoutInflater.from(context)
            binding = LayoutInteractiveInfowindowBinding.inflate(inflater, null, false)

            val data: NameStatus? = marker.tag as NameStatus?
            binding.tvTitle.text = data?.name
            binding.tvTitle.setTypeface(TypefaceLoader.boldFont(QsfaApplication.locale))
            try {
                binding.tvStatusText.text = data?.status
                binding.tvStatusText.setTypeface(TypefaceLoader.regularFont(QsfaApplication.locale))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return binding.root
        }

        /**
         * Returning null would keep the default contents, but getInfoWindow always supplies a view
         * first.
         */
        override fun getInfoContents(marker: Marker): View? {

            return null
        }
    }
}
