/*
 * Lists time slots in a RecyclerView and reports taps on them. The adapter works directly on the
 * list passed to it and changes it in place: loadNewData replaces the contents, updateItems
 * appends, and both redraw every row. Each holder shows an "available" label and a "from - to"
 * range. A tap on the time container passes the item and its position to the callback.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.slots

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.ItemBookingSlotTimeBinding
import com.alvedex.sportsforall.model.BookingSlotTimeModel
import com.alvedex.sportsforall.utils.setOnSafeClickListener

/**
 * Adapter to load available time slots
 */
class BookingSlotTimeAdapter(val list: ArrayList<BookingSlotTimeModel>,
                             val callback: Callback
) : RecyclerView.Adapter<BookingSlotTimeAdapter.BookingSlotTimeViewHolder>() {


    // Replace the contents of the list
     fun loadNewData(items: List<BookingSlotTimeModel>) {
        // Clears the very ArrayList passed to the constructor, so the caller's list is emptied
        // too.
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    // Append to the list
    fun updateItems(items: List<BookingSlotTimeModel>){
        list.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingSlotTimeViewHolder {
        val binding = ItemBookingSlotTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BookingSlotTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookingSlotTimeViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    inner class BookingSlotTimeViewHolder(private val binding: ItemBookingSlotTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.availableTimeContainer.setOnSafeClickListener {
                // The position is read at tap time rather than stored at bind. NO_POSITION, which
                // is returned while a data change has not yet been laid out, is ignored.
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    callback.onMediaClick(list[pos], pos)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: BookingSlotTimeModel) {
            binding.eventAvailable.text = QsfaApplication.getAppString(R.string.available)
            // The range is shown when at least one end is set. When both are null the label is
            // cleared, so a recycled row keeps no old time.
            if(item.slotFrom != null || item.slotTo != null){
                binding.eventTime.text = String.format("%s - %s", item.slotFrom, item.slotTo)
            } else {
                binding.eventTime.text = ""
            }
        }
    }

    interface Callback {
        fun onMediaClick(clickedItem: BookingSlotTimeModel, position: Int)
    }



}
