/*
 * Pages through weeks, one page per week index. On each bind it copies today's token, the
 * selection list and both callbacks into that page's inner cell adapter, then binds the page.
 */
package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.week

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.databinding.CalendarWeekLayoutBinding

/**
 * Pages through calendar view, provides an instance of [WeekPagerViewHolder]
 */
class WeekPagerAdapter : RecyclerView.Adapter<WeekPagerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekPagerViewHolder {
        val binding =
            CalendarWeekLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeekPagerViewHolder(binding)
    }

    var presentDateToken: Long = 0
    var selectionDateTokens: List<Long>? = null
    var eventQueryCallback: ((Long) -> Boolean)? = null
    var dateCellClickCallback: ((Long) -> Unit)? = null

    /**
     * Values changed here reach a visible page only when that page is bound again.
     */
    override fun onBindViewHolder(holder: WeekPagerViewHolder, position: Int) {
        holder.adapter.presentDateToken = presentDateToken
        holder.adapter.selectionDateTokens = selectionDateTokens
        holder.adapter.eventQueryCallback = eventQueryCallback
        holder.adapter.dateCellClickCallback = dateCellClickCallback
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // Every page position is used directly as a week index, so the page count is simply as
        // large as possible.
        return Integer.MAX_VALUE
    }
}
