/*
 * Shows a venue's bookable dates and time slots, and lets the user put a slot on hold. When the
 * view is created, fetchAvailableDates calls venueSlots, fills the horizontal date list and
 * selects the first date by invoking the date adapter's click handler. That handler formats the
 * date and calls fetchAvailableTimeSlots, which requests venueSlots again and reads the slot array
 * keyed by that date. Tapping a slot opens a confirm dialog; confirming calls confirmSlotBooking
 * and then opens BookingSlotPersonalDetailFragment with the returned user fields and booked id.
 * All requests run in one main-thread scope whose Job is cancelled in onDestroyView.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.slots

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.confirmSlotBooking
import com.alvedex.sportsforall.api.venueSlots
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentBookingSlotsBinding
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.model.BookingSlotTimeModel
import com.alvedex.sportsforall.model.jsonToBookingSlotTimeModel
import com.alvedex.sportsforall.util.parentActivity
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class BookingSlotFragment : BaseFragment() {

    companion object {
        const val TAG = "BookingSlotFragment"
        const val ARG_VENUE_ID = "venue_id"

        /**
         * Builds the bundle that onCreate reads with getInt, which yields 0 when the stored venue
         * id is null or missing.
         */
        fun arguments(venueId: Int?) = bundleOf(
            Pair(
                ARG_VENUE_ID, venueId
            )
        )
    }

    /**
     * Parent of every coroutine started through scope; cancelling it in onDestroyView stops
     * pending requests before they touch the released binding.
     */
    private val job = Job()
    private lateinit var timeAdapter: BookingSlotTimeAdapter
    val activity by parentActivity<MainActivity>()
    /**
     * Runs on the main dispatcher, so results from the suspending API calls can update views
     * directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    lateinit var binding: FragmentBookingSlotsBinding
    /**
     * Created with the fragment so that onViewCreated can attach onClick before any dates arrive.
     */
    val dateAdapter = BookingSlotDateAdapter()
    var venueId: Int = 0

    lateinit var localizationDelegate: BookingSlotLocalizationDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        venueId = requireArguments().getInt(ARG_VENUE_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookingSlotsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Moves the safe-top guideline below the system inset and returns the insets unchanged;
        // onDestroyView removes this listener.
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { v, insets ->
            val safeTop = getSafeTop(insets)
            binding.gdlSlotSafeTop.setGuidelineBegin(safeTop)
            insets
        }

        // The coroutine this starts is dispatched on Dispatchers.Main, so its body runs after
        // onViewCreated returns. By then timeAdapter, dateAdapter.onClick and
        // localizationDelegate, which it uses, are all assigned.
        fetchAvailableDates(venueId)

        timeAdapter = BookingSlotTimeAdapter(arrayListOf(), object : BookingSlotTimeAdapter.Callback {
            override fun onMediaClick(clickedItem: BookingSlotTimeModel, adapterPosition: Int) {
                // The non-null assertion throws if a slot model has no id.
                showBookingPopup(clickedItem.id!!)
            }
        })

        // Uses two formats: yyyy-MM-dd as the key for the slots request, and a spelled-out month
        // for the header text.
        dateAdapter.onClick = { date ->
            val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.US)
            binding.tvSelectedDate.text = dateFormat.format(date)

            scope.launch {
                // fetchAvailableTimeSlots starts its own coroutine, so this outer launch only
                // wraps that call.
                fetchAvailableTimeSlots(venueId, apiDateFormat.format(date))
            }
        }

        binding.rvBookingDates.adapter = dateAdapter
        binding.rvBookingDates.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        binding.rvAvailableSlots.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvAvailableSlots.adapter = timeAdapter

        localizationDelegate = BookingSlotLocalizationDelegate(this)
        localizationDelegate.activate()

        binding.btnBack.setOnClickListener {
            activity.onBackPressed()
        }

    }

    /**
     * Skips the request when offline and shows a toast instead. On success, it parses slot_dates
     * in server order, shows the range, and fills and selects the date list.
     */
    fun fetchAvailableDates(venueId: Int) {
        scope.launch {
            if (NetworkUtil.isNetworkAvailable(activity)) {
                showLoading()

                val response = venueSlots(QsfaApplication.http, venueId)
                if (response.json?.optJSONObject("Response")
                        ?.optBoolean("status") == true
                ) {
                    val jsonArray = response.json.getJSONObject("Response").getJSONObject("result")
                        .getJSONArray("slot_dates")
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val dates = mutableListOf<Date>()
                    for (i in 0 until jsonArray.length()) {
                        // Each entry must match yyyy-MM-dd; parse throws otherwise, and that
                        // aborts the whole coroutine.
                        dates.add(dateFormat.parse(jsonArray.getString(i))!!)
                    }

                    if (jsonArray.length() > 0) {
                        // The range takes the first and last array entries as they stand and
                        // assumes the server sends them in ascending order. LocalDate.parse
                        // expects the same ISO form.
                        val oldestDate = jsonArray[0]
                        val newestDate = jsonArray[jsonArray.length() - 1]

                        val formatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US)
                        val oldestDateLocal = LocalDate.parse(oldestDate.toString())
                        val newestDateLocal = LocalDate.parse(newestDate.toString())

                        // A single date has no range, so the range text keeps its layout
                        // visibility.
                        if (jsonArray.length() > 1) {
                            binding.tvStartEndDateRange.visibility = View.VISIBLE
                            binding.tvStartEndDateRange.text =
                                formatter.format(oldestDateLocal) + " to " + formatter.format(
                                    newestDateLocal
                                )
                        }
                    }

                    if (jsonArray.length() > 0) {
                        dateAdapter.dateList = dates

                        // Selecting the first date and firing onClick loads that date's slots
                        // without a tap.
                        dateAdapter.selectedDate = dates.firstOrNull()
                        dateAdapter.notifyDataSetChanged()

                        dateAdapter.selectedDate?.let { dateAdapter.onClick?.invoke(it) }
                        binding.rvBookingDates.scheduleLayoutAnimation()

                    } else {
                        // With no dates, the date strip and slot list are hidden and the no-data
                        // view is shown.
                        binding.layoutDates.visibility = View.GONE
                        binding.rvAvailableSlots.visibility = View.GONE
                        binding.rlvNoData.visibility = View.VISIBLE
                        binding.viewLoginBackground.setBackgroundResource(R.color.default_color)
                    }

                    localizationDelegate.update()
                    hideLoading()
                } else {
                    hideLoading()
                    // If the response has no message, toString on the null value shows the text
                    // "null".
                    showToast(
                        response.json?.optJSONObject("Response")
                            ?.getStringOrNull("message").toString()
                    )
                }
            } else {
                hideLoading()
                showToast(QsfaApplication.getAppString(R.string.no_internet))
            }
        }
    }

    /**
     * Fetches the whole venueSlots response again and keeps only the array under slots.<slotDate>.
     * Unlike fetchAvailableDates, it doesn't check the network first. An empty slotDate leaves the
     * list untouched, but the localization update and hideLoading still run.
     */
    fun fetchAvailableTimeSlots(venueId: Int, slotDate: String) {
        scope.launch {
            showLoading()

            val response = venueSlots(QsfaApplication.http, venueId)
            if (response.json?.optJSONObject("Response")
                    ?.optBoolean("status") == true
            ) {
                if (slotDate != "") {
                    val jsonArray = response.json.getJSONObject("Response").getJSONObject("result")
                        .getJSONObject("slots").optJSONArray(slotDate)

                    // A date key absent from slots means no times for that day, so the no-data
                    // view replaces the list.
                    if (jsonArray != null) {
                        val slotList = ArrayList<BookingSlotTimeModel>()

                        for (i in 0 until jsonArray.length()) {
                            // Each element must be a JSONObject that jsonToBookingSlotTimeModel
                            // can map; the cast or the assertion throws otherwise.
                            slotList.add(jsonToBookingSlotTimeModel(jsonArray.get(i) as JSONObject)!!)
                        }

                        binding.rvAvailableSlots.visibility = View.VISIBLE
                        binding.rlvNoData.visibility = View.GONE
                        // Replaces the adapter's previous day's slots with this day's list.
                        timeAdapter.loadNewData(slotList)
                        binding.rvAvailableSlots.scheduleLayoutAnimation()

                    } else {
                        binding.rvAvailableSlots.visibility = View.GONE
                        binding.rlvNoData.visibility = View.VISIBLE
                    }
                }

                localizationDelegate.update()
                hideLoading()
            } else {
                hideLoading()
                showToast(
                    response.json?.optJSONObject("Response")
                        ?.getStringOrNull("message").toString()
                )
            }
        }
    }

    /**
     * Only the positive button acts; the assertion on slotId applies at confirmation, not when the
     * dialog opens.
     */
    private fun showBookingPopup(slotId: Int?) {
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage(R.string.book_slot_alert_title)
        dialog.setPositiveButton(R.string.confirm) {
            callBookingSlotApi(slotId!!)
        }
        dialog.setNegativeButton(R.string.cancel, null)
        dialog.show()
    }

    private fun callBookingSlotApi(slotId: Int) {
        scope.launch {
            // The initial 0 is overwritten on success, and becomes null if result or onHold is
            // absent.
            var bookedId: Int? = 0

            showLoading()
            val response = confirmSlotBooking(QsfaApplication.http, slotId)
            if (response.json?.optJSONObject("Response")
                    ?.optBoolean("status") == true
            ) {

                val message = response.json?.optJSONObject("Response")
                    ?.getStringOrNull("message")

                // getInt throws if onHold exists without booked_id, and that ends the coroutine
                // before hideLoading.
                bookedId = response.json?.optJSONObject("Response")?.optJSONObject("result")
                    ?.optJSONObject("onHold")?.getInt("booked_id")

                val preBookdUser = response.json?.optJSONObject("Response")?.optJSONObject("result")
                    ?.optJSONObject("preBookdUser")

                // Any of these fields is null when preBookdUser is missing; they are passed on as
                // they are.
                val firstName = preBookdUser?.getStringOrNull("name")
                val lastName = preBookdUser?.getStringOrNull("lname")
                val qid = preBookdUser?.getStringOrNull("qid")
                val mobile = preBookdUser?.getStringOrNull("mobile")

                // Navigation happens before the localization update and hideLoading, which still
                // run on this fragment afterwards.
                gotToBookingPage(firstName, lastName, qid, mobile, bookedId)

                localizationDelegate.update()
            } else {
                showToast(
                    response.json?.optJSONObject("Response")?.getStringOrNull("message").toString()
                )
            }
            // Runs on both branches, so the loader is cleared after a failed booking as well as a
            // successful one.
            hideLoading()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels every running request coroutine and detaches the inset listener set in
        // onViewCreated.
        job.cancel()
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)
    }

    private fun gotToBookingPage(
        firstName: String?,
        lastName: String?,
        qid: String?,
        mobile: String?,
        bookedId: Int?
    ) {
        val fragment: BookingSlotPersonalDetailFragment = BookingSlotPersonalDetailFragment()
        // The five values go into the next fragment's argument bundle, in the order the companion
        // factory takes them.
        fragment.arguments =
            BookingSlotPersonalDetailFragment.arguments(firstName, lastName, qid, mobile, bookedId)
        // TAG is passed together with the fragment.
        activity.addFragment(fragment, TAG, true, true, false)
    }
}
