/*
 * Shows bookable venues either as a paged vertical list or as markers on a Google map, with two
 * tab labels switching between them. Both tabs fetch through callBookingVenueListApi on a
 * main-thread coroutine scope, which asks for "list" or "map" data and then either fills the
 * adapter or redraws the markers. The list's paging state (currentPage, showMoreVenues) is shared
 * between that fetch and a scroll listener that asks for the next page once the list reaches its
 * bottom. Tapping a list item or a marker's info window opens VenueTermsFragment for that venue's
 * id.
 */
package com.alvedex.sportsforall.ui.main.booking.venues

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.getBookableVenuesList
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentBookingVenueBinding
import com.alvedex.sportsforall.dp
import com.alvedex.sportsforall.safeTop
import com.alvedex.sportsforall.model.BookingVenueListModel
import com.alvedex.sportsforall.model.jsonToBookingVenueListModel
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.booking.venues.adapter.BookingVenueListAdapter
import com.alvedex.sportsforall.ui.main.booking.venues.terms.VenueTermsFragment
import com.alvedex.sportsforall.ui.main.survey_poll.StickyHeaderNotifier
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.view.RoundedRectOutlineProvider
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

import org.json.JSONObject

/**
 * Each listener interface is registered with this instance: clicks for the back button and both
 * tabs, the map-ready callback, and the marker and info-window listeners.
 */
