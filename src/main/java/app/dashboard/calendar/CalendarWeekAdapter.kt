/*
 * Lays out the calendar strip as one row per week, pivot index plus one rows in total, each row
 * holding its own grid adapter. On every bind the row's adapter receives baseDate as its selected
 * date, the shared eventData, the row position as weekOffset and clickHandler as its date
 * listener, and is then fully redrawn.
 */
package app.dashboard.calendar

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SwitchCallback
import com.alvedex.sportsforall.R
import libraries.ConfigurableHandler
import app.ui.palette.PaletteCallback
import calendar.DateListener
import v1.RecyclerAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as RecyclerViewHolder
import util.ArrayUtils

class CalendarWeekAdapter : RecyclerAdapter() {
    @JvmField var dateListener: DateListener? = null
    @JvmField var baseDate: Long = ArrayUtils.getTodayDateNumber()
    @JvmField var eventData: PaletteCallback? = null

    /**
     * One SwitchCallback is shared as the date listener of every row.
     */
    val clickHandler: SwitchCallback = SwitchCallback(this, 9)

    /**
     * Rows run from 0 through the pivot index inclusive.
     */
    override fun getItemCount(): Int = ArrayUtils.getPivotIndex() + 1

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder as GridViewHolder

        val parentAdapter = holder.bindingAdapter as CalendarWeekAdapter
        val baseDate = parentAdapter.baseDate
        holder.gridAdapter.apply {
            selectedDate = baseDate
            dateListener = parentAdapter.clickHandler
            eventData = parentAdapter.eventData
            // The row's position is passed on as its week offset.
            weekOffset = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_dashboard_calendar_week, parent, false)
            ?: throw NullPointerException("rootView")
        // The inflated root is expected to be a RecyclerView, and the cast throws otherwise.
        val recyclerView = view as RecyclerView
        return GridViewHolder(
            ConfigurableHandler(recyclerView, 20)
        )
    }
}
