/*
 * Wraps one day cell: its CalendarCellDelegate draws the state the adapter sets, and a tap reports
 * that day's token.
 */
package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.week

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.databinding.CalendarWeekCellBinding
import com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.CalendarCellDelegate

/**
 * Provides a single day for the adapter.
 */
class WeekCellViewHolder(var adapter: WeekCellAdapter, var binding: CalendarWeekCellBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ),
    View.OnClickListener {
    val delegate = CalendarCellDelegate()

    init {
        binding.root.setOnClickListener(this)
        delegate.initialize(binding)
    }

    // region View.OnClickListener
    override fun onClick(v: View?) {
        // The callback is read from the adapter at tap time, so a later replacement still takes
        // effect.
        adapter. dateCellClickCallback?.invoke(delegate.dateToken)
    }
}
