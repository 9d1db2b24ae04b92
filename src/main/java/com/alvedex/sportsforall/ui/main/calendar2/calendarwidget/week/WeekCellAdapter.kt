/*
 * Fills a seven-column grid with one week of days. setWeekIndex turns a week index into a list of
 * date tokens and refreshes the grid. Each bind marks a cell as today, selected or starred using
 * fields the page adapter copies in.
 */
package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.week

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.databinding.CalendarWeekCellBinding
import com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.CalendarCellDelegate
import com.alvedex.sportsforall.ui.main.calendar2.util.DateToken
import com.alvedex.sportsforall.ui.main.calendar2.util.Indexing
import java.util.Calendar
import java.util.Locale

/**
 * Provides calendar cells for a single week page
 */
class WeekCellAdapter() : RecyclerView.Adapter<WeekCellViewHolder>() {
    /**
     * Date tokens for the week, Sunday first. This is null until setWeekIndex runs, so the item
     * count stays zero until then.
     */
    var data: List<Long>? = null
    var presentDateToken: Long = 0
    var selectionDateTokens: List<Long>? = null
    var eventQueryCallback: ((Long) -> Boolean)? = null
    var dateCellClickCallback: ((Long) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekCellViewHolder {
        val binding =
            CalendarWeekCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeekCellViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: WeekCellViewHolder, position: Int) {
        // The non-null assertion relies on getItemCount returning zero while data is null, so no
        // bind can happen earlier.
        val result = data!![position]
        holder.delegate.dateToken = result
        holder.delegate.isPresentDay = (result == presentDateToken)
        // A null selection list means no cell is selected.
        holder.delegate.isSelected = (
            selectionDateTokens != null && selectionDateTokens!!.contains(
                result
            )
        )
        // With no callback, no day is starred. The callback is asked only at bind time.
        holder.delegate.isStarred = (eventQueryCallback?.invoke(result) ?: false)
        holder.delegate.bind()
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Walks back from the index's date to Sunday, then collects days until the next Sunday. For
     * example, a Wednesday steps back 3 days, then Sunday through Saturday are added: 7 tokens.
     */
    fun setWeekIndex(weekIndex: Int) {
        val result = ArrayList<Long>()
        val date = Indexing.getDateTokenForWeekIndex(weekIndex)
        val calendar =
            Calendar.getInstance(Locale.US)
        calendar.timeInMillis = DateToken.convertDateTokenToTimestamp(date)
        while (calendar[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        var isFinal = false
        while (!isFinal) {
            val dateToken = DateToken.convertTimestampToDateToken(calendar.timeInMillis)
            result.add(dateToken)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            // Checked after adding a day, so the starting Sunday does not end the loop.
            isFinal = calendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY
        }

        data = result
        notifyDataSetChanged()
    }
}
