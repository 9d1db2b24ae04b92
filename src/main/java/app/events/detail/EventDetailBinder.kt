/*
 * Fetches one event's details on the IO dispatcher and binds the returned JSON into the fragment's
 * views. When the fragment's shouldDelete flag is set, it sends a community-event delete request
 * instead, and that response goes through the same parsing. bind() makes a single suspend pass. It
 * shows the activity's modal progress and awaits the response. It then fills the book button,
 * banner, date, name, venue, description, timings, activities and map markers, or shows an error
 * dialog or an activity error screen, and finally hides the progress. Only the request moves to
 * Dispatchers.IO, so bind() must run on the main thread because every view update happens on the
 * caller's context.
 */
package app.events.detail

import app.ui.callbacks.ActionClickListener
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.events.NetworkResponse
import app.ticket.CommunityEventDelete
import app.ticket.EventDetails
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.JsonFieldReaders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import app.base.ClickHandler
import util.collections.LocationHolder
import core.ErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model3.EventActivity
import app.model3.EventTimings
import app.model3.EventVenueMarker
import locale.LocaleUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import core.AppConfig
import core.ResourceText
import dialogs.DialogUtils.toMarkerIcon as createBitmapDescriptor
import dialogs.showAlertDialog
import java.text.SimpleDateFormat

