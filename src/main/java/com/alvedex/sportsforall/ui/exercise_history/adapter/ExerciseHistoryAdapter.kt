/*
 * Renders a mixed list in which each element's type decides its row. getItemViewType maps
 * ExerciseHeaderItem to 0 and anything else to 1, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the element back by holder type. The caller must therefore
 * supply only headers and UserActivity entries. The list is held by reference and replaced in
 * place by updateItems, which redraws every row.
 */
package com.alvedex.sportsforall.ui.exercise_history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.ViewholderExerciseHistoryBinding
import com.alvedex.sportsforall.databinding.ViewholderExerciseHistoryHeaderBinding
import com.alvedex.sportsforall.model.UserActivity
import com.alvedex.sportsforall.util.formatDistanceInMetres
import com.alvedex.sportsforall.util.fromServerToMonthDayYearTimeFormat
import com.alvedex.sportsforall.util.toHourMinSec

/**
 * Past exercises grouped under month headers: [items] holds ExerciseHeaderItem and UserActivity
 * entries in display order. A click on an exercise hands it to [onItemClick].
 */
class ExerciseHistoryAdapter(
    val items: MutableList<Any>,
    private val onItemClick: (UserActivity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A plain nested class, because a header row needs nothing from the adapter.
     */
    class HeaderItemHolder(private val binding: ViewholderExerciseHistoryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExerciseHeaderItem) {
            binding.tvMonth.text = item.month
            // The localized string is a format pattern, filled with the header's activity count.
            binding.tvActivities.text = QsfaApplication.getAppString(R.string.exercise_history_activities)
                .format(item.activities)
            binding.tvDuration.text = item.duration.toHourMinSec()
        }
    }

    /**
     * Inner, so the row's click can reach onItemClick.
     */
    inner class ExerciseItemHolder(private val binding: ViewholderExerciseHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserActivity) {
            // Any type other than Run or Cycling shows the walk icon.
            binding.ivType.setImageResource(
                when (item.type) {
                    "Run" -> R.drawable.run_selected_icon
                    "Cycling" -> R.drawable.cycling_selected_icon
                    else -> R.drawable.walk_selected_icon
                }
            )
            binding.tvType.text = item.type
            binding.tvDate.text = item.startTime?.fromServerToMonthDayYearTimeFormat()
            binding.tvDistance.text = item.distance.formatDistanceInMetres()
            binding.tvDuration.text = item.duration?.toHourMinSec()
            // The listener is reset on each bind, so a recycled row always reports the item it now
            // shows.
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }

    fun updateItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        // With no diff computed, all rows are redrawn.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = if (items[position] is ExerciseHeaderItem) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) HeaderItemHolder(ViewholderExerciseHistoryHeaderBinding.inflate(inflater, parent, false))
        else ExerciseItemHolder(ViewholderExerciseHistoryBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderItemHolder -> holder.bind(items[position] as ExerciseHeaderItem)
            is ExerciseItemHolder -> holder.bind(items[position] as UserActivity)
        }
    }

    override fun getItemCount() = items.size
}
