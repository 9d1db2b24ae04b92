/*
 * Shows event types as banner rows with a name in the current language, and reports a tapped row
 * with its position through Callback. loadNewData replaces the whole list and redraws it.
 */
package com.alvedex.sportsforall.ui.main.tickets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.ItemEventTypeBannerBinding
import com.alvedex.sportsforall.model.EventTypes
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import com.bumptech.glide.Glide

class TicketEventListAdapter(
    var list: ArrayList<EventTypes>,
    private val callback: Callback,
) : RecyclerView.Adapter<TicketEventListAdapter.TicketEventListViewHolder>() {

    /**
     * The position is passed along with the item, so the receiver knows which row was tapped.
     */
    interface Callback {
        fun onMediaClick(clickedItem: EventTypes, position: Int)
    }

    /**
     * Clears and refills the ArrayList passed to the constructor, so the caller's list changes
     * too, then rebinds every row.
     */
    fun loadNewData(items: List<EventTypes>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    inner class TicketEventListViewHolder(private val binding: ItemEventTypeBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder and reads the position at tap time, skipping
         * NO_POSITION, so it refers to the row the holder shows at that moment.
         */
        init {
            binding.clvEventItem.setOnSafeClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) callback.onMediaClick(list[position], position)
            }
        }

        fun bind(item: EventTypes) =
            with(binding) {
                imgArrow.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.ic_arrow_back, true))

                item.let {

                    item.bg_image?.also {
                        Glide.with(binding.root)
                            .load(ImageUtil.getServerImageUrl(item.bg_image))
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(imgEventBanner)
                    }

                    lblEventName.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
                    // Only the exact locale en selects name_en; any other value, including null,
                    // shows name_ar.
                    lblEventName.text =
                        if (QsfaApplication.locale == "en") item.name_en else item.name_ar
                }
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TicketEventListViewHolder {
        // Inflated against the parent for layout params but not attached; RecyclerView adds the
        // row itself.
        return TicketEventListViewHolder(
            ItemEventTypeBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TicketEventListViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = list.size


}
