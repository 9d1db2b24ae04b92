/*
 * Shows ticket categories, then the events of a chosen category as a paged list or as venue
 * markers on a map, and opens booking or event detail screens from them. onViewCreated wires two
 * adapters and the chip controls, and asks for the map asynchronously. If location permissions are
 * granted, it reads the last known location before fetchHomeData loads the categories. Tapping a
 * category calls fetchEventListData, which requests page 1 or the next page with the saved
 * location and fills both the list adapter and the map. The chips switch between categories, list
 * and map only by changing view visibility, while eventId and eventPage carry the chosen category
 * and last loaded page between calls.
 */
package com.alvedex.sportsforall.ui.main.tickets

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.GlobalLocationCache
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.geTicketEventList
import com.alvedex.sportsforall.api.geTicketList
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.QsfaApplication.Companion.getAppDrawable
import com.alvedex.sportsforall.app.QsfaApplication.Companion.getAppString
import com.alvedex.sportsforall.app.QsfaApplication.Companion.getLocale
import com.alvedex.sportsforall.databinding.FragmentGetTicketsBinding
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.model.EventTypes
import com.alvedex.sportsforall.model.TicketEvents
import com.alvedex.sportsforall.model.jsonToEventTypesModel
import com.alvedex.sportsforall.model.jsonToTicketEventsModel
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails.EventDetailsFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.EventBookingFragment
import com.alvedex.sportsforall.ui.main.survey_poll.StickyHeaderNotifier
import com.alvedex.sportsforall.ui.main.tickets.adapter.DetailedEventListAdapter
import com.alvedex.sportsforall.ui.main.tickets.adapter.TicketEventListAdapter
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import com.calleza.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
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
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import org.json.JSONObject

/**
 * The fragment is its own map callback and marker listener, so onMapReady, onMarkerClick and
 * onInfoWindowClick are registered with this instance.
 */
