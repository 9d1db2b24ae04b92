/*
 * Pages through months, treating each adapter position as a month index. The settings stored here
 * are copied into each page's own cell adapter when that page binds, so a change reaches only
 * pages bound after it.
 */
package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.month

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.databinding.CalendarMonthLayoutBinding

class MonthPagerAdapter() : RecyclerView.Adapter<MonthPagerViewHolder>() {

    var presentDateToken : Long = 0L
    var selectionDateTokens : List<Long>? = null
    var eventQueryCallback : ((dateToken: Long) -> Boolean?)? = null

    var dateCellClickCallback : ((dateToken: Long) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthPagerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewDataBinding = CalendarMonthLayoutBinding.inflate(inflater, parent, false)
        return MonthPagerViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: MonthPagerViewHolder, position: Int) {

        holder.adapter.presentDateToken = presentDateToken
        holder.adapter.selectionDateTokens = selectionDateTokens
        holder.adapter.eventQueryCallback = eventQueryCallback
        holder.adapter.dateCellClickCallback = dateCellClickCallback

        holder.bind(position)
    }

    override fun getItemCount() : Int {
        // Gives an effectively unbounded number of pages, and each position maps to a month
        // through Indexing.
        return Int.MAX_VALUE
    }
}