internal class EventDetailBinder(
    private val fragment: EventDetailFragment,
    private val eventId: String,
) {
    suspend fun bind() {
        val activity = fragment.requireActivity() as MainActivity
        // Paired with hideModalProgress at the end of bind(). An exception thrown while binding
        // leaves bind() before that call is reached.
        activity.showModalProgress()

        val language = LocaleUtils.getClient()
        val shouldDelete = fragment.shouldDelete

        // shouldDelete chooses both the request and the id. The delete uses the view model's
        // eventId, while the details request uses the constructor's eventId. Either way, the
        // response must have the Response/status/result shape for anything to be bound.
        val response = if (shouldDelete) {
            val communityEventId = fragment.getViewModel().eventId
            // The request object is cast to a suspend block and run by withContext. The caller
            // suspends while it runs on IO and resumes on its own context with the
            // NetworkResponse.
            withContext(Dispatchers.IO,
                CommunityEventDelete(communityEventId, null, language) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        } else {
            withContext(Dispatchers.IO,
                EventDetails(eventId, null, language) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)
        }

        // A non-null exception means the request itself failed. The body is only read when it is
        // null.
        val error = response.exception
        if (error == null) {
            val data = response.data
            val json = data?.opt("Response") as? JSONObject
            // status must be the Boolean true. A missing status, false, or a string such as "true"
            // does not equal it and falls through to the error dialog.
            if (json != null && json.opt("status") == true) {
                val result = json.opt("result") as? JSONObject
                val venuesArray = result?.opt("venues") as? JSONArray
                // If status is true but result is missing, nothing is bound and no error is shown;
                // only the progress is hidden.
                if (result != null) {
                    with(fragment.binding) {
                        // optInt returns 0 for a missing ticketable, which selects the
                        // registration-link branch below.
                        val ticketable = result.optInt("ticketable")
                        val registrationUrl = JsonFieldReaders.readString(result, "website", false) ?: ""
                        val soldOut = result.optBoolean("sold")
                        val book = result.optBoolean("book")
                        val hide = result.optBoolean("hide")
                        val ticketsAvailable = result.optBoolean("tickets_available")
                        // Stored on the fragment so its other code can read the booking state
                        // after binding.
                        fragment.isBookable = book; fragment.isRegistrationOpen = ticketsAvailable

                        btnBookEvent.apply {
                            // Community events always hide the button, whatever the ticket flags
                            // say.
                            if (fragment.getViewModel().isFromCommunity) {
                                visibility = View.GONE
                            } else {
                                when (ticketable) {
                                    1 -> {
                                        // Sold out takes precedence over book, tickets_available
                                        // and hide. The button is shown greyed and disabled with
                                        // the sold-out text.
                                        if (soldOut) {
                                            visibility = View.VISIBLE
                                            backgroundTintList = ColorStateList.valueOf(
                                                Color.parseColor("#B3B3B3")
                                            )
                                            text = AppConfig.strings.getString(R.string.sold_out_text)
                                            isEnabled = false
                                        } else {
                                            // If neither case matches, the button keeps its
                                            // current visibility, text and enabled state. For
                                            // example, sold false, book true, tickets_available
                                            // false and hide false changes nothing.
                                            when {
                                                ticketsAvailable && book -> {
                                                    visibility = View.VISIBLE
                                                    isEnabled = true
                                                    // Only this branch attaches the booking listener.
                                                    // The button's text is not set here, so it keeps
                                                    // whatever text it already had.
                                                    setOnClickListener(ButtonClickListener(fragment, 2))
                                                }
                                                hide -> {
                                                    visibility = View.GONE
                                                    isEnabled = false
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        // Any ticketable other than 1 treats the button as a
                                        // registration link. A null website was turned into ""
                                        // above, so null, empty or blank hides the button. The
                                        // listener is attached even when the button is hidden.
                                        visibility = if (registrationUrl.isBlank()) {
                                            View.GONE
                                        } else {
                                            View.VISIBLE
                                        }
                                        isEnabled = true
                                        text = AppConfig.strings.getString(R.string.register_now)
                                        setOnClickListener(
                                            ClickHandler(
                                                26,
                                                fragment,
                                                registrationUrl,
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        val image = JsonFieldReaders.readString(result, "image", false)
                        val banner = JsonFieldReaders.readString(result, "banner_image", false)

                        when {
                            // The banner wins when it is non-blank. image is used only when the
                            // banner is null or blank, and it is loaded even if it is itself
                            // blank. With neither, the view keeps its previous image.
                            banner != null && !banner.isBlank() -> {
                                Glide.with(fragment)
                                    .load(com.bumptech.glide.UiHelpers.mediaUrl(banner))
                                    .fitCenter()
                                    .error(R.drawable.placeholder)
                                    .into(fragment.binding.bannerImageView)
                            }
                            image != null -> {
                                Glide.with(fragment)
                                    .load(com.bumptech.glide.UiHelpers.mediaUrl(image))
                                    .error(R.drawable.placeholder)
                                    .fitCenter()
                                    .into(fragment.binding.bannerImageView)
                            }
                        }

                        // date must be present and in yyyy-MM-dd form. A null date throws at the
                        // assertion, and parse throws a ParseException on text it cannot read.
                        // Either exception propagates out of bind().
                        val date = JsonFieldReaders.readString(result, "date", false)
                        val eventDate = SimpleDateFormat("yyyy-MM-dd").parse(date!!)!!
                        // Neither format sets a locale, so "dd" gives a two-digit day and "MMM"
                        // gives the default locale's short month name.
                        val dayFormat = SimpleDateFormat("dd")
                        val monthFormat = SimpleDateFormat("MMM")

                        val day = dayFormat.format(eventDate)
                        val month = monthFormat.format(eventDate)

                        tvEventDate.text = day
                        tvEventMonth.text = month

                        val eventName = JsonFieldReaders.readString(result, "name", false)
                        fragment.eventName = eventName
                        tvEventName.text = eventName
                        fragment.shareUrl = JsonFieldReaders.readString(result, "share_url", false)

                        // Only the first venue's name is shown. No venues, or a first venue
                        // without a name, sets the text to null.
                        val venueName = (result.opt("venues") as? JSONArray)
                            ?.optJSONObject(0)
                            ?.let { JsonFieldReaders.readString(it, "name", false) }
                        tvLocation.text = venueName

                        // Any non-null description, even an empty one, shows both the title and
                        // the text. Only an absent value hides them.
                        JsonFieldReaders.readString(result, "description", false)?.let { description ->
                            tvEventDescriptionTitle.visibility = View.VISIBLE
                            tvEventDescription.apply {
                                visibility = View.VISIBLE
                                text = description
                            }
                        } ?: run {
                            tvEventDescriptionTitle.visibility = View.GONE
                            tvEventDescription.visibility = View.GONE
                        }

                        (result.opt("event_timings") as? JSONArray)?.let { eventTimingsArray ->
                            val timings = mutableListOf<EventTimings>()
                            // event_timings is an array of arrays, and each inner element must be
                            // a JSONObject or the cast throws. Timings accumulate across all outer
                            // entries. The adapter is handed the whole list after each outer
                            // entry, so its final contents are every timing. Outer entries that
                            // are not arrays add nothing but still trigger a refresh.
                            for (i in 0 until eventTimingsArray.length()) {
                                (eventTimingsArray.opt(i) as? JSONArray)?.let { nestedArray ->
                                    for (j in 0 until nestedArray.length()) {
                                        val nested = nestedArray[j] as JSONObject
                                        val eventTiming = EventTimings(
                                            JsonFieldReaders.readString(nested, "event_date", false),
                                            JsonFieldReaders.readString(nested, "open", false),
                                            JsonFieldReaders.readString(nested, "close", false)
                                        )
                                        timings += eventTiming
                                    }
                                }
                                fragment.eventTimingsAdapter.replaceItems(timings)
                                rvEventTimings.scheduleLayoutAnimation()
                            }
                        }

                        val activitiesArray = result.opt("activities") as? JSONArray
                        val activities = mutableListOf<EventActivity>()
                        activitiesArray?.let { activitiesArray ->
                            for (i in 0 until activitiesArray.length()) {
                                // Each element must be a JSONObject or the cast throws. The
                                // adapter receives the growing list after every element. An absent
                                // or empty array never calls replaceItems, so the adapter keeps
                                // any earlier items while the title below is hidden.
                                val activityObject = activitiesArray[i] as JSONObject
                                val eventActivity = EventActivity(
                                    JsonFieldReaders.readString(activityObject, "activity_id", false),
                                    JsonFieldReaders.readString(activityObject, "name", false),
                                    JsonFieldReaders.readString(activityObject, "description", false),
                                    activityObject.optInt("activity_type"),
                                    JsonFieldReaders.readString(activityObject, "logo", false),
                                )
                                activities += eventActivity
                                fragment.eventActivityAdapter.replaceItems(activities)
                            }
                        }

                        // Visibility follows the list parsed here, not the adapter's contents.
                        tvActivitiesTitle.visibility =
                            if (activities.isEmpty()) View.GONE else View.VISIBLE

                        // Holds the first venue's location, used to centre the map.
                        val locationHolder = LocationHolder()

                        venuesArray?.let { venueArray ->
                            val locations = mutableListOf<LatLng>()
                            for (i in 0 until venueArray.length()) {
                                // Each venue must be a JSONObject. optDouble returns NaN for a
                                // missing or non-numeric coordinate, and that NaN is passed
                                // straight into LatLng.
                                val venueObject = venueArray[i] as JSONObject
                                val eventVenueMarker = EventVenueMarker(
                                    JsonFieldReaders.readString(venueObject, "venue_id", false),
                                    JsonFieldReaders.readString(venueObject, "name", false),
                                    JsonFieldReaders.readString(venueObject, "description", false),
                                    JsonFieldReaders.readString(venueObject, "logo", false),
                                    venueObject.optDouble("latitude"),
                                    venueObject.optDouble("longitude"),
                                )
                                val location = LatLng(
                                    eventVenueMarker.latitude as Double,
                                    eventVenueMarker.longitude as Double,
                                )
                                locations += location

                                // Only the first venue sets the holder, so the camera and the
                                // fullscreen action use venue 0's position.
                                if (locationHolder.value == null) {
                                    locationHolder.value = location
                                }

                                // The marker drawable is loaded and scaled to 93 by 110 pixels for
                                // each venue. If it is not a BitmapDrawable, scaledBitmap is null
                                // and the assertion below throws whenever the map exists.
                                val markera =
                                    ResourcesCompat.getDrawable(fragment.resources, R.drawable.marker, null)
                                val bitmap = (markera as? BitmapDrawable)?.bitmap
                                val scaledBitmap =
                                    bitmap?.let { Bitmap.createScaledBitmap(it, 93, 110, false) }

                                // With no map, no markers are added, but the locations and the
                                // holder are still filled.
                                fragment.map?.apply {
                                    addMarker(
                                        MarkerOptions().apply {
                                            position(location)
                                            title(eventVenueMarker.name)
                                            icon(createBitmapDescriptor(scaledBitmap!!))
                                        },
                                    )?.apply {
                                        // The tag carries the venue model so code handling a
                                        // marker can get its venue back.
                                        tag = eventVenueMarker
                                    }
                                }
                            }
                        }

                        (locationHolder.value as LatLng?)?.let { location ->
                            fragment.map?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    location,
                                    8f,
                                ),
                            )
                        }
                        // The listener receives the holder itself, which is empty when there are
                        // no venues, together with the first venue's name, which may be null.
                        ivMapFullscreen.setOnClickListener(
                            ActionClickListener(
                                locationHolder,
                                venueName,
                                fragment,
                                1,
                            ),
                        )
                    }
                }
            } else {
                // Reached when Response is missing or status is not true. The dialog uses
                // Response's message when it is present and falls back to the generic
                // network-error text otherwise.
                fragment.showAlertDialog(
                    title = ResourceText(R.string.default_error_title),
                    message = json?.let { JsonFieldReaders.readString(it, "message", false) }?.let { ErrorMessage(it) }
                        ?: ResourceText(R.string.default_network_error_description),
                    textButtonPositive = ResourceText(R.string.default_ok),
                )
            }
        } else {
            // A JSONException from the request is shown as a server error, and any other failure
            // as a network error.
            when (error) {
                is JSONException -> {
                    activity.showServerError()
                }
                else -> {
                    activity.showNetworkError()
                }
            }
        }

        // Runs on every path through bind() that does not throw.
        activity.hideModalProgress()
    }
}
