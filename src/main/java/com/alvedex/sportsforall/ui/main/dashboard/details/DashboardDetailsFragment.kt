/*
 * Shows one health metric (duration, speed, steps, calories or distance) as a list of values
 * grouped under week headers. The metric type, data source and a starting list come in through the
 * fragment arguments. Once the view exists, a main-thread coroutine shows a loader and fetches
 * more entries from the server, adding them to that list. processData then flattens everything
 * into header and value rows, and loadRecyclerview builds the adapter and a sticky-header
 * decoration over them. The shared job is cancelled in onDestroy, which stops any load still
 * running.
 */
package com.alvedex.sportsforall.ui.main.dashboard.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.JSONResponse
import com.alvedex.sportsforall.api.getDashboardDetailsList
import com.alvedex.sportsforall.api.getExerciseDetailsList
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentDashboardDetailsBinding
import com.alvedex.sportsforall.databinding.ViewholderDashboardDetailHeadingBinding
import com.alvedex.sportsforall.model.HealthData
import com.alvedex.sportsforall.ui.main.dashboard.details.adapter.DashboardDetailsAdapter
import com.alvedex.sportsforall.ui.main.dashboard.details.adapter.DashboardDetailsAdapter.DashboardDetailsHeaderViewHolder
import com.alvedex.sportsforall.ui.main.dashboard.details.adapter.DashboardDetailsHeaderItem
import com.alvedex.sportsforall.ui.main.dashboard.details.adapter.DashboardDetailsItem
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.util.formatDistanceInMetres
import com.alvedex.sportsforall.util.formatDouble
import com.alvedex.sportsforall.util.toHourMinSec
import com.alvedex.sportsforall.widgets.StickyHeaderItemDecoration
import com.alvedex.sportsforall.widgets.StickyHeaderItemDecoration.StickyHeaderInterface
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Bundle keys for the fragment arguments. newInstance and onCreate write and read the same text as
 * literals, so the constants and the literals must stay identical.
 */
private const val ARG_HEALTH_TYPE = "arg_health_type"
private const val ARG_MODULAR_TYPE = "arg_modular_type"
private const val ARG_ITEMS = "arg_items"