class GetTicketsFragment : BaseFragment(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    /**
     * Assigned anew in each onCreateView; every view access below goes through it.
     */
    lateinit var binding: FragmentGetTicketsBinding
    /**
     * Resolved on every read to the host activity cast to MainActivity, so it can be used only
     * while the fragment is attached.
     */
    val activity: MainActivity by ParentActivityDelegate<MainActivity, Any>()
    private lateinit var eventHomeAdapter: TicketEventListAdapter
    private lateinit var eventListAdapter: DetailedEventListAdapter
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var localizationDelegate: GetTicketsLocalizationDelegate
    private var mMap: GoogleMap? = null
    private val job = Job()
    /**
     * Category chosen in the home list; it starts at 0, and load-more sends it as the ticketId of
     * the next request.
     */
    var eventId : Int? = 0
    /**
     * Last page that returned an events array; load-more asks for eventPage + 1.
     */
    private var eventPage = 1
    /**
     * Every coroutine here runs on the main thread under job, whose children onDestroyView cancels so no
     * pending request touches binding after the view is gone.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    var locationSnapshot: Location? = null // last known device location, sent with event list requests


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGetTicketsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the location read at the end of onViewCreated, which uses it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)

        // The listener sits on the activity's root view, which outlives this fragment's view, so
        // onDestroyView removes it again.
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { _, insets ->
            val safeTop = getSafeTop(insets)
            binding.gdlSafeTop.setGuidelineBegin(safeTop)
            insets
        }

        // A category tap records its id, shows the tab strip and event list, and loads page 1 of
        // its events behind the blocking overlay.
        eventHomeAdapter = TicketEventListAdapter(arrayListOf(), object : TicketEventListAdapter.Callback {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onMediaClick(clickedItem: EventTypes, position: Int) {

                binding.apply {
                    // Top margin is 0 in events mode; tapping chipTitle restores 20.
                    setMarginForScrollView(0)
                    eventId = clickedItem.id
                    hsvTabs.visibility = View.VISIBLE
                    rvHomeEvents.visibility = View.GONE
                    rvListEvents.visibility = View.VISIBLE
                    // Resets the toggle label so its next tap switches to the map.
                    chipToggle.text = getAppString(R.string.map_view_lbl)

                    // isNotCached true shows the overlay, and isLoadMore false clears old markers
                    // and replaces the list.
                    fetchEventListData(true,false,eventId.toString(),"list")
                    // Any locale other than "en" shows name_ar.
                    if (getLocale()=="en"){
                        chipTitle.text = clickedItem.name_en
                    }else{
                        chipTitle.text = clickedItem.name_ar
                    }
                }
            }
        })

        eventListAdapter = DetailedEventListAdapter(arrayListOf(), object : DetailedEventListAdapter.Callback {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onMediaClick(clickedItem: TicketEvents) {

                binding.apply {

                    // The booking screen receives only the event id as a string, and the back
                    // stack entry lets back return here.
                    val eventDetailsFragment = EventBookingFragment()
                    eventDetailsFragment.eventId = clickedItem.id.toString()
                    activity.addFragment(
                        eventDetailsFragment,
                        "EventDetailsFragment",
                        addToBackStack = true
                    )
                }
            }

            override fun onShareClick(url: TicketEvents) {
                // Events without a shareUrl ignore the share tap.
                if(url.shareUrl!=null) {
                    // addPathSegments splits shareUrl on slashes, so a shareUrl of a/b adds the
                    // two segments a and b under the fixed https host.
                    val reportLink = HttpUrl.Builder()
                        .scheme("https")
                        .host("share.example")
                        .addPathSegments(url.shareUrl)

                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT,reportLink.toString())

                    // The chooser makes the user pick the receiving app every time.
                    startActivity(Intent.createChooser(shareIntent,  "SHARE"))
                }
            }
        }, activity)

        binding.apply {
            rvHomeEvents.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rvHomeEvents.adapter = eventHomeAdapter
            rvListEvents.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rvListEvents.adapter = eventListAdapter
            btnBack.setOnSafeClickListener {
               activity.onBackPressed()
               StickyHeaderNotifier.notifyStickyHeader()
            }
            // Returns to the category list; eventId, eventPage and the event list contents are
            // left as they are.
            chipTitle.setOnSafeClickListener {
                setMarginForScrollView(20)
                hsvTabs.visibility = View.GONE
                map.visibility = View.GONE
                rvListEvents.visibility = View.GONE
                rlvNoData.visibility = View.GONE
                rvHomeEvents.visibility = View.VISIBLE
                rvHomeEvents.scheduleLayoutAnimation()
            }
            // The chip's label is the mode state: while it reads map_view_lbl the list is showing
            // and a tap switches to the map, otherwise a tap goes back to the list.
            chipToggle.setOnSafeClickListener {
                if (chipToggle.text == getAppString(R.string.map_view_lbl)){
                    chipToggle.text = getAppString(R.string.list_view)
                    chipToggle.chipIcon = getAppDrawable(R.drawable.ic_action_list_icon)
                    map.visibility = View.VISIBLE
                    rvListEvents.visibility = View.GONE
                    rvHomeEvents.visibility = View.GONE
                }else{
                    chipToggle.text = getAppString(R.string.map_view_lbl)
                    chipToggle.chipIcon = getAppDrawable(R.drawable.ic_action_map_icon)
                    map.visibility = View.GONE
                    rvHomeEvents.visibility = View.GONE
                    rvListEvents.visibility = View.VISIBLE
                    rvListEvents.scheduleLayoutAnimation()
                }
            }
            tvLoadMoreEventsList.setOnSafeClickListener {
                // isLoadMore true requests the page after the last one loaded.
                fetchEventListData(true,true,eventId!!.toString(),"list")
            }
        }

        // mMap stays null until onMapReady runs. Events that arrive before it get no venue
        // markers.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        localizationDelegate = GetTicketsLocalizationDelegate(this)
        localizationDelegate.activate()

        // Runs in a coroutine because checkPermissions suspends while the permission request is
        // pending.
        scope.launch {

            // fetchHomeData runs exactly once on either branch; with permission it waits for the
            // location task, so locationSnapshot is set before later event requests read it.
            if(checkPermissions()){

                fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        locationSnapshot = task.result
                        GlobalLocationCache.updateLocation(task.result.latitude, task.result.longitude)
                        Log.d("GetTicketsFragment", "fusedLocation lat: ${locationSnapshot?.latitude}, lng: ${locationSnapshot?.longitude}")
                    }
                    fetchHomeData()
                }

            } else{
                fetchHomeData()
            }

        }

    }

    /**
     * Loads the categories once: requests page 1 of the ticket list and maps each entry of
     * result.ticket_types into the home adapter.
     */
    private fun fetchHomeData(){
        scope.launch {

            // Offline, no request is made and a toast is shown instead.
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                hideLoading()
                showToast(getAppString(R.string.no_internet))

            } else {

                showLoading()

                val response = geTicketList(QsfaApplication.http, 1.toString())
                // A false or missing status leaves the adapter unchanged without any message;
                // hideLoading still runs below.
                if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {

                    val responseObject = response.json?.optJSONObject("Response")
                    val dataObject = responseObject?.optJSONObject("result")
                    val eventTypes = dataObject?.optJSONArray("ticket_types")

                    if (eventTypes != null) {
                        val newEventsTypesList = ArrayList<EventTypes>()
                        for (i in 0 until eventTypes.length()) {
                            // The cast requires every array element to be a JSON object.
                            val eventTypes = (eventTypes.get(i) as JSONObject).jsonToEventTypesModel()
                            newEventsTypesList.add(eventTypes)
                        }

                        // An empty ticket_types array keeps the previous rows rather than clearing
                        // them.
                        if (newEventsTypesList.size > 0) {
                            eventHomeAdapter.loadNewData(newEventsTypesList)
                            binding.rvHomeEvents.scheduleLayoutAnimation()
                        }
                    }
                }

                hideLoading()
            }
        }
    }

    /**
     * isNotCached picks the blocking overlay over the inline progress bar, isLoadMore picks the next page
     * over page 1, and type is passed through to the request.
     */
    fun fetchEventListData(isNotCached: Boolean = false, isLoadMore: Boolean = false, ticketId: String, type: String) {

        // Request and rendering share one coroutine, which onDestroyView cancels along with the
        // others.
        scope.launch {

            Log.d("GetTicketsFragment", "fetchEventListData started lat: ${locationSnapshot?.latitude} lng: ${locationSnapshot?.longitude}")

            if (!NetworkUtil.isNetworkAvailable(activity)) {
                hideLoading()
                showToast(getAppString(R.string.no_internet))

            } else {
                // The same flag decides which indicator is hidden again at the end.
                if (isNotCached) showLoading() else binding.progressBar.visibility = View.VISIBLE

                // Example: after pages 1 and 2 eventPage is 2, so load-more asks for page 3, while
                // a category tap asks for page 1.
                val page = if (!isLoadMore) 1 else eventPage + 1
                // Without a location snapshot the request carries fixed fallback coordinates.
                val response = geTicketEventList(QsfaApplication.http,
                    page.toString(),
                    type,
                    ticketId,
                    latitude = (locationSnapshot?.latitude ?: 24.466993).toString(),
                    longitude = (locationSnapshot?.longitude ?: 51.0334).toString()
                )

                if (response.json?.optJSONObject("Response")?.optBoolean("status") == true) {

                    val responseObject = response.json?.optJSONObject("Response")
                    val dataObject = responseObject?.optJSONObject("result")
                    val events = dataObject?.optJSONArray("events")
                    // optInt yields 0 when the eventsTotal key is absent, which the check below
                    // treats as no data.
                    val eventsTotal = response.json?.optJSONObject("Response")?.optJSONObject("result")?.optInt("eventsTotal")

                    if (events != null) {
                        // A fresh page 1 removes old markers; load-more keeps them and adds its
                        // own.
                        if (!isLoadMore) mMap?.clear()
                        // The counter advances only when events came back, so a failed load-more
                        // retries the same page.
                        eventPage = page
                        val newEventsList = ArrayList<TicketEvents>()
                        val latLong : ArrayList<LatLng> = arrayListOf()
                        for (i in 0 until events.length()) {
                            val event = jsonToTicketEventsModel(events.get(i) as JSONObject)
                            newEventsList.add(event)
                            // Each venue becomes a marker tagged with its venue_id, which
                            // onInfoWindowClick later passes on.
                            event.venues?.let { venues ->
                                for (venue in venues!!){
                                    latLong.add(LatLng(venue?.latitude!!, venue.longitude!!))
                                    val drawable: Drawable = resources.getDrawable(R.drawable.map_empty)
                                    val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
                                    // The marker icon is the map_empty drawable scaled to 93 by
                                    // 110 pixels without filtering.
                                    val b = Bitmap.createScaledBitmap(bitmap, 93, 110, false)
                                    val marker: Marker? = mMap?.addMarker(MarkerOptions().position(LatLng(venue.latitude!!, venue.longitude!!)).title(venue.name).icon(
                                        BitmapDescriptorFactory.fromBitmap(b)))
                                    // Zoom and centre are set after every marker, so the camera
                                    // ends on the last venue of the response.
                                    mMap?.animateCamera(CameraUpdateFactory.zoomTo(15f))
                                    mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLong.last()))
                                    marker?.tag = venue.venue_id

                                }
                            }

                            // This sits inside the per-event loop and runs once per event with the
                            // list built so far; load-more appends only after the last event.
                            if (!isLoadMore) {
                                if (newEventsList.size > 0) {
                                    eventListAdapter.loadNewData(newEventsList)
                                    binding.rvListEvents.scheduleLayoutAnimation()
                                }
                            } else if (i == events.length() - 1) {
                                eventListAdapter.updateItems(newEventsList)
                            }

                            // The link stays visible until the adapter holds exactly eventsTotal
                            // items: 20 of 45 keeps it, 45 of 45 hides it. It is set after every
                            // event, so the last event's pass decides.
                            val eventAdapterSize = eventListAdapter.itemCount
                            if (eventsTotal != null)
                                if (eventAdapterSize == eventsTotal)
                                    binding.tvLoadMoreEventsList.visibility = View.GONE
                                else
                                    binding.tvLoadMoreEventsList.visibility = View.VISIBLE
                            else
                                binding.tvLoadMoreEventsList.visibility = View.VISIBLE

                        }

                        // Only an eventsTotal of 0 counts as empty: the empty state replaces the
                        // list, and the toggle goes invisible but keeps its space.
                        if (eventsTotal == null || eventsTotal != 0) {
                            binding.rlvNoData.visibility = View.GONE
                            binding.rvListEvents.visibility = View.VISIBLE
                            binding.chipToggle.visibility = View.VISIBLE
                        } else {
                            binding.rlvNoData.visibility = View.VISIBLE
                            binding.rvListEvents.visibility = View.GONE
                            binding.chipToggle.visibility = View.INVISIBLE
                        }
                    }
                    if (isNotCached) hideLoading() else binding.progressBar.visibility = View.GONE
                } else {
                    hideLoading()
                    // A server message, when present, is shown as a toast.
                    response.json?.optJSONObject("Response")?.getStringOrNull("message")?.let { showToast(it) }
                }

            }
        }
    }
    /**
     * setMargins takes pixels, so 20 means 20 px; reassigning layoutParams makes the scroll view
     * lay out again.
     */
    private fun setMarginForScrollView(marginTop: Int) {
        val layoutParams = binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            0,
            marginTop,
            0,
            0
        ) // left, top, right, bottom margins
        binding.scrollView.layoutParams = layoutParams
    }
    /**
     * Stores the map for fetchEventListData, routes marker and info window taps to this fragment,
     * and centres the camera at zoom 9 on the middle of a fixed bounding box.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap!!.uiSettings.isZoomControlsEnabled = true
        mMap!!.setOnMarkerClickListener(this)
        var bounds= LatLngBounds(LatLng(24.466993,51.033426),LatLng(  26.194080,51.223005  ))
        mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.center,   9F))
        googleMap.setOnInfoWindowClickListener(this)


    }

    /**
     * Returning false keeps the map's default marker handling in addition to the info window shown
     * here.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        marker?.showInfoWindow()

        return false
    }

    /**
     * The marker tag holds the venue_id, which is sent as the details screen's event_id with
     * eventType 2.
     */
    override fun onInfoWindowClick(marker: Marker) {
        val eventDetailsFragment = EventDetailsFragment()
        eventDetailsFragment.event_id = marker.tag.toString()
        eventDetailsFragment.eventType = 2
        val mainActivity2 =  requireActivity() as MainActivity
        mainActivity2.addFragment(
            eventDetailsFragment,
            "EventDetailsFragment",
            addToBackStack = true
        )

    }
    /**
     * Suspends until checkPermissionsAsync answers, and is true only if every requested permission
     * is granted; from Android 10 on, ACTIVITY_RECOGNITION is required too, so denying it alone
     * skips the location read.
     */
    private suspend fun checkPermissions(): Boolean {
        val response = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            checkPermissionsAsync(
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            )
        } else {
            checkPermissionsAsync(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            )
        }
        return response.allGranted
    }

    /**
     * Removes what onViewCreated attached to objects that outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
        // Pending work is cancelled; the scope stays usable for the next view.
        job.cancelChildren()
    }

    companion object {
        const val TAG = "GetTicketsFragment"
    }
}
