/*
 * Shows a water-intake card: it inflates the layout, checks that each required child view exists
 * and wraps them in a ListItemViews, then wires a horizontal sip list and a root click handler.
 * After the fragment is created, a one-shot flow fetches WaterSipData and passes it to updateData.
 * updateData hides the activity's modal progress, fills the goal and consumption texts in liters,
 * shows or hides the timestamp, sets the progress ratio and replaces the adapter's items. The
 * companion object turns server timestamps into "today", "yesterday" or full-date labels in
 * 12-hour form.
 */
package com.alvedex.sportsforall.ui.waterintake

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.binding.ListItemViews
import app.clicks.ClickHandler
import app.challenge.SwitchAction
import com.alvedex.progresswidget.LinearProgressView
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.health.dashboard.WaterSipData
import core.AppConfig
import dialogs.DialogUtils
import datelib.DateLibException as IllegalValueException
import locale.LocaleUtils
import util.NullChecks
import waterintake.AddWaterIntakeDialog
import waterintake.WaterIntakeActionHandler
import waterintake.WaterIntakeAdapter
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class WaterIntakeFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView when every child view is found, so onViewCreated and
     * updateData must not run before it.
     */
    lateinit var binding: ListItemViews

    /**
     * Holds the last non-null data given to updateData and stays null until the first one arrives.
     */
    @JvmField var waterSipData: WaterSipData? = null

    private val logTag = "WaterIntakeFragment"
    @JvmField val adapter = WaterIntakeAdapter()

    /**
     * Re-runs updateData with the stored data and does nothing while waterSipData is still null.
     */
    private val refreshAction: () -> Unit = {
        waterSipData?.also { updateData(it) }
    }

    @JvmField val helper = AddWaterIntakeDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_water_intake, container, false)
        // Every child view is required; the id of the first missing one is reported
        var id = R.id.activityDailyGoalText
        // The bind label lets each failed lookup leave the block early while id still holds the
        // missing view's id. For example, a missing activityValue makes the exception below name
        // that resource.
        run bind@{
            val activityDailyGoalText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.activityDailyValue
            val activityDailyValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.activityGoalValue
            val activityGoalValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.activityNameText
            val activityNameText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.activityTimestamp
            val activityTimestamp = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.activityTypeIconImage
            val activityTypeIconImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.activityValue
            val activityValue = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.barrier
            val barrier = ViewBindings.findChildViewById<Barrier>(view, id) ?: return@bind
            id = R.id.clGoalContainers
            val clGoalContainers = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = R.id.lpvActivityDailyGoal
            val lpvActivityDailyGoal = ViewBindings.findChildViewById<LinearProgressView>(view, id) ?: return@bind
            id = R.id.progressIndicatorImage
            val progressIndicatorImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.progressIndicatorLayout
            val progressIndicatorLayout = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = R.id.progressIndicatorView
            val progressIndicatorView = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@bind
            id = R.id.rvWaterInTake
            val rvWaterInTake = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            binding = ListItemViews(
                view as ConstraintLayout,
                activityDailyGoalText, activityDailyValue, activityGoalValue, activityNameText,
                activityTimestamp, activityTypeIconImage, activityValue,
                barrier, clGoalContainers, lpvActivityDailyGoal, progressIndicatorImage,
                progressIndicatorLayout, progressIndicatorView, rvWaterInTake
            )
            // Because run is inline, this returns from onCreateView itself and skips the throw
            // below.
            return binding.root
        }
        // This is reached only when a lookup failed, and id then names the first view that was not
        // found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This listener is replaced in updateData by one that logs the data before delegating to a
        // new ClickHandler built the same way.
        binding.root.setOnClickListener(ClickHandler(this, 20))

        // The adapter's callbacks are set before the adapter is attached to the list.
        adapter.host = SwitchAction(this, 5)

        adapter.subtitles = WaterIntakeActionHandler(this, 0)

        adapter.icons = WaterIntakeActionHandler(this, 1)

        (binding.view11 as RecyclerView).adapter = adapter

        (binding.view11 as RecyclerView).layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )

        // The flow emits once, so updateData runs once for each collection started here.
        lifecycleScope.launchWhenCreated {
            registerForWaterIntakesSips().collect {
                updateData(it)
            }
        }

    }

    /**
     * Requires the host activity to be MainActivity, or the cast below throws. The modal progress
     * is hidden before the null check, so even a null result dismisses it.
     */
    fun updateData(waterSipData: WaterSipData?) {
        (activity as MainActivity).hideModalProgress()

        val resources = LocaleUtils.getLocalizedResources(AppConfig.languageCode)
        // Null input returns early and leaves the stored data and the views unchanged.
        waterSipData ?: return

        this.waterSipData = waterSipData.also { data ->
            Log.d(logTag, "updateData: $data")

            (binding.root).setOnClickListener {
                Log.d(logTag, "onClick: $data")
                ClickHandler(this, 20).onClick(it)
            }

            // A missing goal falls back to 2000 ml, which shows as 2.0 L.
            val goalCount = data.waterDailyGoal ?: 2000
            val goalCountLit = toLiters(goalCount)
            // Missing consumption counts as 0 ml.
            val consumptionCount = data.waterConsumption?.quantity?: 0
            // The progress ratio uses the rounded liter values. For example, 1840 ml against a
            // 2000 ml goal gives 1.8 / 2.0 = 0.9.
            val consumptionCountLit = toLiters(consumptionCount)
            val dateTime : String? = data.waterConsumption?.updatedAt

            (binding.titleText).text = resources.getString(R.string.water_with_metric_with_slash_ltr).format(goalCountLit.toString())
            (binding.view as TextView).text = resources.getString(R.string.water_with_metric_ltr).format(consumptionCountLit.toString())
            (binding.view5 as TextView).text = resources.getString(R.string.water_with_metric_ltr).format(consumptionCountLit.toString())
            (binding.view4 as TextView).apply {
                // The row is shown whenever updatedAt is present, even when formatTimestamp
                // returns null and the text is left empty.
                dateTime?.also {
                    visibility = View.VISIBLE
                    text =
                        formatTimestamp(it, AppConfig.languageCode)
                }  ?: kotlin.run {
                    visibility = View.GONE
                }
            }
            (binding.view7 as LinearProgressView).progress = consumptionCountLit * 1f / goalCountLit

            // Items are replaced only when availableSips is non-null; otherwise the previous list
            // stays, but it is still redrawn below.
            data.availableSips?.also { sips ->
                adapter.items = sips
            }
            adapter.notifyDataSetChanged()

        }

    }

    /** The screen's water data: fetched once when the screen is created. */
    private fun registerForWaterIntakesSips() = kotlinx.coroutines.flow.flow { emit(app.water.sip.WaterSipFetcher().fetch()) }

    companion object {
        /** Sip position the list callbacks start from. */
        const val DEFAULT_INT = 0

        /**
         * Parses input as "yyyy-MM-dd HH:mm:ss" in the Asia/Qatar zone. It then compares that
         * instant's day with today and yesterday, using the day numbers that
         * NullChecks.millisToDateNumber returns. The AM/PM and month labels come from resources
         * for the given locale, while "today" and "yesterday" come from AppConfig.localeUtils.
         */
        @JvmStatic fun formatTimestamp(input: String, locale: String): String? {
            return try {
                val resources = LocaleUtils.getLocalizedResources(locale)
                // Convert to date object
                val qatarFormat: DateFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

                // Get local date time
                qatarFormat.timeZone = TimeZone.getTimeZone("Asia/Qatar")
                // Input that does not parse throws an exception, which the catch below turns into
                // a null return.
                val reminderTime: Date = qatarFormat.parse(input)
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(reminderTime.getTime())

                qatarFormat.timeZone = TimeZone.getDefault()


                // Check if the date is today
                calendar.setTimeInMillis(System.currentTimeMillis())
                // Today and yesterday are both taken from the current time, with add stepping the
                // calendar back one calendar day.
                val today: Long = NullChecks.millisToDateNumber(calendar.getTimeInMillis())
                calendar.add(Calendar.DATE, -1)
                val yesterday: Long = NullChecks.millisToDateNumber(calendar.getTimeInMillis())
                // The calendar is reset to the parsed instant, so the hour, minute and date fields
                // read below belong to it.
                calendar.setTimeInMillis(reminderTime.getTime())
                val reminderDate: Long = NullChecks.millisToDateNumber(calendar.getTimeInMillis())
                // For example, a timestamp from today at HOUR_OF_DAY 14 and minute 5 gives the
                // today label followed by "02:05" and the PM label.
                if (reminderDate == today) {
                    val amPm = calendar[Calendar.AM_PM]
                    val amPmString = when (amPm) {
                        Calendar.AM -> resources.getString(R.string.datelib_am)
                        Calendar.PM -> resources.getString(R.string.datelib_pm)
                        else -> throw IllegalValueException(
                            "Illegal value " + amPm
                                    + ", should be one of "
                                    + Calendar.AM + " (Calendar.AM) or "
                                    + Calendar.PM + " (Calendar.PM)"
                        )
                    }
                    "${AppConfig.localeUtils.getString(R.string.today)}, ${
                        String.format(
                            Locale.US, "%1\$02d:%2\$02d %3\$s",
                            to12Hour(calendar.get(Calendar.HOUR_OF_DAY)), calendar[Calendar.MINUTE], amPmString
                        )
                    }"
                } else if (reminderDate == yesterday) {
                    // The same AM/PM lookup as the today branch, used with the yesterday label.
                    val amPm = calendar[Calendar.AM_PM]
                    val amPmString = when (amPm) {
                        Calendar.AM -> resources.getString(R.string.datelib_am)
                        Calendar.PM -> resources.getString(R.string.datelib_pm)
                        else -> throw IllegalValueException(
                            "Illegal value " + amPm
                                    + ", should be one of "
                                    + Calendar.AM + " (Calendar.AM) or "
                                    + Calendar.PM + " (Calendar.PM)"
                        )
                    }
                    "${AppConfig.localeUtils.getString(R.string.label_yesterday)}, ${
                        String.format(
                            Locale.US, "%1\$02d:%2\$02d %3\$s",
                            to12Hour(calendar.get(Calendar.HOUR_OF_DAY)), calendar[Calendar.MINUTE], amPmString
                        )
                    }"
                } else {
                    // For older dates, the day is padded to two digits and followed by the month
                    // name, the year and the 12-hour time, with DialogUtils supplying the month
                    // and AM/PM labels.
                    String.format(Locale.US, "%1\$02d %2\$s %3\$d, %4\$02d:%5\$02d %6\$s",
                        calendar[Calendar.DATE],
                        DialogUtils.getMonthName(resources, calendar[Calendar.MONTH]),
                        calendar[Calendar.YEAR],
                        to12Hour(calendar.get(Calendar.HOUR_OF_DAY)),
                        calendar[Calendar.MINUTE],
                        DialogUtils.getAmPmLabel(resources, calendar[Calendar.AM_PM])
                    )
                }
            } catch (e: Exception) {
                // Any failure, whether from parsing or from a label lookup, is logged and yields
                // null instead of propagating.
                e.printStackTrace()
                null
            }
        }

        /**
         * Rounds to one decimal by formatting with Locale.US, so the decimal separator is a dot
         * that toFloat can parse. For example, 1840 ml becomes "1.8" and then 1.8f.
         */
        private fun toLiters(ml: Int) : Float {
            return String.format(Locale.US, "%.1f", (ml*1f)/1000f).toFloat()
        }

        /**
         * Maps hour 0 to 12, keeps hours 1 to 12 unchanged and subtracts 12 from hours 13 to 23.
         * For example, 0 becomes 12, 12 stays 12 and 15 becomes 3.
         */
        private fun to12Hour(hour : Int) : Int {
            return when(hour) {
                0 -> 12
                else -> if(hour in 1..12) hour else hour - 12
            }
        }

    }

}