class DashboardDetailsFragment : BaseFragment() {
    companion object {
        const val TAG = "DashboardDetailsFragment"

        /**
         * Values of modularType. Each one picks the title, icon and subtitle, the HealthData field
         * filled from the server, and how a row value is formatted. An unknown value matches no
         * branch, so nothing is set for it.
         */
        const val TYPE_DURATION = "duration"
        const val TYPE_SPEED = "speed"
        const val TYPE_STEP = "steps"
        const val TYPE_CALORIE = "calorie"
        const val TYPE_DISTANCE = "distance"

        /**
         * Builds the fragment with its arguments. The list is stored as a Serializable, and
         * onCreate reads it back as an ArrayList of HealthData.
         */
        @JvmStatic
        fun newInstance(modularType: String, healthType: String, items: ArrayList<HealthData?>) =
            DashboardDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_modular_type", modularType)
                    putString("arg_health_type", healthType)
                    putSerializable("arg_items", items)
                }
            }
    }

    private val localizationDelegate = DashboardDetailsLocalizationDelegate(this)

    lateinit var binding: FragmentDashboardDetailsBinding

    private var modularType: String? = null
    private var healthType: String? = null
    /**
     * Copied into a mutable list so loadData can append server entries. It stays null when there
     * are no arguments, and then no loading happens at all.
     */
    private var items: MutableList<HealthData>? = null
    /**
     * A flat list in display order that mixes DashboardDetailsHeaderItem and DashboardDetailsItem.
     * Each header comes before the rows of its week.
     */
    var processedArray: ArrayList<Any> = arrayListOf()

    lateinit var dashboardDetailsAdapter: DashboardDetailsAdapter

    /**
     * Every coroutine here runs on the main thread, so view access is safe inside them. Cancelling
     * the job in onDestroy stops a load in progress.
     */
    private val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            this.modularType = requireArguments().getString("arg_modular_type")
            this.healthType = requireArguments().getString("arg_health_type")
            // The cast throws if the argument is missing or holds another type.
            this.items = (requireArguments().getSerializable("arg_items") as ArrayList<HealthData>).toMutableList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        localizationDelegate.activate()

        // Pads the app bar by the combined top inset of the status bar, system bars, navigation
        // bar and display cutout, so the toolbar sits below them.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
            val insets = it.getInsets(
                WindowInsetsCompat.Type.statusBars() or
                        WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.navigationBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            binding.toolbarLayout.clAppbar.setPadding(0, insets.top, 0, 0)
        }

        binding.toolbarLayout.ivMenu.setOnClickListener {
            activity?.onBackPressed()
        }

        // Fills the header from modularType alone, so the title shows before any data has loaded.
        setTypeDetails()

        // Both values are needed later by the !! in loadRecyclerview and the null check in
        // processData, so nothing loads without them.
        if (modularType != null && items != null) {
            scope.launch {
                binding.lvLayout.showLoading()
                // The loader stays visible for at least 200 ms before the request starts.
                delay(200)
                if (healthType != null && modularType != null) {
                    // The fetch only runs when a network is available. Otherwise an error message
                    // is shown.
                    if (NetworkUtil.isNetworkAvailable(requireContext())) {
                        loadData()
                    } else {
                        showErrorMessage(getString(R.string.no_internet))
                    }
                }
                // Runs even after the error message or an empty response, so the rows then come
                // only from the argument list.
                processData()
                loadRecyclerview()
                binding.lvLayout.hideLoading()
            }
        }
    }

    private fun loadRecyclerview() {
        // The !! is safe here because the caller only launches this when modularType is not null.
        dashboardDetailsAdapter = DashboardDetailsAdapter(modularType!!, processedArray)
        binding.rvDashboardDetails.layoutManager = LinearLayoutManager(requireContext())

        val shi = object : StickyHeaderInterface {
            // Walks back from the item to the nearest header. For example, with rows [H, a, b, H,
            // c], item 4 checks position 4 and then 3 and returns 3. Position 0 or below returns
            // 0.
            override fun getHeaderPositionForItem(itemPosition: Int): Int {
                var itemPosition = itemPosition
                var headerPosition = 0
                if (itemPosition > 0) {
                    do {
                        try {
                            if (dashboardDetailsAdapter.items[itemPosition] is DashboardDetailsHeaderItem) {
                                headerPosition = itemPosition
                                break
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            break
                        }
                        itemPosition -= 1
                    } while (itemPosition >= 0)
                }
                return headerPosition
            }

            // Binds the shared sticky header view with a throwaway view holder. It relies on
            // headerPosition pointing at a header item, because the cast fails otherwise.
            override fun bindHeaderData(header: View?, headerPosition: Int) {
                if (header != null) {
                    modularType?.let { modularType ->
                        DashboardDetailsHeaderViewHolder(modularType, ViewholderDashboardDetailHeadingBinding.bind(header)).bind(
                            (dashboardDetailsAdapter.items[headerPosition] as DashboardDetailsHeaderItem)
                        )
                    }
                }
            }

            override fun isHeader(itemPosition: Int): Boolean {
                return dashboardDetailsAdapter.items[itemPosition] is DashboardDetailsHeaderItem
            }

            // Every header uses the same layout.
            override fun getHeaderLayout(headerPosition: Int): Int {
                return R.layout.viewholder_dashboard_detail_heading
            }

        }

        binding.rvDashboardDetails.addItemDecoration(StickyHeaderItemDecoration(shi))
        binding.rvDashboardDetails.adapter = dashboardDetailsAdapter

        // An empty list shows the "no data found" text over the empty RecyclerView.
        if (processedArray.size == 0) {
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = QsfaApplication.getAppString(R.string.no_data_found)
        }
    }

    /**
     * Sets the title, subtitle and icon for modularType. A null or unknown type leaves them as the
     * layout defines them.
     */
    private fun setTypeDetails() {
        modularType?.let {
            when(it) {
                TYPE_DURATION -> {
                    binding.tvTitle.text = QsfaApplication.getAppString(R.string.duration)
                    binding.tvSubtitle.text = QsfaApplication.getAppString(R.string.activity_duration_desc)
                    setIcon(R.drawable.duration_icon)
                }
                TYPE_SPEED -> {
                    binding.tvTitle.text = QsfaApplication.getAppString(R.string.avg_speed)
                    binding.tvSubtitle.text = QsfaApplication.getAppString(R.string.activity_avg_speed_desc)
                    setIcon(R.drawable.avg_speed_icon)
                }
                TYPE_STEP -> {
                    binding.tvTitle.text = QsfaApplication.getAppString(R.string.activity_steps_lbl)
                    binding.tvSubtitle.text = QsfaApplication.getAppString(R.string.activity_steps_desc)
                    setIcon(R.drawable.dash_steps)
                }
                TYPE_CALORIE -> {
                    binding.tvTitle.text = QsfaApplication.getAppString(R.string.calories_burned)
                    binding.tvSubtitle.text = QsfaApplication.getAppString(R.string.activity_calorie_desc)
                    setIcon(R.drawable.calories_burned_icon)
                }
                TYPE_DISTANCE -> {
                    binding.tvTitle.text = QsfaApplication.getAppString(R.string.activity_distance_lbl)
                    binding.tvSubtitle.text = QsfaApplication.getAppString(R.string.activity_distance_desc)
                    setIcon(R.drawable.distance_icon)
                }
            }
        }
    }

    /**
     * Auto-mirroring flips the icon in right-to-left layouts.
     */
    private fun setIcon(icon: Int) {
        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon)?.apply {
            isAutoMirrored = true
        })
    }

    /**
     * Asks the server for the metric's details and appends one HealthData per returned entry to
     * items. Only the field that matches modularType is filled in.
     */
    private suspend fun loadData() {
        var jsonResponse: JSONResponse

        // GoogleFit and Fitbit use the dashboard endpoint. Any other health type goes to the
        // exercise endpoint.
        if (healthType == "GoogleFit" || healthType == "Fitbit") {
            jsonResponse = getDashboardDetailsList(QsfaApplication.http, healthType!!, modularType!!)
        } else {
            jsonResponse = getExerciseDetailsList(QsfaApplication.http, healthType!!, modularType!!)
        }

        // Entries are read only when Response.status is true. They come from
        // Response.result.details. Anything else adds nothing, with no message.
        if (jsonResponse.json?.optJSONObject("Response")?.optBoolean("status") == true) {
            val result = jsonResponse.json?.optJSONObject("Response")?.optJSONObject("result")
            val data = result?.optJSONArray("details")
            if (data != null && data.length() > 0) {
                // Guards the append in case items was never set.
                if (items == null) {
                    items = arrayListOf<HealthData>()
                }

                for(i in 0 until data.length()){
                    val obj = data[i] as JSONObject

                    // When an entry has no value, "0" is stored in its place.
                    val value = obj.optString("value", "0")
                    val date = obj.optString("date")
                    if(date != null) {
                        val healthData = HealthData()

                        healthData.date = date
                        when (modularType) {
                            TYPE_DURATION -> {
                                healthData.duration = value
                            }
                            TYPE_SPEED -> {
                                healthData.speed = value
                            }
                            TYPE_STEP -> {
                                healthData.steps = value
                            }
                            TYPE_DISTANCE -> {
                                healthData.distance = value
                            }
                            TYPE_CALORIE -> {
                                healthData.calorie = value
                            }
                        }
                        // New entries go after the argument entries, so grouping sees them in that
                        // order.
                        items?.add(healthData)
                    }
                }
            }
        }
    }

    // process data into calender head and item
    private fun processData() {
        // check for current week
        val currentWeek = convertToWeekYear(Date())

        // Key for the week before the current one. getWeekType uses it to mark "last week".
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        val lastWeek = convertToWeekYear(calendar.time)

        // Same key as currentWeek. It is passed on to getWeekType as the current week.
        val currentDate = convertToWeekYear(Date())

        // Groups items into weeks by comparing each entry's week key with the previous one. Only
        // runs of entries next to each other share a header. For example, three entries from one
        // week and then two from the week before give header, three rows, header, two rows. A week
        // that shows up again later gets a second header.
        items!!.let { list ->
            var itemIdx = -1
            var parentItem: DashboardDetailsHeaderItem? = null
            // Starts empty, so leading entries whose date cannot be parsed (key "") are added as
            // rows without any header.
            var prevWeek = ""
            for(i in 0 until list.size) {
                val healthData = list[i]

                val childItem = DashboardDetailsItem()
                // An entry with no date or an unparsable date gets the empty week key and empty
                // date strings.
                val parsedDate = healthData.date?.let { parseDate(it) }

                val loopWeek = parsedDate?.let {
                    convertToWeekYear(it)
                }?.toString() ?: ""

                updateHealthData(childItem, healthData, parsedDate, loopWeek, currentWeek)

                // Same week: the row extends the current header. The end date moves to this entry,
                // and its value is added to the running total.
                if (loopWeek == prevWeek) {
                    processedArray.add(childItem)
                    parentItem?.endDate = getMonthDayYear(parsedDate)
                    parentItem?.total = parentItem?.total?.plus(childItem.value) ?: 0.0
                } else {
                    // Records the header's position before it is added, so it sits just ahead of
                    // its first row.
                    itemIdx = processedArray.size

                    parentItem = if (itemIdx != -1) {
                        DashboardDetailsHeaderItem(getMonthDayYear(parsedDate), getMonthDayYear(parsedDate), childItem.value, getWeekType(loopWeek, currentDate, lastWeek))
                    } else {
                        DashboardDetailsHeaderItem(healthData.date, healthData.date, childItem.value, getWeekType(loopWeek, currentDate, lastWeek))
                    }

                    // A new header starts with this entry's date as both start and end, and this
                    // entry's value as the total.
                    processedArray.add(parentItem)
                    processedArray.add(childItem)
                    prevWeek = loopWeek
                }

                parentItem?.let { item ->
                    processedArray[itemIdx] = item
                }
            }
        }
    }

    /**
     * Fills a row's display text and, for steps and distance, its numeric value. The other types
     * leave value at the item's default, so header totals for them rest on that default.
     */
    private fun updateHealthData(detailsItem: DashboardDetailsItem, healthData: HealthData, date: Date?, loopWeekYear: String, currentWeekYear: String) {
        modularType?.let {
            when(it) {
                TYPE_DURATION -> {
                    detailsItem.displayValue = healthData.duration.toHourMinSec("-")
                }
                TYPE_SPEED -> {
                    // Missing or "-" speeds show the formatted fallback with no unit. Any other
                    // speed is followed by the km/h label.
                    val formatValue = healthData.speed.formatDouble(defaultValue = "-")

                    if (healthData.speed != null && healthData.speed != "-") {
                        detailsItem.displayValue = String.format("%1s ${QsfaApplication.getAppString(R.string.km_h)}", formatValue)
                    } else {
                        detailsItem.displayValue = formatValue
                    }

                }
                TYPE_STEP -> {
                    detailsItem.displayValue = healthData.steps
                    // Step counts are shown as given. Text that is not a number counts as 0 toward
                    // the week total.
                    detailsItem.value = healthData.steps?.toDoubleOrNull() ?: 0.0
                }
                TYPE_DISTANCE -> {
                    val distance = healthData.distance.formatDistanceInMetres("-")

                    if (healthData.distance != null && healthData.distance != "-") {
                        detailsItem.displayValue = String.format("%1s ${QsfaApplication.getAppString(R.string.km)}", distance)
                    } else {
                        detailsItem.displayValue = distance
                    }
                    // The total adds the raw server distance, not the formatted text.
                    detailsItem.value = healthData.distance?.toDoubleOrNull() ?: 0.0
                }
                TYPE_CALORIE -> {
                    detailsItem.displayValue = healthData.calorie.formatDouble(defaultValue = "-")
                }
            }
        }

        // Rows in the current week show the weekday name. Older rows show a short month and day.
        if(loopWeekYear == currentWeekYear) {
            detailsItem.displayDate = convertToDay(date)
        } else {
            detailsItem.displayDate = convertToDayMonth(date)
        }
    }

    /**
     * Returns 1 for the current week, 2 for last week, and 0 otherwise. The current week is
     * checked first.
     */
    private fun getWeekType(weekYear: String, currentWeekYear: String, lastWeekYear: String): Int {
        return when(weekYear) {
            currentWeekYear -> {
                1
            }
            lastWeekYear -> {
                2
            }
            else -> {
                0
            }
        }
    }

    private fun convertToDayMonth(date: Date?): String {
        return date?.let {
            // Month and day names follow the app's language. The !! requires
            // QsfaApplication.locale to be set.
            val locale = Locale(QsfaApplication.locale!!)
            val sdf = SimpleDateFormat("MMM dd", locale)
            sdf.format(date)
        } ?: ""
    }

    /**
     * The week number is followed by the four-digit year that the week belongs to, so week 9 gives
     * "09" and then the year. The strings are only compared for equality, never ordered.
     */
    private fun convertToWeekYear(date: Date?): String {
        return date?.let {
            val cal = Calendar.getInstance().apply { time = it }
            val week = cal.get(Calendar.WEEK_OF_YEAR)
            var year = cal.get(Calendar.YEAR)
            // The week number comes from the default Calendar's week rules, which can put
            // late-December days in week 1 and early-January days in week 52 or 53. The year is
            // moved by one so the week and year belong together. For example, a December day
            // counted as week 1 gets the next year.
            if (week == 1 && cal.get(Calendar.MONTH) == Calendar.DECEMBER) year++
            else if (week >= 52 && cal.get(Calendar.MONTH) == Calendar.JANUARY) year--
            String.format("%02d%04d", week, year)
        } ?: ""
    }

    private fun convertToDay(date: Date?): String {
        return date?.let {
            val locale = Locale(QsfaApplication.locale!!)
            val sdf = SimpleDateFormat("EEE", locale)
            sdf.format(it)
        } ?: ""
    }

    private fun parseDate(date: String): Date? {
        try {
            // The pattern uses the default locale. A ParseException is logged and gives null, and
            // null dates lead to empty strings in the formatters.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    private fun getMonthDayYear(date: Date?): String {
        return date?.let {
            val locale = Locale(QsfaApplication.locale!!)
            val sdf = SimpleDateFormat("MMM dd, yyyy", locale)
            sdf.format(date)
        } ?: ""
    }

    /**
     * Cancels the shared job before the fragment is torn down, so no launched work outlives it.
     */
    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }
}
