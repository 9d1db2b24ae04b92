/*
 * Lists interactive events with a paging spinner. items holds Event objects plus, while isLoading
 * is true, one trailing null that acts as the loading row. showLoading appends that null, and
 * hideLoading or insertItems removes it before the next page is added. setNewItems replaces the
 * list wholesale. The view type comes from the null check, and holder click handlers pass the
 * Event at the clicked position to InteractiveEventsClickListener.
 */
package com.alvedex.sportsforall.ui.interactive_map.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.ViewholderInteractiveEventItemBinding
import com.alvedex.sportsforall.databinding.ViewholderLoadingBinding
import com.alvedex.sportsforall.model.Event
import com.alvedex.sportsforall.util.formatDistance
import com.alvedex.sportsforall.view.LoadingViewHolder

class InteractiveEventsAdapter(
    var items: ArrayList<Any?>,
    private val listener: InteractiveEventsClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True exactly while the last element of items is the null loading placeholder.
     */
    private var isLoading = false

    fun insertItems(newList: List<Any?>) {
        // With 10 events plus the spinner, the size is 11. The start becomes 10, the spinner at
        // index 10 is removed, and the new items are reported as inserted from 10.
        var positionStart = items.size
        if (isLoading) {
            --positionStart
            items.removeAt(items.size - 1)
            isLoading = false
            // After removeAt, items.size equals the old last index, which is where the spinner
            // was.
            notifyItemRemoved(items.size)
        }


        items.addAll(newList)
        notifyItemRangeInserted(positionStart, newList.size)
    }

    fun setNewItems(list: ArrayList<Any?>) {
        // The list is kept by reference, so later inserts also change the caller's list.
        items = list
        isLoading = false
        notifyDataSetChanged()
    }


    fun showLoading() {
        // The guard stops a second placeholder from being appended.
        if (!isLoading) {
            isLoading = true
            items.add(null)
            notifyItemInserted(items.size - 1)
        }
    }

    fun hideLoading() {
        if (isLoading) {
            val position = items.size - 1
            items.removeAt(position)
            notifyItemRemoved(position)
            isLoading = false
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any null entry is drawn as the loading row.
        if (items[position] == null) {
            return VIEW_TYPE_LOADING
        }
        return VIEW_TYPE_EVENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_EVENT -> {
                val binding = ViewholderInteractiveEventItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return InteractiveEventsViewHolder(binding)
            }
            VIEW_TYPE_LOADING -> {
                val binding = ViewholderLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return LoadingViewHolder(binding)
            }
        }
        // Only view types 2 and 3 are handled; any other type ends here.
        throw IllegalStateException("")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Loading rows have nothing to bind.
        if (holder.itemViewType == VIEW_TYPE_EVENT) {
            val horseItemVH = holder as InteractiveEventsViewHolder
            val model = items[position]
            horseItemVH.bind(model as Event)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class InteractiveEventsViewHolder(private val binding: ViewholderInteractiveEventItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(event: Event) {
            binding.tvTitle.text = event.title
            binding.tvStatus.text = event.eventStatus

            // The distance shown is that of the first venue. An event with no venues shows "0.0".
            if (event.venues?.firstOrNull() != null) {

                binding.kmValue.text = event.venues!![0].distance?.formatDistance()
            } else {
                binding.kmValue.text = "0.0"
            }

            binding.tvActivityTags.text = event.activityTags

            // Only an interest value of 1 shows the filled favourite icon; null or any other value
            // shows the unselected one.
            if (event.interest != null && event.interest == 1) {
                binding.interestedIcon.setImageResource(R.drawable.ic_favourite)
            } else {
                binding.interestedIcon.setImageResource(R.drawable.fav_no_select)
            }

        }

        /**
         * The listeners are attached once per holder and read adapterPosition at click time, so a
         * recycled holder reports its current item.
         */
        init {
            binding.ivShare.setOnClickListener {
                // NO_POSITION occurs while the row is being removed or the data is changing, and
                // then the click is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    listener.onSharedClick(items[adapterPosition] as Event)
            }

            binding.clInteractiveItem.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    listener.onItemClick(items[adapterPosition] as Event)
            }

            // The km label never changes, so it is set once here rather than in bind.
            binding.tvKm.text = QsfaApplication.getAppString(R.string.km)
        }

    }


    companion object {
        /**
         * These two values must differ, because getItemViewType and onCreateViewHolder switch on
         * them.
         */
        const val VIEW_TYPE_EVENT = 2
        const val VIEW_TYPE_LOADING = 3
    }

    interface InteractiveEventsClickListener {
        fun onItemClick(event: Event)
        fun onSharedClick(event: Event)

    }

}
