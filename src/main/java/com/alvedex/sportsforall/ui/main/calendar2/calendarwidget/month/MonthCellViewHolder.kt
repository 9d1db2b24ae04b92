/*
 * Holds one date cell. A CalendarCellDelegate renders it from the binding, and taps are forwarded
 * to the owning adapter's dateCellClickCallback.
 */
package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.month

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.databinding.CalendarDateCellBinding
import com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.CalendarCellDelegate

class MonthCellViewHolder(val adapter : MonthCellAdapter, val binding : CalendarDateCellBinding) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {

    val delegate = CalendarCellDelegate()

    init {
        delegate.initialize(binding)
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A token of 0 means no date is bound, so such taps are ignored.
        if (delegate.dateToken != 0L) {
            adapter.dateCellClickCallback?.invoke(delegate.dateToken)
        }
    }
}
