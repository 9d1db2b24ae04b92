/*
 * Shows the detail screen for either an event or a venue, as chosen by eventType (1 for events,
 * any other value for venues) and identified by event_id. When the view is created, it checks
 * location permissions and GPS and reads the last known location into latitude and longitude. Only
 * then does it call setupMap and fetch, so the detail request carries the device position. The
 * request's result object goes to setUpUiData, which fills the texts, buttons and lists and stores
 * the contact values, shareUrl and isVolunt that the click listeners read later. onMapReady draws
 * a single marker from latitude and longitude. All requests run in one main-thread scope whose
 * children are cancelled in onDestroyView.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails

import com.alvedex.sportsforall.util.parentActivity
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvedex.sportsforall.GlobalLocationCache
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.changeVolunteeringState
import com.alvedex.sportsforall.api.getEventsDetails
import com.alvedex.sportsforall.api.getEventsList
import com.alvedex.sportsforall.api.getVenueDetails
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentEventDetailsBinding
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.models.common.Image
import com.alvedex.sportsforall.ui.fullscreen_gallery.GalleryDialog
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.booking.venues.terms.VenueTermsFragment
import com.alvedex.sportsforall.ui.main.calendar2.CalendarFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.EventBookingFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.events_detail_list.EventsDetailsListFragment
import com.alvedex.sportsforall.ui.main.events_n_venues.map.MapsFragment
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.utils.ViewUtils
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import com.syvirio.SyviRio
import com.bumptech.glide.Glide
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

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements the map callbacks itself, so the fragment can be passed to getMapAsync and set as the
 * marker and info-window listener in onMapReady.
 */
class EventDetailsFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnInfoWindowClickListener {
    /**
     * Host activity, used for addFragment navigation and for its shared LiveData in the ads click
     * handler.
     */
    val activity: MainActivity by parentActivity()
    /**
     * onDestroyView cancels only the children of this Job, so the Job stays active and the scope
     * can still launch requests if the view is created again.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Set in onCreateView; every request coroutine and click listener reads views through it.
     */
    lateinit var binding: FragmentEventDetailsBinding

    lateinit var tagsAdapter: TagsAdapter
    lateinit var activityAdapter: ActivityAdapter
    lateinit var addsAdapter: AddsAdapter
    lateinit var scheduleAdapter: SchedulesAdapter
    lateinit var venueAdapter: VenueAdapter
    /**
     * Set from the first entry of an event's venues array, or 0 when there is no such entry.
     */
    var venue_id = 0

    /**
     * Assigned only in onMapReady; setUpUiData checks isInitialized before it redraws, because the
     * venue result can arrive before the map callback.
     */
    lateinit var mMap: GoogleMap
    /**
     * Sent as a string to the detail and volunteering requests. For venues, the attend button
     * converts it with toInt, so a non-numeric value throws NumberFormatException there.
     */
    var event_id = ""
    /**
     * Start as fixed defaults and are overwritten by the device's last location when one is
     * available. For venues, setUpUiData later replaces them with the venue coordinates, which
     * then drive the map marker and the fallback in callEventsByVenue.
     */
    var latitude = 25.276504
    var longitude = 51.55234

    /**
     * Full image URLs built by setUpImages; the gallery click and the first preview image read
     * from it, and entries are appended, never cleared.
     */
    var imageList = arrayListOf<String>()

    /**
     * Appended to the fixed share prefix in the share click; it stays empty until details have
     * loaded.
     */
    var shareUrl = ""
    /**
     * Contact values from the result; an empty value hides the matching row in setUpUiData, and
     * the click listeners read them when tapped.
     */
    var phone_: String = ""
    var email_: String = ""
    var web_: String = ""

    lateinit var result: JSONObject

    /**
     * 1 means the user is volunteering and 0 means not. It is read from the result, flipped only
     * after a successful changeVolunteeringState call, and selects the dialog text.
     */
    var isVolunt = 0
    /**
     * Assigned in onViewCreated before the coroutine that reads lastLocation is launched.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Holds the last array passed to setUpTags. setUpActivities merges it with the activities, so
     * tags must be set up first, which is the order setUpUiData uses.
     */
    var tagsData = JSONArray()
    /**
     * The event's tickets array, read straight from the raw result; it is an empty array when the
     * field is absent.
     */
    var ticketsArray1=JSONArray()

    private val localizationDelegate = EventDetailsLocalizationDelegate(this)

    //1 for events, 2 for venues
    var eventType = 0

