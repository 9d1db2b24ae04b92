/*
 * Shows an event's tickets grouped by date. onViewCreated starts a main-thread coroutine that
 * fetches details for eventId, stores the "tickets" array in ticketsArray, and then calls setupUi
 * to build the date strip and the ticket list. Picking a date updates selectedDate and filters the
 * list again so that only tickets with that date show. Tapping a ticket opens EventBookingActivity
 * for a result; on RESULT_OK an alert shows the returned message, and dismissing it pops the back
 * stack. eventId must be set before the view is created, because the fetch reads it only once.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.api.getEventsDetails
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentEventBookingBinding
import com.alvedex.sportsforall.localization.Localizable
import com.alvedex.sportsforall.localization.MappedLocalizable
import com.alvedex.sportsforall.localization.StringResLocalizable
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.booking.venues.slots.BookingSlotDateAdapter
import com.alvedex.sportsforall.ui.main.events_n_venues.event_booking.booking_activity.EventBookingActivity
import com.alvedex.sportsforall.util.dateToMMMDATEYEAR
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.TimeUtils
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.widgets.dialog.AlertDialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import org.json.JSONArray

class EventBookingFragment : BaseFragment() {

    lateinit var binding: FragmentEventBookingBinding
    /**
     * Each read casts the host activity to MainActivity, so reading it while the fragment is
     * detached throws.
     */
    val activity: MainActivity by ParentActivityDelegate<MainActivity, Any>()
    val dateAdapter = BookingSlotDateAdapter()
    lateinit var ticketsAdapter: EventTicketsAdapter
    lateinit var localizationDelegate: EventBookingLocalizationDelegate
    /**
     * Holds the date in the display form produced by dateToMMMDATEYEAR, not raw yyyy-MM-dd,
     * because setUpTicketsList compares formatted strings.
     */
    var selectedDate = ""
    var ticketsArray = JSONArray()
    private val job = Job()
    /**
     * Runs on the main dispatcher. onDestroyView cancels only the children of job, so the scope
     * can still launch work if the view is created again.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    var eventId = ""

    companion object {
        const val TAG = "EventBookingFragment"
        const val BOOKING_SUCCESS = 100
        const val BOOKING_MESSAGE = "booking_message"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventBookingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the content below the status bar / cutout
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { _, insets ->
            binding.gdlSlotSafeTop.setGuidelineBegin(insets.getSafeTop())
            insets
        }
        callEventsDetails()
        localizationDelegate = EventBookingLocalizationDelegate(this)
        localizationDelegate.activate()
    }

    override fun onDestroyView() {
        // Stops a fetch that is still running, so setupUi does not run against a destroyed view.
        job.cancelChildren()
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    private fun setupUi() {
        binding.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // isNull(0) is true both for an empty array and for a null first element; the no-data
        // panel then shows and the date and ticket lists stay unset.
        if (ticketsArray.isNull(0)) {
            binding.rlvNoData.visibility = View.VISIBLE
            binding.scrollLay.visibility = View.GONE
            return
        }

        // The range uses the first and last elements' ticket_date in array order. For example,
        // with tickets dated A, B, C it shows "A to C", with each date in display form.
        binding.tvStartEndDateRange.text =
            "${(ticketsArray.optJSONObject(0).getString("ticket_date") ?: "").dateToMMMDATEYEAR()} ${QsfaApplication.getAppString(R.string.to_)} ${
                (ticketsArray.optJSONObject(ticketsArray.length() - 1).getString("ticket_date")
                        ?: "").dateToMMMDATEYEAR()
            }"
        // Starts on the first ticket's date, matching dateAdapter.selectedDate set to
        // list.firstOrNull() below.
        selectedDate =
            (ticketsArray.optJSONObject(0).getString("ticket_date") ?: "").dateToMMMDATEYEAR() ?: ""

        binding.tvSelectedDate.text = selectedDate
        binding.rvTickets.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The callback launches booking with request code BOOKING_SUCCESS, the code
        // onActivityResult checks for.
        ticketsAdapter = EventTicketsAdapter {
            startActivityForResult(Intent(activity, EventBookingActivity::class.java).apply {
                putExtra("ticket_id", it)
            }, BOOKING_SUCCESS)
        }
        binding.rvTickets.adapter = ticketsAdapter
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val list = mutableListOf<Date>()
        (0 until ticketsArray.length()).forEach {
            // Every ticket_date must parse as yyyy-MM-dd, or parse throws and setupUi stops
            // partway.
            val date = simpleDateFormat.parse(ticketsArray.optJSONObject(it).getString("ticket_date"))!!
            list.add(date)
        }
        // Turns the picked Date back into yyyy-MM-dd and then into display form, so it matches the
        // strings that setUpTicketsList builds.
        dateAdapter.onClick = { date ->
            selectedDate =
                with(TimeUtils) { date.toDateString("yyyy-MM-dd") }.dateToMMMDATEYEAR()!!
            binding.tvSelectedDate.text = selectedDate
            ticketsAdapter.notifyDataSetChanged()
            setUpTicketsList()
        }
        binding.rvBookingDates.adapter = dateAdapter
        binding.rvBookingDates.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Several tickets can share a day. Parsed dates without a time are equal instants, so
        // distinct keeps one entry per day.
        dateAdapter.dateList = list.distinct()
        dateAdapter.selectedDate = list.firstOrNull()
        dateAdapter.notifyDataSetChanged()
        setUpTicketsList()
    }

    // Shows only the tickets whose date matches the selected date
    private fun setUpTicketsList() {
        // Example: tickets dated D1, D1, D2 with selectedDate set to the formatted D1 put only the
        // first two into temp.
        val temp = JSONArray()
        (0 until ticketsArray.length()).forEach {
            // optString gives "" for a missing key. A null formatted result becomes "", which
            // matches only if selectedDate is also empty.
            val str = (ticketsArray.optJSONObject(it).optString("ticket_date")).dateToMMMDATEYEAR() ?: ""
            if (selectedDate == str) {
                temp.put(ticketsArray.optJSONObject(it))
            }
        }
        ticketsAdapter.setUpData(temp)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only successful booking results are handled; other results go straight to super.
        if (requestCode == BOOKING_SUCCESS && resultCode == Activity.RESULT_OK) {
            val message = data?.getStringExtra(BOOKING_MESSAGE)
            val alertMessage: Localizable<out CharSequence> =
                message?.let { it1 -> MappedLocalizable(it1) } ?: StringResLocalizable(R.string.booking_success)
            AlertDialog.Builder(this).setTitle(R.string.alert_title)
                .setMessage(alertMessage)
                .setPositiveButton(R.string.key_okay, null)
                .setOnDismissListener {
                    // Pops the activity's fragment back stack, which leaves this screen after the
                    // user acknowledges the booking.
                    activity.supportFragmentManager.popBackStack()
                }
                .setIcon(R.drawable.info_icon)
                .show()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    private fun callEventsDetails() {
        // Without a network only a toast appears, and no fetch or UI setup runs.
        if (NetworkUtil.isNetworkAvailable(activity)) {
            scope.launch {
                showLoading()

                // Suspends inside the main-scope coroutine. The code after it runs on the main
                // thread once the response arrives.
                val response = getEventsDetails(eventId, "0.0", "0.0")

                val status = response.json?.optJSONObject("Response")?.optBoolean("status")
                response.json?.optJSONObject("Response")?.optString("message")

                if (status == true) {
                    val result = response.json?.optJSONObject("Response")?.optJSONObject("result")

                    // With status true but no result object, ticketsArray keeps its earlier value,
                    // which starts empty, so setupUi shows the no-data panel.
                    if (result != null) {
                        ticketsArray = result.optJSONArray("tickets") ?: JSONArray()
                        UiUtils.logee(
                            "resultt  ",
                            ticketsArray

                        )
                    }
                    setupUi()
                    hideLoading()
                } else {
                    // The error text is read from Response.error; getStringOrNull can return null
                    // here.
                    val errorMessage = response.json?.optJSONObject("Response")?.getStringOrNull("error")
                    hideLoading()
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }

            }
        } else showToast(QsfaApplication.getAppString(R.string.no_internet))
    }
}
