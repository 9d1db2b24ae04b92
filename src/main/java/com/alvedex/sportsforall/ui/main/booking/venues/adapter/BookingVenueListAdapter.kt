/*
 * Shows venue rows with a name and a divider, and reports row taps through Callback. The adapter
 * works on the caller's ArrayList in place: loadNewData replaces its contents and updateItems
 * appends to them. Both methods then redraw every row. Each holder wires its click listener once
 * and looks up the tapped item by its position at tap time.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.ItemBookingVenueListBinding
import com.alvedex.sportsforall.model.BookingVenueListModel
import com.alvedex.sportsforall.utils.setOnSafeClickListener

class BookingVenueListAdapter(
    var list: ArrayList<BookingVenueListModel>,
    private val callback: Callback
) :
    RecyclerView.Adapter<BookingVenueListAdapter.BookingVenueListViewHolder>() {

    interface Callback {
        fun onMediaClick(clickedItem: BookingVenueListModel, position: Int)
    }

    fun loadNewData(items: List<BookingVenueListModel>) {
        // Clearing and refilling the same instance means the ArrayList the caller passed in
        // changes as well.
        this.list.clear();
        this.list.addAll(items);
        notifyDataSetChanged()
    }

    fun updateItems(items: List<BookingVenueListModel>) {
        this.list.addAll(items)
        // A full refresh is needed, not only an insert notice. With 5 rows, row 4 hides its
        // divider; after 3 more are appended, row 4 must show it again.
        notifyDataSetChanged()
    }


    inner class BookingVenueListViewHolder(private val binding: ItemBookingVenueListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookingVenueListModel) {

            item.name?.let {
                binding.tvVenueListTitle.text = it
                binding.tvVenueListTitle.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            } ?: run { binding.tvVenueListTitle.text = null }

            // The divider is hidden only below the last item
            if (layoutPosition == itemCount - 1) {
                binding.viewVenue.visibility = View.GONE
            } else {
                // Visibility is reset explicitly because a reused holder may have hidden its
                // divider as an earlier last row.
                binding.viewVenue.visibility = View.VISIBLE
            }
        }

        init {
            // The listener is set once per holder, and the position is read when tapped, so it
            // stays correct after rows shift. Taps during relayout, when no position exists, are
            // dropped.
            binding.layoutItem.setOnSafeClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) callback.onMediaClick(  list[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingVenueListViewHolder {
        val binding = ItemBookingVenueListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BookingVenueListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookingVenueListViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount() = list.size

}
