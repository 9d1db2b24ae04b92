package com.alvedex.sportsforall.ui.main.calendar2.monthselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.databinding.CalendarMonthBinding

/**
 * Adapter for the [ViewPager2] that allows for pagination of the months
 */
class MonthSelectorAdapter : RecyclerView.Adapter<MonthSelectorViewHolder>() {

    var clickCallback: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthSelectorViewHolder {
        val binding =
            CalendarMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MonthSelectorViewHolder(this, binding)
    }

    /**
     * The adapter position is used directly as the month index.
     */
    override fun onBindViewHolder(holder: MonthSelectorViewHolder, position: Int) {
        // bind the data for the month index at this position
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // Effectively unbounded paging; the delegate starts at the reference month index rather
        // than at 0.
        return Integer.MAX_VALUE
    }
}
