/*
 * Holds one week page: binding sets up its seven-column grid and loads the week for the given
 * index.
 */
package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.week

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.databinding.CalendarWeekLayoutBinding

class WeekPagerViewHolder(val binding: CalendarWeekLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val adapter = WeekCellAdapter()

    fun bind(weekIndex: Int) {
        // Forces left-to-right, so Sunday stays in the leftmost column even in right-to-left
        // locales.
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        binding.root.adapter = adapter
        // Seven columns put a whole week on one row.
        binding.root.layoutManager = GridLayoutManager(binding.root.context, 7, RecyclerView.VERTICAL, false)
        adapter.setWeekIndex(weekIndex)
    }
}
