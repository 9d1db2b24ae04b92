/*
 * Runs a form for creating a user event, or for editing one when userObject carries a "userEvent"
 * object, and sends it to the server. onViewCreated wires the listeners through uiFunctions,
 * copies the location and activity lists from the host activity, and then fills the form through
 * setUserData in edit mode; this order lets the edit title replace the add title. Picked values
 * are kept in plain string fields (date, startTime, the ids and the spinner codes) and in LiveData
 * read by observers. validation checks them and launches a coroutine on the Main-bound scope. That
 * coroutine calls registerEvent or updateEvent, which parse the "Response" object and open
 * UserEventDetailsFragment on success.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.create_event

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import com.alvedex.datelib.DateLib
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.registerUserEvent
import com.alvedex.sportsforall.api.updateUserEvent
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentCreateEventBinding
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.models.events.EventCategoryModel
import com.alvedex.sportsforall.util.parentActivity
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.events_n_venues.userEventDetails.UserEventDetailsFragment
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.utils.ViewUtils
import com.syvirio.SyviRio
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.json.JSONObject

class CreateEventFragment : BaseFragment() {
    var privacyAdapter: ArrayAdapter<String>? = null
    var timeAdapter: ArrayAdapter<String>? = null
    /**
     * Host activity reached through the parentActivity delegate; it supplies the category lists,
     * the context for the network check and addFragment navigation.
     */
    val activity_: MainActivity by parentActivity()
    /**
     * Parent job for all submit coroutines; onDestroyView cancels only its children, so the job
     * and scope stay usable if the view is created again.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    lateinit var binding: FragmentCreateEventBinding
    /**
     * Observed in uiFunctions; each map entry's key becomes locationId and its value becomes the
     * location field text.
     */
    val locationSelected = MutableLiveData<kotlin.collections.HashMap<Int, String>>()
    /**
     * Works like locationSelected, for activityId and the activity field.
     */
    val activitySelected = MutableLiveData<kotlin.collections.HashMap<Int, String>>()
    private val locationList = ArrayList<EventCategoryModel>()
    private val activityList = ArrayList<EventCategoryModel>()
    var resultObjectt: JSONObject = JSONObject()
    /**
     * Privacy code sent with the request: "0" for the first spinner item and "1" for any other; it
     * stays empty until the spinner reports a selection, and validation rejects that.
     */
    var privacySpinner = ""
    /**
     * Duration sent with the request as the one-based spinner position.
     */
    private var duratrionSpinner = ""
    /**
     * Event date as year-month-day, set by the picker or by "event_date" in edit mode; validation
     * requires it and startTime even when the date field already shows text.
     */
    var date = ""
    var startTime = ""
    var locationId = ""
    var activityId = ""
    /**
     * Event data to edit, read only through its "userEvent" object; a nonzero "id" there makes
     * submission call updateEvent instead of registerEvent.
     */
    var userObject = JSONObject()
    val locationName = MutableLiveData<String>()
    /**
     * Coordinates sent as text with both requests; in edit mode they come from the event's
     * "latitude" and "longitude".
     */
    val locationLati = MutableLiveData<String>()
    val locationLongi = MutableLiveData<String>()

    private var localizationDelegate = CreateEventLocalizationDelegate(this)

    /**
     * binding is lateinit, so any access to it before this inflation throws.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateEventBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localizationDelegate.activate()

        // Pads the app bar top by the combined top inset of status bar, system bars, navigation
        // bar and cutout, so the toolbar sits below them.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
            val inset = it.getInsets(
                    WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout()
            )

            binding.toolbar.clAppbar.setPadding(0, inset.top, 0, 0)
        }


        uiFunctions()

        // addAll copies element references, so the is_list flags set by the selection observers
        // change the same models the activity holds.
        locationList.addAll(activity_.locationList)
        activityList.addAll(activity_.activityList)
          if(userObject.optJSONObject("userEvent")!=null){
              setUserData()
          }

    }

    override fun onDestroyView() {
        // Cancels submit coroutines still running, so their toasts and navigation don't run
        // against a destroyed view.
        job.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Fills the visible fields and the hidden state fields from the event JSON; onViewCreated
     * calls it only when userEvent exists.
     */
    private fun setUserData() {
        val userEvent = this.userObject.optJSONObject("userEvent")
        // Wraps the event JSON so each field read yields null when the field is missing; the ?: ""
        // fallbacks turn those into empty text.
        val bJ = SyviRio("Event Details", userEvent) { tag, msg -> Log.d(tag, msg) }

        binding.toolbar.tvTitle.text = getString(R.string.edit_user_event_title)
        binding.nameFld.setText(bJ.expectString("title") ?: "")
        binding.descriptionFld.setText(bJ.expectString("description") ?: "")
        binding.selectLocationFld.setText(bJ.expectObject("venues")?.optString("name") ?: "")
        binding.selectActivityFld.setText(bJ.expectObject("activity")?.optString("name") ?: "")
        // Shows the date and the time separated by two spaces, the same layout pickDateTime
        // writes.
        binding.dateFld.setText("${bJ.expectString("event_date") ?: ""}  ${bJ.expectString("start_time") ?: ""}")
        binding.contactFld.setText(bJ.expectString("contact_details") ?: "")
        // A missing activity object or id becomes "0", while a missing venue leaves locationId
        // empty.
        activityId = (bJ.expectObject("activity")?.optInt("activity_id") ?: 0).toString()
        locationId = bJ.expectObject("venues")?.optString("venue_id") ?: ""
        locationLati.value = bJ.expectValue("latitude")
        locationLongi.value = bJ.expectValue("longitude")
        date = bJ.expectString("event_date") ?: ""
        // Drops the last three characters, so a time such as "14:30:00" becomes "14:30", the HH:mm
        // form pickDateTime produces.
        startTime = (bJ.expectString("start_time") ?: "").dropLast(3)

    }

    /**
     * Installs all the click, touch, spinner and LiveData listeners; the observers are bound to
     * viewLifecycleOwner, so they stop with the view.
     */
    private fun uiFunctions() {
        binding.toolbar.ivMenu.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.prev_arrow))
        binding.toolbar.ivMenu.setOnClickListener {

            (requireActivity()).onBackPressed()
            ViewUtils.hideKeyboard(requireActivity())

        }
        // Tapping outside the focused field clears its focus and hides the keyboard
        binding.rlvUserEvent.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Reads the view that currently holds focus; the touched view parameter v is
                // shadowed and not used.
                val v = requireActivity().currentFocus
                if (v is EditText) {
                    val outRect = Rect()
                    v.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(
                            event.rawX.toInt(), event.rawY.toInt()
                        )
                    ) {
                        v.clearFocus()
                        val imm =
                            v.context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so scrolling and child views still
            // receive it.
            false
        }

        // Add title; in edit mode setUserData runs afterwards and replaces it.
        binding.toolbar.tvTitle.text = getString(R.string.add_user_event_title)



        binding.submitButton.setOnClickListener {
            validation()
        }

        binding.selectLocationFld.setOnClickListener {
            // type 1 gives the dialog the location list, and type 2 below gives it the activity
            // list; both dialogs use the same tag.
            val createEventDialog = CreateEventDialog()
            createEventDialog.locationListt = locationList
            createEventDialog.type = 1
            createEventDialog.show(childFragmentManager, "CreateEventDialog")
        }
        binding.selectActivityFld.setOnClickListener {
            val createEventDialog = CreateEventDialog()
            createEventDialog.activityListt = activityList
            createEventDialog.type = 2
            createEventDialog.show(childFragmentManager, "CreateEventDialog")
        }
        binding.dateFld.setOnClickListener {
            pickDateTime()
        }
        binding.durationSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long
                ) {
                    // Position 0 maps to "1" and position 2 maps to "3".
                    duratrionSpinner = (position + 1).toString()
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }

            }


        binding.privacySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long
                ) {

                    privacySpinner = if (position == 0) {
                        "0"
                    } else {
                        "1"
                    }


                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }

            }

        locationSelected.observe(viewLifecycleOwner) { locationDetails ->

            for (locationEntry in locationDetails.entries) {
                binding.selectLocationFld.setText(locationEntry.value)
                locationId = locationEntry.key.toString()
                for (locationListt in locationList) {
                    // Marks only the model whose id_ equals the chosen id and clears every other
                    // flag; toInt() succeeds because the key came from an Int.
                    locationListt.is_list = locationListt.id_ == locationId.toInt()

                }
            }
        }

        activitySelected.observe(viewLifecycleOwner) { activityDetails ->
            for (activityListt in activityDetails.entries) {
                binding.selectActivityFld.setText(activityListt.value)
                activityId = activityListt.key.toString()
                for (activityListt in activityList) {
                    // Same single-selection marking as for locations, keyed by activityId.
                    activityListt.is_list = activityListt.id_ == activityId.toInt()

                }
            }
        }
        locationName.observe(viewLifecycleOwner) {
            if (it != null) {
                // Writes any non-null venue name into the location field, over text set earlier by
                // a map selection.
                binding.selectLocationFld.setText(locationName.value.toString())
            }

        }
    }

    /**
     * Reads the form, checks each required field in turn, then picks update or register.
     */
    private fun validation() {
        val eventName = binding.nameFld.text.toString()
        val eventDescription = binding.descriptionFld.text.toString()
        val eventSelectLocation = binding.selectLocationFld.text.toString()
        val eventSelectActivity = binding.selectActivityFld.text.toString()
        val eventDate = binding.dateFld.text.toString()
        val eventContact = binding.contactFld.text.toString()

        // All error containers are hidden first, so only the first failing check below shows its
        // message; the checks run in screen order and stop at the first failure.
        binding.errorFullNameContainer.visibility = View.GONE
        binding.errorDescriptionContainer.visibility = View.GONE
        binding.errorLocationContainer.visibility = View.GONE
        binding.errorActivityContainer.visibility = View.GONE
        binding.errorDateContainer.visibility = View.GONE
        binding.errorContactContainer.visibility = View.GONE
        binding.errorPrivacyContainer.visibility = View.GONE
        if (eventName.trim().isEmpty()) {
            binding.errorFullNameContainer.visibility = View.VISIBLE
            return
        }
        if (eventDescription.trim().isEmpty()) {
            binding.errorDescriptionContainer.visibility = View.VISIBLE
            return
        }
        if (eventSelectLocation.trim().isEmpty()) {
            binding.errorLocationContainer.visibility = View.VISIBLE
            return
        }
        if (eventSelectActivity.trim().isEmpty()) {
            binding.errorActivityContainer.visibility = View.VISIBLE
            return
        }

        if (eventDate.trim().isEmpty()) {
            binding.errorDateContainer.visibility = View.VISIBLE
            return
        }
        // Visible date text is not enough on its own: date and startTime must also have been set,
        // by the picker or by setUserData.
        if (date.trim().isEmpty() || startTime.trim().isEmpty()) {
            binding.errorDateContainer.visibility = View.VISIBLE
            return
        }
        if (privacySpinner.trim().isEmpty()) {
            binding.errorPrivacyContainer.visibility = View.VISIBLE
            return
        }
        if (eventContact.trim().isEmpty()) {
            binding.errorContactContainer.visibility = View.VISIBLE
            return
        }
        // The loading state stays until the response handler hides it on either outcome, or until
        // a no-network branch below hides it.
        showLoading()

        // A userEvent whose id is 0 or missing counts as new and is registered instead.
        if (userObject.optJSONObject("userEvent") != null && userObject.optJSONObject("userEvent").optInt("id") != 0) {
            scope.launch {
                val networkAvailable = NetworkUtil.isNetworkAvailable(activity_)
                if (networkAvailable) {
                    updateEvent(eventDescription, eventName, eventContact)
                } else {
                    hideLoading()
                    showToast(QsfaApplication.getAppString(R.string.no_internet))
                }
            }
        } else {

            scope.launch {
                val context = activity_
                val networkAvailable = NetworkUtil.isNetworkAvailable(context)
                if (networkAvailable) {
                    registerEvent(eventDescription, eventName, eventContact)

                } else {

                    hideLoading()
                    showToast(QsfaApplication.getAppString(R.string.no_internet))
                }
            }

        }
    }

    private suspend fun registerEvent(
        eventDescription: String, eventName: String, eventContact: String
    ) {

        // Sends the collected fields; a null coordinate value becomes the text "null" through
        // toString().
        val register = registerUserEvent(
            eventDescription,
            date,
            eventName,
            activityId,
            locationId,
            duratrionSpinner,
            privacySpinner,
            startTime,
            eventContact,
            locationLati.value.toString(),
            locationLongi.value.toString()
        )

        // result is null when the body or its "Response" object is missing, and the == true check
        // then sends that case to the error branch.
        val result = register.json?.optJSONObject("Response")?.optBoolean("status")
        val resultMsg = register.json?.optJSONObject("Response")?.optString("message")
        val gsonn = register.json?.optJSONObject("Response")
        UiUtils.logee("gsonn ", gsonn.toString())

        if (result == true) {
            hideLoading()
            val response =
                register.json!!.optJSONObject("Response")?.optJSONObject("result")
            resultMsg?.let { showToast(it) }
            // Opens the details screen only for a nonzero returned id, passing addToBackStack
            // false, while updateEvent passes true.
            if ((response?.optInt("id") ?: 0) != 0) {
                activity_.addFragment(
                    UserEventDetailsFragment()
                        .also { frag -> frag.id_ = response?.optInt("id").toString() },
                    "UserEventDetailsFragment",
                    addToBackStack = false
                )
            }

        } else {
            // Shows the "error" string when present and otherwise the generic server error text.
            val errorMsg = register.json?.optJSONObject("Response")?.getStringOrNull("error")
            hideLoading()
            UiUtils.logee("ERROR ", errorMsg.toString())
            showToast(errorMsg ?: QsfaApplication.getAppString(R.string.internal_server_error))

        }
    }


    /**
     * Shows a date picker, then a 12-hour time picker after a date is chosen; the fields are
     * written only once a time is set, so cancelling the time picker leaves date and startTime
     * unchanged.
     */
    private fun pickDateTime() {

        // The current date and time give both pickers their starting values.
        val currentDate = Calendar.getInstance()
        val calendred = currentDate.get(Calendar.YEAR)
        val month = currentDate.get(Calendar.MONTH)
        val day = currentDate.get(Calendar.DAY_OF_MONTH)
        val hour = currentDate.get(Calendar.HOUR_OF_DAY)
        val minute = currentDate.get(Calendar.MINUTE)
        val resources = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
        var time = SimpleDateFormat("HH:mm")

        DatePickerDialog(
            requireContext(),
            R.style.datepicker,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                TimePickerDialog(
                    requireContext(),
                    R.style.datepicker,
                    { view, hourOfDay, minute ->

                        val cal = Calendar.getInstance()
                        // Zero-pads both parts, so 9 hours and 5 minutes become "09:05".
                        startTime = String.format("%02d:%02d", hourOfDay, minute)
                        // DatePicker months are zero-based, as DateLib reads them for the text;
                        // the date string below takes monthOfYear + 1 (1–12).
                        cal.set(year, monthOfYear + 1, dayOfMonth, hourOfDay, minute)
                        // The field text uses DateLib's month name for the zero-based monthOfYear.
                        binding.dateFld.setText("$dayOfMonth-${DateLib.getMonth(resources, monthOfYear)}-$year  $startTime")
                        // The stored date is not zero-padded: day 7 with monthOfYear 2 gives the
                        // year followed by "-3-7".
                        date = "$year-${monthOfYear + 1}-$dayOfMonth"

                    },
                    hour,
                    minute,
                    false
                ).show()
            },
            calendred,
            month,
            day
        ).apply {
            // Sets the earliest selectable day to one second before now, so today stays selectable
            // and earlier days are blocked.
            datePicker.minDate = System.currentTimeMillis() - 1000
        }.show()


    }

    private suspend fun updateEvent(
        eventDescription: String, eventName: String, eventContact: String
    ) {
        // The id is read again from userObject; validation has already required it to be nonzero
        // before this path runs.
        val id = userObject.optJSONObject("userEvent").optInt("id").toString()
        val lati = locationLati.value.toString()
        val longi = locationLongi.value.toString()
        val update = updateUserEvent(
            eventDescription,
            date,
            eventName,
            activityId,
            locationId,
            duratrionSpinner,
            privacySpinner,
            startTime,
            eventContact,
            id,
            lati,
            longi
        )
        // Parses the response as registerEvent does; on success it opens the details screen for
        // the edited event's id.
        val result = update.json?.optJSONObject("Response")?.optBoolean("status")
        val resultMsg = update.json?.optJSONObject("Response")?.optString("message")
        if (result == true) {
            hideLoading()
            resultMsg?.let { showToast(it) }

            activity_.addFragment(
                UserEventDetailsFragment()
                    .also { frag -> frag.id_ = userObject.optJSONObject("userEvent").optInt("id").toString() },
                "UserEventDetailsFragment",
                addToBackStack = true
            )
        } else {
            val errorMsg = update.json?.optJSONObject("Response")?.getStringOrNull("error")
            hideLoading()
            UiUtils.logee("ERROR ", errorMsg.toString())
            showToast(errorMsg ?: QsfaApplication.getAppString(R.string.internal_server_error))
        }
    }
}
