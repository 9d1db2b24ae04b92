/*
 * Shows one user-created event, looked up by id_, with a map pin, its details and participants,
 * and lets the creator edit or delete it or lets other users join or withdraw. onViewCreated wires
 * the buttons, asks for the map and starts callUserDetails, whose coroutine passes the server
 * result to setUpUiData. setUpUiData fills the views and stores the state that later clicks and
 * dialogs read: userObjectt, isParticipating, shareUrl, title and the coordinates. Joining or
 * withdrawing goes showParticipateDialog, callParticipate, then callUserDetails(true) to reload.
 * Deleting goes showDeleteDialog, deleteEvent, then a refresh signal and a back-stack pop. All
 * requests run on one main-thread scope whose job is cancelled in onDestroy.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.userEventDetails

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Geocoder
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.api.participate
import com.alvedex.sportsforall.api.deleteUserEvent
import com.alvedex.sportsforall.api.getUserEventDetails
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.databinding.FragmentUserEventDetailsBinding
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.events_n_venues.create_event.CreateEventFragment
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.DialogUtils
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.utils.ViewUtils.setOutline
import com.alvedex.sportsforall.utils.ViewUtils.setTextAndVisibility
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.getStringOrNull
import com.syvirio.SyviRio
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import okhttp3.HttpUrl

import org.json.JSONArray
import org.json.JSONObject

/**
 * Registers itself as the map-ready, marker-click and info-window-click listener. Info-window
 * clicks have no effect.
 */
