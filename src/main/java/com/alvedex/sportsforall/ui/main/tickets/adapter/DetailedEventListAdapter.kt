/*
 * Shows ticketable events as cards with banner, title, tags, status, distance and featured,
 * interest and multiple-venue markers, and reports banner and share taps through Callback. Data
 * enters via loadNewData, which replaces the entries, or updateItems, which appends; both redraw
 * the whole list. Each holder binds one TicketEvents, and its click listeners read list at tap
 * time, so list and the adapter positions must stay in step.
 */
package com.alvedex.sportsforall.ui.main.tickets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.ItemTicketableEvent2Binding
import com.alvedex.sportsforall.model.TicketEvents
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import com.bumptech.glide.Glide
import java.text.DecimalFormat

class DetailedEventListAdapter(
    var list: ArrayList<TicketEvents>,
    private val callback: Callback,
    private val context: Context,
) : RecyclerView.Adapter<DetailedEventListAdapter.DetailedEventListViewHolder>() {

    interface Callback {
        fun onMediaClick(clickedItem: TicketEvents)
        fun onShareClick(url: TicketEvents)
    }

    /**
     * Mutates the same ArrayList given to the constructor, so the caller's list sees the change
     * too.
     */
    fun loadNewData(items: List<TicketEvents>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Appends to the current entries, for example a further page; notifyDataSetChanged rebinds
     * every row, not just the new ones.
     */
    fun updateItems(items: List<TicketEvents>) {
        list.addAll(items)
        notifyDataSetChanged()
    }

    inner class DetailedEventListViewHolder(private val binding: ItemTicketableEvent2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder. The position is read at click time because a holder
         * is reused for different rows, and NO_POSITION, such as for a row being removed, is
         * ignored.
         */
        init {
            binding.imgBanner.setOnSafeClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) callback.onMediaClick(list[position])
            }
            binding.imgShareIcon.setOnSafeClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) callback.onShareClick(list[position])
            }
        }

        fun bind(item: TicketEvents) = with(binding) {
            item.let {
                // When there is no image, any pending Glide load is cleared so a reused holder
                // does not show the previous row's banner.
                it.bg_image?.also { url ->
                    Glide.with(root)
                        .load(ImageUtil.getServerImageUrl(url))
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(imgBanner)
                } ?: run {
                    Glide.with(root).clear(imgBanner)
                    imgBanner.setImageResource(R.drawable.placeholder)
                }

                lblEventTitle.text = it.title
                lblEventTitle.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

                lblTags.text = item.tags
                lblTags.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)

                lblOpenTime.text = item.eventStatus
                lblOpenTime.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)

                lblKm.text = QsfaApplication.getAppString(R.string.km)
                lblKm.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)

                lblFeatured.text = QsfaApplication.getAppString(R.string.featured)
                lblFeatured.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)

                lblMultipleVenue.text = QsfaApplication.getAppString(R.string.multiple_venues)
                lblMultipleVenue.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)



                // DecimalFormat 0.# keeps at most one fraction digit: 3.46 shows 3.5 and 2.0 shows
                // 2. A missing first venue or distance shows 0.
                if (it.venues?.getOrNull(0)?.distance != null) {
                    val df = DecimalFormat("0.#")
                    lblKmValue.text = df.format(item.venues?.getOrNull(0)?.distance)

                } else lblKmValue.text = "0"

                lblKmValue.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)

                // Only a featured value of exactly 1 shows the badge; null or any other number
                // hides it.
                if (it.featured != null && it.featured == 1) {
                    lblFeatured.visibility = View.VISIBLE
                } else {
                    lblFeatured.visibility = View.GONE
                }


                // Interest 0 shows the inactive icon and 1 the active one; null or any other value
                // hides both.
                if (it.interest != null && it.interest == 0) {
                    interestInActive.visibility = View.VISIBLE
                    interestActive.visibility = View.GONE
                } else if (it.interest != null && it.interest == 1) {
                    interestActive.visibility = View.VISIBLE
                    interestInActive.visibility = View.GONE
                } else {
                    interestActive.visibility = View.GONE
                    interestInActive.visibility = View.GONE
                }


                // The multiple-venues label appears only with two or more venues; null venues
                // counts as zero.
                if ((it.venues?.size ?: 0) > 1) {
                    lblMultipleVenue.visibility = View.VISIBLE
                } else {
                    lblMultipleVenue.visibility = View.GONE
                }

            }
        }
    }

    /**
     * The row is inflated with the parent for layout params but not attached, since RecyclerView
     * attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailedEventListViewHolder {
        return DetailedEventListViewHolder(
            ItemTicketableEvent2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DetailedEventListViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = list.size


}
