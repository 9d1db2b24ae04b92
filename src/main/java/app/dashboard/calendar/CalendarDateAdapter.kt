/*
 * Fills one week of a dashboard calendar strip with seven cells, one per day, each showing a
 * weekday label, a highlight when its day equals selectedDate, and a circular progress ring. The
 * week is found by shifting today by whole weeks from weekOffset relative to
 * ArrayUtils.getPivotIndex(), and the cell index then picks the day counted from Sunday. Cell
 * colours depend on HealthState.stepsLiveData. Progress comes from eventData, whose receiver and
 * argument are cast to the dashboard response and fragment, and a tap hands the cell's date number
 * to ItemClickListener.
 */
package app.dashboard.calendar

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.CellDashboardCalendarDateBinding
import com.alvedex.progresswidget.CircularProgressView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment
import core.AppConfig
import app.dashboard.DashboardResponse
import dialogs.DialogUtils
import typefaces.TypefaceHelper
import app.ui.palette.PaletteCallback
import calendar.DateListener
import v1.RecyclerAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as RecyclerViewHolder
import app.util.AppUtils
import app.callbacks2.HealthState
import util.ArrayUtils
import util.NullChecks
import app.views.ViewFinder
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class CalendarDateAdapter : RecyclerAdapter() {
    /**
     * Week position in the strip; the pivot index is subtracted from it, so a value equal to the
     * pivot index shows the week containing today and smaller values show earlier weeks.
     */
    @JvmField var weekOffset = 0
    /**
     * Date number compared with each cell's date; the equal cell gets the selected background.
     */
    @JvmField var selectedDate: Long = 0
    @JvmField var dateListener: DateListener? = null
    
    /**
     * While null, every cell's ring is set to 0 progress.
     */
    var eventData: PaletteCallback? = null

    override fun getItemCount(): Int = 7

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder as BindingViewHolder

        val currentLocale = AppConfig.getLocale()
        val resources = currentLocale.getLocalizedResources(AppConfig.getLanguage())
        val direction = currentLocale.getLayoutDirection(AppConfig.getLanguage())

        // Adapter and position are read from the holder rather than from this and the position
        // parameter.
        val parentAdapter = holder.bindingAdapter as CalendarDateAdapter
        val index = holder.bindingAdapterPosition
        val dateNumber = run {
            // Example: pivot index 4 and weekOffset 2 give offset -2, so the reference day is
            // moved 14 days before today.
            val offset = parentAdapter.weekOffset - ArrayUtils.getPivotIndex()
            val calendar = Calendar.getInstance(Locale.US).apply {
                timeInMillis = NullChecks.dateToMillis(ArrayUtils.getTodayDateNumber())
                add(Calendar.DAY_OF_MONTH, offset * 7)
            }
            NullChecks.millisToDateNumber(calendar.timeInMillis)
        }
        // Example: if the reference day is a Wednesday (DAY_OF_WEEK 4), index 0 adds 0 - 4 + 1 =
        // -3 and lands on Sunday, while index 6 adds +3 and lands on Saturday.
        val dateCalendar = Calendar.getInstance(Locale.US).apply {
            timeInMillis = NullChecks.dateToMillis(dateNumber)
        }
        // Step from the week's reference day to the weekday shown in this cell
        dateCalendar.add(
            Calendar.DAY_OF_MONTH,
            index - dateCalendar[Calendar.DAY_OF_WEEK] + Calendar.SUNDAY
        )

        val dayLabel = DialogUtils.getWeekdayLabel(resources, dateCalendar[Calendar.DAY_OF_WEEK])
        val dateValue = NullChecks.millisToDateNumber(dateCalendar.timeInMillis)
        val selectedBackgroundColor = 0x44000000
        val idleBackgroundColor = 0x11000000
        // Selection takes precedence over the stateTagOne theme colour, and the idle shade is used
        // only when neither applies.
        val backgroundColor =
            if (dateValue == parentAdapter.selectedDate) selectedBackgroundColor else if (HealthState.stepsLiveData.value == HealthState.stateTagOne) AppConfig.getLocale()
                .getColor(R.color.default_theme_text_icon_color) else idleBackgroundColor

        val binding = holder.binding

        binding.root.apply {
            layoutDirection = direction
            setOnClickListener(ItemClickListener(parentAdapter, dateValue))
        }
        if (HealthState.stepsLiveData.value == HealthState.stateTagFour) {
            (binding.contentLayout as ConstraintLayout).backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        }
        (binding.contentLayout as ConstraintLayout).apply {
            layoutDirection = direction
            setBackgroundColor(backgroundColor)
            AppUtils.setOutlineRadius(
                this, Float.MAX_VALUE
            )
        }

        (binding.weekDayText as TextView).apply {
            // Text turns to the theme colour only for the selected cell under stateTagOne; every
            // other case is white.
            setTextColor(
                if (dateValue == parentAdapter.selectedDate && HealthState.stepsLiveData.value == HealthState.stateTagOne) {
                    AppConfig.getLocale().getColor(R.color.default_theme_text_icon_color)
                } else {
                    AppConfig.getLocale().getColor(R.color.white)
                }
            )
            text = dayLabel
            // Only "en" and "ar" are handled, so any other configured language makes binding
            // throw.
            typeface = when (val language = AppConfig.getLanguage()) {
                "en" -> TypefaceHelper.englishMediumFont
                "ar" -> TypefaceHelper.arabicMediumFont
                else -> throw IllegalStateException("Locale unregistered: $language")
            }
        }

        val progress = if (parentAdapter.eventData != null) {
            val dashboardResponse = parentAdapter.eventData!!.receiver as DashboardResponse
            val dashboardFragment = parentAdapter.eventData!!.argument as DashboardFragment
            val selectedPosition = dashboardFragment.selectedPosition
            // Each point's date is packed as year * 10000 + Calendar.MONTH * 100 + day of month,
            // and the first point equal to dateValue is used, so later points with the same key
            // are ignored.
            val dataPoint = (dashboardResponse.dataPoints as List<app.dashboard.DashboardDataPoint>).firstOrNull { dataPoint ->
                val calendar2 = Calendar.getInstance(Locale.US).apply {
                    timeInMillis = dataPoint.dateInMillis
                }
                val pointValue = calendar2[Calendar.YEAR] * 10000L + calendar2[Calendar.MONTH] * 100L + calendar2[Calendar.DAY_OF_MONTH]
                pointValue == dateValue
            }

            // A zero or negative selectedPosition yields 0 rather than a division, and a missing
            // point or null stepsCount counts as 0 steps; e.g. 4000 steps over 8000 gives 0.5.
            if (selectedPosition > 0) {
                val numerator = if (dataPoint == null) 0.0f else (dataPoint.stepsCount?.toFloat() ?: 0.0f)
                numerator / selectedPosition.toFloat()
            } else {
                0.0f
            }
        } else {
            0.0f
        }

        // Ring colours are set only under stateTagOne; in other states a recycled view keeps the
        // colours it already had.
        if (HealthState.stepsLiveData.value == HealthState.stateTagOne) {
            (binding.progressView as CircularProgressView).apply {
                setProgressColor(
                    AppConfig.getLocale().getColor(R.color.white)
                )
                setTrackColor(
                    AppConfig.getLocale().getColor(R.color.divider_bg2)
                )
            }
        }

        (binding.progressView as CircularProgressView).apply {
            // The ratio is clamped to the range 0 to 1, so 12000 steps over 8000 (1.5) shows as 1
            // and a negative value shows as 0.
            setProgress(
                min(
                    1.0f, max(
                        0.0f,
                        progress
                    )
                )
            )
            invalidate()
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_dashboard_calendar_date, parent, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.contentLayout
        // The three views are looked up in order, and missingId is advanced before each lookup so
        // the exception names the first one absent.
        val contentLayout = ViewFinder.findChildViewById(view, R.id.contentLayout) as ConstraintLayout?
        if (contentLayout != null) {
            missingId = R.id.progressView
            val progressView = ViewFinder.findChildViewById(view, R.id.progressView) as CircularProgressView?
            if (progressView != null) {
                missingId = R.id.weekDayText
                val weekDayText = ViewFinder.findChildViewById(view, R.id.weekDayText) as TextView?
                if (weekDayText != null) {
                    val binding = CellDashboardCalendarDateBinding(
                        view as ConstraintLayout, contentLayout, progressView, weekDayText, 12
                    )
                    return BindingViewHolder(binding)
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