class UserEventDetailsFragment : BaseFragment(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    /**
     * Assigned in onCreateView. Every view access in this class goes through it, so nothing may
     * read it before that call.
     */
    lateinit var binding: FragmentUserEventDetailsBinding

    /**
     * Taken from the loaded "participate" value. callParticipate sends 0 when this is true and 1
     * when it is false, and the participate dialog picks its message from it.
     */
    var isParticipating = false
    /**
     * Set only in onMapReady. setUpUiData checks isInitialized before redrawing, because the map
     * may arrive after the data.
     */
    lateinit var mMap: GoogleMap

    private lateinit var participantsAdapter: ParticipantsAdapter

    /**
     * Parent of every coroutine launched through scope. Cancelling it in onDestroy stops requests
     * still in flight, and the scope cannot launch anything afterwards.
     */
    private val job: CompletableJob = Job()
    /**
     * Uses the Main dispatcher, so code after each suspending request can touch views directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Event id sent with both the details request and the participate request. It stays empty
     * unless it is set before onViewCreated runs.
     */
    var id_ = ""
    /**
     * Starting coordinates, sent with the first details request and used by the map until
     * setUpUiData replaces them with loaded ones.
     */
    var latitude = 25.276504
    var longitude = 51.55234

    // Parent activity cast to MainActivity
    val activity: MainActivity by object : ReadOnlyProperty<Fragment, MainActivity> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): MainActivity {
            return MainActivity::class.java.cast(thisRef.activity)!!
        }
    }

    /**
     * Holds the whole loaded result and is empty until the first load. The edit screen receives it
     * as is, and both the delete guard and deleteEvent read the event id from it.
     */
    var userObjectt: JSONObject = JSONObject()
    /**
     * Empty until loaded, so sharing before the data arrives sends empty text.
     */
    var shareUrl = ""
    /**
     * Used for both headers and appended, coloured, to the participate dialog message.
     */
    var title = ""


    private val localizationDelegate = UserEventDetailsLocalizationDelegate(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the fragment manager adds the root to the container itself.
        binding = FragmentUserEventDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The loader is closed only when a request of this screen is cut off; otherwise it may be
        // the user events list's reload that a delete starts just before leaving.
        if (job.children.any { it.isActive }) hideLoading()
        // Cancels after the loader check above, so the check can still see active children.
        job.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Removes the insets listener installed in onViewCreated, so it no longer writes to a
        // binding whose view is gone.
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localizationDelegate.activate()

        // Moves the top guideline down by the safe top inset and passes the insets on without
        // consuming them.
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { _, insets ->
            // HANDLE INSET
            binding.gdlSafeTop.setGuidelineBegin(insets.getSafeTop())
            insets
        }

        binding.btnBack.setOnSafeClickListener {
            // Reads the entry count once and queues one pop per entry. With 3 entries, 3 pops are
            // queued and the parent back stack ends empty.
            for (i in parentFragmentManager.backStackEntryCount - 1 downTo 0) {
                parentFragmentManager.popBackStack()
            }
        }


        // Sends shareUrl as plain text through a system chooser.
        binding.btnShare.setOnSafeClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareUrl)
            startActivity(Intent.createChooser(intent, "SHARE"))
        }

        // If no map fragment is found, no map callback ever arrives, and setUpUiData then skips
        // the redraw.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment
        mapFragment?.let {
            it.getMapAsync(this)
        }

        binding.mapView.setOutline(4)

        // Passes the current userObjectt to the edit screen under TAG. Before any load, that
        // object is empty.
        binding.checkEditContainer.setOnSafeClickListener {
            activity.addFragment(
                CreateEventFragment().apply {
                    userObject = userObjectt
                }, TAG, true
            )
        }

        // optInt returns 0 when "id" is absent, so an event with no id, or a screen that has not
        // loaded, gets the toast instead of the dialog.
        binding.checkDeleteContainer.setOnSafeClickListener {
            if (userObjectt.optJSONObject("userEvent") != null && userObjectt.optJSONObject("userEvent").optInt(
                    "id"
                ) != 0
            ) {
                showDeleteDialog()
            } else {
                showToast("Something went wrong")
            }
        }

        // Only logged-in users reach the participate dialog. Others get the login prompt.
        binding.participateBtn.setOnSafeClickListener {
            if (Authorization.isLoggedIn()) {
                showParticipateDialog()
            } else {
                DialogUtils.loginPromptDialog(requireActivity() as MainActivity)
            }
        }
        callUserDetails()
    }

    /**
     * isParticipateCall is true only for the reload after callParticipate, which has already shown
     * the loader. When offline, only a toast appears and no loader is shown.
     */
    private fun callUserDetails(isParticipateCall: Boolean = false) {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            scope.launch {
                if (!isParticipateCall) {
                    showLoading()
                }
                // Suspends until the response returns. id_ goes in two argument positions and the
                // coordinates go as strings.
                val jsonResponse =
                    getUserEventDetails(id_, latitude.toString(), longitude.toString(), "list", id_, "")
                val responseData = jsonResponse.json?.optJSONObject("Response")
                val isSuccess = responseData?.optBoolean("status")
                val message = jsonResponse.json?.optJSONObject("Response")?.optString("message")

                // isSuccess is nullable, so a missing Response or status counts as failure, like
                // false.
                if (isSuccess == true) {
                    val userData =
                        jsonResponse.json?.optJSONObject("Response")?.optJSONObject("result")
                    UiUtils.logee("callUserDetails  ", userData.toString())

                    userData?.let {
                        setUpUiData(it)
                    }

                } else {
                    // Shows the server's "error" text and closes the loader that this call opened.
                    val message =
                        jsonResponse.json?.optJSONObject("Response")?.getStringOrNull("error")
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    hideLoading()
                }
            }
        } else {
            showToast(QsfaApplication.getAppString(R.string.no_internet))
        }
    }

    /**
     * Shows its own loader, then flips participation: it sends 0 when isParticipating is true,
     * otherwise 1.
     */
    private fun callParticipate() {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            scope.launch {
                showLoading()
                val jsonResponse = participate(id_, if (isParticipating) 0 else 1)
                val responseData = jsonResponse.json?.optJSONObject("Response")
                val isSuccess = responseData?.optBoolean("status")

                if (isSuccess == true) {
                    // callUserDetails launches a separate coroutine, so the hideLoading below runs
                    // without waiting for the reload. setUpUiData hides the loader again when the
                    // reload finishes.
                    callUserDetails(true)
                }
                hideLoading()
            }
        } else {
            showToast(QsfaApplication.getAppString(R.string.no_internet))
        }
    }


    /**
     * Fills every view from one result object and updates the fields that the click handlers and
     * dialogs read later. It also closes the loader opened by callUserDetails.
     */
    fun setUpUiData(result: JSONObject) {
        userObjectt = result
        val json: JSONObject = result.optJSONObject("userEvent")
        val wrapper: (String, String) -> Unit = { tag, msg -> Log.d(tag, msg) }
        val userEvent = SyviRio("userEvent", json, wrapper)
        UiUtils.logee("userData  ", result.toString())


        // Missing coordinates fall back to this pair, not to the fields' starting values.
        latitude = userEvent.expectValue("latitude")?.toDouble() ?: 24.466993
        longitude = userEvent.expectValue("longitude")?.toDouble() ?: 51.033426

        // Reruns onMapReady so the marker and camera move to the loaded coordinates. If the map
        // is not delivered yet, getMapAsync draws the loaded coordinates when it arrives.
        if (::mMap.isInitialized) onMapReady(mMap)
        // The event image is the activity's logo, drawn center-cropped, with a placeholder shown
        // while it loads.
        Glide.with(requireContext())
            .load(ImageUtil.getServerImageUrl(userEvent.expectObject("activity")?.optString("logo") ?: ""))
            .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.placeholder))
            .centerCrop()
            .into(binding.eventImage)

        binding.eventTypeText.text = userEvent.expectObject("activity")?.optString("name")
        // Compares the value as text. Any value other than "0", including the text "null" when the
        // field is missing, shows the private label.
        if (userEvent.expectValue("private").toString() != "0") {
            binding.eventStatusText.setTextAndVisibility(R.string.private_lbl)
        } else {
            binding.eventStatusText.setTextAndVisibility(R.string.Public_lbl)
        }
        // Any nonzero value counts as participating.
        isParticipating = userEvent.expectInt("participate") != 0
        // A fixed prefix plus the event slug.
        shareUrl = "https://app.eventhub.example/user-event/" + userEvent.expectValue("slug")
        title = userEvent.expectValue("title") ?: ""

        binding.eventTitle.text = title
        binding.lblUserDetailTitle.text = title

        binding.eventStartsOn.text = userEvent.expectValue("eventStatus") ?: ""
        // A value of 0 shows the unselected favourite icon. Any other value shows the selected
        // one.
        val interest = userEvent.expectInt("interest")
        binding.imageView8.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (interest == 0) R.drawable.fav_no_select else R.drawable.fav
            )
        )


        // The text is built here in English and is not taken from resources.
        binding.eventDuration.text = "Duration is ${userEvent.expectValue("duration")} hour"
        binding.eventLocation.text = userEvent.expectObject("venues")?.optString("name") ?: ""
        // A missing distance is shown as a rounded 0.0.
        binding.kmValue.text =
            UiUtils.roundOffDecimal((userEvent.expectValue("distance")
                ?.toDouble() ?: 0.0)).toString()
        binding.descriptionText.text = userEvent.expectValue("description")
        binding.nameText.text = userEvent.expectObject("user")?.optString("name")
        // optString returns "" for a missing email, so takeIf falls back to mobile both when the
        // email is blank and when it is absent.
        binding.addressText.text = userEvent.expectObject("user")?.optString("email")?.takeIf { it.isNotEmpty() }
            ?: userEvent.expectObject("user")?.optString("mobile")

        // The count and the list change only when the array is present. Otherwise the earlier ones
        // stay.
        userEvent.expectArray("participants")?.let {
            setParticipants(it)
        }

        // When the event is not editable, both inner branches set the container back to visible.
        // For example, editable false and participate 1 gives a visible container and a green
        // participating button.
        if (userEvent.expectBoolean("editable") == true) {
            binding.btnContainer.visibility = View.VISIBLE
        } else {
            binding.btnContainer.visibility = View.GONE
            if (!isParticipating) {
                binding.participateBtn.setOutline(4)
                binding.participateBtn.visibility = View.VISIBLE
                binding.btnContainer.visibility = View.VISIBLE
                binding.participateBtn.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.default_color
                    )
                )
                binding.participateBtn.setTextAndVisibility(
                    R.string.Participate_lbl, FontTypeface.SEMI_BOLD
                )
            } else {
                binding.participateBtn.visibility = View.VISIBLE
                binding.btnContainer.visibility = View.VISIBLE
                binding.participateBtn.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.green
                    )
                )
                binding.participateBtn.setTextAndVisibility(
                    R.string.participating_lbl, FontTypeface.SEMI_BOLD
                )
            }
        }

        binding.userImage.setOutline(50, R.color.default_color)

        // optString never returns null, so the else branch runs only when the "user" object itself
        // is missing.
        val userImage = userEvent.expectObject("user")?.optString("face_image_name")
        if (userImage != null) {
            // addPathSegments splits the name on slashes, and the URL path ends in the @3x.png
            // suffix.
            val imageUrl = HttpUrl.Builder()
                .scheme("https")
                .host("app.eventhub.example")
                .addPathSegments("$userImage@3x.png")
                .build()
            Glide.with(activity).load(imageUrl.toString())
                .placeholder(ContextCompat.getDrawable(activity, R.drawable.placeholder))
                .error(R.drawable.male_user).into(binding.userImage)
        } else {
            Glide.with(activity).load(R.drawable.placeholder).into(binding.userImage)
        }

        // Closes the loader only after every view has been filled.
        hideLoading()
    }


    /**
     * Builds the total text and a new horizontal adapter on each call, so a reload replaces the
     * list instead of adding to it. For example, 3 participants gives the total label, then 3,
     * then the people label.
     */
    private fun setParticipants(participantsArray: JSONArray) {
        binding.participateCount.text =
            QsfaApplication.getAppString(R.string.user_event_total) + " " + participantsArray.length() + " " + QsfaApplication.getAppString(
                R.string.user_event_people_participate
            )

        binding.rvParticipantList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        participantsAdapter = ParticipantsAdapter()
        binding.rvParticipantList.adapter = participantsAdapter

        // Set up data for the adapter
        participantsAdapter.setUpData(participantsArray)
    }


    /**
     * Runs when the map first arrives and again from setUpUiData. clear() removes the earlier pin,
     * so each run leaves exactly one marker at the current coordinates.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val imageBitmap = resources.getDrawable(R.drawable.map_star) as BitmapDrawable
        // Scales the star drawable to a 30 by 40 pixel marker icon.
        val smalMarker = Bitmap.createScaledBitmap(imageBitmap.bitmap, 30, 40, false)
        mMap = googleMap
        mMap.clear()
        mMap.uiSettings.isZoomControlsEnabled = false
        mMap.setOnMarkerClickListener(this)
        // Both corners are the same point, so the center is exactly the event position, which the
        // camera shows at zoom 8.
        val sydney = LatLngBounds(
            LatLng(latitude, longitude), LatLng(latitude, longitude)
        )
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney.center, 8f))
        mMap.setOnInfoWindowClickListener(this)
        // The marker title comes from a geocoder lookup, which runs on every call.
        mMap.addMarker(
            MarkerOptions().position(LatLng(latitude, longitude))
                .title(getAddress(LatLng(latitude, longitude)))
                .icon(BitmapDescriptorFactory.fromBitmap(smalMarker))
        )

    }

    /**
     * Returning false keeps the map's default handling, so the camera still moves to the marker
     * after its info window opens.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        marker?.showInfoWindow()
        return false
    }

    /**
     * Shows no loader of its own. The click guard has already checked that userEvent and a nonzero
     * id exist before this runs.
     */
    private fun deleteEvent() {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            scope.launch {
                val id = userObjectt.optJSONObject("userEvent").optInt("id").toString()
                deleteEvent(id)
            }
        } else {
            showToast(QsfaApplication.getAppString(R.string.no_internet))
        }
    }

    /**
     * Yes starts the delete. No has a null listener, so it only closes the dialog.
     */
    private fun showDeleteDialog() {
        AlertDialog.Builder(this).setMessage(R.string.do_you_want_delete)
            .setPositiveButton(R.string.yes) { _ ->
                deleteEvent()
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }


    /**
     * On success, it sets the fragment result and the activity flag before popping the activity's
     * back stack, so listeners see the refresh signal before this screen leaves.
     */
    private suspend fun deleteEvent(eventid: String) {
        val jsonResponse =
            deleteUserEvent(eventid)
        val responseData = jsonResponse.json?.optJSONObject("Response")
        val isSuccess = responseData?.optBoolean("status")
        val message = jsonResponse.json?.optJSONObject("Response")?.optString("message")

        if (isSuccess == true) {
            hideLoading()
            message?.let { showToast(it) }
            val result = Bundle()
            result.putBoolean("is_refresh", true)
            setFragmentResult("is_refresh", result)
            activity.isRefreshUserEvent.value = true

            val fm = requireActivity().supportFragmentManager
            fm.popBackStack()
        } else {
            val message = jsonResponse.json?.optJSONObject("Response")?.getStringOrNull("error")
            hideLoading()
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }


    private fun getAddress(latLng: LatLng): String {
        // Uses the device's default locale, so the address line follows the device language.
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        val addresses = try {
            geocoder.getFromLocation(
                latLng.latitude, latLng.longitude, 1
            )
        } catch (e: IOException) {
            null
        }
        // At most one address is requested. An empty or failed lookup falls back to a fixed label.
        return if (!addresses.isNullOrEmpty()) {
            addresses[0].getAddressLine(0)
        } else {
            "Pinned location"
        }
    }

    /**
     * The message is the prompt, a space, then the title. The span runs from the prompt length to
     * the end, coloring the space and the title. For example, prompt "Join?" and title "Run" give
     * "Join? Run" with a span from 5 to 9.
     */
    private fun showParticipateDialog() {
        val customDialog = Dialog(requireContext())
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.setCancelable(true)

        customDialog.setContentView(R.layout.volunteer_dialog)
        val message_volunteer = customDialog.findViewById(R.id.message_volunteer) as TextView
        val termsAndConditions = customDialog.findViewById(R.id.termsAndConditions) as TextView
        termsAndConditions.setTextAndVisibility(R.string.terms_and_cond_lbl)

        // The terms link is shown only when joining, not when withdrawing.
        if (isParticipating) {
            val dialogMessage = QsfaApplication.getAppString(R.string.do_you_want_to_withdaraw_participate)
            val spannableText = SpannableString("$dialogMessage $title")

            val foregroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.default_color
                )
            )
            spannableText.setSpan(
                foregroundColorSpan, dialogMessage.length,
                dialogMessage.length + title.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            termsAndConditions.visibility = View.GONE
            message_volunteer.setTextAndVisibility(spannableText)
        } else {
            val dialogMessage = QsfaApplication.getAppString(R.string.do_you_want_to_participate)
            val spannableText = SpannableString("$dialogMessage $title")

            val foregroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.default_color))
            spannableText.setSpan(
                foregroundColorSpan,
                dialogMessage.length,
                dialogMessage.length + title.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            termsAndConditions.visibility = View.VISIBLE
            message_volunteer.setTextAndVisibility(spannableText)
        }

        val confirmBtn = customDialog.findViewById(R.id.confirmBtn) as Button
        confirmBtn.setTextAndVisibility(R.string.confirm)
        // Starts the request before closing the dialog. callParticipate does its own network
        // check.
        confirmBtn.setOnSafeClickListener {
            callParticipate()
            customDialog.dismiss()
        }

        termsAndConditions.setOnSafeClickListener {
            showTermsAndDialog()
        }
        val cancelBtn = customDialog.findViewById(R.id.cancelBtn) as Button
        cancelBtn.setTextAndVisibility(R.string.cancel)
        cancelBtn.setOnSafeClickListener {
            customDialog.dismiss()
        }
        customDialog.show()
    }


    /**
     * Shows the event terms. Its confirm button only closes the dialog.
     */
    private fun showTermsAndDialog() {
        val customDialog = Dialog(requireContext())
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.setCancelable(true)

        customDialog.setContentView(R.layout.terms_dialog)
        val confirmBtn = customDialog.findViewById(R.id.confirmBtn) as TextView
        val message_volunteer_msg = customDialog.findViewById(R.id.message_volunteer) as TextView
        confirmBtn.setTextAndVisibility(R.string.confirm)
        message_volunteer_msg.setTextAndVisibility(R.string.events_terms_message)
        confirmBtn.setOnSafeClickListener {
            customDialog.dismiss()
        }
        customDialog.show()
    }


    /**
     * Info-window clicks have no effect.
     */
    override fun onInfoWindowClick(marker: Marker) {
    }

    companion object {
        /**
         * Used as the tag when the edit screen is added.
         */
        const val TAG = "UserEventDetailsFragment"
    }
}
