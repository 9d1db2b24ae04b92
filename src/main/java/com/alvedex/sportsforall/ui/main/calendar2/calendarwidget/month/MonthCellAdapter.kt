/*
 * Builds the day grid for one month and binds each cell. setYearAndMonth fills data with one token
 * per day, padded with 0L at both ends so the month lines up with a Sunday-first, seven-column
 * grid. Padding cells become plain empty views. Real days get a delegate that marks today,
 * selection and starred state. presentDateToken, selectionDateTokens and eventQueryCallback are
 * read during binding, so they must be set before the month is loaded.
 */
package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.month

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.databinding.CalendarDateCellBinding
import com.alvedex.sportsforall.ui.main.calendar2.util.DateToken
import com.alvedex.sportsforall.ui.main.calendar2.util.Indexing
import java.util.Calendar
import java.util.Locale

/**
 * Adapter for Month / Day RecyclerView
 * (each display starts with Sunday)
 */
class MonthCellAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Tokens in grid order, with 0L marking a padding cell.
     */
    var data : List<Long>? = null

    var presentDateToken : Long = 0L
    var selectionDateTokens : List<Long>? = null
    /**
     * If the callback is missing or returns null, the cell is treated as not starred.
     */
    var eventQueryCallback : ((dateToken: Long) -> Boolean?)? = null

    var dateCellClickCallback : ((dateToken : Long) -> Unit)? = null

    companion object {
        const val kViewTypeEmpty : Int = 0
        const val kViewTypeDateCell : Int = 1
    }

    /**
     * Reused buffer that Indexing fills with year and then month.
     */
    private val yearAndMonth = IntArray(2)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder : RecyclerView.ViewHolder

        when(viewType) {
            kViewTypeEmpty -> {

                //TODO - Review if we can skip inflating this completely
                val view = View(parent.context)
                viewHolder = EmptyCellViewHolder(view)
            }
            kViewTypeDateCell -> {
                val layoutBinding : CalendarDateCellBinding = CalendarDateCellBinding.inflate(layoutInflater, parent, false)
                viewHolder = MonthCellViewHolder(this, layoutBinding)
            }
            else -> {
                throw IllegalStateException("Illegal viewType = $viewType")
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is EmptyCellViewHolder) {
            //nothing to do here
        } else if (holder is MonthCellViewHolder) {
            // Only reached when data is non-null, because getItemCount returns 0 otherwise.
            val dateToken: Long = data!![position]

            holder.delegate.dateToken = dateToken
            holder.delegate.isPresentDay = (dateToken == presentDateToken)
            holder.delegate.isSelected = (selectionDateTokens != null && selectionDateTokens!!.contains(dateToken))
            holder.delegate.isStarred = (eventQueryCallback?.invoke(dateToken)) ?: false
            holder.delegate.bind()
        }
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    override fun getItemViewType(position: Int): Int {
        val dateToken : Long? = (data ?: return kViewTypeEmpty)[position]
        return if (dateToken == null || dateToken == 0L) kViewTypeEmpty else kViewTypeDateCell
    }
    fun setYearAndMonth(year : Int, month : Int) {

        val list = mutableListOf<Long>()

        val calendar = Calendar.getInstance(Locale.US)

        // The month is zero-based, as java.util.Calendar expects. The comparison with
        // Calendar.MONTH in the loop below depends on that.
        calendar.set(year, month, 1)

        val firstDay = calendar.get(Calendar.DAY_OF_WEEK)

        /* Week Starting Sunday introduces a wrinkle . . */
        val dayOffset = firstDay - 1

        /* First put in the offset */
        for(i in 0 until dayOffset) {
            list.add(0L)
        }

        // Adds one day at a time until the calendar rolls into the next month.
        while(calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) == month) {
            list.add(DateToken.convertTimestampToDateToken(calendar.timeInMillis))
            calendar.add(Calendar.DATE, 1)
        }

        // The calendar now points at the 1st of the next month. If that day is a Sunday, the last
        // row is already full.
        if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {

            // We must have overshot to the next month, figure out how many cells we need to fill
            val endOffset = 7 - (calendar.get(Calendar.DAY_OF_WEEK)) + 1
            for (i in 0 until endOffset) {
                list.add(0L)
            }
        }

        data = list

        // The whole grid, including its length, can change, so the full set is refreshed.
        notifyDataSetChanged()
    }

    fun setMonthIndex(monthIndex: Int) {
        Indexing.getYearAndMonthFromMonthIndex(monthIndex, yearAndMonth)
        setYearAndMonth(yearAndMonth[0],yearAndMonth[1])
    }
}