    /**
     * Event title, appended and coloured in the volunteer dialog; it stays empty for venues.
     */
    var title = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // view.
        binding = FragmentEventDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localizationDelegate.activate()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // Pads only the top of the app bar by the combined system bar, status bar, navigation bar
        // and cutout insets, so the toolbar sits below them. The details container gets no
        // padding.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
            val insets = it.getInsets(
                WindowInsetsCompat.Type
                    .systemBars() or
                        WindowInsetsCompat.Type.statusBars() or
                        WindowInsetsCompat.Type.navigationBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            binding.toolbar.clAppbar.setPadding(
                0,
                insets.top,
                0,
                0
            )

            binding.clEventDetails.setPadding(0, 0, 0, 0)
        }
        // The toolbar's menu and avatar slots are reused: the menu icon becomes a back arrow that
        // triggers back navigation, and the avatar becomes the share button.
        binding.toolbar.ivMenu.setOnSafeClickListener {
            requireActivity().onBackPressed()
        }

        binding.toolbar.ivMenu.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.prev_arrow
            )
        )
        binding.toolbar.ivAvatar.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.share
            )
        )
        binding.toolbar.tvTitle.text = resources.getString(R.string.app_name)

        // Launched because checkPermissions suspends. Every branch ends in one setupMap and one
        // fetch. When permission is granted and GPS is on, both wait for the location task, so the
        // request uses the device position. Otherwise they run at once with the default
        // coordinates.
        scope.launch {
            if (checkPermissions()) {
                val gpsEnable = isGPSEnable(requireContext())
                if (gpsEnable) {
                    // The complete listener runs on failure too. A failed task or a null result,
                    // meaning no cached fix, leaves the defaults in place but still sets up the
                    // map and fetches.
                    fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                        if (task.isSuccessful && task.result != null) {
                            val location: Location = task.result
                            latitude = location.latitude
                            longitude = location.longitude
                            // Shared cache that callEventsByVenue prefers over this fragment's
                            // fields, which for venues later hold the venue position.
                            GlobalLocationCache.updateLocation(location.latitude, location.longitude)
                        }
                        setupMap()
                        fetch()
                    }
                } else {
                    // The dialog does not block: the map and the request go ahead with the default
                    // coordinates while it is shown.
                    AlertDialog
                        .Builder(this@EventDetailsFragment)
                        .setMessage(R.string.gps_network_not_enabled)
                        .setPositiveButton(
                            R.string.action_settings
                        ) {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                    setupMap()
                    fetch()
                }
            } else {
                setupMap()
                fetch()
            }
        }

        binding.toolbar.ivAvatar.visibility = View.VISIBLE
        binding.toolbar.ivAvatar.setOnSafeClickListener {
            // Shares plain text made of the fixed prefix plus shareUrl. A tap before details load
            // shares the prefix alone.
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"

                putExtra(
                    Intent.EXTRA_TEXT, "https://share.example/" + shareUrl
                )
            }
            startActivity(Intent.createChooser(intent, "SHARE"))
        }
        binding.eventImage.setOnSafeClickListener {
            // Wraps each URL in an Image with zeroed numeric fields and opens the gallery at index
            // 0. Before images load, the list is empty.
            val list = arrayListOf<Image>()
            imageList.forEach {
                list.add(Image(0L, 0L, it,0L))
            }
            GalleryDialog(requireActivity(), list, 0).show()
        }
        binding.attendBtn.setOnSafeClickListener {
            // A venue (type 2) opens its terms screen with the numeric id. Any other type opens
            // event booking with the string id.
            if (eventType == 2) {
                val fragment = VenueTermsFragment()
                fragment.arguments = VenueTermsFragment.arguments(event_id.toInt())
                activity.addFragment(fragment, "VenueTermsFragment", true, true, false)
            } else {
                val fragment = EventBookingFragment()
                fragment.eventId = event_id
                activity.addFragment(fragment, "EventBookingFragment", true, true, false)
            }
        }
        binding.websiteText.setOnSafeClickListener {
            try {
                if (web_.contains("http://") || web_.contains("https://")) {
                    val launchBrowser = Intent(Intent.ACTION_VIEW)
                    launchBrowser.data = Uri.parse(web_)
                    startActivity(launchBrowser)
                } else {
                    web_ = "https://$web_"
                    val launchBrowser = Intent(Intent.ACTION_VIEW)
                    launchBrowser.data = Uri.parse(web_)
                    startActivity(launchBrowser)
                }
            } catch (_: Exception) {
            }
        }

        ViewUtils.setOutline(binding.mapView, 4)

        binding.emailText.setOnSafeClickListener {
            val mIntent = Intent(Intent.ACTION_VIEW)
            // Opens a mail composer addressed to email_ with a fixed Feedback subject and an empty
            // body.
            mIntent.data = Uri.parse("mailto:$email_" + "?subject=" + "Feedback" + "&body=" + "")
            startActivity(mIntent)
        }
        binding.phoneText.setOnSafeClickListener {
            // ACTION_DIAL only prefills the dialer; the user places the call.
            val phoneIntent = Intent(Intent.ACTION_DIAL)
            phoneIntent.data = Uri.parse("tel:$phone_")
            startActivity(phoneIntent)
        }
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away, so request coroutines still suspended on the
        // network do not resume to update a dead view.
        job.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Only eventType 1 takes the event path; 2, the default 0 and any other value load venue
     * details.
     */
    private fun fetch() {
        if (eventType == 1) {
            callEventsDetails()
            binding.eventSubTitle.visibility = View.GONE
            binding.venueLocation.visibility = View.GONE
            binding.eventStartsOn.visibility = View.VISIBLE
            binding.distanceSeparator.visibility = View.VISIBLE
            binding.multipleVenueContainer.visibility = View.VISIBLE
            ViewUtils.setTextAndVisibility(binding.scheduleTitle, R.string.schedule_txt)
        } else {
            callVenueDetails()
            binding.eventSubTitle.visibility = View.VISIBLE
            binding.venueLocation.visibility = View.VISIBLE
            binding.eventStartsOn.visibility = View.GONE
            binding.distanceSeparator.visibility = View.GONE
            binding.multipleVenueContainer.visibility = View.GONE
            ViewUtils.setTextAndVisibility(binding.scheduleTitle, R.string.opening_hr_txt)
        }
    }

    /**
     * The safe cast makes this a no-op when no SupportMapFragment with that id is a child.
     * Otherwise onMapReady is called back asynchronously.
     */
    private fun setupMap() {
        (childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment)?.getMapAsync(
            this
        )
    }

    /**
     * Called on the main thread from a request coroutine. The wrapper's expect methods read fields
     * of the result by key and may return null, which the code covers with defaults or by hiding
     * views. The first block fills the type-specific parts; the rest is shared by both types. It
     * ends by hiding the loading indicator that the caller showed.
     */
    private fun setUpUiData(result: JSONObject) {
        binding.btnContainer.visibility = View.VISIBLE
        val wrapper = SyviRio("Create Event", result) { _, _ -> }
        wrapper.run {
            if (eventType == 1) {
                binding.eventTitle.text = expectString("title")
                title = "${expectString("title")}"
                // ticketable and volunteerable are compared with the string "1". A missing field
                // falls back to the number 0, which never equals that string, so the feature stays
                // off.
                val ticketable = expectValue("ticketable") ?: 0  //"1" means has tickets
                val volunteerable = expectValue("volunteer") ?: 0 //"1" means can volunteer "0" means cannot
                val attending = expectValue("attending") ?: 0
                isVolunt = expectInt("volunteering") ?: 0  //1 means has volunteered 0 means hasn't volunteered
                // With tickets, the attend button reads as get tickets; without them, the whole
                // attend container is hidden.
                if (ticketable == "1") {
                    binding.btnContainer.visibility = View.VISIBLE
                    ViewUtils.setTextAndVisibility(
                        binding.attendBtn,
                        R.string.ticketing_getTickets_title,
                        FontTypeface.BOLD
                    )
                } else {
                    binding.checkAttendContainer.visibility = View.GONE
                }

                if (volunteerable == "1") {
                    // A current volunteer sees the tick and the volunteering style; anyone else
                    // sees the become-a-volunteer style. changeVolunteerState applies the same two
                    // looks after a toggle.
                    if (isVolunt == 1) {
                        binding.volunteerTick.visibility = View.VISIBLE
                        ViewUtils.setTextAndVisibility(
                            binding.becomeVolunteerBtn,
                            R.string.volunteering_text,
                            FontTypeface.BOLD
                        )

                        binding.becomeVolunteerBtn.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.volunteering_btn_bg
                        )
                    } else {
                        binding.volunteerTick.visibility = View.GONE
                        binding.checkVolunteerContainer.visibility = View.VISIBLE
                        ViewUtils.setTextAndVisibility(
                            binding.becomeVolunteerBtn,
                            R.string.become_a_volunteer,
                            FontTypeface.BOLD
                        )
                        binding.becomeVolunteerBtn.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.become_volunteer_btn_bg
                        )
                    }
                } else {
                    binding.checkVolunteerContainer.visibility = View.GONE
                }

                // optJSONObject(0) gives null for a missing or empty array, so venue_id falls back
                // to 0.
                venue_id = expectArray("venues")?.optJSONObject(0)?.optInt("venue_id") ?: 0
                ticketsArray1=result.optJSONArray("tickets") ?: JSONArray()

                // The dialog reads isVolunt when it opens, so it always offers the opposite of the
                // current state.
                binding.becomeVolunteerBtn.setOnSafeClickListener {
                    showVolunteerDialog()
                }
            } else {
                // A venue result must contain a location object; without one, the !! throws here.
                // Its name fills the venue label below.
                val locationJsonObject = expectObject("location")!!
                val location = SyviRio("Create Event", locationJsonObject) { _, _ -> }

                // A missing or zero bookable value hides the attend container; any non-zero value
                // shows Book now.
                if ((expectInt("bookable") ?: 0) != 0) {
                    ViewUtils.setTextAndVisibility(
                        binding.attendBtn,
                        R.string.book_now_lbl,
                        FontTypeface.BOLD
                    )
                } else {
                    binding.checkAttendContainer.visibility = View.GONE
                }

                // The status text is shown as given. Exactly "Open" gets green, exactly "Closed"
                // gets a second colour, and any other value, including null, gets a third.
                val status = expectString("currentStatus")
                binding.venueStatus.text = status
                if (status == "Open") {
                    binding.venueStatus.setBackgroundColor(
                        QsfaApplication.getAppColor(
                            R.color.green
                        )
                    )
                    ViewUtils.setOutline(binding.venueStatus, 10)
                } else if (status == "Closed") {
                    binding.venueStatus.setBackgroundColor(
                        QsfaApplication.getAppColor(
                            R.color.colorActivityLevel1
                        )
                    )
                    ViewUtils.setOutline(binding.venueStatus, 10)
                } else {
                    binding.venueStatus.setBackgroundColor(
                        QsfaApplication.getAppColor(
                            R.color.color_forgot_pass
                        )
                    )
                    ViewUtils.setOutline(binding.venueStatus, 10)
                }
                binding.venueVenue.text = location.expectString("name")

                binding.eventTitle.text = expectString("name")

                binding.eventSubTitle.text = expectString("venue_type")

                // The distance field is required; a missing value throws at the !!. It is rounded
                // through UiUtils.roundOffDecimal before display.
                binding.distanceValue.text = UiUtils.roundOffDecimal(expectValue("distance")!!.toDouble()).toString()

                // Replaces the device position with the venue position, falling back to the
                // defaults when a field is absent.
                latitude = expectDouble("latitude") ?: 25.276504
                longitude = expectDouble("longitude") ?: 51.55234

                // Redraws the marker at the venue once the getMapAsync callback has set mMap.
                // Otherwise that callback draws it from these coordinates.
                if (::mMap.isInitialized) onMapReady(mMap)

                // For venues, the volunteer button is reused as a view-events button that lists
                // events at this venue.
                binding.becomeVolunteerBtn.visibility = View.VISIBLE
                ViewUtils.setTextAndVisibility(
                    binding.becomeVolunteerBtn,
                    R.string.view_events,
                    FontTypeface.BOLD
                )
                binding.becomeVolunteerBtn.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.button_color
                    )
                )
                binding.becomeVolunteerBtn.setOnSafeClickListener {
                    // venue_id is read when tapped and interpolated into a string, so a missing
                    // value is sent as the text "null".
                    callEventsByVenue("${expectValue("venue_id")}")
                }
                // venue_type is read again as an object. Its name replaces the subtitle set a few
                // lines above, or clears it when venue_type is not an object.
                val venueStr = expectObject("venue_type")?.optString("name") ?: ""
                binding.eventSubTitle.text = venueStr
                binding.eventSubTitle.setTextColor(
                    QsfaApplication.getAppColor(
                        R.color.color_forgot_pass
                    )
                )
            }

            shareUrl = expectString("shareUrl") ?: ""

            // Any value other than 1, null included, shows the not-favourite icon.
            if (expectInt("interest") != 1) {
                binding.imageView8.setImageDrawable(
                    QsfaApplication.getAppDrawable(
                        R.drawable.fav_no_select
                    )
                )

            } else {
                binding.imageView8.setImageDrawable(
                    QsfaApplication.getAppDrawable(
                        R.drawable.fav
                    )
                )
            }
            if ((expectInt("featured") ?: 0) == 1) {
                binding.futIcon.visibility = View.VISIBLE
            } else {
                binding.futIcon.visibility = View.GONE
            }

            phone_ = expectString("telephone") ?: ""
            email_ = expectString("email") ?: ""
            web_ = expectString("website") ?: ""

            // These checks only hide rows; nothing here shows a row again.
            if (web_ == "") {
                binding.webLay.visibility = View.GONE
            }
            if (email_ == "") {
                binding.mailLay.visibility = View.GONE
            }
            if (phone_ == "") {
                binding.phoneLay.visibility = View.GONE
            }

            binding.websiteText.text = web_
            binding.emailText.text = email_
            binding.phoneText.text = phone_

            val description = expectString("description")
            binding.eventStartsOn.text = expectString("eventStatus")
            binding.descriptionText.text = description

            // A description longer than three lines starts with the view-less label. The toggle
            // below decides direction by comparing the label text: view_more expands to unlimited
            // lines, and anything else collapses to three.
            if (binding.descriptionText.lineCount <= 3) {
                binding.btnViewMore.visibility = View.GONE
            } else {
                binding.btnViewMore.text = QsfaApplication.getAppString(R.string.view_less)
            }

            binding.btnViewMore.setOnClickListener {
                if (binding.btnViewMore.text.toString() == QsfaApplication.getAppString(R.string.view_more)) {
                    binding.descriptionText.maxLines = Int.MAX_VALUE
                    binding.btnViewMore.text = QsfaApplication.getAppString(R.string.view_less)
                } else {
                    binding.descriptionText.maxLines = 3
                    binding.btnViewMore.text = QsfaApplication.getAppString(R.string.view_more)
                }
            }

            // A null or empty description hides the container and its divider.
            if (description == null || description == "") {
                binding.descriptionContainer.visibility = View.GONE
                binding.decriptionDivider.visibility = View.GONE
            }
            // setUpTags runs before setUpActivities so tagsData already holds the tags when the
            // activities are merged into them.
            if (expectArray("tags") != null) {
                setUpTags(expectArray("tags")!!)
            } else {
                binding.tagsContainer.visibility = View.GONE
                binding.tagsDivider.visibility = View.GONE
            }
            if (expectArray("venues") != null) {
                setUpVenues(expectArray("venues")!!)
            } else {
                binding.venuesTitle.visibility = View.GONE
                binding.venueDivider.visibility = View.GONE
            }
            if (expectArray("activities") != null) {
                setUpActivities(expectArray("activities")!!)
                ViewUtils.setTextAndVisibility(
                    binding.activitiesTitle,
                    R.string.activities,
                    FontTypeface.SEMI_BOLD
                )
            } else {
                binding.activitiesContainer.visibility = View.GONE
                binding.activityDivider.visibility = View.GONE
            }
            // Images are only set up when present; otherwise the count text and preview are left
            // as laid out.
            if (expectArray("images") != null) {
                setUpImages(expectArray("images")!!)
            }

            // The schedule container is shown first and hidden again below when neither array
            // exists. workingHours wins over eventTimings when both are present.
            binding.scheduleContainer.visibility = View.VISIBLE
            binding.scheduleContainer.visibility = View.VISIBLE

            if (expectArray("workingHours") != null) {
                setUpSchedules(expectArray("workingHours")!!)
            } else if(expectArray("eventTimings") != null) {
                setUpSchedules(expectArray("eventTimings")!!)
            } else {
                binding.scheduleContainer.visibility = View.GONE
                binding.scheduleDivider.visibility = View.GONE
            }
            // The spaces array drives the ads list, which stays hidden until setUpAdds makes it
            // visible.
            if (expectArray("spaces") != null) {
                setUpAdds(expectArray("spaces")!!)
            }
        }
        hideLoading()
    }

    /**
     * Each object's path becomes a server URL through ImageUtil and is appended to imageList. The
     * count shows the list's full size, and Glide loads only the first URL, with a placeholder
     * while it loads.
     */
    private fun setUpImages(images: JSONArray) {
            for (i in 0 until images.length()) {
                val item = images.optJSONObject(i)
                SyviRio("Create Event", item) { _, _ -> }.run {
                    imageList.add(ImageUtil.getServerImageUrl(expectString("path") ?: ""))
                }
            }
            binding.imageCountText.text = "${imageList.size}"
            if (imageList.size != 0) {
                Glide.with(requireContext()).load(imageList[0]).placeholder(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.placeholder
                    )
                ).into(binding.eventImage)
            }
    }

    /**
     * Creates a fresh adapter on each call and hands it eventType along with the rows. An empty
     * array hides the schedule section.
     */
    private fun setUpSchedules(schedules: JSONArray) {
        binding.rvScheduleList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        scheduleAdapter = SchedulesAdapter()
        binding.rvScheduleList.adapter = scheduleAdapter
        scheduleAdapter.setUpData(schedules, eventType)
        if (schedules.length() == 0) {
            binding.scheduleContainer.visibility = View.GONE
            binding.scheduleDivider.visibility = View.GONE
        }
    }

    /**
     * Shows activities as a horizontal icon row, then rebuilds the tag row from tagsData merged
     * with the activities. setUpTags stores the merged array back into tagsData.
     */
    private fun setUpActivities(activities: JSONArray) {
        binding.rvActivityIconList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        activityAdapter = ActivityAdapter()
        binding.rvActivityIconList.adapter = activityAdapter
        activityAdapter.setUpData(activities)
        setUpTags(UiUtils.concatArray(tagsData, activities))
    }

    /**
     * The ad type chosen at click time decides the action. Type 1 opens the link, type 2 pushes
     * the calendar screen, and any other value opens an events list filtered by the ad's URL value
     * as a space tag.
     */
    private fun setUpAdds(adds: JSONArray) {
        binding.rvAdds.visibility = View.VISIBLE
        binding.rvAdds.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        addsAdapter = AddsAdapter(object : AddsAdapter.OnItemClickListener {
            override fun onItemClick(addType: Int, typeUrl: String, addName: String) {
                when (addType) {
                    1 -> {
                        // Tries the Chrome navigate scheme first; resolveActivity returns null
                        // when no app handles it, and then the plain link is used.
                        val uri = Uri.parse("googlechrome://navigate?url=" + typeUrl)
                        val i = Intent(Intent.ACTION_VIEW, uri)
                        // Fall back to the plain URL when Chrome is not installed
                        if (i.resolveActivity(requireActivity().packageManager) == null) {
                            i.data = Uri.parse(typeUrl)
                        }
                        requireActivity().startActivity(i)
                    }
                    2 -> activity.addFragment(
                        CalendarFragment(),
                        "CalendarFragment",
                        true,
                        true
                    )
                    else -> {
                        // Publishes the ad name and the ad flag on the activity's LiveData before
                        // pushing the filtered list into eventContainer through the parent
                        // fragment manager.
                        activity.categoryNameLiveData.value = addName
                        activity.isAdd.value = true
                        val fragment = EventsDetailsListFragment()
                        fragment.event_type = 1
                        fragment.isAdd = true
                        fragment.spaceTag = typeUrl
                        UiUtils.navigateToFragment(fragment, parentFragmentManager, R.id.eventContainer, true, true)
                    }
                }
            }
        })
        binding.rvAdds.adapter = addsAdapter
        addsAdapter.setUpData(adds)
    }

    /**
     * Nested scrolling is off so the list moves with the page instead of scrolling by itself.
     */
    private fun setUpVenues(venues: JSONArray) {
        binding.rvVenuesList.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvVenuesList.isNestedScrollingEnabled = false

        venueAdapter = VenueAdapter(object : VenueAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                activity.addFragment(MapsFragment().apply {
                    latitude = venues.getJSONObject(pos).getString("latitude").toDouble()
                    longitude = venues.getJSONObject(pos).getString("longitude").toDouble()
                }, "map", true, true)
            }
        })
        binding.rvVenuesList.adapter = venueAdapter

        venueAdapter.setUpData(venues)
    }

    /**
     * Replaces tagsData with the given array and shows or hides the title, container and divider
     * together: an empty array hides all three, and any entry shows them.
     */
    private fun setUpTags(tags: JSONArray) {
        tagsData = tags
        binding.rvTagsList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        tagsAdapter = TagsAdapter()
        binding.rvTagsList.adapter = tagsAdapter
        tagsAdapter.setUpData(tags)
        if (tagsData.length() == 0) {
            binding.tagsContainer.visibility = View.GONE
            binding.tagsDivider.visibility = View.GONE
            binding.tagsTitle.visibility = View.GONE
        } else {
            binding.tagsContainer.visibility = View.VISIBLE
            binding.tagsDivider.visibility = View.VISIBLE
            binding.tagsTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Checks the network first and shows a toast instead of a request when offline. On a true
     * Response.status, the result object goes to setUpUiData, which hides the loader. Otherwise
     * the loader is hidden and the error string from Response is toasted.
     */
    private fun callEventsDetails() {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            scope.launch {
                showLoading()

                // Sends the coordinates that hold at call time: the device fix, or the defaults
                // when none was found.
                val detailsResult = getEventsDetails(event_id, latitude.toString(), longitude.toString())

                val status = detailsResult.json?.optJSONObject("Response")
                    ?.optBoolean("status")
                val message = detailsResult.json?.optJSONObject("Response")
                    ?.optString("message")

                if (status == true) {
                    val info = detailsResult.json?.optJSONObject("Response")
                        ?.optJSONObject("result")
                    if (info != null) {
                        setUpUiData(info)
                    }
                } else {
                    val error = detailsResult.json?.optJSONObject("Response")
                        ?.getStringOrNull("error")
                    hideLoading()
                    Toast.makeText(
                        requireContext(), error, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            showToast(QsfaApplication.getAppString(R.string.no_internet))
        }
    }

    /**
     * Same flow as callEventsDetails, but it requests venue details for event_id.
     */
    private fun callVenueDetails() {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            scope.launch {
                showLoading()

                val detailsResult = getVenueDetails(event_id, latitude.toString(), longitude.toString())

                val status = detailsResult.json?.optJSONObject("Response")
                    ?.optBoolean("status")

                if (status == true) {
                    val info = detailsResult.json?.optJSONObject("Response")
                        ?.optJSONObject("result")

                    if (info != null) {
                        setUpUiData(info)
                    }
                } else {
                    hideLoading()
                    Toast.makeText(
                        requireContext(), detailsResult.json?.optJSONObject("Response")
                            ?.getStringOrNull("error"), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            showToast(QsfaApplication.getAppString(R.string.no_internet))
        }
    }

    private fun callEventsByVenue(id: String) {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            scope.launch {
                showLoading()

                // Prefers the cached device location, because for venues the latitude and
                // longitude fields now hold the venue position.
                val lon = if (GlobalLocationCache.longitude != null)
                    GlobalLocationCache.longitude.toString()
                else
                    longitude.toString()
                val lat = if (GlobalLocationCache.latitude != null)
                    GlobalLocationCache.latitude.toString()
                else
                    latitude.toString()

                // Only the venue id and the coordinates vary; the other arguments are fixed.
                val detailsResult = getEventsList(0,"","","",id, lat, lon)

                val status = detailsResult.json?.optJSONObject("Response")
                    ?.optBoolean("status")
                val message = detailsResult.json?.optJSONObject("Response")
                    ?.optString("message")

                if (status == true) {
                    val info = detailsResult.json?.optJSONObject("Response")
                        ?.optJSONObject("result")
                    // A present but empty events array shows the no-events dialog. Any other
                    // result is handed whole to the events list screen.
                    if(info?.optJSONArray("events")!=null
                        && info.optJSONArray("events")?.length()==0){
                        showEventsDialog()
                    }else{
                        activity.addFragment(EventsDetailsListFragment().apply {
                            resultObject = info!!
                        }, "EventsDetailsListFragment", true, false)
                    }

                } else {
                    hideLoading()
                    showToast(
                        "${detailsResult.json?.optJSONObject("Response")
                            ?.getStringOrNull("error")}"
                    )
                }
                // Runs at the end of every path, including after navigation, so the loader never
                // stays up.
                hideLoading()
            }
        } else {
            showToast(QsfaApplication.getAppString(R.string.no_internet))
        }
    }

    /**
     * A message dialog with an OK button that just closes it.
     */
    private fun showEventsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.no_event_found_msg)
            .setIcon(R.drawable.pop_up_close)
            .setPositiveButton(R.string.key_okay, null)
            .show()

    }

    /**
     * Scales the star drawable to 40 by 50 pixels for the marker. clear() removes the previous
     * marker, so redraws from setUpUiData never stack markers. Both bounds points are the same, so
     * the camera centres on that point at zoom 8.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // The drawable must be a BitmapDrawable; any other type, or null, makes the !! throw.
        val icon = QsfaApplication.getAppDrawable(R.drawable.map_star) as BitmapDrawable?
        val smallMarker = Bitmap.createScaledBitmap(icon!!.bitmap, 40, 50, false)

        mMap = googleMap
        mMap.clear()
        mMap.uiSettings?.setZoomControlsEnabled(false)
        mMap.setOnMarkerClickListener(this)

        val Pos = LatLng(latitude, longitude)

        val camera = LatLngBounds.builder()
            .include(LatLng(latitude, longitude))
            .include(LatLng(latitude, longitude)).build()

        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                camera.center,
                8f
            )
        )

        mMap.setOnInfoWindowClickListener(this)

        val marker = mMap.addMarker(
            MarkerOptions()
                .position(Pos)
                .icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
        )
    }

    override fun onInfoWindowClick(marker: Marker) {
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        marker?.showInfoWindow()
        // Returning false keeps the map's default handling: the camera moves to the marker and its
        // info window opens.
        return false
    }

    /**
     * The message and the terms link depend on isVolunt. Withdrawing hides the terms link;
     * volunteering shows it. The title follows a space and is coloured. Example: a 4-character
     * prompt and the title "Run" make an 8-character text, and the span from 4 to 8 covers " Run".
     * Confirm calls changeVolunteerState and closes the dialog.
     */
    private fun showVolunteerDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.volunteer_dialog)
        val yesBtn = dialog.findViewById(R.id.message_volunteer) as TextView
        val termsBtn = dialog.findViewById(R.id.termsAndConditions) as TextView
        ViewUtils.setTextAndVisibility(termsBtn, R.string.terms_and_cond_lbl)
        if (isVolunt == 1) {
            val str = QsfaApplication.getAppString(R.string.do_you_want_to_withdaraw_volunteer)
            var ss = SpannableString(str + " " + title)
            ss.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.default_color
                    )
                ),
                str.length,
                str.length + title.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            termsBtn.visibility = View.GONE
            ViewUtils.setTextAndVisibility(yesBtn, ss)
        } else {
            val str = QsfaApplication.getAppString(R.string.do_you_want_to_volunteer)
            var ss = SpannableString(str + " " + title)

            ss.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.default_color
                    )
                ),
                str.length,
                str.length + title.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            termsBtn.visibility = View.VISIBLE
            ViewUtils.setTextAndVisibility(yesBtn, ss)
        }
        val yesBnt = dialog.findViewById(R.id.confirmBtn) as Button
        ViewUtils.setTextAndVisibility(yesBnt, R.string.confirm)
        yesBnt.setOnSafeClickListener {
            changeVolunteerState()
            dialog.dismiss()
        }

        termsBtn.setOnSafeClickListener {
            showTermsAndDialog()
        }
        val noBnt = dialog.findViewById(R.id.cancelBtn) as Button
        ViewUtils.setTextAndVisibility(noBnt, R.string.cancel)
        noBnt.setOnSafeClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Shows the event terms text in its own dialog on top of the volunteer dialog; Confirm only
     * closes it.
     */
    private fun showTermsAndDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.terms_dialog)
        val yesBtn = dialog.findViewById(R.id.confirmBtn) as TextView
        val yestxt = dialog.findViewById(R.id.message_volunteer) as TextView
        ViewUtils.setTextAndVisibility(yesBtn, R.string.confirm)
        ViewUtils.setTextAndVisibility(yestxt, R.string.events_terms_message)
        yesBtn.setOnSafeClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Reuses the terms layout to show the success message, with one confirm button that closes it.
     */
    private fun showVolunteerSuccessDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.terms_dialog)
        val yesBtn = dialog.findViewById(R.id.message_volunteer) as TextView
        ViewUtils.setTextAndVisibility(yesBtn, R.string.volunteer_success_msg)
        val yesBnt = dialog.findViewById(R.id.confirmBtn) as TextView
        ViewUtils.setTextAndVisibility(yesBnt, R.string.confirm)
        yesBnt.setOnSafeClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Requests the opposite of the current state: 0 sends 1 and 1 sends 0. Only on a true status
     * does it flip isVolunt and restyle the button, and the success dialog appears only when the
     * user becomes a volunteer. A failed request toasts the error and changes nothing.
     */
    private fun changeVolunteerState() {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            scope.launch {
                showLoading()
                val volunteerResult = changeVolunteeringState(
                    event_id,
                    if (isVolunt == 0) 1 else 0
                )

                val status =
                    volunteerResult.json?.optJSONObject("Response")?.optBoolean("status")

                if (status == true) {
                    if (isVolunt == 0) {
                        isVolunt = 1
                    } else if (isVolunt == 1) {
                        isVolunt = 0
                    }
                    if (isVolunt == 1) {
                        binding.volunteerTick.visibility = View.VISIBLE
                        binding.becomeVolunteerBtn.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.volunteering_btn_bg
                        )
                        ViewUtils.setTextAndVisibility(
                            binding.becomeVolunteerBtn,
                            R.string.volunteering_text, FontTypeface.BOLD
                        )
                        showVolunteerSuccessDialog()
                    } else {
                        binding.volunteerTick.visibility = View.GONE
                        ViewUtils.setTextAndVisibility(
                            binding.becomeVolunteerBtn,
                            R.string.become_a_volunteer,
                            FontTypeface.BOLD
                        )
                        binding.becomeVolunteerBtn.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.become_volunteer_btn_bg
                        )
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        volunteerResult.json?.optJSONObject("Response")
                            ?.getStringOrNull("error"),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                // Hides the loader after both success and failure.
                hideLoading()
            }
        } else {
            showToast(QsfaApplication.getAppString(R.string.no_internet))
        }
    }

    companion object {
        /**
         * TYPE_EVENT and TYPE_VENUE name the values that eventType compares against.
         */
        const val TAG = "EventDetailsFragment"
        const val TYPE_EVENT = 1
        const val TYPE_VENUE = 2
    }

    /**********************************************************
     * CHECK GPS
     **********************************************************/
    private suspend fun checkPermissions(): Boolean {

        // From Android Q on, ACTIVITY_RECOGNITION is also requested. Because allGranted must be
        // true, the location path there needs that permission as well.
        val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        else
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION)
        return checkPermissionsAsync(permissions).allGranted
    }

    /**
     * Checks only the GPS provider, so network-only location counts as off. Any exception is
     * printed and treated as disabled.
     */
    @Throws(Exception::class)
    fun isGPSEnable(context: Context): Boolean {
        // Check if the GPS setting is currently enabled on the device
        try {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
