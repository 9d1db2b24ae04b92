/*
 * Shows a mixed list of week header items and detail rows in a RecyclerView. The view type comes
 * from each item's class. Header holders show a week label and a total formatted according to the
 * adapter's type string, while detail holders show date and value text that is already formatted.
 * Layout direction and the header font are read only when a holder is created, so a holder built
 * before a locale change keeps the old settings.
 */
package com.alvedex.sportsforall.ui.main.dashboard.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.ViewholderDashboardDetailHeadingBinding
import com.alvedex.sportsforall.databinding.ViewholderDashboardDetailsBinding
import com.alvedex.sportsforall.util.formatDistanceInMetres

class DashboardDetailsAdapter(
        private var type: String,
        var items: ArrayList<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_TYPE_HEADER = 1
        const val ITEM_TYPE_NORMAL = 2

        /**
         * These match DashboardDetailsHeaderItem.weekType; any value other than CURRENT or LAST
         * shows the item's date range.
         */
        const val WEEK_TYPE_OTHER = 0
        const val WEEK_TYPE_CURRENT = 1
        const val WEEK_TYPE_LAST = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a header counts as a normal row, and onBindViewHolder then casts it
        // to DashboardDetailsItem, so the list may only hold these two classes.
        return when (items[position]) {
            is DashboardDetailsHeaderItem -> ITEM_TYPE_HEADER
            else -> ITEM_TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_HEADER -> DashboardDetailsHeaderViewHolder(
                type = type,
                binding = ViewholderDashboardDetailHeadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> DashboardDetailsViewHolder(
                binding = ViewholderDashboardDetailsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DashboardDetailsHeaderViewHolder -> holder.bind(items[position] as DashboardDetailsHeaderItem)
            is DashboardDetailsViewHolder -> holder.bind(items[position] as DashboardDetailsItem)
        }
    }

    override fun getItemCount(): Int = items.size

    class DashboardDetailsHeaderViewHolder(
            private val type: String,
            private val binding: ViewholderDashboardDetailHeadingBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.layoutDirection = QsfaApplication.layoutDirection
            binding.tvDate.typeface =
                TypefaceLoader.regularFont(QsfaApplication.locale)
        }
        fun bind(item: DashboardDetailsHeaderItem) {
            binding.apply {
                tvDate.text = when(item.weekType) {
                    WEEK_TYPE_CURRENT -> QsfaApplication.getAppString(R.string.thisweek_lbl)
                    WEEK_TYPE_LAST -> QsfaApplication.getAppString(R.string.lastweek_lbl)
                    else -> "${item.startDate} - ${item.endDate}"
                }
                // For a type other than "steps" or "distance", tvValue is not set, so a recycled
                // holder keeps its earlier text.
                when(type) {
                    "steps" -> {
                        // The total is truncated toward zero, for example 1234.9 becomes 1234.
                        val value = item.total.toInt()
                        // "%1d" sets a minimum width of one, so the number is printed without
                        // padding.
                        tvValue.text =
                            String.format("%1d ${QsfaApplication.getAppString(R.string.steps)}", value)
                    }
                    "distance" -> {
                        val formattedValue = item.total.formatDistanceInMetres("-")
                        // When the helper returns the "-" fallback passed to it, that dash is
                        // shown without the km unit.
                        if (formattedValue != "-")
                            tvValue.text =
                                String.format("%1s ${QsfaApplication.getAppString(R.string.km)}", formattedValue)
                        else
                            tvValue.text = formattedValue
                    }
                }
            }
        }
    }

    class DashboardDetailsViewHolder(
            private val binding: ViewholderDashboardDetailsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.layoutDirection = QsfaApplication.layoutDirection
        }
        fun bind(item: DashboardDetailsItem) {
            binding.apply {
                tvDate.text = item.displayDate
                tvValue.text = item.displayValue
            }
        }
    }
}
