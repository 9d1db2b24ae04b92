/*
 * Feeds a list of dates to a RecyclerView. Each row gets a BookingSlotDateViewHolder that holds a
 * reference to this adapter, so the holder can read and change selectedDate when it is tapped.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.slots

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.databinding.ItemBookingSlotDateBinding

import java.util.Date

class BookingSlotDateAdapter : RecyclerView.Adapter<BookingSlotDateViewHolder>() {
    /**
     * Null until a list is assigned. getItemCount then reports 0, so onBindViewHolder is not asked
     * for any rows.
     */
    var dateList: List<Date>? = null

    var selectedDate: Date? = null
    var onClick: ((Date) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingSlotDateViewHolder {
        val binding = ItemBookingSlotDateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BookingSlotDateViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: BookingSlotDateViewHolder, position: Int) {
        holder.onClick = onClick
        holder.bind(dateList!![position])
    }

    override fun getItemCount(): Int = dateList?.size ?: 0

}
