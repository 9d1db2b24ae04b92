package app.venue

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import api.VenueDetails
import app.map.MarkerInfoWindow
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.venuedetail.VenueDetailFragment
import com.google.android.gms.maps.model.LatLng
import core.ErrorMessage
import java.io.IOException
import app.events.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.getHttpClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import core.ResourceText
import dialogs.DialogUtils

/**
 * Loads the details of one venue by venueId and writes them into the fragment's view binding and
 * its public fields. Call load from a coroutine on the main thread: only the request itself runs
 * on the IO dispatcher, and every step after it touches views.
 */
class VenueDetailLoader(
    private val fragment: VenueDetailFragment,
    private val venueId: String
) {

    /**
     * Shows the modal progress, runs the request, fills the views or shows an alert or error
     * depending on the outcome, then hides the progress.
     */
    suspend fun load() {
        // requireActivity throws if the fragment is detached, so load must only run while the
        // fragment is attached.
        val activity = fragment.requireActivity() as MainActivity
        activity.showModalProgress()

        val apiClient = App.apiClient
        val httpClient = getHttpClient()

        // The VenueDetails object is run as the block on Dispatchers.IO. The NetworkResponse it
        // returns carries either parsed data or the exception that decides the branch below.
        val networkResponse = withContext(Dispatchers.IO,
            VenueDetails(venueId, null, httpClient) as suspend CoroutineScope.() -> NetworkResponse<*>)
        // A null exception means the transport succeeded, but the body can still report failure
        // through its status flag.
        when (val error = networkResponse.exception) {
            null -> {
                val nestedScrollView = fragment.binding.contentView as NestedScrollView
                nestedScrollView.setVisibility(View.VISIBLE)
                fragment.binding.itemFive.setVisibility(View.VISIBLE)
                fragment.binding.headerLayout.setVisibility(View.VISIBLE)

                val responseJson = networkResponse.data as JSONObject?
                val data = responseJson?.opt("Response") as? JSONObject
                println("@REX" + data.toString())
                // The status must be the JSON boolean true; opt returns the raw value, so a string
                // "true" or a missing key falls into the alert branch.
                if (data != null && data.opt("status") == true) {
                    val result = data.opt("result") as? JSONObject
                    val location = result?.opt("location") as? JSONObject
                    val contactDetail = result?.opt("contact_detail") as? JSONObject

                    // Like status, slots_available must be the boolean true. For example,
                    // "slots_available": "true" or a missing key hides the footer.
                    if (result?.opt("slots_available") == true){
                        fragment.binding.footerLayout.setVisibility(View.VISIBLE)
                    } else {
                        fragment.binding.footerLayout.setVisibility(View.GONE)
                    }

                    val activities = result?.opt("activities") as? JSONArray
                    val activityTags = result?.opt("activity_tags") as? JSONArray
                    val workingHours = result?.opt("workingHours") as? JSONArray

                    // With no contact_detail object, the contact block and both of its rows are
                    // hidden here. The phone and email checks further down can show the rows again
                    // only when their values exist.
                    if ((contactDetail != null && contactDetail.equals("null")) || contactDetail == null) {
                        fragment.binding.itemOne.visibility = View.GONE
                        fragment.binding.itemEight.visibility = View.GONE
                        fragment.binding.itemFour.visibility = View.GONE
                    } else {
                        fragment.binding.itemOne.visibility = View.VISIBLE
                    }
                    // fragment.website receives the contact_detail "telephone" value. It is null
                    // whenever contactDetail is null, because of the ?.let.
                    fragment.website = contactDetail?.let { com.bumptech.glide.JsonFieldReaders.readString(it, "telephone", false) }

                    val url: String? = result?.getString("image")

                    val badgeImg = fragment.binding.closeIcon
                    val context: Context = fragment.requireContext()
                    val requestManager = com.bumptech.glide.Glide.with(context)
                    // A null url becomes the text "null" through toString before it reaches
                    // mediaUrl. The placeholder covers both the loading state and a failed load.
                    requestManager.load(com.bumptech.glide.UiHelpers.mediaUrl(url.toString())).placeholder(
                        R.drawable.placeholder).error(R.drawable.placeholder).into(badgeImg)

                    // fragment.category receives the contact_detail "email" value.
                    fragment.category = contactDetail?.let { com.bumptech.glide.JsonFieldReaders.readString(it, "email", false) }

                    // Both null and the literal text "null" count as absent. For example, website
                    // "null" hides itemEight.
                    if (fragment.website != null && fragment.website != "null") {
                        (fragment.binding.itemEight as TextView).text =
                            fragment.resources.getString(R.string.Phone) + fragment.website
                        fragment.binding.itemEight.visibility = View.VISIBLE
                    } else {
                        fragment.binding.itemEight.visibility = View.GONE
                    }

                    if (fragment.category != null && fragment.category != "null") {
                        fragment.binding.itemFour.text =
                            fragment.resources.getString(R.string.Email) + fragment.category
                        fragment.binding.itemFour.visibility = View.VISIBLE
                    } else {
                        fragment.binding.itemFour.visibility = View.GONE
                    }


                    // If both contact values are null, the contact header is hidden even if it was
                    // made visible above.
                    if (fragment.website == null && fragment.category == null) {
                        fragment.binding.itemOne.visibility = View.GONE
                    }

                    // fragment.openingHours holds the latitude text and fragment.emailAddress the
                    // longitude text. The marker below needs both.
                    fragment.openingHours = result?.let { com.bumptech.glide.JsonFieldReaders.readString(it, "latitude", false) }
                    // A missing result yields a null isOpen, which shows the close text.
                    val isOpen = result?.getBoolean("open_status")
                    (fragment.binding.separatorFour as TextView).text =
                        fragment.resources.getString(if (isOpen == true) R.string.open else R.string.close)

                    fragment.emailAddress = result?.let { com.bumptech.glide.JsonFieldReaders.readString(it, "longitude", false) }
                    // If location is null, the null from optString turns into the text "null"
                    // through toString, and that text becomes the marker title.
                    fragment.place = location?.optString("name").toString()

                    if (fragment.openingHours != null && fragment.emailAddress != null) {
                        val mapdrawable = ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.marker
                        )

                        // The marker drawable is expected to be a BitmapDrawable. It is scaled to
                        // a fixed size without filtering before it becomes the map icon.
                        val b = (mapdrawable as BitmapDrawable).bitmap
                        val smallMarker =
                            Bitmap.createScaledBitmap(b, 97, 118, false)

                        val lat: Double = fragment.openingHours?.toDouble()!!
                        val lng: Double = fragment.emailAddress?.toDouble()!!

                        val mlatLng = LatLng(lat, lng)

                        fragment.googleMap?.addMarker(
                            com.google.android.gms.maps.model.MarkerOptions().apply {
                                position(mlatLng)
                                title(fragment.place)
                                icon(DialogUtils.markerIcon(smallMarker))
                            }
                        )

                        // The camera is centred on the venue, the map toolbar is turned off and
                        // the zoom buttons are turned on.
                        fragment.googleMap?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(mlatLng))
                        fragment.googleMap?.uiSettings?.isMapToolbarEnabled = false
                        fragment.googleMap?.uiSettings?.isZoomControlsEnabled = true

                        // The custom info window adapter formats the marker's popup using its
                        // title.
                        fragment.googleMap?.setInfoWindowAdapter(MarkerInfoWindow(fragment.requireContext()))
                        fragment.binding.headerView.visibility = View.VISIBLE
                        fragment.binding.itemSix.visibility = View.VISIBLE
                    } else {
                        // Without coordinates the map header and itemSix are hidden. The location
                        // name step near the end can show itemSix again.
                        fragment.binding.headerView.visibility = View.GONE
                        fragment.binding.itemSix.visibility = View.GONE

                    }

                    // The shared list is emptied before it is refilled, so a repeated load does
                    // not duplicate entries. For example, a second load with 3 tags would
                    // otherwise leave 6.
                    if (fragment.images != null && !fragment.images.isNullOrEmpty()) {
                        fragment.images.clear()
                    }

                    if (activityTags != null && activityTags.length() > 0) {

                        fragment.binding.separatorOne.visibility = View.VISIBLE
                        fragment.binding.summaryView.visibility = View.VISIBLE


                        for (i in 0 until activityTags.length()) {
                            // Each activity_tags entry must be a string, or the cast throws.
                            fragment.images.add(activityTags[i] as String)
                        }

                        if (fragment.images != null && !fragment.images.isNullOrEmpty()) {
                            // The adapter gets the fragment's own list, so the clear and refill
                            // above change what it shows. notifyDataSetChanged redraws the rows.
                            fragment.workingHourAdapter.items = fragment.images
                            (fragment.binding.summaryView as RecyclerView).adapter = fragment.workingHourAdapter
                            fragment.workingHourAdapter.notifyDataSetChanged()
                        }

                    } else {
                        fragment.binding.separatorOne.visibility = View.GONE
                        fragment.binding.summaryView.visibility = View.GONE

                    }

                    // Cleared for the same reason as images. Each activities entry must be a JSON
                    // object.
                    if (!fragment.workingHours.isNullOrEmpty()) {
                        fragment.workingHours.clear()
                    }

                    if (activities != null && activities.length() > 0) {
                        fragment.binding.subtitleText.visibility = View.VISIBLE
                        fragment.binding.container.visibility = View.VISIBLE

                        for (i in 0 until activities.length()) {
                            fragment.workingHours.add(activities[i] as JSONObject)
                        }

                        if (fragment.workingHours != null && !fragment.workingHours.isNullOrEmpty()) {
                            (fragment.binding.container as RecyclerView).adapter = fragment.locationHelper
                            fragment.locationHelper.items = fragment.workingHours
                            fragment.locationHelper.notifyDataSetChanged()
                        }


                    } else {
                        fragment.binding.subtitleText.visibility = View.GONE
                        fragment.binding.container.visibility = View.GONE

                    }

                    if (!fragment.tags.isNullOrEmpty()) {
                        fragment.tags.clear()
                    }

                    // workingHours is an array of arrays, flattened into fragment.tags. For
                    // example, [[a,b],[c]] gives tags a, b, c. Empty inner arrays add nothing.
                    if (workingHours != null && workingHours.length() > 0) {
                        fragment.binding.footerContainer.visibility = View.VISIBLE

                        for (i in 0 until workingHours.length()) {
                            val tagsData = workingHours[i] as JSONArray
                            if (tagsData.length() > 0) {
                                for (i in 0 until tagsData.length()) {
                                    fragment.tags.add(tagsData[i] as JSONObject)
                                }
                            }
                        }

                    } else {
                        fragment.binding.footerContainer.visibility = View.GONE
                    }

                    // This check uses the flattened list, not the raw array. So if every inner
                    // array is empty, the adapter is left unchanged while the footer stays
                    // visible.
                    if (!fragment.tags.isNullOrEmpty()) {
                        (fragment.binding.counterView as RecyclerView).adapter = fragment.activityAdapter
                        fragment.activityAdapter.items = fragment.tags
                        fragment.activityAdapter.notifyDataSetChanged()

                        // filter for Sunday
                        val sundayActivities = fragment.tags.filter {
                            it.getString("day_name") == "Sunday"
                        }
                        fragment.activities = sundayActivities as MutableList<JSONObject>

                    }

                    // The name is read twice: once into fragment.venueName and once straight into
                    // the title text.
                    fragment.venueName = result?.let { com.bumptech.glide.JsonFieldReaders.readString(it, "name", false) }
                    (fragment.binding.separatorFive as TextView).text = result?.getString("name")
                    val description = result?.let { com.bumptech.glide.JsonFieldReaders.readString(it, "description", false) }
                    // A null description hides both the description heading and its text.
                    // Otherwise the text is set from the same key.
                    if (description == null) {
                        fragment.binding.itemThree.visibility = View.GONE
                        fragment.binding.itemTwo.visibility = View.GONE
                    } else {
                        fragment.binding.itemThree.visibility = View.VISIBLE
                        fragment.binding.itemTwo.visibility = View.VISIBLE
                        fragment.binding.itemTwo.text = result?.getString("description")

                    }
                    // The location name shows itemSix and its icon, even when the coordinate
                    // branch has hidden itemSix.
                    if (location != null && location.has("name")) {
                        fragment.binding.itemSix.text = location.getString("name")
                        fragment.binding.itemSix.visibility = View.VISIBLE
                        fragment.binding.startIcon.visibility = View.VISIBLE
                    }

                    // fragment.venueAddress receives the share_url value.
                    fragment.venueAddress = result?.let { com.bumptech.glide.JsonFieldReaders.readString(it, "share_url", false) }

                } else {
                    // The message is looked up in order: first inside Response, then at the top
                    // level of the body, then the default string resource.
                    var message: String? = null
                    if (data != null) {
                        message = data.opt("message") as? String
                    }
                    if (message == null) {
                        message = responseJson?.opt("message") as? String
                    }
                    DialogUtils.showAlert(
                        fragment,
                        message = if (message != null) ErrorMessage(message)
                        else ResourceText(R.string.default_error_message)
                    )
                }
            }
            is JSONException -> {
                // A JSONException from the request is shown as a server error. An IOException and
                // any other exception are shown as a network error.
                activity.showServerError()
            }
            is IOException -> {
                activity.showNetworkError()
            }
            else -> {
                activity.showNetworkError()
            }
        }
        // Runs after whichever branch finishes, pairing with showModalProgress at the start of
        // load.
        activity.hideModalProgress()
    }

}
