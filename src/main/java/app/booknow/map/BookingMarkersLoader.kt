/*
 * Fetches a booking list on the IO dispatcher, walks the JSON result and places one map marker per
 * booking position on the fragment's Google map, tagging each marker with the parsed BookingList.
 * The class is itself a suspending function of a CoroutineScope, so a caller can launch it
 * directly, and invoke only delegates to load. load shows the activity's modal progress first,
 * then either clears and repopulates the map or reports a server or network error, and hides the
 * progress last. The filter type given at construction decides which coordinates become markers
 * and which drawable they use.
 */
package app.booknow.map

import com.google.android.gms.maps.model.RuntimeRemoteException

import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.booknow_maps.BookNowMapFragment
import com.google.android.gms.maps.model.LatLng

import androidx.core.content.res.ResourcesCompat

import android.graphics.Bitmap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import android.graphics.drawable.BitmapDrawable
import android.os.RemoteException

import api.BookingTypeRequest
import app.model3.BookingList
import app.model3.BookingLocations
import app.model3.BookingLocationsVenue
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ArrayUtils
import dialogs.DialogUtils
import locale.LocaleUtils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Loads the booking list for the current filter type and places its markers on the fragment's map.
 */
class BookingMarkersLoader(
    private val fragment: BookNowMapFragment,
    private val bookingFilterType: Int,
    private val isRefresh: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java screens launch: the trailing argument is unused. */
    constructor(fragment: BookNowMapFragment, bookingFilterType: Int, isRefresh: Boolean, unused: Any?) : this(fragment, bookingFilterType, isRefresh)

    /**
     * Implementing the suspend function type lets the loader itself be passed as a coroutine
     * block; the scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()


    /**
     * Only the request is switched to Dispatchers.IO; the activity and map calls after it run back
     * on the caller's context, which has to be the main thread for GoogleMap calls.
     */
    suspend fun load() {
        val activity = fragment.requireActivity() as MainActivity
        // Shown before the request so the screen is blocked while waiting; the matching
        // hideModalProgress is the final step of load.
        activity.showModalProgress()

        // BookingTypeRequest is cast to a suspending block and run with withContext, so its
        // NetworkResponse is returned here once the IO work finishes; the trailing null is passed
        // through as it stands.
        val requestBody = withContext(
            Dispatchers.IO,
            BookingTypeRequest(
                LocaleUtils.apiClient(),
                bookingFilterType,
                isRefresh,
                null
            ) as suspend CoroutineScope.() -> NetworkResponse<*>
        )

        // A non-null exception means nothing is parsed and the map is left untouched; the branches
        // at the bottom choose which error the user sees.
        val error = requestBody.exception
        if (error == null) {
            // Each level is read with opt and a safe cast, so a missing or wrongly typed
            // "Response", "result" or "booking_list" yields null and skips all marker work without
            // throwing.
            val response = requestBody.data as JSONObject?
            val responseData = response
                ?.opt("Response") as? JSONObject
            val resultObj = responseData
                ?.opt("result") as? JSONObject
            val bookingListRaw = resultObj
                ?.opt("booking_list") as? JSONArray

            if (bookingListRaw != null) {
                // Collects every marker position added during this load; only its first entry is
                // read, to centre the camera.
                val objects = arrayListOf<LatLng>()

                // Clears all markers currently on the map
                val map = fragment.map
                if (map != null) {
                    try {
                        // Clearing happens only when a booking_list array is present, so an empty
                        // array wipes the old markers while a response lacking one leaves them in
                        // place; a RemoteException is rethrown unchecked.
                        map.clear()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }

                val bookingList = arrayListOf<BookingList>()

                // Every element is cast straight to JSONObject, and the fields use opt getters or
                // the given reader, so a missing field falls back to that getter's default rather
                // than throwing.
                for (i in 0 until bookingListRaw.length()) {
                    val jsonObject = bookingListRaw[i] as JSONObject
                    val id = jsonObject.optInt("id")
                    val name = jsonObject.optString("name")
                    val type = jsonObject.optString("type")
                    val date = jsonObject.optString("date")
                    val price = com.bumptech.glide.JsonFieldReaders.readString(jsonObject, "price", false)
                    val mainImage = jsonObject.optString("mainImage")
                    val ticketable = jsonObject.optBoolean("ticketable")
                    val openStatus = jsonObject.optBoolean("open_status")
                    val bookable = jsonObject.optBoolean("bookable")

                    // Stays null when "location" is absent, not an array, or empty, so the
                    // per-location loops in filter types 0 and 2 add nothing for that booking;
                    // getJSONArray throwing is caught by the outer catch.
                    var arrayList: ArrayList<BookingLocations?>? = null
                    try {
                        val jsonArray = jsonObject.getJSONArray("location")
                        if (jsonArray.length() > 0) {
                            arrayList = arrayListOf()
                            try {
                                // If an element is not an object, getJSONObject throws and the
                                // inner catch keeps the locations already read before it.
                                for (iList in 0 until jsonArray.length()) {
                                    val objJson = jsonArray.getJSONObject(iList)
                                    val bookLoc = com.bumptech.glide.UiHelpers.bookingLocation(objJson)
                                    arrayList.add(bookLoc)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // The same "location" key is read again as an object; when it holds an array
                    // optJSONObject returns null, so a booking gets either a location list or a
                    // venue from this key, and missing coordinates become NaN through optDouble.
                    val venue = jsonObject.optJSONObject("location")
                    val bookingVenue = if (venue != null) {
                        BookingLocationsVenue(
                            venue.optString("area_name"),
                            venue.optDouble("latitude"),
                            venue.optDouble("longitude")
                        )
                    } else {
                        null
                    }

                    val bookingObj = BookingList(
                        id, name, type, date, price, mainImage,
                        ticketable, openStatus, bookable, arrayList, bookingVenue
                    )

                    // Filter 0 marks events at each listed location and venues at their single
                    // point, 1 treats every booking as a venue, and 2 marks every listed location
                    // with the event icon whatever the type; any other value adds no markers but
                    // still runs the camera steps below.
                    when (bookingFilterType) {
                        0 -> {
                            if (type == "Event") {
                                arrayList?.forEach { book ->
                                    val loc = LatLng(
                                        book?.latitude as Double,
                                        book?.longitude as Double
                                    )
                                    objects.add(loc)
                                    val locIcon = ResourcesCompat.getDrawable(
                                        fragment.resources,
                                        R.drawable.map_marker_event,
                                        null
                                    )
                                    val bmIcon = locIcon as? BitmapDrawable
                                    val bitmap = bmIcon?.bitmap?.let {
                                        // Scales the drawable to 93 by 110 pixels; when the
                                        // drawable is not a BitmapDrawable the bitmap here is
                                        // null.
                                        Bitmap.createScaledBitmap(it, (93 * 1), (110 * 1), false)
                                    }
                                    val checkMap = fragment.map
                                    if (checkMap != null) {
                                        // The map is read again from the fragment instead of
                                        // reusing the one cleared above, and the tag carries the
                                        // whole parsed booking so whoever holds the marker can get
                                        // it back with getTag.
                                        checkMap.addMarker(com.google.android.gms.maps.model.MarkerOptions().apply {
                                            position(loc)
                                            title(name)
                                            icon(BitmapDescriptorFactory.fromBitmap(bitmap!!))
                                        })?.setTag(bookingObj)
                                    }
                                    // Zooms to level 10 after every event location, on top of the
                                    // zoom applied after each booking further down.
                                    fragment.map?.animateCamera(CameraUpdateFactory.zoomTo(10f))
                                }
                            } else if (type == "Venue") {
                                // The venue's single point comes from the object parsed from
                                // "location"; type "Venue" uses the venue drawable instead of the
                                // event one.
                                val venueVal = LatLng(
                                    bookingVenue?.latitude as Double,
                                    bookingVenue?.longitude as Double
                                )
                                objects.add(venueVal)
                                val locIcon = ResourcesCompat.getDrawable(
                                    fragment.resources,
                                    R.drawable.map_marker_venue,
                                    null
                                )
                                val bmIcon = locIcon as? BitmapDrawable
                                val bitmap = bmIcon?.bitmap?.let {
                                    Bitmap.createScaledBitmap(it, (93 * 1), (110 * 1), false)
                                }
                                val checkMap = fragment.map
                                if (checkMap != null) {
                                    checkMap.addMarker(com.google.android.gms.maps.model.MarkerOptions().apply {
                                        position(venueVal)
                                        title(name)
                                        icon(BitmapDescriptorFactory.fromBitmap(bitmap!!))
                                    })?.setTag(bookingObj)
                                }
                            }
                        }
                        // Type is not checked here, so every booking is placed at its venue point
                        // with the venue icon.
                        1 -> {
                            val venueVal = LatLng(
                                bookingVenue?.latitude as Double,
                                bookingVenue?.longitude as Double
                            )
                            objects.add(venueVal)
                            val locIcon = ResourcesCompat.getDrawable(
                                fragment.resources,
                                R.drawable.map_marker_venue,
                                null
                            )
                            val bmIcon = locIcon as? BitmapDrawable
                            val bitmap = bmIcon?.bitmap?.let {
                                Bitmap.createScaledBitmap(it, (93 * 1), (110 * 1), false)
                            }
                            val checkMap = fragment.map
                            if (checkMap != null) {
                                checkMap.addMarker(com.google.android.gms.maps.model.MarkerOptions().apply {
                                    position(venueVal)
                                    title(name)
                                    icon(BitmapDescriptorFactory.fromBitmap(bitmap!!))
                                })?.setTag(bookingObj)
                            }
                        }
                        // Like the event branch of filter 0 but without the type check or the
                        // extra zoom, so any booking with a location list gets event markers.
                        2 -> {
                            arrayList?.forEach { book ->
                                val loc = LatLng(
                                    book?.latitude as Double,
                                    book?.longitude as Double
                                )
                                objects.add(loc)
                                val locIcon = ResourcesCompat.getDrawable(
                                    fragment.resources,
                                    R.drawable.map_marker_event,
                                    null
                                )
                                val bmIcon = locIcon as? BitmapDrawable
                                val bitmap = bmIcon?.bitmap?.let {
                                    Bitmap.createScaledBitmap(it, (93 * 1), (110 * 1), false)
                                }
                                val checkMap = fragment.map
                                if (checkMap != null) {
                                    checkMap.addMarker(com.google.android.gms.maps.model.MarkerOptions().apply {
                                        position(loc)
                                        title(name)
                                        icon(BitmapDescriptorFactory.fromBitmap(bitmap!!))
                                    })?.setTag(bookingObj)
                                }
                            }
                        }
                    }
                    // Runs once per booking, not once per load: because objects only grows, the
                    // camera keeps returning to the first position ever added, e.g. with bookings
                    // at A then B it is centred on A after both.
                    if (objects.isNotEmpty()) {
                        fragment.map?.moveCamera(CameraUpdateFactory.newLatLng(objects[0]))
                    }
                    // Also runs for bookings that added no marker, so the zoom is set to 10
                    // whenever the list has at least one element.
                    fragment.map?.animateCamera(CameraUpdateFactory.zoomTo(10f))
                }
            }
        } else if (error is JSONException) {
            // A JSONException from the request counts as a bad server reply rather than a
            // connection problem.
            activity.showServerError()
        } else {
            // Any other failure is reported as a network error
            activity.showNetworkError()
        }
        // Reached after a successful load, after either error message, and when the response has
        // no booking list.
        activity.hideModalProgress()
    }
}