class BookingVenueFragment: BaseFragment(), View.OnClickListener, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
    /**
     * Parent of every coroutine started through scope, so cancelling it in onDestroy also cancels
     * any fetch still running.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Resolved on every read by ParentActivityDelegate, so reading it while the fragment is not
     * attached to a MainActivity throws.
     */
    val activity: MainActivity by ParentActivityDelegate()
    private lateinit var adapter: BookingVenueListAdapter
    lateinit var binding: FragmentBookingVenueBinding
    lateinit var localizationDelegate: BookingVenueLocalizationDelegate
    /**
     * Null until onMapReady runs; the fetch reaches the map only through safe calls.
     */
    private var mMap: GoogleMap? = null
    /**
     * Set after each list fetch by comparing the adapter's item count with venuesTotal; the scroll
     * listener loads another page only while it is true.
     */
    private var showMoreVenues = false
    /**
     * Last page successfully shown in the list; load-more asks for the page after it.
     */
    private var currentPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBookingVenueBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the top guideline at the window's safe top inset and returns the insets unchanged;
        // onDestroyView removes this listener.
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { _, insets ->
            binding.gdlVenueSafeTop.setGuidelineBegin(insets.safeTop)
            insets
        }

        // The adapter starts empty; tapping an item needs a non-null id, or the !! throws.
        adapter = BookingVenueListAdapter(arrayListOf(), object : BookingVenueListAdapter.Callback{
            override fun onMediaClick(clickedItem: BookingVenueListModel, position: Int) {
                openTermsFragment(clickedItem.id!!)
            }
        })

        localizationDelegate = BookingVenueLocalizationDelegate(this)
        localizationDelegate.activate()

        binding.layoutTabs.drawTabBorder()

        binding.rvListVenues.layoutManager = LinearLayoutManager( activity, RecyclerView.VERTICAL, false)
        binding.rvListVenues.adapter = adapter
        // The list tab is the one shown first, so the first fetch is a fresh list load of page 1.
        callBookingVenueListApi(isFromMap = false)

        binding.rvListVenues.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // newState 0 is the idle scroll state and canScrollVertically(1) is false at the
                // bottom, so this fires when scrolling stops at the end of the list.
                if(!recyclerView.canScrollVertically(1) && newState == 0){
                    if(showMoreVenues){
                        // Positional arguments: isLoadMore = true, isFromMap = false.
                        callBookingVenueListApi(true, false)
                    }
                }
            }
        })
        binding.btnBack.setOnClickListener(this)
        binding.lblVenueMap.setOnClickListener(this)
        binding.lblVenueList.setOnClickListener(this)

        val mapFragment = childFragmentManager.findFragmentById(R.id.map)

        // onMapReady is called later, only if the child fragment with id map is a
        // SupportMapFragment.
        if(mapFragment is SupportMapFragment){
            mapFragment.getMapAsync(this)
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the binding's views by equality.
        when(v){
            binding.btnBack -> {
                activity.onBackPressed()
                StickyHeaderNotifier.notifyStickyHeader()
            }
            binding.lblVenueList -> {
                binding.lblVenueList.setBackgroundResource(R.drawable.bg_selected_tab_item)
                binding.lblVenueMap.setBackgroundResource(R.drawable.bg_unselected_tab_item)

                binding.lblVenueList.setTextColor(resources.getColor(R.color.white))
                binding.lblVenueMap.setTextColor(resources.getColor(R.color.default_color))

                binding.rvListVenues.visibility = View.VISIBLE
                binding.map.visibility = View.GONE

                // Returning to the list tab always reloads page 1, which replaces the adapter
                // contents and resets currentPage.
                callBookingVenueListApi(isFromMap = false)
            }
            binding.lblVenueMap -> {
                binding.lblVenueMap.setBackgroundResource(R.drawable.bg_selected_tab_item)
                binding.lblVenueList.setBackgroundResource(R.drawable.bg_unselected_tab_item)

                binding.lblVenueMap.setTextColor(resources.getColor(R.color.white))
                binding.lblVenueList.setTextColor(resources.getColor(R.color.default_color))

                binding.map.visibility = View.VISIBLE
                binding.rvListVenues.visibility = View.GONE

                // A map fetch leaves the list's paging state untouched.
                callBookingVenueListApi(isFromMap = true)
            }
        }
    }

    fun callBookingVenueListApi(isLoadMore: Boolean = false, isFromMap: Boolean){
        scope.launch {
            // With no network, no request is made; the loading indicator is hidden and a toast is
            // shown.
            if(!NetworkUtil.isNetworkAvailable(activity)) {
                hideLoading()
                showToast(QsfaApplication.getAppString(R.string.no_internet))
                return@launch
            }

            val venueType: String = if(isFromMap)
                "map"
            else
                "list"

            showLoading()

            // A fresh load requests page 1; load-more requests the page after the last one loaded.
            val page = if(!isLoadMore) 1 else currentPage + 1
            val result = getBookableVenuesList(QsfaApplication.http,
                venueType,
                page.toString(), "1", "", "")

            // Only a Response whose status is true is handled; any other result skips straight to
            // hiding the loading indicator.
            if(result.json?.optJSONObject("Response")?.optBoolean("status") == true){
                val venues = result.json.optJSONObject("Response")
                    ?.optJSONObject("result")?.optJSONArray("venues")

                // optInt gives 0 when venuesTotal is absent, so total is null only when the result
                // object itself is missing.
                val total =  result.json.optJSONObject("Response")
                    ?.optJSONObject("result")?.optInt("venuesTotal")


                venues?.let {
                    val bookingVenueList = arrayListOf<BookingVenueListModel>()
                    // Each element is cast to JSONObject and parsed; a null from the parser throws
                    // through the !!.
                    for(index in 0 until venues.length())
                        venues.get(index).let { item ->
                            bookingVenueList.add(jsonToBookingVenueListModel(item as JSONObject)!!)
                        }

                    if(isFromMap){
                        val geoPoints = arrayListOf<LatLng>()

                        // Every venue needs non-null latitude and longitude here, or the !!
                        // throws.
                        for(index in 0 until venues.length()){
                            geoPoints.add(
                                LatLng(
                                    bookingVenueList[index].latitude!!,
                                    bookingVenueList[index].longitude!!
                                ))
                        }

                        // Removes the previous markers so that each map fetch redraws the full
                        // set.
                        mMap?.clear()
                        // One marker per venue; featured venues get the star icon
                        for(index in 0 until geoPoints.size) {
                            val venueBitmap: BitmapDrawable = if(bookingVenueList[index].featured == 1)
                                resources.getDrawable(R.drawable.map_star) as BitmapDrawable
                            else
                                resources.getDrawable(R.drawable.map_empty) as BitmapDrawable

                            // Both icons are scaled to 93 by 110 pixels without filtering.
                            val bitmap = Bitmap.createScaledBitmap(
                                venueBitmap.bitmap,
                                93, 110,
                                false)

                            val marker = mMap?.addMarker(MarkerOptions()
                                .position(geoPoints[index])
                                .title(bookingVenueList[index].name)
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)))

                            // The camera is re-aimed for every marker, so it ends up on the last
                            // venue in the response.
                            mMap?.animateCamera(CameraUpdateFactory.zoomTo(15f))
                            mMap?.moveCamera(
                                CameraUpdateFactory.newLatLng(geoPoints[index])
                            )
                            // The venue id stored here is read back as an Int in
                            // onInfoWindowClick.
                            marker?.tag = bookingVenueList[index].id
                        }
                    }else{
                        // A fresh load replaces the items and replays the layout animation; a
                        // load-more adds its items through updateItems.
                        if(!isLoadMore) {
                            adapter.loadNewData(bookingVenueList)
                            binding.rvListVenues.scheduleLayoutAnimation()
                        }else
                            adapter.updateItems(bookingVenueList)
                        // Updated only after a successful list response, so a failed load-more
                        // asks for the same page again next time.
                        currentPage = page

                        // For example, with venuesTotal 25 and 25 items shown, more loading stops;
                        // with 20 items shown, or with no result object at all, it stays enabled.
                        showMoreVenues = !(total != null && adapter.itemCount == total)
                    }
                }
            }
            hideLoading()
        }
    }

    /**
     * Clips the tab row to a rounded outline with a radius of 20 times dp and gives it an
     * elevation of 1 times dp.
     */
    private fun LinearLayout.drawTabBorder(){
        val tab = this
        tab.clipToOutline = true

        tab.outlineProvider = RoundedRectOutlineProvider(20f * tab.dp)
        tab.elevation = 1f * tab.dp

    }

    /**
     * Turns on zoom controls, registers both marker listeners and opens the camera at zoom 9 on
     * the centre of the box spanned by the two fixed points below.
     */
    override fun onMapReady(p0: GoogleMap) {
        // Map-tab markers are drawn only once this has run; a response before it adds none.
        mMap = p0!!
        p0.uiSettings.isZoomControlsEnabled = true
        mMap!!.setOnMarkerClickListener(this)

        val dohar = LatLng(24.466993, 51.033426)
        val airport = LatLng(26.19408, 51.223005)

        val bounds =
            LatLngBounds(dohar, airport)

        mMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                bounds.center,
                9f
            )
        )

        p0.setOnInfoWindowClickListener(this)
    }

    /**
     * Returning false keeps the map's default marker handling, which moves the camera to the
     * marker and shows its info window.
     */
    override fun onMarkerClick(m: Marker): Boolean {
        m?.showInfoWindow()
        return false
    }

    override fun onInfoWindowClick(m: Marker) {
        // Relies on the tag that the map fetch set to the venue's id.
        openTermsFragment(m?.tag as Int)
    }

    private fun openTermsFragment(venueId: Int){
        // The venue id is passed to the terms screen through the arguments bundle that
        // VenueTermsFragment.arguments builds.
        val fragment = VenueTermsFragment().apply { arguments = VenueTermsFragment.arguments(venueId) }
        activity.addFragment(
            fragment,
            "VenueTermsFragment",
            true, true, false)
    }

    companion object {
        const val TAG = "BookingVenueFragment"
    }

    override fun onDestroyView() {
        // Removes the insets listener so that it no longer touches this view's binding once the
        // view is gone.
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
